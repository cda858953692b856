/*
 * Binds a list item whose root LinearLayout holds an ad container, a rounded image and a text
 * label. inflate creates the layout unattached and may add it to the parent. bind then looks up
 * the three children by id and casts the root.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fensaria.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class MoreappsitemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout inside the root, separate from the root view returned by getRoot().
   */
  public final LinearLayout adLayout;

  public final RoundedImageView image;

  public final TextView text;

  private MoreappsitemBinding(LinearLayout rootView, LinearLayout adLayout, RoundedImageView image,
      TextView text) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.image = image;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MoreappsitemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MoreappsitemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.moreappsitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both image and text are missing, only image is reported, because lookups stop at the first
   * failure in the order ad_layout, image, text.
   */
  public static MoreappsitemBinding bind(View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ad_layout;
      LinearLayout adLayout = (LinearLayout) rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = (RoundedImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after all three
      // lookups have succeeded.
      return new MoreappsitemBinding((LinearLayout) rootView, adLayout, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
