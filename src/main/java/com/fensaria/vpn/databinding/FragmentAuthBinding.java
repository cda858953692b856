/*
 * Gives typed access to the auth screen layout: a RelativeLayout root with three InputView fields,
 * an AuthToolbar, three TextViews, an action RelativeLayout, and an included loading layout
 * wrapped in its own LayoutLoadingBinding. Inflation flows into bind, which resolves every child
 * by id in declaration order. It builds the binding only when all nine are present; otherwise it
 * throws a NullPointerException naming the first missing id. Views are found once and held in
 * final fields for the life of the binding.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensaria.vpn.R;
import com.fensaria.vpn.presentation.widget.AuthToolbar;
import com.fensaria.vpn.presentation.widget.InputView;

import androidx.viewbinding.ViewBinding;

public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the nested binding rather than a View; bind builds it from the view found under the
   * includeLoading id.
   */
  @NonNull
  public final LayoutLoadingBinding includeLoading;

  @NonNull
  public final InputView inputAddress;

  @NonNull
  public final InputView inputConfirmPassword;

  @NonNull
  public final InputView inputPassword;

  @NonNull
  public final AuthToolbar toolbar;

  @NonNull
  public final TextView tvBottomAction;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPrivatePolicy;

  @NonNull
  public final RelativeLayout viewAction;

  private FragmentAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutLoadingBinding includeLoading, @NonNull InputView inputAddress,
      @NonNull InputView inputConfirmPassword, @NonNull InputView inputPassword,
      @NonNull AuthToolbar toolbar, @NonNull TextView tvBottomAction,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvPrivatePolicy,
      @NonNull RelativeLayout viewAction) {
    this.rootView = rootView;
    this.includeLoading = includeLoading;
    this.inputAddress = inputAddress;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputPassword = inputPassword;
    this.toolbar = toolbar;
    this.tvBottomAction = tvBottomAction;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPrivatePolicy = tvPrivatePolicy;
    this.viewAction = viewAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params suited to parent.
    // Attaching is done separately, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.includeLoading;
      // The include is looked up as a plain View and only then passed to
      // LayoutLoadingBinding.bind, so a missing include is reported here under this layout's own
      // id before any nested lookup runs.
      View includeLoading = rootView.findViewById(id);
      if (includeLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_includeLoading = LayoutLoadingBinding.bind(includeLoading);

      id = R.id.inputAddress;
      InputView inputAddress = rootView.findViewById(id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.inputConfirmPassword;
      InputView inputConfirmPassword = rootView.findViewById(id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      InputView inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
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

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvPrivatePolicy;
      TextView tvPrivatePolicy = rootView.findViewById(id);
      if (tvPrivatePolicy == null) {
        break missingId;
      }

      // Checks stop at the first null. If tvForgotPassword and viewAction were both absent, id
      // would still hold tvForgotPassword when the break happens, and that is the name in the
      // message.
      id = R.id.viewAction;
      RelativeLayout viewAction = rootView.findViewById(id);
      if (viewAction == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so passing any other root type to bind throws
      // ClassCastException even when every child exists.
      return new FragmentAuthBinding((RelativeLayout) rootView, binding_includeLoading, inputAddress,
          inputConfirmPassword, inputPassword, toolbar, tvBottomAction, tvForgotPassword,
          tvPrivatePolicy, viewAction);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This line
    // is reached only through a break, so id is always one of the ids set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
