/*
 * Wraps the show_ads_buy layout so callers reach its fourteen child views through final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required ID in a fixed order and constructs the object only when every
 * lookup succeeds. Code that already holds a tree can call bind directly, but the root must be a
 * RelativeLayout because bind casts it. An instance holds nothing but view references, and they
 * stay tied to the tree they were found in.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fensaria.vpn.R;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind or inflate.
 */
public final class ShowAdsBuyBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearLayout Zellik;
    public final TextView baslik;
    public final ImageView close;
    public final TextView desc;
    public final LottieAnimationView fast;
    public final RelativeLayout goPremHome;
    public final LottieAnimationView prems;
    public final LinearLayout servera;
    public final LinearLayout servers;
    public final LinearLayout serversLayout;
    public final LinearLayout serversaLayout;
    public final TextView seversaName;
    public final TextView severssName;
    public final RelativeLayout showAd;

    /**
     * Private, so no instance exists unless every view has passed the null checks in bind;
     * arguments are stored exactly as given.
     */
    private ShowAdsBuyBinding(RelativeLayout rootView, LinearLayout zellik,
            TextView baslik, ImageView close, TextView desc,
            LottieAnimationView fast, RelativeLayout goPremHome,
            LottieAnimationView prems, LinearLayout servera,
            LinearLayout servers, LinearLayout serversLayout,
            LinearLayout serversaLayout, TextView seversaName, TextView severssName,
            RelativeLayout showAd) {
        this.rootView = rootView;
        this.Zellik = zellik;
        this.baslik = baslik;
        this.close = close;
        this.desc = desc;
        this.fast = fast;
        this.goPremHome = goPremHome;
        this.prems = prems;
        this.servera = servera;
        this.servers = servers;
        this.serversLayout = serversLayout;
        this.serversaLayout = serversaLayout;
        this.seversaName = seversaName;
        this.severssName = severssName;
        this.showAd = showAd;
    }

    /**
     * Each step stores its ID in i before searching, so when a check fails, control falls out of
     * the nested ifs with i still naming the missing view. Lookups stop at the first absent ID: if
     * desc is missing, fast and the later IDs are never searched, and the message names desc
     * alone.
     */
    public static ShowAdsBuyBinding bind(View view) {
        int i = R.id.özellik;
        // findViewById matches the root itself as well as its descendants; a view with this ID but
        // a different type throws ClassCastException here, not the NullPointerException below.
        LinearLayout zellik = (LinearLayout) view.findViewById(i);
        if (zellik != null) {
            i = R.id.baslik;
            TextView baslik = (TextView) view.findViewById(i);
            if (baslik != null) {
                i = R.id.close;
                ImageView close = (ImageView) view.findViewById(i);
                if (close != null) {
                    i = R.id.desc;
                    TextView desc = (TextView) view.findViewById(i);
                    if (desc != null) {
                        i = R.id.fast;
                        LottieAnimationView fast = (LottieAnimationView) view.findViewById(i);
                        if (fast != null) {
                            i = R.id.go_prem_home;
                            RelativeLayout goPremHome = (RelativeLayout) view.findViewById(i);
                            if (goPremHome != null) {
                                i = R.id.prems;
                                LottieAnimationView prems = (LottieAnimationView) view.findViewById(i);
                                if (prems != null) {
                                    i = R.id.servera;
                                    LinearLayout servera = (LinearLayout) view.findViewById(i);
                                    if (servera != null) {
                                        i = R.id.servers;
                                        LinearLayout servers = (LinearLayout) view.findViewById(i);
                                        if (servers != null) {
                                            i = R.id.servers_layout;
                                            LinearLayout serversLayout = (LinearLayout) view.findViewById(i);
                                            if (serversLayout != null) {
                                                i = R.id.serversa_layout;
                                                LinearLayout serversaLayout = (LinearLayout) view.findViewById(i);
                                                if (serversaLayout != null) {
                                                    i = R.id.seversa_name;
                                                    TextView seversaName = (TextView) view.findViewById(i);
                                                    if (seversaName != null) {
                                                        i = R.id.severss_name;
                                                        TextView severssName = (TextView) view.findViewById(i);
                                                        if (severssName != null) {
                                                            i = R.id.show_ad;
                                                            RelativeLayout showAd = (RelativeLayout) view.findViewById(i);
                                                            if (showAd != null) {
                                                                // The root is cast without a check, so binding a
                                                                // tree whose top view is not a RelativeLayout fails
                                                                // with ClassCastException even after all fourteen
                                                                // children were found.
                                                                return new ShowAdsBuyBinding(
                                                                        (RelativeLayout) view, zellik, baslik, close,
                                                                        desc, fast, goPremHome,
                                                                        prems, servera, servers,
                                                                        serversLayout, serversaLayout, seversaName, severssName,
                                                                        showAd);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID back
        // into its package:type/name text for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With no parent, the inflater has no ViewGroup to build layout parameters from, so the root's
     * layout attributes take effect only once it is added to a parent.
     */
    public static ShowAdsBuyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShowAdsBuyBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Handing over the parent here lets the inflater create layout parameters that match it,
        // even though the view is not added yet.
        View view = layoutInflater.inflate(R.layout.show_ads_buy, viewGroup, false);
        // Attaching is a separate step, so attachToParent set to true needs a non-null viewGroup;
        // with null, addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs after any addView, so if an ID is missing the exception is thrown after the
        // view is already attached to viewGroup.
        return bind(view);
    }

    @Override // ViewBinding
    public RelativeLayout getRoot() {
        // Returns the same view object that bind received.
        return this.rootView;
    }
}
