@file:JvmName("LiveDataExtensionsKt")

package com.jalrelio.ui.common.extensions

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.notifyObserver() {
    /**
     * This is for the case where you need to notify the observers
     * but don't want to set a new value
     */
    this.value = this.value
}
