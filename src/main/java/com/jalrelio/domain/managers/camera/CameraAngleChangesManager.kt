/*
 * Registers and removes RxJava observers that receive integer camera angle updates.
 */
package com.jalrelio.domain.managers.camera

import io.reactivex.Observer

interface CameraAngleChangesManager {

    fun subscribe(subscriber: Observer<Int>)
    fun unsubscribe(subscriber: Observer<Int>)
}
