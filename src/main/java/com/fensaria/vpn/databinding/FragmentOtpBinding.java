/*
 * Wraps the OTP screen's inflated layout and exposes its five required child views as final
 * fields, with the RelativeLayout root reachable through getRoot. Both inflate overloads end in
 * bind, which looks up each child by id and either builds the instance or throws naming the first
 * absent id, so a returned object never holds a null view.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fensaria.vpn.R;
import com.fensaria.vpn.presentation.widget.AuthToolbar;
import com.fensaria.vpn.presentation.widget.InputView;

import androidx.viewbinding.ViewBinding;

public final class FragmentOtpBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final InputView inputAddress;

  public final CoordinatorLayout snackbarContainer;

  public final AuthToolbar toolbar;

  public final TextView tvBottomAction;

  public final TextView tvPrivatePolicy;

  private FragmentOtpBinding(RelativeLayout rootView, InputView inputAddress,
      CoordinatorLayout snackbarContainer, AuthToolbar toolbar, TextView tvBottomAction,
      TextView tvPrivatePolicy) {
    this.rootView = rootView;
    this.inputAddress = inputAddress;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
    this.tvBottomAction = tvBottomAction;
    this.tvPrivatePolicy = tvPrivatePolicy;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentOtpBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static FragmentOtpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only so layout params are built from it; attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOtpBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.input_address;
      InputView inputAddress = rootView.findViewById(id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.snackbar_container;
      CoordinatorLayout snackbarContainer = rootView.findViewById(id);
      if (snackbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AuthToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBottomAction;
      TextView tvBottomAction = rootView.findViewById(id);
      if (tvBottomAction == null) {
        break missingId;
      }

      id = R.id.tv_private_policy;
      TextView tvPrivatePolicy = rootView.findViewById(id);
      if (tvPrivatePolicy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child id was found.
      return new FragmentOtpBinding((RelativeLayout) rootView, inputAddress, snackbarContainer,
          toolbar, tvBottomAction, tvPrivatePolicy);
    }
    // id still holds the value set just before the break; e.g. if toolbar is the first lookup to
    // return null, the message names R.id.toolbar's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
