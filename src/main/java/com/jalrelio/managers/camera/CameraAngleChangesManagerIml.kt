/*
 * Registers a CameraAngleChangesReceiver for battery-changed broadcasts and republishes the values
 * it reports through a BehaviorSubject. A value is emitted only when it differs from the last one,
 * and new subscribers get the latest value.
 */
package com.jalrelio.managers.camera

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.jalrelio.domain.managers.camera.CameraAngleChangesListener
import com.jalrelio.domain.managers.camera.CameraAngleChangesManager
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

class CameraAngleChangesManagerIml (context: Context) : CameraAngleChangesListener, CameraAngleChangesManager {
    private var lastLevel: Int = 0
    private var camaeraAngleBehavior : BehaviorSubject<Int> = BehaviorSubject.create()


    init {
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val receiver = CameraAngleChangesReceiver(this)

        context.registerReceiver(receiver, intentFilter)
    }


    override fun onCameraAngleChanged(cameraAngle: Int?) {
        // A null value differs from the stored 0, so it is emitted as 0 each time it arrives.
        if (lastLevel != cameraAngle) {
            camaeraAngleBehavior.onNext(cameraAngle ?: 0)

            lastLevel = cameraAngle ?: 0
        }
    }

    override fun subscribe(subscriber: Observer<Int>) {
        camaeraAngleBehavior.subscribe(subscriber)
    }

    override fun unsubscribe(subscriber: Observer<Int>) {
        // Only completes the observer; no Disposable is stored here to release.
        subscriber.onComplete()
    }
}
