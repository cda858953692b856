// Stand-in for Google Play Billing's BillingClient (billing service; plain stand-in, always unpaid).
// Answers on the main thread like the real client; the products come from /standin/store.json.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Connects to nothing: startConnection always reports OK and no disconnect is ever reported, while
 * the real client binds to the Play billing service and can fail to set up or lose the connection.
 */
public class BillingClient {

    public interface SkuType {
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int OK = 0;
        int ERROR = 6;
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void endConnection() {
    }

    /**
     * Answers even before startConnection, unlike the real client, which then reports
     * SERVICE_DISCONNECTED; an unreadable catalogue gives ERROR with an empty list.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> skuDetailsList = new ArrayList<>();
        BillingResult result = new BillingResult(BillingResponseCode.OK);
        try {
            JSONArray products = new JSONObject(readStore()).getJSONArray("products");
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                if (params.getSkusList().contains(product.getString("productId"))
                        && params.getSkuType().equals(product.getString("type"))) {
                    skuDetailsList.add(new SkuDetails(product.toString()));
                }
            }
        } catch (JSONException | IOException e) {
            result = new BillingResult(BillingResponseCode.ERROR);
        }
        BillingResult billingResult = result;
        mainHandler.post(() -> listener.onSkuDetailsResponse(billingResult, skuDetailsList));
    }

    private static String readStore() throws IOException {
        InputStream stream = BillingClient.class.getResourceAsStream("/standin/store.json");
        if (stream == null) {
            throw new IOException("/standin/store.json not found");
        }
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
        }
        return text.toString();
    }

    public static final class Builder {
        private Builder() {
        }

        // The stand-in never reports a purchase, so the listener is not kept.
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }
}
