/*
 * Draws a translucent white slanted stroke that sweeps across the button from left to right, with
 * a pause between passes. startAnimation builds a ValueAnimator whose updates store the stroke
 * position and invalidate the view, so onDraw redraws the line each frame, and its end listener
 * starts the next pass. onSizeChanged rebuilds the animator for the new width, and
 * onDetachedFromWindow stops the loop.
 */
package com.fensaria.vpn.presentation.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator

import com.fensaria.vpn.R

import androidx.appcompat.widget.AppCompatButton

class AnimatedButton(context: Context, attrs: AttributeSet?, defStyle: Int) :
    AppCompatButton(context, attrs, defStyle) {

    /**
     * Both shorter constructors use the app's buttonStyle attribute as the default style.
     */
    constructor(context: Context) : this(context, null, R.attr.buttonStyle)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.buttonStyle)

    private var position: Float = 0f
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = Color.argb(140, 255, 255, 255)
        strokeWidth = STROKE_WIDTH
    }

    private var animation: ValueAnimator? = null


    private fun startAnimation() {
        val time = 750L
        // With width 300, the top end moves from -50 to 400, and the bottom end, always 100
        // behind, moves from -150 to 300.
        animation = ValueAnimator.ofFloat(-STROKE_WIDTH, (width.toFloat() + (STROKE_WIDTH * 2)))
            .apply {
                // Each pass waits 1600 ms, then sweeps for 750 ms.
                startDelay = 1600L
                duration = time
                interpolator = AccelerateInterpolator()
                addUpdateListener {
                    position = it.animatedValue as Float
                    invalidate()
                }

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // Starting a fresh animator here makes the sweep repeat without end.
                        startAnimation()
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                    }

                })
                start()
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Without its listener, the cancelled sweep does not start itself again.
        animation?.removeAllListeners()
        animation?.cancel()
        animation = null
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The line leans left and reaches 50 pixels past the top and bottom edges.
        canvas?.drawLine(
            position,
            -STROKE_WIDTH,
            position - (STROKE_WIDTH * 2),
            height.toFloat() + STROKE_WIDTH,
            paint
        )
    }

    /**
     * The sweep range depends on width, so a new animation replaces the old one whenever the size
     * changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // ValueAnimator.cancel also calls onAnimationEnd, so the listeners are removed first;
        // otherwise the old animator would start a second loop.
        animation?.removeAllListeners()
        animation?.cancel()
        startAnimation()
    }

    companion object {
        private const val STROKE_WIDTH = 50f
    }

}
