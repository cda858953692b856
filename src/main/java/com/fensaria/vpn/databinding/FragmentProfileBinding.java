/*
 * Binds the profile screen layout, a ScrollView root holding fourteen required children: a banner
 * ImageView, ten TextViews and three layouts. inflate always defers to bind, which checks the ids
 * one at a time in field order and stops at the first null, so a built instance has every field
 * non-null, and a failure names only one absent id even if several are absent. Callers reach
 * children through the public fields and the root through getRoot.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fensaria.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ScrollView so
   * callers need no cast.
   */
  private final ScrollView rootView;

  public final ImageView imgBanner;

  public final TextView labelAccount;

  public final TextView labelEmail;

  public final TextView labelPassword;

  public final TextView tvAccountType;

  public final TextView tvCancelPremium;

  public final TextView tvEdit;

  public final TextView tvEmail;

  public final TextView tvLogout;

  public final TextView tvUpgrade;

  public final TextView tvViewPackage;

  public final RelativeLayout viewAccount;

  public final RelativeLayout viewInfo;

  public final LinearLayout viewPackage;

  private FragmentProfileBinding(ScrollView rootView, ImageView imgBanner, TextView labelAccount,
      TextView labelEmail, TextView labelPassword, TextView tvAccountType,
      TextView tvCancelPremium, TextView tvEdit, TextView tvEmail, TextView tvLogout,
      TextView tvUpgrade, TextView tvViewPackage, RelativeLayout viewAccount,
      RelativeLayout viewInfo, LinearLayout viewPackage) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.labelAccount = labelAccount;
    this.labelEmail = labelEmail;
    this.labelPassword = labelPassword;
    this.tvAccountType = tvAccountType;
    this.tvCancelPremium = tvCancelPremium;
    this.tvEdit = tvEdit;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvUpgrade = tvUpgrade;
    this.tvViewPackage = tvViewPackage;
    this.viewAccount = viewAccount;
    this.viewInfo = viewInfo;
    this.viewPackage = viewPackage;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater) {
    // Shorthand for a detached inflate: null parent and no attach, so no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded; with it set the inflater would return the parent instead of
    // the inflated root, so the view is added by hand below and bind still receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProfileBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; e.g. if both tvEdit and tvLogout are absent, the search stops
      // at tvEdit and only that id reaches the exception.
      id = R.id.img_banner;
      ImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.label_account;
      TextView labelAccount = rootView.findViewById(id);
      if (labelAccount == null) {
        break missingId;
      }

      id = R.id.label_email;
      TextView labelEmail = rootView.findViewById(id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_password;
      TextView labelPassword = rootView.findViewById(id);
      if (labelPassword == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvCancelPremium;
      TextView tvCancelPremium = rootView.findViewById(id);
      if (tvCancelPremium == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tvViewPackage;
      TextView tvViewPackage = rootView.findViewById(id);
      if (tvViewPackage == null) {
        break missingId;
      }

      id = R.id.view_account;
      RelativeLayout viewAccount = rootView.findViewById(id);
      if (viewAccount == null) {
        break missingId;
      }

      id = R.id.view_info;
      RelativeLayout viewInfo = rootView.findViewById(id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_package;
      LinearLayout viewPackage = rootView.findViewById(id);
      if (viewPackage == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; many neighbours share the
      // TextView type, so a swap still compiles but wires the wrong view to a field.
      return new FragmentProfileBinding((ScrollView) rootView, imgBanner, labelAccount, labelEmail,
          labelPassword, tvAccountType, tvCancelPremium, tvEdit, tvEmail, tvLogout, tvUpgrade,
          tvViewPackage, viewAccount, viewInfo, viewPackage);
    }
    // Converts the numeric id held at the break into its resource name so the message says which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
