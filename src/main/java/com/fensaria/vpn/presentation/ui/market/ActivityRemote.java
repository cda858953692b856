/*
 * Paywall screen that sells the weekly package of the RevenueCat offering "NewSubs". onCreate
 * binds the views, starts a looping scale animation on one image, builds a progress dialog and
 * requests offerings asynchronously. The card and the button only start a purchase once that
 * request has stored the offering. The purchase result is written as a premium flag to
 * preferences. The screen finishes itself only when the "NewSubs" entitlement comes back active.
 */
package com.fensaria.vpn.presentation.ui.market;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.MakePurchaseListener;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;
import com.fensaria.vpn.R;

import androidx.appcompat.app.AppCompatActivity;

import com.fensaria.vpn.presentation.utils.PreferenceUtils;
import es.dmoral.toasty.Toasty;

public class ActivityRemote extends AppCompatActivity {
    private TextView dailyPrice;
    private TextView totalPrice;
    private ImageView close;
    private ImageView imageView;
    private RelativeLayout goButton;
    private ValueAnimator animator;
    private LinearLayout cardAnnual;
    private Dialog load;
    /**
     * Null until onReceived finds "NewSubs". While it is null, both purchase handlers do nothing.
     */
    private Offering offering;


    private ValueAnimator createAnimation() {
        // The scale moves from 0.98 to 1.32 and back every 300 ms, repeating with no end. Scale X
        // and Y use the same value, so the aspect ratio is kept.
        ValueAnimator animator = ValueAnimator.ofFloat(0.98f, 1.32f);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            imageView.setScaleX((Float) animation.getAnimatedValue());
            imageView.setScaleY((Float) animation.getAnimatedValue());

        });
        return animator;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.paywall_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cardAnnual = findViewById(R.id.cardAnnual);
        goButton = findViewById(R.id.goButton);

        dailyPrice = findViewById(R.id.dailyPrice);
        totalPrice = findViewById(R.id.totalPrice);

        imageView = findViewById(R.id.fast);
        close = findViewById(R.id.close);

        animator = createAnimation();
        animator.start();

        // Only builds the progress dialog. makePurchase shows it, and the purchase callbacks
        // dismiss it.
        dialogShow();

        getAvailableProducts();

        cardAnnual.setOnClickListener(view -> {
            // The annual card and the go button both buy the weekly package.
            if (offering != null)makePurchase(offering.getWeekly());
        });

        goButton.setOnClickListener(view -> {
            if (offering != null)makePurchase(offering.getWeekly());
        });

        close.setOnClickListener(v -> finish());
    }

    private void dialogShow() {
        load = new Dialog(this);
        load.requestWindowFeature(Window.FEATURE_NO_TITLE);
        load.setContentView(R.layout.dialog_progress);
        load.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        load.setCancelable(false);
    }

    private void getAvailableProducts() {
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsListener() {
            @Override
            public void onReceived(Offerings offerings) {
                offering = offerings.getOffering("NewSubs");
                if (offering != null) {
                    com.revenuecat.purchases.Package weekly = offering.getWeekly();
                    // Example: "$4.99" gives "4.99", then 4.99 / 7 = 0.712857…, which is cut to
                    // its first three characters, "0.7". The result is shown as "$0.7" followed by
                    // the day string. A comma decimal such as "€4,99" becomes "4.99" before
                    // parsing.
                    String price = weekly.getProduct().getPrice().toString();
                    String priceWithoutSymbol = price.substring(1);
                    priceWithoutSymbol = priceWithoutSymbol.replace(",", ".");
                    double original = Double.parseDouble(priceWithoutSymbol) / 7;
                    String finalese = String.valueOf(original).substring(0, 3);
                    // The first character is taken as the currency symbol, and everything after it
                    // as the number.
                    String symbol = price.substring(0, 1);
                    if (dailyPrice != null) {
                        dailyPrice.setText(symbol + finalese + getString(R.string.day));
                        totalPrice.setText(getString(R.string.total) + " " + weekly.getProduct().getPrice());
                    }
                }
            }

            @Override
            public void onError(PurchasesError purchasesError) {
                Log.d("###", "Error: " + purchasesError);
            }
        });
    }

    private void makePurchase(com.revenuecat.purchases.Package packageOption) {
        // A null package returns before the progress dialog is shown, so nothing waits for a
        // callback.
        if (packageOption == null) return;
        load.show();
        Purchases.getSharedInstance().purchasePackage(this, packageOption, new MakePurchaseListener() {
            @Override
            public void onCompleted(Purchase purchase, PurchaserInfo purchaserInfo) {
                // Looks up the entitlement by the same identifier as the offering.
                EntitlementInfo premium = purchaserInfo.getEntitlements().get("NewSubs");
                if (load != null) load.dismiss();
                // If the entitlement is missing or inactive, the dialog closes but the screen
                // stays open with no message and no change to the flag.
                if (premium != null && premium.isActive()) {
                    Toasty.success(ActivityRemote.this, getResources().getString(R.string.thanksBuy), Toast.LENGTH_SHORT).show();
                    updatePremiumStatus(true);
                    finish();
                }
            }

            @Override
            public void onError(PurchasesError purchasesError, boolean b) {
                Toasty.error(ActivityRemote.this, getResources().getString(R.string.buyUnsuccessful), Toast.LENGTH_SHORT).show();
                // Every purchase error sets the premium flag to false, not only the error that
                // this call caused.
                updatePremiumStatus(false);
                if (load != null) load.dismiss();
            }
        });
    }

    private void updatePremiumStatus(boolean status) {
        PreferenceUtils.setSharedPreference("com.turbo.vpn.free.vpn.isPremium", status);
    }


}
