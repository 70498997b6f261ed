// Stand-in for the QuickBlox video chat SDK (quickblox-android-sdk-videochat-webrtc), which no registry
// here serves: the local media stream of a call (its audio and video tracks).
package com.quickblox.videochat.webrtc;

import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack;

public class QBRTCMediaStream {
    private final QBRTCAudioTrack audioTrack;
    private final QBRTCVideoTrack videoTrack;

    public QBRTCMediaStream(QBRTCAudioTrack audioTrack, QBRTCVideoTrack videoTrack) {
        this.audioTrack = audioTrack;
        this.videoTrack = videoTrack;
    }

    public QBRTCAudioTrack getAudioTrack() {
        return audioTrack;
    }

    /** Null in an audio call. */
    public QBRTCVideoTrack getVideoTrack() {
        return videoTrack;
    }
}
