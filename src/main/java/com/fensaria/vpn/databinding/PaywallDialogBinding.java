/*
 * Binds a dialog layout whose root RelativeLayout holds twenty-one child views: five text views,
 * seven image views, six linear layouts, two relative layouts and one ripple layout. Both inflate
 * overloads build the layout unattached, optionally add it to the parent, and pass it to bind.
 * bind looks the children up one by one in a fixed order. It either returns a binding holding all
 * of them or throws a NullPointerException naming the first id not found, so a partly filled
 * binding is never produced.
 */
package com.fensaria.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.fensaria.vpn.R;

import androidx.viewbinding.ViewBinding;

public final class PaywallDialogBinding implements ViewBinding {
  /**
   * The root RelativeLayout, distinct from the nested RelativeLayout children downloadAds and
   * goButton.
   */
  private final RelativeLayout rootView;

  /**
   * Holds the view found under R.id.özellik; the field name differs from the id name, so searching
   * the layout for the field name will not find it.
   */
  public final LinearLayout Zellik;

  public final ImageView addAccount;

  public final LinearLayout adsDownload;

  public final TextView baslik;

  public final LinearLayout cardAnnual;

  public final ImageView close;

  public final TextView dailyPrice;

  public final RelativeLayout downloadAds;

  public final ImageView fast;

  public final RelativeLayout goButton;

  public final ImageView item1;

  public final ImageView item12;

  public final ImageView item123;

  public final ImageView item13;

  public final LinearLayout premiumDonwload;

  public final LinearLayout servera;

  public final LinearLayout servers;

  public final TextView severssName;

  /**
   * Ripple wrapper from the material ripple library; the binding only stores it and attaches no
   * listeners.
   */
  public final MaterialRippleLayout showAds;

  public final TextView totalPrice;

  public final TextView tryButton;

  /**
   * Receives views that bind has already checked as non-null, in the same order as the lookups;
   * the constructor is private, so bind is the only way to build an instance.
   */
  private PaywallDialogBinding(RelativeLayout rootView, LinearLayout Zellik, ImageView addAccount,
      LinearLayout adsDownload, TextView baslik, LinearLayout cardAnnual, ImageView close,
      TextView dailyPrice, RelativeLayout downloadAds, ImageView fast, RelativeLayout goButton,
      ImageView item1, ImageView item12, ImageView item123, ImageView item13,
      LinearLayout premiumDonwload, LinearLayout servera, LinearLayout servers,
      TextView severssName, MaterialRippleLayout showAds, TextView totalPrice, TextView tryButton) {
    this.rootView = rootView;
    this.Zellik = Zellik;
    this.addAccount = addAccount;
    this.adsDownload = adsDownload;
    this.baslik = baslik;
    this.cardAnnual = cardAnnual;
    this.close = close;
    this.dailyPrice = dailyPrice;
    this.downloadAds = downloadAds;
    this.fast = fast;
    this.goButton = goButton;
    this.item1 = item1;
    this.item12 = item12;
    this.item123 = item123;
    this.item13 = item13;
    this.premiumDonwload = premiumDonwload;
    this.servera = servera;
    this.servers = servers;
    this.severssName = severssName;
    this.showAds = showAds;
    this.totalPrice = totalPrice;
    this.tryButton = tryButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PaywallDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaywallDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the parent can still supply layout parameters; attachToParent true
    // with a null parent makes the addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.paywall_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaywallDialogBinding bind(View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order down to tryButton; if close and tryButton are both absent, the
      // five lookups before close succeed and the error names close, never tryButton.
      id = R.id.özellik;
      LinearLayout Zellik = (LinearLayout) rootView.findViewById(id);
      if (Zellik == null) {
        break missingId;
      }

      id = R.id.addAccount;
      ImageView addAccount = (ImageView) rootView.findViewById(id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.adsDownload;
      LinearLayout adsDownload = (LinearLayout) rootView.findViewById(id);
      if (adsDownload == null) {
        break missingId;
      }

      id = R.id.baslik;
      TextView baslik = (TextView) rootView.findViewById(id);
      if (baslik == null) {
        break missingId;
      }

      id = R.id.cardAnnual;
      LinearLayout cardAnnual = (LinearLayout) rootView.findViewById(id);
      if (cardAnnual == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dailyPrice;
      TextView dailyPrice = (TextView) rootView.findViewById(id);
      if (dailyPrice == null) {
        break missingId;
      }

      id = R.id.downloadAds;
      RelativeLayout downloadAds = (RelativeLayout) rootView.findViewById(id);
      if (downloadAds == null) {
        break missingId;
      }

      id = R.id.fast;
      ImageView fast = (ImageView) rootView.findViewById(id);
      if (fast == null) {
        break missingId;
      }

      id = R.id.goButton;
      RelativeLayout goButton = (RelativeLayout) rootView.findViewById(id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.item1;
      ImageView item1 = (ImageView) rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      // item12, item123 and item13 are looked up in this written order, not in numeric order, so
      // whichever is first missing in this sequence is the one reported.
      id = R.id.item12;
      ImageView item12 = (ImageView) rootView.findViewById(id);
      if (item12 == null) {
        break missingId;
      }

      id = R.id.item123;
      ImageView item123 = (ImageView) rootView.findViewById(id);
      if (item123 == null) {
        break missingId;
      }

      id = R.id.item13;
      ImageView item13 = (ImageView) rootView.findViewById(id);
      if (item13 == null) {
        break missingId;
      }

      id = R.id.premiumDonwload;
      LinearLayout premiumDonwload = (LinearLayout) rootView.findViewById(id);
      if (premiumDonwload == null) {
        break missingId;
      }

      id = R.id.servera;
      LinearLayout servera = (LinearLayout) rootView.findViewById(id);
      if (servera == null) {
        break missingId;
      }

      id = R.id.servers;
      LinearLayout servers = (LinearLayout) rootView.findViewById(id);
      if (servers == null) {
        break missingId;
      }

      // The id is severss_name while the field is severssName, the same underscore-to-camel-case
      // pairing used by the other ids.
      id = R.id.severss_name;
      TextView severssName = (TextView) rootView.findViewById(id);
      if (severssName == null) {
        break missingId;
      }

      id = R.id.showAds;
      MaterialRippleLayout showAds = (MaterialRippleLayout) rootView.findViewById(id);
      if (showAds == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = (TextView) rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tryButton;
      TextView tryButton = (TextView) rootView.findViewById(id);
      if (tryButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twenty-one children are found, so a root
      // of another type fails with a ClassCastException instead of the missing-view error.
      return new PaywallDialogBinding((RelativeLayout) rootView, Zellik, addAccount, adsDownload,
          baslik, cardAnnual, close, dailyPrice, downloadAds, fast, goButton, item1, item12, item123,
          item13, premiumDonwload, servera, servers, severssName, showAds, totalPrice, tryButton);
    }
    // Converts the failed id to its full resource name for the message; the NullPointerException
    // thrown here signals a layout lacking a required view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
