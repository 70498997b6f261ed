// Stand-in for the project's deployed Cloud Functions (createDevice, shareWebCamera, eventNotify,
// manualCloudCleaner, validatePurchase), which run on Firebase's servers and are not in this code.
package com.google.firebase.functions;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * The server side of the callables, run in-process on the main thread as the signed-in user,
 * working on the database stand-in. Pushes go out through the messaging stand-in; purchases are
 * checked with the billing stand-in's store, as the real function asks Google Play.
 */
final class CloudFunctions {
    private CloudFunctions() {
    }

    static Task<Object> run(FirebaseFunctions functions, String name, Map<?, ?> params, String uid) {
        if ("validatePurchase".equals(name)) return validatePurchase(params, uid);
        return FirebaseApp.taskOnMainThread(() -> {
            if (uid == null) throw new FirebaseException("UNAUTHENTICATED: sign in first");
            switch (name) {
                case "createDevice": return createDevice(params, uid);
                case "shareWebCamera": return shareWebCamera(params, uid);
                case "eventNotify": return eventNotify(functions, params);
                case "manualCloudCleaner": return manualCloudCleaner(params);
                default: throw new FirebaseException("NOT_FOUND: there is no function " + name);
            }
        });
    }

    /** devices/{uuid} owned by the caller, linked at users/{uid}/devices/{uuid}; answers the device with its uuid. */
    private static Object createDevice(Map<?, ?> params, String uid) throws FirebaseException {
        if (!(params.get("qbUserID") instanceof Number)) throw invalid("qbUserID");
        String uuid = UUID.randomUUID().toString();
        Map<String, Object> settings = new HashMap<>();
        settings.put("name", String.valueOf(params.get("name")));
        settings.put("isOnlineStatus", true);
        Map<String, Object> device = new HashMap<>();
        device.put("owner", uid);
        device.put("deviceType", text(params, "deviceType"));
        device.put("qbUserID", ((Number) params.get("qbUserID")).longValue());
        device.put("isOnline", true);
        device.put("lastUpdatedTime", System.currentTimeMillis());
        device.put("cameraSettings", settings);
        Map<String, Object> update = new HashMap<>();
        update.put("devices/" + uuid, device);
        update.put("users/" + uid + "/devices/" + uuid, true);
        root().updateChildren(update);
        HashMap<String, Object> answer = new HashMap<>(device);
        answer.put("uuid", uuid);
        return answer;
    }

    /** Records a share of the device at shares/{id} and answers that id (the web page's address). */
    private static Object shareWebCamera(Map<?, ?> params, String uid) throws FirebaseException {
        String deviceId = text(params, "deviceID");
        if (!root().child("devices").child(deviceId).readNow().exists()) throw notFound(deviceId);
        DatabaseReference share = root().child("shares").push();
        Map<String, Object> value = new HashMap<>();
        value.put("deviceID", deviceId);
        value.put("sharedBy", uid);
        value.put("createdAt", System.currentTimeMillis());
        share.setValue(value);
        return answer("id", share.getKey());
    }

    /**
     * Pushes the event, with the device's QuickBlox and preview ids, to every monitor of the device's
     * owner that has a token; a push to this install's own token reaches the app's messaging service.
     */
    private static Object eventNotify(FirebaseFunctions functions, Map<?, ?> params) throws FirebaseException {
        String deviceId = text(params, "deviceID");
        String eventType = text(params, "eventType");
        String deviceName = String.valueOf(params.get("deviceName"));
        Map<?, ?> device = asMap(root().child("devices").child(deviceId).readNow().getValue());
        if (device == null || !(device.get("owner") instanceof String)) throw notFound(deviceId);
        Map<String, String> data = new HashMap<>();
        data.put("eventType", eventType);
        data.put("deviceID", deviceId);
        data.put("deviceName", deviceName);
        data.put("qbUserID", String.valueOf(device.get("qbUserID")));
        data.put("previewID", device.get("previewID") instanceof String ? (String) device.get("previewID") : "");
        String what = "motionDetected".equals(eventType) ? "motion detected"
                : "soundDetected".equals(eventType) ? "sound detected" : eventType;
        String ownToken = FirebaseInstanceId.getInstance().getToken();
        Context context = FirebaseApp.getInstance().getApplicationContext();
        int sent = 0;
        for (DataSnapshot link : root().child("users").child((String) device.get("owner")).child("devices").readNow().getChildren()) {
            Map<?, ?> other = asMap(root().child("devices").child(link.getKey()).readNow().getValue());
            Object token = other == null ? null : other.get("fcmToken");
            if (!"monitor".equals(other == null ? null : other.get("deviceType"))
                    || !(token instanceof String) || ((String) token).isEmpty()) continue;
            RemoteMessage message = new RemoteMessage("eventNotify", (String) token, data, deviceName + ": " + what);
            synchronized (functions) {
                functions.sentMessages.add(message);
            }
            if (token.equals(ownToken) && context != null) {
                TaskExecutors.MAIN_THREAD.execute(() -> FirebaseMessagingService.deliver(context, message));
            }
            sent++;
        }
        return answer("sent", sent);
    }

