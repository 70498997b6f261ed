/*
 * Forwards a settings wrapper only when both its device and its presets are non-null. Partial
 * wrappers are dropped without any emission, and the emitter stays open.
 */
package com.jalrelio.data.repositories

internal class SettingsCompleteForwarder (private val emitter: io.reactivex.ObservableEmitter<com.jalrelio.domain.common.DataWrapper<com.jalrelio.domain.models.DeviceSettings>>): io.reactivex.functions.Consumer<com.jalrelio.domain.common.DataWrapper<com.jalrelio.domain.models.DeviceSettings>> {

    override fun accept(wrapper: com.jalrelio.domain.common.DataWrapper<com.jalrelio.domain.models.DeviceSettings>) {
        if (wrapper.data?.device != null && wrapper.data?.presets != null) {
            emitter.onNext(wrapper)
        }

        }
    }
