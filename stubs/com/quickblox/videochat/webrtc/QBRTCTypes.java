// Stand-in for the QuickBlox video chat SDK (quickblox-android-sdk-videochat-webrtc), which no registry here serves.
package com.quickblox.videochat.webrtc;

public final class QBRTCTypes {
    private QBRTCTypes() {
    }

    /** A video call carries video and audio tracks, an audio call audio tracks only. */
    public enum QBConferenceType {
        QB_CONFERENCE_TYPE_VIDEO, QB_CONFERENCE_TYPE_AUDIO
    }
}
