/*
 * Inflates or binds a RelativeLayout row that holds an ad container frame and a SelectionItemView.
 * Both inflate paths end in bind, which finds the two children by id and then casts the root to
 * RelativeLayout.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.fensaria.vpn.R;
import com.fensaria.vpn.presentation.widget.SelectionItemView;

import androidx.viewbinding.ViewBinding;

public final class ItemVpnServerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout adViewContainers;

  public final SelectionItemView serverItem;

  private ItemVpnServerBinding(RelativeLayout rootView, FrameLayout adViewContainers,
      SelectionItemView serverItem) {
    this.rootView = rootView;
    this.adViewContainers = adViewContainers;
    this.serverItem = serverItem;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemVpnServerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVpnServerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout parameters;
    // attaching is left to addView below, which throws a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_vpn_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVpnServerBinding bind(View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.adView_containers;
      FrameLayout adViewContainers = (FrameLayout) rootView.findViewById(id);
      if (adViewContainers == null) {
        break missingId;
      }

      id = R.id.server_item;
      SelectionItemView serverItem = (SelectionItemView) rootView.findViewById(id);
      if (serverItem == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed, so a root of another type
      // fails here with a ClassCastException rather than with the missing-view error.
      return new ItemVpnServerBinding((RelativeLayout) rootView, adViewContainers, serverItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
