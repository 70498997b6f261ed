// Stand-in for Google Play Billing 1.x (com.android.billingclient:billing), which no registry here serves.
package com.android.billingclient.api;

/** The store's description of one product: its id, price and subscription periods. */
public class SkuDetails {
    private final String sku;
    private final String price;
    private final String subscriptionPeriod;
    private final String freeTrialPeriod;

    /**
     * Play builds it from one JSON string.
     */
    public SkuDetails(String sku, String price, String subscriptionPeriod, String freeTrialPeriod) {
        this.sku = sku;
        this.price = price;
        this.subscriptionPeriod = subscriptionPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
    }

    public String getSku() { return sku; }

    public String getPrice() { return price; }

    public String getSubscriptionPeriod() { return subscriptionPeriod; }

    public String getFreeTrialPeriod() { return freeTrialPeriod; }
}
