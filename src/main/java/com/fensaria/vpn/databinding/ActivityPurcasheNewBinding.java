/*
 * Binds the activity_purcashe_new layout, whose ConstraintLayout root holds fourteen required
 * views: a subscribe Button, a close ImageButton, six LinearLayouts, a RelativeLayout and five
 * TextViews. inflate creates the views and bind looks each one up by ID in a fixed order. The
 * private constructor receives them only once all are found; otherwise a NullPointerException
 * names the first missing ID.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fensaria.vpn.R;

public final class ActivityPurcasheNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as a plain Button, while ActivityPurcasheBinding types the same
   * buttonSubscribe ID as AnimatedButton.
   */
  @NonNull
  public final Button buttonSubscribe;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final LinearLayout layoutFeatures;

  @NonNull
  public final LinearLayout layoutFeaturesOne;

  @NonNull
  public final LinearLayout layoutItemLeft;

  @NonNull
  public final LinearLayout layoutItemMiddle;

  @NonNull
  public final LinearLayout layoutItemRight;

  @NonNull
  public final LinearLayout layoutPricing;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView renew;

  @NonNull
  public final TextView textViewPriceLeft;

  @NonNull
  public final TextView textViewPriceMiddle;

  @NonNull
  public final TextView textViewPriceRight;

  @NonNull
  public final TextView textViewRestore;

  /**
   * The constructor is private, so bind is the only way to create this binding.
   */
  private ActivityPurcasheNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSubscribe, @NonNull ImageButton imageButtonClose,
      @NonNull LinearLayout layoutFeatures, @NonNull LinearLayout layoutFeaturesOne,
      @NonNull LinearLayout layoutItemLeft, @NonNull LinearLayout layoutItemMiddle,
      @NonNull LinearLayout layoutItemRight, @NonNull LinearLayout layoutPricing,
      @NonNull RelativeLayout relative, @NonNull TextView renew,
      @NonNull TextView textViewPriceLeft, @NonNull TextView textViewPriceMiddle,
      @NonNull TextView textViewPriceRight, @NonNull TextView textViewRestore) {
    this.rootView = rootView;
    this.buttonSubscribe = buttonSubscribe;
    this.imageButtonClose = imageButtonClose;
    this.layoutFeatures = layoutFeatures;
    this.layoutFeaturesOne = layoutFeaturesOne;
    this.layoutItemLeft = layoutItemLeft;
    this.layoutItemMiddle = layoutItemMiddle;
    this.layoutItemRight = layoutItemRight;
    this.layoutPricing = layoutPricing;
    this.relative = relative;
    this.renew = renew;
    this.textViewPriceLeft = textViewPriceLeft;
    this.textViewPriceMiddle = textViewPriceMiddle;
    this.textViewPriceRight = textViewPriceRight;
    this.textViewRestore = textViewRestore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurcasheNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurcasheNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, while attachToParent is honoured separately
    // by addView. A true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_purcashe_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurcasheNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves the
    // failing ID behind. For example, if layoutPricing is missing, the lookups stop there and the
    // exception names layoutPricing even if later views are missing too.
    missingId: {
      id = R.id.buttonSubscribe;
      // The lookup finds this ID anywhere under rootView. A view with the right ID but an
      // incompatible class throws ClassCastException at this assignment instead of being reported
      // as missing.
      Button buttonSubscribe = rootView.findViewById(id);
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

      id = R.id.layoutFeaturesOne;
      LinearLayout layoutFeaturesOne = rootView.findViewById(id);
      if (layoutFeaturesOne == null) {
        break missingId;
      }

      id = R.id.layoutItemLeft;
      LinearLayout layoutItemLeft = rootView.findViewById(id);
      if (layoutItemLeft == null) {
        break missingId;
      }

      id = R.id.layoutItemMiddle;
      LinearLayout layoutItemMiddle = rootView.findViewById(id);
      if (layoutItemMiddle == null) {
        break missingId;
      }

      id = R.id.layoutItemRight;
      LinearLayout layoutItemRight = rootView.findViewById(id);
      if (layoutItemRight == null) {
        break missingId;
      }

      id = R.id.layoutPricing;
      LinearLayout layoutPricing = rootView.findViewById(id);
      if (layoutPricing == null) {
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

      // The three price TextViews are checked left, middle, then right, so a missing left one is
      // reported before the others.
      id = R.id.textViewPriceLeft;
      TextView textViewPriceLeft = rootView.findViewById(id);
      if (textViewPriceLeft == null) {
        break missingId;
      }

      id = R.id.textViewPriceMiddle;
      TextView textViewPriceMiddle = rootView.findViewById(id);
      if (textViewPriceMiddle == null) {
        break missingId;
      }

      id = R.id.textViewPriceRight;
      TextView textViewPriceRight = rootView.findViewById(id);
      if (textViewPriceRight == null) {
        break missingId;
      }

      id = R.id.textViewRestore;
      TextView textViewRestore = rootView.findViewById(id);
      if (textViewRestore == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, and getRoot later returns that same
      // object.
      return new ActivityPurcasheNewBinding((ConstraintLayout) rootView, buttonSubscribe,
          imageButtonClose, layoutFeatures, layoutFeaturesOne, layoutItemLeft, layoutItemMiddle,
          layoutItemRight, layoutPricing, relative, renew, textViewPriceLeft, textViewPriceMiddle,
          textViewPriceRight, textViewRestore);
    }
    // Resolves the saved numeric ID to a resource name for the error message; this runs only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as a NullPointerException at bind time, never as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
