// Stand-in for the QuickBlox Android SDK (quickblox-android-sdk-chat), which no registry here serves.
package com.quickblox.chat.listeners;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.model.QBChatMessage;

public interface QBSystemMessageListener {
    void processMessage(QBChatMessage message);

    void processError(QBChatException exception, QBChatMessage message);
}
