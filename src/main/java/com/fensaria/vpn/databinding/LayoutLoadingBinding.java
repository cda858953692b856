/*
 * Binds a layout that consists of a single ProgressBar with no children, so there is no id lookup
 * and no missing-view error.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.fensaria.vpn.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class LayoutLoadingBinding implements ViewBinding {
  private final ProgressBar rootView;

  /**
   * Is the very object that rootView holds; both name the root ProgressBar.
   */
  public final ProgressBar progressBar;

  private LayoutLoadingBinding(ProgressBar rootView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public ProgressBar getRoot() {
    return rootView;
  }

  public static LayoutLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutLoadingBinding bind(View rootView) {
    // A null view fails here with the message "rootView"; a non-null view that is not a
    // ProgressBar fails at the cast below with a ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    ProgressBar progressBar = (ProgressBar) rootView;

    return new LayoutLoadingBinding((ProgressBar) rootView, progressBar);
  }
}
