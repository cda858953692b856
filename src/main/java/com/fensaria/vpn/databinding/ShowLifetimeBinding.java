/*
 * Binds the show_lifetime layout, exposing its fourteen child views as final fields after checking
 * that each one exists. The inflate overloads create the tree and pass its RelativeLayout root to
 * bind. bind searches the IDs one by one and stores them through the private constructor. If a
 * lookup fails, no object is built and a NullPointerException names the ID. This layout mixes
 * platform widgets with a Lottie animation view and a MaterialRippleLayout, and each must have
 * exactly the class its field declares.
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
import com.balysv.materialripple.MaterialRippleLayout;
import com.fensaria.vpn.R;

import androidx.viewbinding.ViewBinding;

/**
 * All references are final and assigned once, so a binding always describes the tree it was
 * created from.
 */
public final class ShowLifetimeBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearLayout Zellik;
    public final TextView baslik;
    public final ImageView close;
    public final LinearLayout featureSet;
    public final LinearLayout getTry;
    /**
     * Despite its name this field is a LottieAnimationView, and the layout view with this ID must
     * be one.
     */
    public final LottieAnimationView imageView;
    public final TextView metin2;
    public final TextView no;
    public final TextView price;
    public final TextView s;
    /**
     * The view with this ID must be a MaterialRippleLayout or a subclass, otherwise the cast in
     * bind fails.
     */
    public final MaterialRippleLayout showAds;
    public final TextView timer;
    public final LinearLayout timers;
    public final TextView tryButton;

    /**
     * Reachable only from bind, after every lookup returned non-null, so no field is null.
     */
    private ShowLifetimeBinding(RelativeLayout rootView, LinearLayout zellik,
            TextView baslik, ImageView close, LinearLayout featureSet,
            LinearLayout getTry, LottieAnimationView imageView,
            TextView metin2, TextView no, TextView price,
            TextView s, MaterialRippleLayout showAds,
            TextView timer, LinearLayout timers, TextView tryButton) {
        this.rootView = rootView;
        this.Zellik = zellik;
        this.baslik = baslik;
        this.close = close;
        this.featureSet = featureSet;
        this.getTry = getTry;
        this.imageView = imageView;
        this.metin2 = metin2;
        this.no = no;
        this.price = price;
        this.s = s;
        this.showAds = showAds;
        this.timer = timer;
        this.timers = timers;
        this.tryButton = tryButton;
    }

    /**
     * i is updated before every search, so when the nested checks fail the final throw still knows
     * which ID was missing. Checks run top to bottom and stop at the first gap: if price is
     * absent, the lookups for the later IDs down to tryButton never run and the message names
     * price.
     */
    public static ShowLifetimeBinding bind(View view) {
        int i = R.id.özellik;
        // findViewById returns the root itself if its own ID matches, otherwise the first matching
        // descendant.
        LinearLayout zellik = (LinearLayout) view.findViewById(i);
        if (zellik != null) {
            i = R.id.baslik;
            TextView baslik = (TextView) view.findViewById(i);
            if (baslik != null) {
                i = R.id.close;
                ImageView close = (ImageView) view.findViewById(i);
                if (close != null) {
                    i = R.id.featureSet;
                    LinearLayout featureSet = (LinearLayout) view.findViewById(i);
                    if (featureSet != null) {
                        i = R.id.getTry;
                        LinearLayout getTry = (LinearLayout) view.findViewById(i);
                        if (getTry != null) {
                            i = R.id.imageView;
                            LottieAnimationView imageView = (LottieAnimationView) view.findViewById(i);
                            if (imageView != null) {
                                i = R.id.metin2;
                                TextView metin2 = (TextView) view.findViewById(i);
                                if (metin2 != null) {
                                    i = R.id.no;
                                    TextView no = (TextView) view.findViewById(i);
                                    if (no != null) {
                                        i = R.id.price;
                                        TextView price = (TextView) view.findViewById(i);
                                        if (price != null) {
                                            i = R.id.s;
                                            TextView s = (TextView) view.findViewById(i);
                                            if (s != null) {
                                                i = R.id.showAds;
                                                // This cast relies on the ripple library's class; a
                                                // plain layout with this ID throws
                                                // ClassCastException here.
                                                MaterialRippleLayout showAds = (MaterialRippleLayout) view.findViewById(i);
                                                if (showAds != null) {
                                                    i = R.id.timer;
                                                    TextView timer = (TextView) view.findViewById(i);
                                                    if (timer != null) {
                                                        i = R.id.timers;
                                                        LinearLayout timers = (LinearLayout) view.findViewById(i);
                                                        if (timers != null) {
                                                            i = R.id.tryButton;
                                                            TextView tryButton = (TextView) view.findViewById(i);
                                                            if (tryButton != null) {
                                                                // Casting the root happens last, so a
                                                                // non-RelativeLayout root is detected only after all
                                                                // children were found.
                                                                return new ShowLifetimeBinding((RelativeLayout) view,
                                                                        zellik, baslik, close, featureSet,
                                                                        getTry, imageView, metin2,
                                                                        no, price, s, showAds,
                                                                        timer, timers, tryButton);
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
        // Runs only when some check failed; getResourceName turns i into a readable resource name
        // for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates detached with no parent, so the root gets no layout parameters from a container.
     */
    public static ShowLifetimeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShowLifetimeBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the root is returned, not the parent; a true attachToParent then
        // needs a non-null viewGroup for addView.
        View view = layoutInflater.inflate(R.layout.show_lifetime, viewGroup, false);
        // Adding happens only after inflation, so the view is not yet in viewGroup while the
        // inflater builds it.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Binding after attaching means a layout missing an ID is already in viewGroup when the
        // exception is thrown.
        return bind(view);
    }

    @Override // ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
