// Stand-in for the QuickBlox video chat SDK (quickblox-android-sdk-videochat-webrtc), which no registry here serves.
package com.quickblox.videochat.webrtc;

public abstract class BaseSession {
    /** NEW: made, not started; PENDING: calling or being called; CONNECTED: talking; CLOSED: over. */
    public enum QBRTCSessionState {
        QB_RTC_SESSION_NEW, QB_RTC_SESSION_PENDING, QB_RTC_SESSION_CONNECTED, QB_RTC_SESSION_CLOSED
    }

    public abstract QBRTCSessionState getState();
}
