/*
 * Binds a layout whose root is itself a RecyclerView, so no child lookup is needed and bind stores
 * the given view twice, once as the root and once as recyclerView.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fensaria.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTabBinding implements ViewBinding {
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView.
   */
  public final RecyclerView recyclerView;

  private FragmentTabBinding(RecyclerView rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTabBinding bind(View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a RecyclerView; the second cast below then
    // cannot fail.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentTabBinding((RecyclerView) rootView, recyclerView);
  }
}
