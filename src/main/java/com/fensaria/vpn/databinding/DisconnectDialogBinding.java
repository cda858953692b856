/*
 * Binds the disconnect dialog layout, a CardView root holding cancel and disconnect buttons, a
 * FrameLayout and a LinearLayout, into one object with a final field per view. The inflate methods
 * create the view tree and hand it to bind. bind looks up all four children by id in a fixed order
 * and either builds the binding or throws, naming the first id it could not find.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.fensaria.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class DisconnectDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button dialogBtnCancel;

  @NonNull
  public final Button dialogBtnDisconnect;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout myTemplate;

  private DisconnectDialogBinding(@NonNull CardView rootView, @NonNull Button dialogBtnCancel,
      @NonNull Button dialogBtnDisconnect, @NonNull FrameLayout flAdplaceholder,
      @NonNull LinearLayout myTemplate) {
    this.rootView = rootView;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnDisconnect = dialogBtnDisconnect;
    this.flAdplaceholder = flAdplaceholder;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DisconnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisconnectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its layout params and is attached afterwards by
    // hand, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.disconnect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisconnectDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the one that failed.
    // For example, if both buttons are missing the message names dialog_btn_cancel, because it is
    // checked first.
    missingId: {
      id = R.id.dialog_btn_cancel;
      Button dialogBtnCancel = rootView.findViewById(id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_disconnect;
      Button dialogBtnDisconnect = rootView.findViewById(id);
      if (dialogBtnDisconnect == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = rootView.findViewById(id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.my_template;
      LinearLayout myTemplate = rootView.findViewById(id);
      if (myTemplate == null) {
        break missingId;
      }

      return new DisconnectDialogBinding((CardView) rootView, dialogBtnCancel, dialogBtnDisconnect,
          flAdplaceholder, myTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
