/*
 * Holds typed references to the views of the fragment_connect layout, so callers can reach them
 * without repeated lookups. Instances come only from the static methods: inflate builds the view
 * tree and passes its root to bind. bind looks up each required id under that root in a fixed
 * order and stores every view it finds in a public final field through the private constructor.
 * The traffic child is wrapped in its own LayoutTrafficBinding. If any id is absent, bind throws a
 * NullPointerException naming that id instead of returning a partly filled binding.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fensaria.vpn.R;
import com.fensaria.vpn.presentation.widget.SelectionItemView;

import androidx.viewbinding.ViewBinding;

public final class FragmentConnectBinding implements ViewBinding {
  /**
   * The view passed to bind, which casts it to ConstraintLayout before the constructor runs, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainers;

  @NonNull
  public final LottieAnimationView ads;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final CardView btnConnect;

  /**
   * Declared with the custom SelectionItemView type, and findViewById's result is cast on
   * assignment in bind, so a view under this id of an unrelated class fails with
   * ClassCastException instead of being stored.
   */
  @NonNull
  public final SelectionItemView btnServers;

  @NonNull
  public final TextView changesText;

  @NonNull
  public final ConstraintLayout connectBtn;

  @NonNull
  public final TextView connectDetail;

  @NonNull
  public final LinearLayout connectionDetailBlock;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView expandsaServer;

  @NonNull
  public final ImageView expandssServer;

  @NonNull
  public final LottieAnimationView fast;

  @NonNull
  public final RelativeLayout goPremHome;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView prem;

  @NonNull
  public final LinearLayout premText;

  @NonNull
  public final LottieAnimationView prems;

  @NonNull
  public final ImageView secureImg;

  @NonNull
  public final LinearLayout secureLayout;

  @NonNull
  public final TextView secureText;

  @NonNull
  public final LinearLayout servera;

  @NonNull
  public final LinearLayout servers;

  @NonNull
  public final LinearLayout serversLayout;

  @NonNull
  public final LinearLayout serversaLayout;

  @NonNull
  public final TextView seversaName;

  @NonNull
  public final TextView severssName;

  @NonNull
  public final RelativeLayout showRew;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout tet;

  /**
   * Holds a nested binding built from the view found under the traffic id, not the raw view, so
   * that view's children are reached through this object.
   */
  @NonNull
  public final LayoutTrafficBinding traffic;

  @NonNull
  public final TextView tvState;

  /**
   * Typed as plain View, so the lookup accepts any View subclass carrying this id; only its
   * presence is checked.
   */
  @NonNull
  public final View viewProgress;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * each final field is assigned exactly once here and never changes afterward.
   */
  private FragmentConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainers, @NonNull LottieAnimationView ads,
      @NonNull ImageView backImage, @NonNull CardView btnConnect,
      @NonNull SelectionItemView btnServers, @NonNull TextView changesText,
      @NonNull ConstraintLayout connectBtn, @NonNull TextView connectDetail,
      @NonNull LinearLayout connectionDetailBlock, @NonNull FrameLayout container,
      @NonNull ImageView expandsaServer, @NonNull ImageView expandssServer,
      @NonNull LottieAnimationView fast, @NonNull RelativeLayout goPremHome,
      @NonNull LottieAnimationView lottie, @NonNull LottieAnimationView prem,
      @NonNull LinearLayout premText, @NonNull LottieAnimationView prems,
      @NonNull ImageView secureImg, @NonNull LinearLayout secureLayout,
      @NonNull TextView secureText, @NonNull LinearLayout servera, @NonNull LinearLayout servers,
      @NonNull LinearLayout serversLayout, @NonNull LinearLayout serversaLayout,
      @NonNull TextView seversaName, @NonNull TextView severssName,
      @NonNull RelativeLayout showRew, @NonNull LinearLayout statusLayout,
      @NonNull TextView statusText, @NonNull LinearLayout tet,
      @NonNull LayoutTrafficBinding traffic, @NonNull TextView tvState,
      @NonNull View viewProgress) {
    this.rootView = rootView;
    this.adViewContainers = adViewContainers;
    this.ads = ads;
    this.backImage = backImage;
    this.btnConnect = btnConnect;
    this.btnServers = btnServers;
    this.changesText = changesText;
    this.connectBtn = connectBtn;
    this.connectDetail = connectDetail;
    this.connectionDetailBlock = connectionDetailBlock;
    this.container = container;
    this.expandsaServer = expandsaServer;
    this.expandssServer = expandssServer;
    this.fast = fast;
    this.goPremHome = goPremHome;
    this.lottie = lottie;
    this.prem = prem;
    this.premText = premText;
    this.prems = prems;
    this.secureImg = secureImg;
    this.secureLayout = secureLayout;
    this.secureText = secureText;
    this.servera = servera;
    this.servers = servers;
    this.serversLayout = serversLayout;
    this.serversaLayout = serversaLayout;
    this.seversaName = seversaName;
    this.severssName = severssName;
    this.showRew = showRew;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.tet = tet;
    this.traffic = traffic;
    this.tvState = tvState;
    this.viewProgress = viewProgress;
  }

  /**
   * Returns the root given to bind, narrowed to ConstraintLayout from the View type that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflater has no parent from which to build
   * layout parameters for the root.
   */
  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach set to false, so parent only supplies layout parameters and
   * the call returns the layout root rather than the parent. Attaching, when requested, is done
   * separately with addView before bind, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * The lookups sit inside the labelled block missingId: each step records the id it is about to
   * look up and breaks out if findViewById returns null. findViewById searches the root and all
   * its descendants, so nesting depth does not matter, and with duplicate ids the first match in
   * the tree is taken. The block ends in a return, so the code after it runs only when a lookup
   * failed.
   */
  @NonNull
  public static FragmentConnectBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value is still readable after a break, where it names
    // the failing lookup.
    int id;
    missingId: {
      // Assigning the id before the lookup means that a null result here leaves id equal to
      // R.id.adView_containers for the error message.
      id = R.id.adView_containers;
      FrameLayout adViewContainers = rootView.findViewById(id);
      if (adViewContainers == null) {
        break missingId;
      }

      id = R.id.ads;
      LottieAnimationView ads = rootView.findViewById(id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      CardView btnConnect = rootView.findViewById(id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnServers;
      SelectionItemView btnServers = rootView.findViewById(id);
      if (btnServers == null) {
        break missingId;
      }

      id = R.id.changes_text;
      TextView changesText = rootView.findViewById(id);
      if (changesText == null) {
        break missingId;
      }

      id = R.id.connect_btn;
      ConstraintLayout connectBtn = rootView.findViewById(id);
      if (connectBtn == null) {
        break missingId;
      }

      id = R.id.connect_detail;
      TextView connectDetail = rootView.findViewById(id);
      if (connectDetail == null) {
        break missingId;
      }

      id = R.id.connection_detail_block;
      LinearLayout connectionDetailBlock = rootView.findViewById(id);
      if (connectionDetailBlock == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.expandsa_server;
      ImageView expandsaServer = rootView.findViewById(id);
      if (expandsaServer == null) {
        break missingId;
      }

      id = R.id.expandss_server;
      ImageView expandssServer = rootView.findViewById(id);
      if (expandssServer == null) {
        break missingId;
      }

      id = R.id.fast;
      LottieAnimationView fast = rootView.findViewById(id);
      if (fast == null) {
        break missingId;
      }

      id = R.id.go_prem_home;
      RelativeLayout goPremHome = rootView.findViewById(id);
      if (goPremHome == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.prem;
      LottieAnimationView prem = rootView.findViewById(id);
      if (prem == null) {
        break missingId;
      }

      id = R.id.premText;
      LinearLayout premText = rootView.findViewById(id);
      if (premText == null) {
        break missingId;
      }

      id = R.id.prems;
      LottieAnimationView prems = rootView.findViewById(id);
      if (prems == null) {
        break missingId;
      }

      id = R.id.secureImg;
      ImageView secureImg = rootView.findViewById(id);
      if (secureImg == null) {
        break missingId;
      }

      id = R.id.secure_layout;
      LinearLayout secureLayout = rootView.findViewById(id);
      if (secureLayout == null) {
        break missingId;
      }

      id = R.id.secure_text;
      TextView secureText = rootView.findViewById(id);
      if (secureText == null) {
        break missingId;
      }

      id = R.id.servera;
      LinearLayout servera = rootView.findViewById(id);
      if (servera == null) {
        break missingId;
      }

      id = R.id.servers;
      LinearLayout servers = rootView.findViewById(id);
      if (servers == null) {
        break missingId;
      }

      id = R.id.servers_layout;
      LinearLayout serversLayout = rootView.findViewById(id);
      if (serversLayout == null) {
        break missingId;
      }

      id = R.id.serversa_layout;
      LinearLayout serversaLayout = rootView.findViewById(id);
      if (serversaLayout == null) {
        break missingId;
      }

      id = R.id.seversa_name;
      TextView seversaName = rootView.findViewById(id);
      if (seversaName == null) {
        break missingId;
      }

      id = R.id.severss_name;
      TextView severssName = rootView.findViewById(id);
      if (severssName == null) {
        break missingId;
      }

      id = R.id.show_rew;
      RelativeLayout showRew = rootView.findViewById(id);
      if (showRew == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tet;
      LinearLayout tet = rootView.findViewById(id);
      if (tet == null) {
        break missingId;
      }

      // Fetched as a plain View and null-checked before binding, so an absent include is reported
      // under this id. LayoutTrafficBinding.bind then runs at once, before tvState and
      // viewProgress are checked.
      id = R.id.traffic;
      View trafficView = rootView.findViewById(id);
      if (trafficView == null) {
        break missingId;
      }
      LayoutTrafficBinding traffic = LayoutTrafficBinding.bind(trafficView);

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when no break was taken, so every argument is non-null.
      return new FragmentConnectBinding((ConstraintLayout) rootView, adViewContainers, ads,
          backImage, btnConnect, btnServers, changesText, connectBtn, connectDetail,
          connectionDetailBlock, container, expandsaServer, expandssServer, fast, goPremHome, lottie,
          prem, premText, prems, secureImg, secureLayout, secureText, servera, servers,
          serversLayout, serversaLayout, seversaName, severssName, showRew, statusLayout, statusText,
          tet, traffic, tvState, viewProgress);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // btnConnect were absent, id would still hold R.id.btnConnect and the message would end in
    // :id/btnConnect.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