    /** Removes records/{recordId} and its link under the camera's records. */
    private static Object manualCloudCleaner(Map<?, ?> params) throws FirebaseException {
        String recordId = text(params, "recordId");
        Map<?, ?> record = asMap(root().child("records").child(recordId).readNow().getValue());
        Map<String, Object> update = new HashMap<>();
        update.put("records/" + recordId, null);
        if (record != null && record.get("cameraID") instanceof String) {
            update.put("devices/" + record.get("cameraID") + "/records/" + recordId, null);
        }
        root().updateChildren(update);
        return answer("removed", record != null);
    }

    /**
     * Looks the purchase (product, token, signature) up in the store's subscription history. Found:
     * subscriptions/{id} becomes active for the caller, users/{uid}/subscriptionId points at it and
     * the answer is verified. Not found: code 400 and nothing is written.
     */
    private static Task<Object> validatePurchase(Map<?, ?> params, String uid) {
        TaskCompletionSource<Object> result = new TaskCompletionSource<>();
        TaskExecutors.MAIN_THREAD.execute(() -> {
            if (uid == null) {
                result.setException(new FirebaseException("UNAUTHENTICATED: sign in first"));
                return;
            }
            BillingClient store = BillingClient.newBuilder(FirebaseApp.getInstance().getApplicationContext())
                    .setListener((code, purchases) -> {
                        // The server only reads the store; it buys nothing, so no update concerns it.
                    }).build();
            store.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(int code) {
                    store.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS,
                            (historyCode, history) -> result.trySetResult(recordPurchase(params, uid, history)));
                }

                @Override
                public void onBillingServiceDisconnected() {
                    result.trySetException(new FirebaseException("UNAVAILABLE: the store cannot be reached"));
                }
            });
        });
        return result.getTask();
    }

    private static Object recordPurchase(Map<?, ?> params, String uid, List<Purchase> history) {
        Object productId = params.get("productId");
        Object receipt = params.get("receipt");
        Object signature = params.get("signature");
        for (Purchase purchase : history == null ? List.<Purchase>of() : history) {
            if (!purchase.getSku().equals(productId) || !purchase.getPurchaseToken().equals(receipt)
                    || !Objects.equals(purchase.getSignature(), signature)) continue;
            String id = purchase.getPurchaseToken().replaceAll("[.#$\\[\\]/]", "_");
            Map<String, Object> subscription = new HashMap<>();
            subscription.put("isActive", true);
            subscription.put("productId", productId);
            subscription.put("receipt", receipt);
            subscription.put("userID", uid);
            subscription.put("os", params.get("type"));
            Map<String, Object> update = new HashMap<>();
            update.put("subscriptions/" + id, subscription);
            update.put("users/" + uid + "/subscriptionId", id);
            root().updateChildren(update);
            return answer("verified", true);
        }
        HashMap<String, Object> refused = answer("verified", false);
        refused.put("code", 400);
        refused.put("error", "The store has no such purchase.");
        return refused;
    }

    private static DatabaseReference root() {
        return FirebaseDatabase.getInstance().getReference();
    }

    private static HashMap<String, Object> answer(String key, Object value) {
        HashMap<String, Object> answer = new HashMap<>();
        answer.put(key, value);
        return answer;
    }

    private static Map<?, ?> asMap(Object value) {
        return value instanceof Map ? (Map<?, ?>) value : null;
    }

    private static String text(Map<?, ?> params, String key) throws FirebaseException {
        Object value = params.get(key);
        if (!(value instanceof String) || ((String) value).isEmpty()) throw invalid(key);
        return (String) value;
    }

    private static FirebaseException invalid(String key) {
        return new FirebaseException("INVALID_ARGUMENT: " + key + " is missing");
    }

    private static FirebaseException notFound(String deviceId) {
        return new FirebaseException("NOT_FOUND: there is no device " + deviceId);
    }
}
