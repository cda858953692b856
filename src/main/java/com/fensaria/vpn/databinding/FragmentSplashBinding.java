/*
 * Binds the splash screen layout, a ConstraintLayout root holding six required children: a
 * MaterialRippleLayout, a CardView, a LinearLayout, an ImageView, a SpinKitView and a TextView.
 * Both inflate overloads end in bind, which looks the children up in field order, builds the
 * instance only when all six are found and otherwise throws with the resource name of the first
 * absent id.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.balysv.materialripple.MaterialRippleLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.fensaria.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentSplashBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrowed ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  public final MaterialRippleLayout buttonRetry;

  public final CardView cardRetry;

  public final LinearLayout getTry;

  public final ImageView imageView;

  public final SpinKitView spinKit;

  public final TextView tryButton;

  private FragmentSplashBinding(ConstraintLayout rootView, MaterialRippleLayout buttonRetry,
      CardView cardRetry, LinearLayout getTry, ImageView imageView, SpinKitView spinKit,
      TextView tryButton) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.cardRetry = cardRetry;
    this.getTry = getTry;
    this.imageView = imageView;
    this.spinKit = spinKit;
    this.tryButton = tryButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater) {
    // Detached inflate with no parent, so attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied after inflation instead of by the inflater, keeping the inflated
    // root as the value passed to bind; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSplashBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonRetry;
      MaterialRippleLayout buttonRetry = rootView.findViewById(id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.cardRetry;
      CardView cardRetry = rootView.findViewById(id);
      if (cardRetry == null) {
        break missingId;
      }

      id = R.id.getTry;
      LinearLayout getTry = rootView.findViewById(id);
      if (getTry == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The lookup goes by the R.id constant, so the field's camel-case name and the layout's
      // underscored id need not match.
      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tryButton;
      TextView tryButton = rootView.findViewById(id);
      if (tryButton == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, buttonRetry, cardRetry, getTry,
          imageView, spinKit, tryButton);
    }
    // E.g. if buttonRetry and cardRetry exist but getTry does not, id was set to R.id.getTry
    // before the break, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
