/*
 * Wraps the custom_native_ad_layout views in typed fields for the advertiser text, app icon,
 * call-to-action button, headline, notification text and rating stars. The layout's root is a
 * Google Mobile Ads NativeAdView. inflate and bind work as in the other bindings: all six children
 * must be present, or a NullPointerException names the first missing one.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.fensaria.vpn.R;

public final class CustomNativeAdLayoutBinding implements ViewBinding {
  /**
   * The root is the NativeAdView itself, so getRoot returns the ad view that encloses all six
   * children.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final RatingBar adStars;

  private CustomNativeAdLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull TextView adNotificationView, @NonNull RatingBar adStars) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adNotificationView = adNotificationView;
    this.adStars = adStars;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does not attach, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below attaches it only when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order advertiser, icon, call to action, headline, notification,
    // then stars. The first null ends the search and fixes which ID the error names.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      // The view must be a Button or a subclass, or this assignment throws ClassCastException.
      Button adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = rootView.findViewById(id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      // Casting rootView to NativeAdView throws ClassCastException if the layout root is any other
      // view type.
      return new CustomNativeAdLayoutBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
          adCallToAction, adHeadline, adNotificationView, adStars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
