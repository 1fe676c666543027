/*
 * Stand-in for Google Play's billing client (com.android.billingclient, 1.x API): the Play Store it asks can't be
 * reached here. It has only the members the app calls, and answers every purchase unpaid; only a test's own call
 * to setPurchasedForTest may make it answer paid.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

public class BillingClient {
    private static String sPurchasedSku;

    private final PurchasesUpdatedListener mListener;

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static final class BillingResponse {
        public static final int OK = 0;
        public static final int ITEM_UNAVAILABLE = 4;
    }

    public static final class Builder {
        private PurchasesUpdatedListener mListener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(mListener);
        }
    }

    private BillingClient(PurchasesUpdatedListener listener) {
        mListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests only: the stand-in then answers the purchase of this sku as paid. */
    public static void setPurchasedForTest(String sku) {
        sPurchasedSku = sku;
    }

    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(BillingResponse.OK);
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (params.getSku().equals(sPurchasedSku)) {
            mListener.onPurchasesUpdated(BillingResponse.OK, Collections.singletonList(new Purchase(params.getSku())));
            return BillingResponse.OK;
        }
        mListener.onPurchasesUpdated(BillingResponse.ITEM_UNAVAILABLE, null);
        return BillingResponse.ITEM_UNAVAILABLE;
    }
}
