/*
 * Binds the servers screen layout: a FrameLayout root with an ImageButton, a ProgressBar, a
 * TabLayout, a RelativeLayout and a ViewPager, all required. bind walks the five ids in that order
 * and either returns an instance with every field set or throws naming the first id that came back
 * null.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fensaria.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentServersBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout; bind casts the given root to this type.
   */
  private final FrameLayout rootView;

  public final ImageButton btnLeft;

  public final ProgressBar progress;

  public final TabLayout tabLayout;

  public final RelativeLayout title;

  public final ViewPager viewPager;

  private FragmentServersBinding(FrameLayout rootView, ImageButton btnLeft, ProgressBar progress,
      TabLayout tabLayout, RelativeLayout title, ViewPager viewPager) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.progress = progress;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentServersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentServersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below so bind
    // always gets the inflated root, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_servers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentServersBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnLeft;
      ImageButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // This id must resolve to a RelativeLayout; a view of another class under it throws
      // ClassCastException at the assignment.
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new FragmentServersBinding((FrameLayout) rootView, btnLeft, progress, tabLayout, title,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
