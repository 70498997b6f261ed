// Stand-in for the QuickBlox Android SDK (quickblox-android-sdk-chat), which no registry here serves.
package com.quickblox.chat.exception;

public class QBChatException extends Exception {
    public QBChatException(String message) {
        super(message);
    }
}
