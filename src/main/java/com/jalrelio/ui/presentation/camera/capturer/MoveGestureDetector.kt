package com.jalrelio.ui.presentation.camera.capturer

import android.view.MotionEvent

/**
 * Follows the centre of all fingers on the view and reports each move of it in pixels.
 */
class MoveGestureDetector(private val onMove: (dx: Float, dy: Float) -> Unit) {
    private var lastX = 0f
    private var lastY = 0f
    private var lastPointerCount = 0

    fun onTouchEvent(event: MotionEvent): Boolean {
        // On ACTION_POINTER_UP the leaving finger is still in the event; it is skipped and left
        // out of the count, so the centre is that of the fingers that stay.
        val count = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.pointerCount - 1 else event.pointerCount
        val lifted = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1
        var x = 0f
        var y = 0f
        for (i in 0 until event.pointerCount) {
            if (i == lifted) continue
            x += event.getX(i)
            y += event.getY(i)
        }
        if (count > 0) {
            x /= count
            y /= count
        }
        // A new finger count moves the centre by itself, so only the reference is taken then.
        if (event.actionMasked == MotionEvent.ACTION_MOVE && count == lastPointerCount) onMove(x - lastX, y - lastY)
        lastX = x
        lastY = y
        // ACTION_UP ends the gesture, so no finger counts as down and the next gesture's first
        // move only takes the reference.
        lastPointerCount = if (event.actionMasked == MotionEvent.ACTION_UP) 0 else count
        return true
    }
}
