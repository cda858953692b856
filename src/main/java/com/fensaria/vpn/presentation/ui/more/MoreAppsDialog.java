/*
 * Shared controller that shows a "more apps" list in a dialog. Opening it shows a progress dialog,
 * logs an analytics event and builds the list dialog at 90% of screen width. It then fetches a
 * JSON app list with Volley from the given URL while an interstitial ad loads in parallel. A
 * successful parse fills the list and closes only the progress dialog. A network or JSON failure
 * closes both dialogs. The exit button shows the interstitial if it has loaded, otherwise starts
 * another load, then dismisses both dialogs. Each open replaces the dialogs, lists and adapter
 * held in the instance's fields.
 */
package com.fensaria.vpn.presentation.ui.more;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fensaria.vpn.R;
import com.fensaria.vpn.presentation.utils.DisplayMetricsHandler;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppsDialog {
    /**
     * The one shared instance, created on first getInstance call under a class lock. Its fields
     * outlive each dialog and are overwritten by the next open.
     */
    private static MoreAppsDialog instance;
    public ArrayList<String> pack;
    public ArrayList<String> image;
    public ArrayList<String> name;
    public RecyclerView mRecyclerView;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Dialog dialog;
    public MoreAppsAdapter moreAppsAdapter;
    private InterstitialAd mInterstitialAd;
    /**
     * The progress dialog. It is dismissed by a parse success, a parse failure, a request error or
     * the exit button.
     */
    private Dialog load;

    public static MoreAppsDialog getInstance() {
        if (instance == null) {
            synchronized (MoreAppsDialog.class) {
                if (instance == null) {
                    instance = new MoreAppsDialog();
                }
            }
        }
        return instance;
    }

    private void dialogShow(Activity activity) {
        load = new Dialog(activity);
        load.requestWindowFeature(Window.FEATURE_NO_TITLE);
        load.setContentView(R.layout.dialog_progress);
        load.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        load.setCancelable(false);
    }

    public void openMoreAppsDialog(Activity activity, String apiUrl) {
        // Returns before touching any state, since a finishing activity cannot host new dialogs.
        if (activity.isFinishing()) return;
        dialogShow(activity);
        load.show();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        mFirebaseAnalytics.logEvent("More_Open", null);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_more_apps);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mRecyclerView = dialog.findViewById(R.id.recyclerview);
        // vertical orientation
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Example: a screen width of 1080 gives a dialog width of (int) 972.0 = 972.
        int width = (int) (DisplayMetricsHandler.getScreenWidth() * 0.9);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The request is asynchronous, so the list dialog is shown empty under the progress dialog
        // until parseApps or the error handler runs.
        getApps(activity, apiUrl);
        // The ad starts loading now so it may be ready by the time the user taps exit.
        loadInterstitialAd(activity);

        Button exitButton = dialog.findViewById(R.id.exit_bt_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no ad has loaded yet, this only starts a new load, and the dialogs close
                // without an ad.
                showInterstitialAd(activity);
                dialog.dismiss();
                load.dismiss();

            }
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void loadInterstitialAd(final Activity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Stored so that showInterstitialAd can present it when the user taps
                        // exit.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The field is cleared on dismiss, on failure to show and on show,
                                // so a loaded ad is presented at most once.
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                mInterstitialAd = null;
                                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                                // A successful show resets the stored "InterstitialAdValue" count
                                // to 0.
                                editor.putInt("InterstitialAdValue", 0);
                                editor.apply();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    private void showInterstitialAd(Activity activity) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);

        } else {
            loadInterstitialAd(activity);
        }
    }

    private void getApps(Activity activity, String apiUrl) {
        // A new request queue is created on every call.
        RequestQueue requestQueue = Volley.newRequestQueue(activity);
        // GET request
        StringRequest stringRequest = new StringRequest(Request.Method.GET, apiUrl,
                response -> parseApps(activity, response),
                error -> {
                    Log.e("VOLLEY", error.toString());
                    // A network error closes both dialogs, so the user sees nothing instead of an
                    // empty list.
                    mFirebaseAnalytics.logEvent("More_Error", null);
                    load.dismiss();
                    dialog.dismiss();
                });
        // Add the request to the queue
        requestQueue.add(stringRequest);
    }

    /**
     * Expects a JSON array of objects, each with string "url", "name" and "logo". Malformed JSON
     * or a missing key drops the whole list and closes the dialogs, as a failed request does.
     */
    public void parseApps(Activity activity, String response) {
        try {
            JSONArray json = new JSONArray(response);
            // The lists are recreated on each response, so entries from an earlier open are not
            // carried over.
            pack = new ArrayList<>();
            image = new ArrayList<>();
            name = new ArrayList<>();
            for (int i = 0; i < json.length(); i++) {
                JSONObject jsonObject = json.getJSONObject(i);
                pack.add(jsonObject.getString("url"));
                name.add(jsonObject.getString("name"));
                image.add(jsonObject.getString("logo"));

            }
            // All three lists are reversed in the same way, so they stay aligned and the last JSON
            // entry shows first. For example, [A, B, C] is shown as C, B, A.
            Collections.reverse(pack);
            Collections.reverse(name);
            Collections.reverse(image);
            moreAppsAdapter = new MoreAppsAdapter(activity, pack, image, name);
            mRecyclerView.setAdapter(moreAppsAdapter);
            // Only the progress dialog closes here. The list dialog stays open until the exit
            // button is tapped.
            load.dismiss();

        } catch (JSONException e) {
            e.printStackTrace();
            load.dismiss();
            dialog.dismiss();

        }
    }
}
