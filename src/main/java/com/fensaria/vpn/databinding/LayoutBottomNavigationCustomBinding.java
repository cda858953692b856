/*
 * Binds a bottom navigation bar whose root is a BottomNavBar holding three BottomNavItem tabs for
 * home, premium and profile. Both inflate paths create the layout unattached, optionally add it to
 * the parent, and pass the new root to bind. bind exposes that root twice, through getRoot() and
 * through the root field.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fensaria.vpn.R;
import com.fensaria.vpn.presentation.widget.bottomnav.BottomNavBar;
import com.fensaria.vpn.presentation.widget.bottomnav.BottomNavItem;

import androidx.viewbinding.ViewBinding;

public final class LayoutBottomNavigationCustomBinding implements ViewBinding {
  private final BottomNavBar rootView;

  /**
   * Refers to the same BottomNavBar object as rootView, so either can be used.
   */
  public final BottomNavBar root;

  public final BottomNavItem tabHome;

  public final BottomNavItem tabPremium;

  public final BottomNavItem tabProfile;

  private LayoutBottomNavigationCustomBinding(BottomNavBar rootView, BottomNavBar root,
      BottomNavItem tabHome, BottomNavItem tabPremium, BottomNavItem tabProfile) {
    this.rootView = rootView;
    this.root = root;
    this.tabHome = tabHome;
    this.tabPremium = tabPremium;
    this.tabProfile = tabProfile;
  }

  @Override
  public BottomNavBar getRoot() {
    return rootView;
  }

  public static LayoutBottomNavigationCustomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBottomNavigationCustomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the parent's layout parameters but leaves adding the view to the
    // addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_navigation_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBottomNavigationCustomBinding bind(View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a BottomNavBar throws a
      // ClassCastException even if all three tabs exist.
      BottomNavBar root = (BottomNavBar) rootView;

      id = R.id.tab_home;
      BottomNavItem tabHome = (BottomNavItem) rootView.findViewById(id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_premium;
      BottomNavItem tabPremium = (BottomNavItem) rootView.findViewById(id);
      if (tabPremium == null) {
        break missingId;
      }

      id = R.id.tab_profile;
      BottomNavItem tabProfile = (BottomNavItem) rootView.findViewById(id);
      if (tabProfile == null) {
        break missingId;
      }

      return new LayoutBottomNavigationCustomBinding((BottomNavBar) rootView, root, tabHome,
          tabPremium, tabProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
