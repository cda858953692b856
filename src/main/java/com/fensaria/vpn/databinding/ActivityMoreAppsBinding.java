/*
 * Gives typed access to the activity_more_apps views, a CardView root holding a button and a
 * RecyclerView. Both inflate overloads end in bind, which checks the two children in order and
 * returns the binding only when both are found.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fensaria.vpn.R;

public final class ActivityMoreAppsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button exitBtExit;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityMoreAppsBinding(@NonNull CardView rootView, @NonNull Button exitBtExit,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.exitBtExit = exitBtExit;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut uses no parent and does not attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand means bind always receives the inflated root; asking the inflater to
    // attach would make it return the parent instead.
    View root = inflater.inflate(R.layout.activity_more_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exit_bt_exit;
      Button exitBtExit = rootView.findViewById(id);
      // Order matters for the message: if both views are absent, only exit_bt_exit is reported,
      // because the first break ends the search.
      if (exitBtExit == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than a CardView throws
      // ClassCastException.
      return new ActivityMoreAppsBinding((CardView) rootView, exitBtExit, recyclerview);
    }
    // Resolves the numeric ID to its full resource name in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
