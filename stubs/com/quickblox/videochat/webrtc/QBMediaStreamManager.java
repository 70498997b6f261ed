// Stand-in for the QuickBlox video chat SDK (quickblox-android-sdk-videochat-webrtc), which no registry
// here serves: the tracks of one side of a call and the capturer that feeds its video.
package com.quickblox.videochat.webrtc;

import com.quickblox.videochat.webrtc.view.QBRTCVideoTrack;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class QBMediaStreamManager {
    /**
     * Capture size and rate are fixed here; the SDK takes them from QBRTCMediaConfig
     * (setVideoWidth, setVideoHeight, setVideoFps).
     */
    private static final int CAPTURE_WIDTH = 640;
    private static final int CAPTURE_HEIGHT = 480;
    private static final int CAPTURE_FPS = 30;

    private final QBRTCSession session;
    private final QBRTCMediaStream localStream;
    private final Map<Integer, QBRTCAudioTrack> remoteAudioTracks = new ConcurrentHashMap<>();
    private final Map<Integer, QBRTCVideoTrack> remoteVideoTracks = new ConcurrentHashMap<>();
    private QBRTCVideoCapturer videoCapturer;

    QBMediaStreamManager(QBRTCSession session, boolean withVideo) {
        this.session = session;
        this.localStream = new QBRTCMediaStream(new QBRTCAudioTrack(), withVideo ? new QBRTCVideoTrack() : null);
    }

    public QBRTCAudioTrack getLocalAudioTrack() {
        return localStream.getAudioTrack();
    }

    public QBRTCVideoTrack getLocalVideoTrack() {
        return localStream.getVideoTrack();
    }

    /** The audio track received from the user, or null while not connected to them. */
    public QBRTCAudioTrack getAudioTrack(Integer userId) {
        return remoteAudioTracks.get(userId);
    }

    /** The video track received from the user, or null while not connected to them. */
    public QBRTCVideoTrack getVideoTrack(Integer userId) {
        return remoteVideoTracks.get(userId);
    }

    /** Stops the previous capturer and starts this one (until the call closes or it is replaced). */
    public synchronized void setVideoCapturer(QBRTCVideoCapturer capturer) {
        if (videoCapturer != null) videoCapturer.stopCapture();
        videoCapturer = capturer;
        if (capturer != null && localStream.getVideoTrack() != null
                && session.getState() != BaseSession.QBRTCSessionState.QB_RTC_SESSION_CLOSED) {
            capturer.startCapture(CAPTURE_WIDTH, CAPTURE_HEIGHT, CAPTURE_FPS, session::sendFrame);
        }
    }

    synchronized void stopCapture() {
        if (videoCapturer != null) videoCapturer.stopCapture();
        videoCapturer = null;
    }

    QBRTCMediaStream localStream() {
        return localStream;
    }

    QBRTCAudioTrack addRemoteAudioTrack(Integer userId) {
        QBRTCAudioTrack track = new QBRTCAudioTrack();
        remoteAudioTracks.put(userId, track);
        return track;
    }

    /** Null in an audio call. */
    QBRTCVideoTrack addRemoteVideoTrack(Integer userId) {
        if (localStream.getVideoTrack() == null) return null;
        QBRTCVideoTrack track = new QBRTCVideoTrack();
        remoteVideoTracks.put(userId, track);
        return track;
    }

    void removeRemoteTracks(Integer userId) {
        remoteAudioTracks.remove(userId);
        remoteVideoTracks.remove(userId);
    }
}
