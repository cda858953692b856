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

import e.b.c.c_2;
import e.b.c.i_2;
import e.b.c.o_2;
import e.b.c.u.b;
import e.b.c.u.g_2;
import e.b.c.u.j_2;
import e.b.c.u.p;
import e.f.b.b.a.a0.a;
import e.f.b.b.a.f_2;
import e.f.b.b.a.l_2;
import e.f.b.b.a.m_2;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single shared instance. Each open replaces the stored dialogs, lists, adapter and ad, so only
 * the most recently opened dialog is tracked.
 */
public class MoreAppsDialog {
    private static MoreAppsDialog instance;
    public ArrayList<String> pack;
    public ArrayList<String> image;
    public ArrayList<String> name;
    public RecyclerView mRecyclerView;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Dialog dialog;
    public MoreAppsAdapter moreAppsAdapter;
    private a mInterstitialAd;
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

    /**
     * Returns without doing anything if the activity is finishing. The progress dialog is
     * dismissed by a successful parse, a request error or the exit button.
     */
    public void openMoreAppsDialog(Activity activity, String apiUrl) {
        if (activity.isFinishing()) return;
        dialogShow(activity);
        load.show();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        mFirebaseAnalytics.a("More_Open", null);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_more_apps);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mRecyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerview);
        // vertical orientation
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(1, false);
        mLayoutManager.C1(1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Dialog width is 90% of the screen, e.g. 1080 px gives 972 px; height wraps content.
        int width = (int) (DisplayMetricsHandler.getScreenWidth() * 0.9);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Both calls are asynchronous; the list fills in later from the request callback.
        getApps(activity);
        loadInterstitialAd(activity);

        Button yes = dialog.findViewById(R.id.exit_bt_exit);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the ad only if one is ready. Otherwise it starts loading one and the
                // dialog closes without an ad.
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
        f_2.a builder = new f_2.a();
        f_2 adRequest = new f_2(builder);

        // mInterstitialAd is cleared on load failure, dismissal, failed show and successful show,
        // so each loaded ad is shown at most once.
        a.a(activity, activity.getString(R.string.admob_interstitial_id), adRequest,
                new e.f.b.b.a.a0.b() {
                    @Override
                    public void onAdLoaded(a interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.b(new l_2() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(e.f.b.b.a.a adError) {
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                mInterstitialAd = null;
                                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                                // A shown ad resets the shared "InterstitialAdValue" counter to 0.
                                editor.putInt("InterstitialAdValue", 0);
                                editor.apply();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(m_2 loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    private void showInterstitialAd(Activity activity) {
        if (mInterstitialAd != null) {
            mInterstitialAd.c(activity);

        } else {
            loadInterstitialAd(activity);
        }
    }

    /**
     * Each call builds a new queue with its own disk cache and dispatcher threads.
     */
    private void getApps(Activity activity) {
        b network = new b(new j_2());
        Context context = activity.getApplicationContext();
        o_2 requestQueue = new o_2(new g_2(new p(context)), network);
        // Stop any running dispatchers, then start the cache and network dispatchers
        c_2 cacheDispatcher = requestQueue.i;
        if (cacheDispatcher != null) {
            cacheDispatcher.r = true;
            cacheDispatcher.interrupt();
        }
        for (i_2 networkDispatcher : requestQueue.h) {
            if (networkDispatcher != null) {
                networkDispatcher.r = true;
                networkDispatcher.interrupt();
            }
        }
        // The cache dispatcher reads queue c and hands off to d, and the network dispatchers read
        // d, so c is the cache queue and d the network queue.
        requestQueue.i = new c_2(requestQueue.c, requestQueue.d, requestQueue.e, requestQueue.g);
        requestQueue.i.start();
        for (int i = 0; i < requestQueue.h.length; i++) {
            i_2 networkDispatcher = new i_2(requestQueue.d, requestQueue.f, requestQueue.e, requestQueue.g);
            requestQueue.h[i] = networkDispatcher;
            networkDispatcher.start();
        }
        String url = "https://moreapps.example/toolmoreapps.php";
        // GET request
        e.b.c.u.o_2 stringRequest = new e.b.c.u.o_2(0, url,
                response -> parseApps(activity, response),
                error -> {
                    Log.e("VOLLEY", error.toString());
                    mFirebaseAnalytics.a("More_Error", null);
                    load.dismiss();
                    dialog.dismiss();
                });
        // Add the request to the queue
        stringRequest.u = requestQueue;
        synchronized (requestQueue.b) {
            requestQueue.b.add(stringRequest);
        }
        // The sequence number comes from the queue's counter, so requests on this queue get
        // increasing numbers.
        stringRequest.t = requestQueue.a.incrementAndGet();
        stringRequest.a("add-to-queue");
        requestQueue.a(stringRequest, 0);
        // Requests with v_2 false skip the cache and go straight to the network queue.
        if (!stringRequest.v_2) {
            requestQueue.d.add(stringRequest);
        } else {
            requestQueue.c.add(stringRequest);
        }
    }

    /**
     * Expects a JSON array of objects, each with string "url", "name" and "logo". Malformed JSON
     * or a missing key drops the whole list, leaves the adapter unset and keeps the progress
     * dialog showing.
     */
    public void parseApps(Activity activity, String response) {
        try {
            JSONArray json = new JSONArray(response);
            pack = new ArrayList<>();
            image = new ArrayList<>();
            name = new ArrayList<>();
            for (int i = 0; i < json.length(); i++) {
                JSONObject jsonObject = json.getJSONObject(i);
                // "url" holds a package id; the adapter appends it to the store's details?id=
                // link.
                pack.add(jsonObject.getString("url"));
                name.add(jsonObject.getString("name"));
                image.add(jsonObject.getString("logo"));

            }
            // All three lists are reversed together so their indices stay aligned; items show in
            // reverse server order.
            Collections.reverse(pack);
            Collections.reverse(name);
            Collections.reverse(image);
            moreAppsAdapter = new MoreAppsAdapter(activity, pack, image, name);
            mRecyclerView.setAdapter(moreAppsAdapter);
            load.dismiss();

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }
}
