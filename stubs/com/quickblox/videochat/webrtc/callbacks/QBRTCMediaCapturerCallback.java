// Stand-in for the QuickBlox video chat SDK (quickblox-android-sdk-videochat-webrtc), which no registry here serves.
package com.quickblox.videochat.webrtc.callbacks;

import com.quickblox.videochat.webrtc.QBRTCMediaStream;

/** Told when a call's local media stream is made, the moment to set its video capturer. */
public interface QBRTCMediaCapturerCallback {
    void onInitLocalMediaStream(QBRTCMediaStream mediaStream);
}
