/*
 * Binds a custom snackbar item layout: a RelativeLayout root with a required icon ImageView and
 * message TextView. bind looks up imgIcon then tvMessage and throws naming the first one absent,
 * so callers of inflate or bind get both fields non-null.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fensaria.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCustomSnackbarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgIcon;

  public final TextView tvMessage;

  private ItemCustomSnackbarBinding(RelativeLayout rootView, ImageView imgIcon, TextView tvMessage) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemCustomSnackbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCustomSnackbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflated root is added to the parent by hand when requested, so bind receives the item's
    // own RelativeLayout; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCustomSnackbarBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new ItemCustomSnackbarBinding((RelativeLayout) rootView, imgIcon, tvMessage);
    }
    // If imgIcon is present but tvMessage is not, id holds R.id.tvMessage here and its resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
