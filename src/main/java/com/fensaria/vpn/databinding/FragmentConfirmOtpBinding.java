/*
 * Binds the OTP confirmation layout, a RelativeLayout root holding a CoordinatorLayout, an
 * InputCodeGroup, a description TextView, a ProgressBar, an AuthToolbar and a resend TextView. The
 * inflate overloads create the view tree and delegate to bind. bind locates the six children in a
 * fixed order and either stores them in final fields or throws a NullPointerException naming the
 * first missing id. Holding a binding keeps these views reachable without repeated searches.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fensaria.vpn.R;
import com.fensaria.vpn.presentation.widget.AuthToolbar;
import com.fensaria.vpn.presentation.widget.InputCodeGroup;

import androidx.viewbinding.ViewBinding;

public final class FragmentConfirmOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final InputCodeGroup inputCode;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AuthToolbar toolbar;

  @NonNull
  public final TextView tvResendCode;

  private FragmentConfirmOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull InputCodeGroup inputCode,
      @NonNull TextView labelDescription, @NonNull ProgressBar loading,
      @NonNull AuthToolbar toolbar, @NonNull TextView tvResendCode) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.inputCode = inputCode;
    this.labelDescription = labelDescription;
    this.loading = loading;
    this.toolbar = toolbar;
    this.tvResendCode = tvResendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_confirm_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search so that, after a break, it names the failed lookup. If
    // coordinator and loading were both missing, only coordinator would be reported.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.input_code;
      InputCodeGroup inputCode = rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.label_description;
      TextView labelDescription = rootView.findViewById(id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The toolbar id is also used by the auth layout, but findViewById searches only rootView
      // and its descendants, so each binding finds the toolbar in its own tree.
      id = R.id.toolbar;
      AuthToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_resend_code;
      TextView tvResendCode = rootView.findViewById(id);
      if (tvResendCode == null) {
        break missingId;
      }

      return new FragmentConfirmOtpBinding((RelativeLayout) rootView, coordinator, inputCode,
          labelDescription, loading, toolbar, tvResendCode);
    }
    // The full resource name is used in the message, so the error shows the entry name rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
