// Stand-in for CustomRatingBar's com.kikt.view.CustomRatingBar (star rating view; not served). A plain
// stand-in: a row of five star images; tapping star i sets the rating to i and tells the listener.
package com.kikt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class CustomRatingBar extends LinearLayout {
    private static final int MAX_STAR = 5;

    private float star;
    private OnStarChangeListener onStarChangeListener;

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 1; i <= MAX_STAR; i++) {
            final int value = i;
            ImageView starView = new ImageView(context);
            starView.setOnClickListener(v -> setStar(value));
            addView(starView);
        }
        showStars();
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    private void setStar(float star) {
        this.star = star;
        showStars();
        if (onStarChangeListener != null) {
            onStarChangeListener.onStarChange(this, star);
        }
    }

    private void showStars() {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < star
                    ? android.R.drawable.btn_star_big_on
                    : android.R.drawable.btn_star_big_off);
        }
    }

    public interface OnStarChangeListener {
        void onStarChange(CustomRatingBar ratingBar, float star);
    }
}
