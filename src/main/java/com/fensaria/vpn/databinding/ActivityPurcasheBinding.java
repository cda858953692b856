/*
 * Binds the activity_purcashe layout, a ConstraintLayout with ten required children including an
 * AnimatedButton, a LottieAnimationView and several TextViews, into one object of public final
 * fields. inflate produces the views and bind resolves them. The object is built only after every
 * lookup succeeds, so a caller never receives a binding with a null field.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fensaria.vpn.R;
import com.fensaria.vpn.presentation.utils.AnimatedButton;

public final class ActivityPurcasheBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatedButton buttonSubscribe;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final LinearLayout layoutFeatures;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView renew;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewRestore;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Because this field is typed only as View, a view of any class under R.id.views satisfies the
   * lookup.
   */
  @NonNull
  public final View views;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityPurcasheBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedButton buttonSubscribe, @NonNull ImageButton imageButtonClose,
      @NonNull LinearLayout layoutFeatures, @NonNull LottieAnimationView lottie,
      @NonNull RelativeLayout relative, @NonNull TextView renew,
      @NonNull TextView textViewDescription, @NonNull TextView textViewRestore,
      @NonNull TextView textViewTitle, @NonNull View views) {
    this.rootView = rootView;
    this.buttonSubscribe = buttonSubscribe;
    this.imageButtonClose = imageButtonClose;
    this.layoutFeatures = layoutFeatures;
    this.lottie = lottie;
    this.relative = relative;
    this.renew = renew;
    this.textViewDescription = textViewDescription;
    this.textViewRestore = textViewRestore;
    this.textViewTitle = textViewTitle;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurcasheBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurcasheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView rather than by the inflater, and bind runs on
    // the inflated root either way.
    View root = inflater.inflate(R.layout.activity_purcashe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurcasheBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure. For example, with both renew and
    // textViewTitle absent, id ends as R.id.renew and only renew is named in the exception.
    missingId: {
      id = R.id.buttonSubscribe;
      // findViewById searches the whole subtree of rootView, so these views need not be direct
      // children. A view with this ID but of an incompatible class throws ClassCastException here
      // instead of being reported as missing.
      AnimatedButton buttonSubscribe = rootView.findViewById(id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.imageButtonClose;
      ImageButton imageButtonClose = rootView.findViewById(id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.layoutFeatures;
      LinearLayout layoutFeatures = rootView.findViewById(id);
      if (layoutFeatures == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.renew;
      TextView renew = rootView.findViewById(id);
      if (renew == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewRestore;
      TextView textViewRestore = rootView.findViewById(id);
      if (textViewRestore == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.views;
      View views = rootView.findViewById(id);
      if (views == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout.
      return new ActivityPurcasheBinding((ConstraintLayout) rootView, buttonSubscribe,
          imageButtonClose, layoutFeatures, lottie, relative, renew, textViewDescription,
          textViewRestore, textViewTitle, views);
    }
    // The numeric ID that failed is turned into its resource name, so the message names the view
    // rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
