// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging), which no registry here serves.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A push message: who sent it, to which token, its data and its optional notification. */
public class RemoteMessage {
    private final String from;
    private final String to;
    private final Map<String, String> data;
    private final Notification notification;

    /**
     * Firebase builds messages with RemoteMessage.Builder, not this constructor.
     */
    public RemoteMessage(String from, String to, Map<String, String> data, String notificationBody) {
        this.from = from;
        this.to = to;
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
        this.notification = notificationBody == null ? null : new Notification(notificationBody);
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    /** The part of the message shown to the user. */
    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
