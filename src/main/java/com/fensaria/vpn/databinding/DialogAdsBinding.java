/*
 * Binds the dialog_ads layout: a ConstraintLayout root containing one LottieAnimationView. bind
 * checks only that child by ID, and exposes the root twice, privately as rootView and publicly as
 * container.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fensaria.vpn.R;

public final class DialogAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ads;

  @NonNull
  public final ConstraintLayout container;

  /**
   * When the binding is built by bind, rootView and container refer to the same object.
   */
  private DialogAdsBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView ads,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.ads = ads;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut that returns a detached root, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure always names the ads ID.
      id = R.id.ads;
      LottieAnimationView ads = rootView.findViewById(id);
      if (ads == null) {
        break missingId;
      }

      // Container is taken from the root rather than found by ID, so a ConstraintLayout root is
      // required.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new DialogAdsBinding((ConstraintLayout) rootView, ads, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
