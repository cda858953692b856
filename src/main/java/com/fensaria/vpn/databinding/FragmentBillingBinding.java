/*
 * Binds the billing layout, a LinearLayout root with a premium button TextView, two
 * SelectionItemView options, a purchase info TextView and a package container LinearLayout. Both
 * inflate overloads create the tree and pass it to bind. bind finds the five children in a fixed
 * order and returns a binding whose public final fields point at them, or throws naming the first
 * id not found.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensaria.vpn.R;
import com.fensaria.vpn.presentation.widget.SelectionItemView;

import androidx.viewbinding.ViewBinding;

public final class FragmentBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView even though the id names a button, so callers get only TextView
   * methods.
   */
  @NonNull
  public final TextView btnGetPremium;

  @NonNull
  public final SelectionItemView sivMonthly;

  @NonNull
  public final SelectionItemView sivYearly;

  @NonNull
  public final TextView tvPurchaseInfo;

  @NonNull
  public final LinearLayout viewPackages;

  private FragmentBillingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetPremium,
      @NonNull SelectionItemView sivMonthly, @NonNull SelectionItemView sivYearly,
      @NonNull TextView tvPurchaseInfo, @NonNull LinearLayout viewPackages) {
    this.rootView = rootView;
    this.btnGetPremium = btnGetPremium;
    this.sivMonthly = sivMonthly;
    this.sivYearly = sivYearly;
    this.tvPurchaseInfo = tvPurchaseInfo;
    this.viewPackages = viewPackages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is not attached during inflation. addView
    // below attaches it only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnGetPremium;
      TextView btnGetPremium = rootView.findViewById(id);
      if (btnGetPremium == null) {
        break missingId;
      }

      id = R.id.sivMonthly;
      SelectionItemView sivMonthly = rootView.findViewById(id);
      if (sivMonthly == null) {
        break missingId;
      }

      id = R.id.sivYearly;
      SelectionItemView sivYearly = rootView.findViewById(id);
      if (sivYearly == null) {
        break missingId;
      }

      // These two ids use snake_case while the fields are camelCase, so a search for the field
      // name will not match the id directly; here tv_purchase_info becomes tvPurchaseInfo.
      id = R.id.tv_purchase_info;
      TextView tvPurchaseInfo = rootView.findViewById(id);
      if (tvPurchaseInfo == null) {
        break missingId;
      }

      id = R.id.view_packages;
      LinearLayout viewPackages = rootView.findViewById(id);
      if (viewPackages == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast assumes the layout root is a
      // LinearLayout.
      return new FragmentBillingBinding((LinearLayout) rootView, btnGetPremium, sivMonthly,
          sivYearly, tvPurchaseInfo, viewPackages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
