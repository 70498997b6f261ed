// Stand-in for the QuickBlox video chat SDK (quickblox-android-sdk-videochat-webrtc), which no registry here serves.
package com.quickblox.videochat.webrtc.callbacks;

import com.quickblox.videochat.webrtc.BaseSession;
import com.quickblox.videochat.webrtc.QBRTCAudioTrack;

public interface QBRTCClientAudioTracksCallback<T extends BaseSession> {
    void onLocalAudioTrackReceive(T session, QBRTCAudioTrack audioTrack);

    void onRemoteAudioTrackReceive(T session, QBRTCAudioTrack audioTrack, Integer userId);
}
