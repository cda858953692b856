/*
 * Binds the show_ads_buy_to layout to final view fields, using the same fourteen IDs and view
 * types that ShowAdsBuyBinding looks up, so both layouts must define all of them. Inflation
 * produces the root, and bind checks each ID in turn before the private constructor stores the
 * results. If any lookup fails, no object is built and a NullPointerException names the first ID
 * that was not found. Callers use getRoot to place or show the tree and the public fields to
 * change its children.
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
 * Holds references only; it neither adds views nor keeps state beyond what bind found.
 */
public final class ShowAdsBuyToBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the view given to bind, cast to RelativeLayout.
     */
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
     * Only bind calls this, and only after all fourteen lookups returned non-null views, so no
     * field is ever null.
     */
    private ShowAdsBuyToBinding(RelativeLayout rootView, LinearLayout zellik,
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
     * The local i always holds the ID most recently searched. That makes the single throw at the
     * end report the right name whichever check failed. For example, a layout lacking
     * servers_layout passes the first nine checks, stops at the tenth, and reports servers_layout.
     */
    public static ShowAdsBuyToBinding bind(View view) {
        int i = R.id.özellik;
        // Each cast fixes the expected widget class; if the layout changes a view to another type
        // with the same ID, this throws ClassCastException instead of returning null.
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
                                                                // The casts of view to RelativeLayout happen only
                                                                // here, after every child lookup succeeded.
                                                                return new ShowAdsBuyToBinding(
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
        // Every failed check ends here with i set to the missing ID, whatever the nesting depth.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Convenience form that neither attaches the view nor gives the inflater a parent for layout
     * parameters.
     */
    public static ShowAdsBuyToBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShowAdsBuyToBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the inflater returns the
        // layout root rather than the parent.
        View view = layoutInflater.inflate(R.layout.show_ads_buy_to, viewGroup, false);
        // A true attachToParent requires a non-null viewGroup, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // The lookup happens after attaching, so a layout without one of the IDs is still added to
        // viewGroup before the exception.
        return bind(view);
    }

    @Override // ViewBinding
    public RelativeLayout getRoot() {
        // Returns the instance passed to bind, the layout root rather than any parent.
        return this.rootView;
    }
}
