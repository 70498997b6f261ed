/*
 * Passes the "level" integer extra of every received broadcast to onCameraAngleChanged, sending 0
 * when the intent is null or lacks that extra.
 */
package com.jalrelio.managers.camera

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jalrelio.domain.managers.camera.CameraAngleChangesListener

class CameraAngleChangesReceiver(private val listener: CameraAngleChangesListener) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        listener.onCameraAngleChanged(intent?.getIntExtra("level", 0) ?: 0)
    }
}
