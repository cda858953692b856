/*
 * Gives typed access to the views of the fragment_open_connect layout, whose root is a
 * FrameLayout. inflate builds the tree and hands its root to bind. bind looks up each required id
 * in a fixed order and stores the results through the private constructor into public final
 * fields. It also wraps the trafficL include in a LayoutTrafficBinding. The first absent id stops
 * the lookups and is reported in a NullPointerException, so a partly filled binding is never
 * returned.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.kikt.view.CustomRatingBar;
import com.fensaria.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentOpenConnectBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout there before the constructor runs.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adViewContainers;

  @NonNull
  public final CardView btnConnect;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final TextView dialogRatingTitle;

  @NonNull
  public final LinearLayout genel;

  @NonNull
  public final LottieAnimationView more;

  @NonNull
  public final RelativeLayout moreBlock;

  @NonNull
  public final TextView moreTitle;

  @NonNull
  public final LottieAnimationView prems;

  /**
   * Typed as the imported CustomRatingBar class; the assignment in bind casts the lookup result,
   * so a view of an unrelated class under raitingBars fails with ClassCastException.
   */
  @NonNull
  public final CustomRatingBar raitingBars;

  @NonNull
  public final LinearLayout servers;

  @NonNull
  public final TextView severssName;

  @NonNull
  public final RelativeLayout shareBlock;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final LottieAnimationView timer;

  @NonNull
  public final RelativeLayout timerBlock;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final RelativeLayout title;

  /**
   * Holds the nested binding for the view with id trafficL rather than that view itself.
   */
  @NonNull
  public final LayoutTrafficBinding trafficL;

  @NonNull
  public final TextView tvPrem;

  @NonNull
  public final RelativeLayout upperBlock;

  /**
   * Private so that only bind, after null-checking each view, can construct an instance.
   */
  private FragmentOpenConnectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adViewContainers, @NonNull CardView btnConnect,
      @NonNull ImageButton btnLeft, @NonNull TextView dialogRatingTitle,
      @NonNull LinearLayout genel, @NonNull LottieAnimationView more,
      @NonNull RelativeLayout moreBlock, @NonNull TextView moreTitle,
      @NonNull LottieAnimationView prems, @NonNull CustomRatingBar raitingBars,
      @NonNull LinearLayout servers, @NonNull TextView severssName,
      @NonNull RelativeLayout shareBlock, @NonNull TextView shareTitle,
      @NonNull LottieAnimationView timer, @NonNull RelativeLayout timerBlock,
      @NonNull TextView timerText, @NonNull RelativeLayout title, @NonNull LayoutTrafficBinding trafficL,
      @NonNull TextView tvPrem, @NonNull RelativeLayout upperBlock) {
    this.rootView = rootView;
    this.adViewContainers = adViewContainers;
    this.btnConnect = btnConnect;
    this.btnLeft = btnLeft;
    this.dialogRatingTitle = dialogRatingTitle;
    this.genel = genel;
    this.more = more;
    this.moreBlock = moreBlock;
    this.moreTitle = moreTitle;
    this.prems = prems;
    this.raitingBars = raitingBars;
    this.servers = servers;
    this.severssName = severssName;
    this.shareBlock = shareBlock;
    this.shareTitle = shareTitle;
    this.timer = timer;
    this.timerBlock = timerBlock;
    this.timerText = timerText;
    this.title = title;
    this.trafficL = trafficL;
    this.tvPrem = tvPrem;
    this.upperBlock = upperBlock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent supplies only layout parameters during inflation. The root is attached by
   * addView after inflation and before bind, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentOpenConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_open_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses a labelled block: each step records the id, looks it up anywhere under rootView, and
   * breaks out on null. The block's last statement returns, so the code after it runs only when a
   * lookup failed.
   */
  @NonNull
  public static FragmentOpenConnectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recording the id first means that a null result here leaves id equal to
      // R.id.adView_containers for the error message.
      id = R.id.adView_containers;
      FrameLayout adViewContainers = rootView.findViewById(id);
      if (adViewContainers == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      CardView btnConnect = rootView.findViewById(id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      ImageButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.dialog_rating_title;
      TextView dialogRatingTitle = rootView.findViewById(id);
      if (dialogRatingTitle == null) {
        break missingId;
      }

      id = R.id.genel;
      LinearLayout genel = rootView.findViewById(id);
      if (genel == null) {
        break missingId;
      }

      id = R.id.more;
      LottieAnimationView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_block;
      RelativeLayout moreBlock = rootView.findViewById(id);
      if (moreBlock == null) {
        break missingId;
      }

      id = R.id.more_title;
      TextView moreTitle = rootView.findViewById(id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.prems;
      LottieAnimationView prems = rootView.findViewById(id);
      if (prems == null) {
        break missingId;
      }

      id = R.id.raitingBars;
      CustomRatingBar raitingBars = rootView.findViewById(id);
      if (raitingBars == null) {
        break missingId;
      }

      id = R.id.servers;
      LinearLayout servers = rootView.findViewById(id);
      if (servers == null) {
        break missingId;
      }

      id = R.id.severss_name;
      TextView severssName = rootView.findViewById(id);
      if (severssName == null) {
        break missingId;
      }

      id = R.id.share_block;
      RelativeLayout shareBlock = rootView.findViewById(id);
      if (shareBlock == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = rootView.findViewById(id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.timer;
      LottieAnimationView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_block;
      RelativeLayout timerBlock = rootView.findViewById(id);
      if (timerBlock == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = rootView.findViewById(id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Fetched as a plain View because the next step turns it into a LayoutTrafficBinding; the
      // null check comes first so an absent include is reported under trafficL.
      id = R.id.trafficL;
      View trafficL = rootView.findViewById(id);
      if (trafficL == null) {
        break missingId;
      }
      // This nested bind runs before tvPrem and upper_block are checked, so it executes even if
      // one of those is later found missing.
      LayoutTrafficBinding binding_trafficL = LayoutTrafficBinding.bind(trafficL);

      id = R.id.tvPrem;
      TextView tvPrem = rootView.findViewById(id);
      if (tvPrem == null) {
        break missingId;
      }

      id = R.id.upper_block;
      RelativeLayout upperBlock = rootView.findViewById(id);
      if (upperBlock == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the FrameLayout cast throws ClassCastException
      // if the layout's root is of another type.
      return new FragmentOpenConnectBinding((FrameLayout) rootView, adViewContainers, btnConnect,
          btnLeft, dialogRatingTitle, genel, more, moreBlock, moreTitle, prems, raitingBars,
          servers, severssName, shareBlock, shareTitle, timer, timerBlock, timerText, title,
          binding_trafficL, tvPrem, upperBlock);
    }
    // Converts the recorded id to its resource name; for example, a missing timer_block yields a
    // message ending in :id/timer_block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
