/*
 * Binds a toolbar made of a left image button, a right text view and a title, with the layout's
 * views inflated directly into a required parent. bind then reads the three children back from
 * that parent by id, stopping at the first one missing.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fensaria.vpn.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class LayoutAuthToolbarBinding implements ViewBinding {
  private final View rootView;

  public final ImageButton btnLeft;

  public final TextView btnRight;

  public final TextView tvTitle;

  private LayoutAuthToolbarBinding(View rootView, ImageButton btnLeft, TextView btnRight,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvTitle = tvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutAuthToolbarBinding bind(View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnLeft;
      ImageButton btnLeft = (ImageButton) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = (TextView) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // tvTitle is checked last, so it is reported as missing only when both buttons were found.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutAuthToolbarBinding(rootView, btnLeft, btnRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * A null parent is rejected before inflating, with a NullPointerException whose message is
   * "parent"; the returned binding uses the parent as its root.
   */
  public static LayoutAuthToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_auth_toolbar, parent);
    return bind(parent);
  }
}
