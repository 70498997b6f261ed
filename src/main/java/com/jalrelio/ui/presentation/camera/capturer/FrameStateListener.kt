/*
 * Declares callbacks for video frames starting to arrive and for frames pausing;
 * ZoomableSurfaceView calls both from its frame handling.
 */
package com.jalrelio.ui.presentation.camera.capturer

interface FrameStateListener {
    fun videoFrameStarted()
    fun videoFramePaused()
}
