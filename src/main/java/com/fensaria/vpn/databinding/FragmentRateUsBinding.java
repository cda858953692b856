/*
 * Binds the rate-us layout, a RelativeLayout root holding nine required children: four TextViews,
 * one EditText, two LinearLayouts, a CustomRatingBar and a RelativeLayout. The inflate overloads
 * feed the inflated root into bind, which resolves the children by id and returns an instance only
 * when all nine are present; otherwise it throws a NullPointerException carrying the first absent
 * id's resource name.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kikt.view.CustomRatingBar;
import com.fensaria.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentRateUsBinding implements ViewBinding {
  /**
   * The same object bind receives, cast to RelativeLayout before construction and returned by
   * getRoot.
   */
  private final RelativeLayout rootView;

  public final TextView dialogRatingButtonFeedbackSubmit;

  public final TextView dialogRatingButtonNegative;

  public final LinearLayout dialogRatingButtons;

  public final EditText dialogRatingFeedback;

  public final LinearLayout dialogRatingFeedbackButtons;

  public final TextView dialogRatingFeedbackTitle;

  public final CustomRatingBar dialogRatingRatingBar;

  public final TextView dialogRatingTitle;

  public final RelativeLayout upperBlock;

  private FragmentRateUsBinding(RelativeLayout rootView, TextView dialogRatingButtonFeedbackSubmit,
      TextView dialogRatingButtonNegative, LinearLayout dialogRatingButtons,
      EditText dialogRatingFeedback, LinearLayout dialogRatingFeedbackButtons,
      TextView dialogRatingFeedbackTitle, CustomRatingBar dialogRatingRatingBar,
      TextView dialogRatingTitle, RelativeLayout upperBlock) {
    this.rootView = rootView;
    this.dialogRatingButtonFeedbackSubmit = dialogRatingButtonFeedbackSubmit;
    this.dialogRatingButtonNegative = dialogRatingButtonNegative;
    this.dialogRatingButtons = dialogRatingButtons;
    this.dialogRatingFeedback = dialogRatingFeedback;
    this.dialogRatingFeedbackButtons = dialogRatingFeedbackButtons;
    this.dialogRatingFeedbackTitle = dialogRatingFeedbackTitle;
    this.dialogRatingRatingBar = dialogRatingRatingBar;
    this.dialogRatingTitle = dialogRatingTitle;
    this.upperBlock = upperBlock;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentRateUsBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no parent to build params from and
    // the caller must attach the returned view.
    return inflate(inflater, null, false);
  }

  public static FragmentRateUsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value the layout's own root, which bind
    // needs; addView then attaches it when asked and fails with a NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRateUsBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before findViewById, so at any break id names the view that came
      // back null.
      id = R.id.dialog_rating_button_feedback_submit;
      TextView dialogRatingButtonFeedbackSubmit = rootView.findViewById(id);
      if (dialogRatingButtonFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_rating_button_negative;
      TextView dialogRatingButtonNegative = rootView.findViewById(id);
      if (dialogRatingButtonNegative == null) {
        break missingId;
      }

      id = R.id.dialog_rating_buttons;
      LinearLayout dialogRatingButtons = rootView.findViewById(id);
      if (dialogRatingButtons == null) {
        break missingId;
      }

      id = R.id.dialog_rating_feedback;
      EditText dialogRatingFeedback = rootView.findViewById(id);
      if (dialogRatingFeedback == null) {
        break missingId;
      }

      id = R.id.dialog_rating_feedback_buttons;
      LinearLayout dialogRatingFeedbackButtons = rootView.findViewById(id);
      if (dialogRatingFeedbackButtons == null) {
        break missingId;
      }

      id = R.id.dialog_rating_feedback_title;
      TextView dialogRatingFeedbackTitle = rootView.findViewById(id);
      if (dialogRatingFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.dialog_rating_rating_bar;
      // findViewById is generic, so the result is cast to CustomRatingBar at assignment; a view of
      // another class under this id gives ClassCastException instead of a break.
      CustomRatingBar dialogRatingRatingBar = rootView.findViewById(id);
      if (dialogRatingRatingBar == null) {
        break missingId;
      }

      id = R.id.dialog_rating_title;
      TextView dialogRatingTitle = rootView.findViewById(id);
      if (dialogRatingTitle == null) {
        break missingId;
      }

      id = R.id.upper_block;
      RelativeLayout upperBlock = rootView.findViewById(id);
      if (upperBlock == null) {
        break missingId;
      }

      return new FragmentRateUsBinding((RelativeLayout) rootView, dialogRatingButtonFeedbackSubmit,
          dialogRatingButtonNegative, dialogRatingButtons, dialogRatingFeedback,
          dialogRatingFeedbackButtons, dialogRatingFeedbackTitle, dialogRatingRatingBar,
          dialogRatingTitle, upperBlock);
    }
    // Reached only through a break; the exception carries the resource name so the failure points
    // at the layout instead of at a later field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
