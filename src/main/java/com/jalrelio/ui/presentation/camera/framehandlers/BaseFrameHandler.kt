/*
 * Links frame handlers into a chain. Each handler processes a frame when the given priority is at
 * most its mask, then forwards the same frame to the next handler either way. setNextChained
 * returns its argument, so a chain can be built in one expression.
 */
package com.jalrelio.ui.presentation.camera.framehandlers

abstract class BaseFrameHandler {
    protected var next: BaseFrameHandler? = null

    companion object {
        const val MOTION_DETECTION = 1
    }

    protected open var mask: Int = 0

    fun setNextChained(frameHandler: BaseFrameHandler): BaseFrameHandler {
        next = frameHandler
        return frameHandler
    }

    protected abstract fun handleFrame(data: ByteArray, width: Int = 0, height: Int = 0): ByteArray

    fun handleFrame(priority: Int = 0, data: ByteArray, width: Int = 0, height: Int = 0): ByteArray {
        // Handle mask.
        if (priority <= mask) handleFrame(data, width, height)

        // Chain current handler.
        next?.handleFrame(priority, data, width, height)

        // Returns the input array, ignoring what the subclass handler returned.
        return data
    }
}
