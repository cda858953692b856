/*
 * Gives typed access to a check box, a flag image, title, description and price text views, an
 * animation view and a content row, for a layout inflated straight into a caller-supplied parent.
 * inflate adds the layout's views to the parent and then hands the parent to bind. bind looks each
 * child up by id and throws on the first one it cannot find, so the binding's root is the parent
 * itself.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fensaria.vpn.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ItemSelectionBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the parent group rather than a view
   * created from the layout.
   */
  private final View rootView;

  public final CheckBox imgCheck;

  public final ImageView imgFlag;

  public final TextView tvDescription;

  public final TextView tvPrice;

  public final LottieAnimationView tvRec;

  public final TextView tvTitle;

  public final LinearLayout viewContent;

  private ItemSelectionBinding(View rootView, CheckBox imgCheck, ImageView imgFlag,
      TextView tvDescription, TextView tvPrice, LottieAnimationView tvRec, TextView tvTitle,
      LinearLayout viewContent) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgFlag = imgFlag;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvRec = tvRec;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemSelectionBinding bind(View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found; for
    // example, if only tv_price is absent, the first three lookups succeed and the error names
    // tv_price.
    missingId: {
      id = R.id.img_check;
      CheckBox imgCheck = (CheckBox) rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_flag;
      ImageView imgFlag = (ImageView) rootView.findViewById(id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_Rec;
      LottieAnimationView tvRec = (LottieAnimationView) rootView.findViewById(id);
      if (tvRec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = (LinearLayout) rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      return new ItemSelectionBinding(rootView, imgCheck, imgFlag, tvDescription, tvPrice, tvRec,
          tvTitle, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this call attaches the inflated views to it, which is why bind
    // searches the parent.
    inflater.inflate(R.layout.item_selection, parent);
    return bind(parent);
  }
}
