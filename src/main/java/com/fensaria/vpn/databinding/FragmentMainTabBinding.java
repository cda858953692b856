/*
 * Binds the fragment_main_tab layout, exposing a nested binding for the bottom navigation include
 * and the NonSwipeAbleViewPager. inflate creates the tree and passes its root to bind, which looks
 * up bottom_nav_bar and then view_pager, throwing a NullPointerException that names the first
 * absent id.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensaria.vpn.R;
import com.fensaria.vpn.presentation.widget.NonSwipeAbleViewPager;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by LayoutBottomNavigationCustomBinding.bind from the view carrying
   * bottom_nav_bar, not that raw view.
   */
  @NonNull
  public final LayoutBottomNavigationCustomBinding bottomNavBar;

  @NonNull
  public final NonSwipeAbleViewPager viewPager;

  private FragmentMainTabBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBottomNavigationCustomBinding bottomNavBar,
      @NonNull NonSwipeAbleViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater; attaching is done separately with
   * addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = rootView.findViewById(id);
      if (bottomNavBar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before view_pager is checked, so it
      // executes even when view_pager turns out to be absent.
      LayoutBottomNavigationCustomBinding binding_bottomNavBar = LayoutBottomNavigationCustomBinding.bind(bottomNavBar);

      id = R.id.view_pager;
      NonSwipeAbleViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMainTabBinding((LinearLayout) rootView, binding_bottomNavBar, viewPager);
    }
    // For example, if view_pager is absent, id still holds R.id.view_pager and the message ends in
    // :id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
