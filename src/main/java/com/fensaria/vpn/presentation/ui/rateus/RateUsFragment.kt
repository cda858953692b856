/*
 * Shows a rating prompt as a full-width, content-height activity window with a transparent
 * background, and logs Firebase Analytics events for each choice. onCreate runs rateUs, which
 * creates the analytics instance and wires the star bar and buttons. A rating below 4 reveals a
 * feedback field whose submit button opens an email chooser. A rating of 4 or more requests a Play
 * in-app review and falls back to the store page if the request fails. The dismiss button calls
 * showDis and closes the activity.
 */
package com.fensaria.vpn.presentation.ui.rateus

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.kikt.view.CustomRatingBar
import com.pixplicity.easyprefs.library.Prefs
import com.fensaria.vpn.R

import es.dmoral.toasty.Toasty

class RateUsFragment : AppCompatActivity() {
    private var isFirst = false

    lateinit var negativeButton: TextView
    lateinit var positiveButton: TextView
    lateinit var ratingBar: CustomRatingBar
    lateinit var editText: EditText

    private var mView: View? = null
    internal var mContext: Context? = null
    private var mInterstitialAd: InterstitialAd? = null
    internal var mFirebaseAnalytics: FirebaseAnalytics?=null


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mContext = this

        setContentView(R.layout.fragment_rate_us)
        // Width fills the screen and height wraps the layout, so the activity looks like a dialog
        // over whatever is behind it.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // rateUs must run first because it creates mFirebaseAnalytics, which later listeners
        // dereference with !!.
        rateUs()
        loadInters()

        // Both branches read the flag with default false and write it back; rateUs has just stored
        // true, so isFirst ends up true here either way.
        if (!Prefs.contains("com.turbo.vpn.free.vpn.isFirst")){

            isFirst = Prefs.getBoolean("com.turbo.vpn.free.vpn.isFirst", false)
            Prefs.putBoolean("com.turbo.vpn.free.vpn.isFirst", isFirst)

        }else{

            isFirst = Prefs.getBoolean("com.turbo.vpn.free.vpn.isFirst",false)
            Prefs.putBoolean("com.turbo.vpn.free.vpn.isFirst", isFirst)

        }


    }

    private fun loadInters() {
    }


    private fun inAppRew() {
        mFirebaseAnalytics?.let {
            it.logEvent("RateUs_InApp_Rew_Show",null)
        }


        val ctx : Context

        // The application context is used for the review manager when it is available, otherwise
        // the activity itself.
        ctx = applicationContext?: this

        val manager = ReviewManagerFactory.create(ctx)

        // requestReviewFlow is asynchronous, so the review or the store fallback happens later in
        // the completion listener.
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {

                mFirebaseAnalytics?.let {
                    it.logEvent("RateUs_InApp_Rew_Success",null)
                }

                val reviewInfo: ReviewInfo = task.result

                // The review flow needs the activity itself, not the application context, to show
                // its UI.
                val flow = manager.launchReviewFlow(this@RateUsFragment, reviewInfo)
                flow.addOnCompleteListener {
                    Toasty.success(this@RateUsFragment, getString(R.string.thanks_rew)).show()
                }

                // finish is called right after launchReviewFlow returns, before the flow's
                // completion listener (and its toast) runs.
                finish()

            } else {

                mFirebaseAnalytics?.let {
                    it.logEvent("RateUs_InApp_Rew_Error",null)
                }

                // Fall back to the store page when the in-app review can't be requested
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext!!.applicationContext.packageName)))


            }
        }


    }


    private fun rateUs() {


        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics!!.logEvent("RateUs_Open",null)


        isFirst = Prefs.getBoolean("com.turbo.vpn.free.vpn.isFirst", false)

        isFirst = true
        Prefs.putBoolean("com.turbo.vpn.free.vpn.isFirst",true)

        negativeButton = findViewById(R.id.dialog_rating_button_negative)
        ratingBar = findViewById(R.id.dialog_rating_rating_bar)
        editText = findViewById(R.id.dialog_rating_feedback)
        positiveButton = findViewById(R.id.dialog_rating_button_feedback_submit)

        // A star value of 3 opens the feedback field, while 4 or 5 both go to the in-app review,
        // even though the event logged is named for five stars.
        ratingBar.setOnStarChangeListener { bar, star ->
            if (star < 4) {
                mFirebaseAnalytics!!.logEvent("RateUs_Under4", null)

                showFeedbackDialog()
            } else {
                mFirebaseAnalytics!!.logEvent("RateUs_5Star",null)


                inAppRew()

            }

        }

        // Dismissal order is: try the interstitial, log, then close.
        negativeButton.setOnClickListener{
            showDis()
            mFirebaseAnalytics!!.logEvent("RateUs_Dismiss",null)
            finish()
        }

    }


    private fun showDis() {

        // An interstitial is shown only when one is held; otherwise loadInters is called.
        if (mInterstitialAd != null) {
            if (mInterstitialAd!=null){
                mInterstitialAd?.show(this)
            }
            mFirebaseAnalytics!!.logEvent("RateUs_ShowAds",null)
        } else {
            loadInters()
        }

    }



    private fun showFeedbackDialog() {

        // The field and submit button are revealed on every low rating, and the click listener is
        // set again each time.
        editText.visibility = View.VISIBLE
        positiveButton.visibility = View.VISIBLE
        positiveButton.setOnClickListener {
            // The feedback must be at least 10 characters, so "Too slow" (8) shows the rate_edit
            // warning instead of opening email.
            if (!editText.text.toString().isEmpty() && (editText.text.toString().length >= 10)) {
                // SENDTO with a bare mailto: URI limits the chooser to email apps; recipient,
                // subject and typed text go in extras.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.developer_email)))
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_email_subject))
                intent.putExtra(Intent.EXTRA_TEXT, editText.text.toString())
                try {

                    startActivity(Intent.createChooser(intent, getString(R.string.send_email)))

                } catch (e: ActivityNotFoundException) {
                    Toasty.warning(this, getString(R.string.no_email)).show()
                } catch (e: Exception) {
                    Toasty.error(this, getString(R.string.network_error)).show()
                }

            } else {
                Toasty.warning(this, getString(R.string.rate_edit)).show()
            }
        }
    }

}
