// Stand-in for the QuickBlox Android SDK (quickblox-android-sdk-chat), which no registry here serves.
// System messages go, on the main thread, to the listeners of every chat service logged in as the
// recipient; a message to an unknown user comes back to the sender's listeners as processError.
package com.quickblox.chat;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBSystemMessageListener;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.server.LocalServer;
import com.quickblox.users.model.QBUser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QBSystemMessagesManager {
    private final QBChatService service;
    private final List<QBSystemMessageListener> listeners = new CopyOnWriteArrayList<>();

    QBSystemMessagesManager(QBChatService service) {
        this.service = service;
    }

    public void addSystemMessageListener(QBSystemMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeSystemMessageListener(QBSystemMessageListener listener) {
        listeners.remove(listener);
    }

    /** Sends the message as the logged-in user (the sender id is set to that user's id). */
    public void sendSystemMessage(final QBChatMessage message) {
        QBUser sender = service.getUser();
        if (sender == null) throw new IllegalStateException("Not logged in to chat");
        if (!LocalServer.userExists(message.getRecipientId())) {
            final QBChatException error = new QBChatException("Recipient not found: " + message.getRecipientId());
            for (final QBSystemMessageListener listener : listeners) {
                LocalServer.post(() -> listener.processError(error, message));
            }
            return;
        }
        final QBChatMessage delivered = new QBChatMessage();
        delivered.setSenderId(sender.getId());
        delivered.setRecipientId(message.getRecipientId());
        delivered.setBody(message.getBody());
        for (QBChatService recipient : QBChatService.loggedInAs(message.getRecipientId())) {
            for (final QBSystemMessageListener listener : recipient.systemMessagesManager.listeners) {
                LocalServer.post(() -> listener.processMessage(delivered));
            }
        }
    }
}
