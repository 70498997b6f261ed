// Stand-in for Google Play Billing 1.x (com.android.billingclient:billing), which no registry here serves.
package com.android.billingclient.api;

/** One bought product: its id, the store's token for the purchase and the store's signature. */
public class Purchase {
    private final String sku;
    private final String purchaseToken;
    private final String signature;

    /**
     * Play builds a Purchase from its JSON and signature.
     */
    public Purchase(String sku, String purchaseToken, String signature) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.signature = signature;
    }

    public String getSku() { return sku; }

    public String getPurchaseToken() { return purchaseToken; }

    public String getSignature() { return signature; }
}
