/*
 * Binds the policy screen layout, whose LinearLayout root must contain one required AuthToolbar;
 * inflate always ends in bind, which either returns both views or throws naming the toolbar id.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fensaria.vpn.R;
import com.fensaria.vpn.presentation.widget.AuthToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentPolicyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AuthToolbar toolbar;

  private FragmentPolicyBinding(LinearLayout rootView, AuthToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentPolicyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so bind runs on the layout's own root; addView then attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPolicyBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      AuthToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // With only one lookup, reaching this line means the toolbar was found; the cast still fails
      // with ClassCastException for a root that is not a LinearLayout.
      return new FragmentPolicyBinding((LinearLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
