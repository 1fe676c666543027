/* Stand-in for Google Play's billing library: see BillingClient. */
package com.android.billingclient.api;

public class Purchase {
    private final String mSku;

    Purchase(String sku) {
        mSku = sku;
    }

    public String getSku() {
        return mSku;
    }
}
