// Stand-in for Google Play Billing 1.x (com.android.billingclient:billing), which no registry here serves.
// It answers as a store where nothing is paid: connecting works, SKU details come only from a catalogue
// a test sets (none: an empty list), the purchase history is empty and a purchase flow ends as cancelled.
// Only a test's own call (addPurchaseForTest) adds a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BillingClient {
    /** The response codes of Play Billing 1.x. */
    public static final class BillingResponse {
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponse() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    private static final Map<String, List<SkuDetails>> CATALOGUE = new HashMap<>();
    private static final Map<String, List<Purchase>> PURCHASES = new HashMap<>();
    private static final List<StoreClient> CONNECTED = new ArrayList<>();

    /**
     * Unlike the library's BillingClient, this one declares no endConnection, consumeAsync or
     * queryPurchases, so a built client stays in CONNECTED until disconnectForTest or resetForTest
     * removes it.
     */
    public abstract void startConnection(BillingClientStateListener listener);

    public abstract boolean isReady();

    public abstract void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract int launchBillingFlow(Activity activity, BillingFlowParams params);

    public static Builder newBuilder(Context context) {
        // The context is ignored in this stub, so a null one passes; the library's builder keeps
        // it, and its build() rejects a null context as well as a null listener.
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("A PurchasesUpdatedListener is required");
            return new StoreClient(listener);
        }
    }

    /** Test hook: the products of one type the store offers (replaces the earlier ones of that type). */
    public static synchronized void setSkuDetailsForTest(String skuType, List<SkuDetails> details) {
        CATALOGUE.put(skuType, new ArrayList<>(details));
    }

    /**
     * Test hook: the user pays for a product. The purchase joins the history of its type and every
     * connected client hears onPurchasesUpdated(OK, [purchase]) on the main thread.
     */
    public static void addPurchaseForTest(String skuType, final Purchase purchase) {
        List<StoreClient> clients;
        synchronized (BillingClient.class) {
            historyOf(skuType).add(purchase);
            clients = new ArrayList<>(CONNECTED);
        }
        for (final StoreClient client : clients) {
            post(new Runnable() {
                @Override
                public void run() {
                    client.purchasesListener.onPurchasesUpdated(BillingResponse.OK, new ArrayList<>(Collections.singletonList(purchase)));
                }
            });
        }
    }

    /** Test hook: the store service drops every connection (onBillingServiceDisconnected). */
    public static void disconnectForTest() {
        List<StoreClient> clients;
        synchronized (BillingClient.class) {
            clients = new ArrayList<>(CONNECTED);
            CONNECTED.clear();
        }
        for (final StoreClient client : clients) {
            client.ready = false;
            post(new Runnable() {
                @Override
                public void run() {
                    client.stateListener.onBillingServiceDisconnected();
                }
            });
        }
    }

    /** Test hook: no catalogue, no purchases, no connections. */
    public static synchronized void resetForTest() {
        // Clients built earlier keep ready set to true after a reset, so their queries still
        // answer OK against the emptied catalogue and history. They no longer hear
        // addPurchaseForTest or disconnectForTest until startConnection adds them to CONNECTED
        // again.
        CATALOGUE.clear();
        PURCHASES.clear();
        CONNECTED.clear();
    }

    private static List<Purchase> historyOf(String skuType) {
        List<Purchase> history = PURCHASES.get(skuType);
        if (history == null) {
            history = new ArrayList<>();
            PURCHASES.put(skuType, history);
        }
        return history;
    }

    private static SkuDetails findSku(String skuType, String sku) {
        List<SkuDetails> offered = CATALOGUE.get(skuType);
        if (offered == null) return null;
        for (SkuDetails details : offered) {
            if (details.getSku().equals(sku)) return details;
        }
        return null;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static final class StoreClient extends BillingClient {
        final PurchasesUpdatedListener purchasesListener;
        BillingClientStateListener stateListener;
        volatile boolean ready;

        StoreClient(PurchasesUpdatedListener purchasesListener) {
            this.purchasesListener = purchasesListener;
        }

        @Override
        public void startConnection(final BillingClientStateListener listener) {
            stateListener = listener;
            synchronized (BillingClient.class) {
                if (!CONNECTED.contains(this)) CONNECTED.add(this);
            }
            ready = true;
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onBillingSetupFinished(BillingResponse.OK);
                }
            });
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void queryPurchaseHistoryAsync(String skuType, final PurchaseHistoryResponseListener listener) {
            final int code = ready ? BillingResponse.OK : BillingResponse.SERVICE_DISCONNECTED;
            final List<Purchase> history;
            synchronized (BillingClient.class) {
                history = ready ? new ArrayList<>(historyOf(skuType)) : null;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onPurchaseHistoryResponse(code, history);
                }
            });
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
            final int code = ready ? BillingResponse.OK : BillingResponse.SERVICE_DISCONNECTED;
            final List<SkuDetails> found = ready ? new ArrayList<SkuDetails>() : null;
            if (ready) {
                synchronized (BillingClient.class) {
                    for (String sku : params.getSkusList()) {
                        SkuDetails details = findSku(params.getSkuType(), sku);
                        if (details != null) found.add(details);
                    }
                }
            }
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onSkuDetailsResponse(code, found);
                }
            });
        }

        /**
         * Nobody pays here: an unknown product answers ITEM_UNAVAILABLE, an owned one ITEM_ALREADY_OWNED,
         * any other flow ends as USER_CANCELED. The code is returned and also sent to the listener.
         */
        @Override
        public int launchBillingFlow(Activity activity, BillingFlowParams params) {
            final int code;
            synchronized (BillingClient.class) {
                if (!ready) code = BillingResponse.SERVICE_DISCONNECTED;
                else if (findSku(params.getSkuType(), params.getSku()) == null) code = BillingResponse.ITEM_UNAVAILABLE;
                else if (owns(params.getSkuType(), params.getSku())) code = BillingResponse.ITEM_ALREADY_OWNED;
                else code = BillingResponse.USER_CANCELED;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    purchasesListener.onPurchasesUpdated(code, null);
                }
            });
            return code;
        }

        private static boolean owns(String skuType, String sku) {
            for (Purchase purchase : historyOf(skuType)) {
                if (purchase.getSku().equals(sku)) return true;
            }
            return false;
        }
    }
}
