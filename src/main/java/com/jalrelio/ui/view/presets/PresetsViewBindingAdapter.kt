/*
 * Two-way data binding adapters for deviceName on PresetsViewDeviceName and selectedPreset on
 * PresetsView and PresetsViewNormal. Each setter writes only when the new value differs from what
 * the view shows. Each change listener calls the binding's InverseBindingListener, after which the
 * binding reads the value back through the matching getter.
 */
@file:JvmName("PresetsViewBindingAdapter")

package com.jalrelio.ui.view.presets

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.jalrelio.extentions.showDLog
import kotlinx.android.synthetic.main.view_presets_device_name.view.*

@InverseBindingAdapter(attribute ="deviceName")
fun PresetsViewDeviceName.getDeviceName(): String = editDeviceName.text.toString()
@BindingAdapter(value = ["deviceName"])
fun PresetsViewDeviceName.setDeviceName(deviceName: String?) {
    // Skipping equal text avoids resetting the EditText, which would fire its text watchers and
    // notify the binding again.
    if (deviceName != editDeviceName.text.toString()) {
        editDeviceName.setText(deviceName)
    }
}
@BindingAdapter("deviceNameAttrChanged")
fun PresetsViewDeviceName.setDeviceNameChangeListener(
    listener: InverseBindingListener?
) {
    if(listener != null) {
        // afterTextChanged is the only callback that notifies the binding; the other two only log.
        editDeviceName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener.onChange()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                showDLog(this, "123", "123")
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                showDLog(this, "123", "123")
            }

        })
    }
}


/**
 * A null selection is passed on as a null value.
 */
@InverseBindingAdapter(attribute ="selectedPreset")
fun PresetsView.getFlashOption(): String? = selectedPreset
@BindingAdapter(value = ["selectedPreset"])
fun PresetsView.setSelectedPreset(selectedOrder: String?) {
    // The comparison keeps a value that came from the view from being written back into the
    // adapter.
    if(selectedPreset != selectedOrder) {
        selectedPreset = selectedOrder
    }
}
@BindingAdapter("selectedPresetAttrChanged")
fun PresetsView.setSelectedPresetChangeListener(
    listener: InverseBindingListener?
) {
    // The position argument is ignored; the binding reads the uuid through getFlashOption instead.
    // A null listener still installs a lambda that does nothing.
    bindingSelectedPresetListener = { listener?.onChange() }
}

@InverseBindingAdapter(attribute ="selectedPreset")
fun PresetsViewNormal.getFlashOption(): String? = selectedPreset
@BindingAdapter(value = ["selectedPreset"])
fun PresetsViewNormal.setSelectedPreset(selectedOrder: String?) {
    if(selectedPreset != selectedOrder) {
        selectedPreset = selectedOrder
    }
}
@BindingAdapter("selectedPresetAttrChanged")
fun PresetsViewNormal.setSelectedPresetChangeListener(
    listener: InverseBindingListener?
) {
    bindingSelectedPresetListener = { listener?.onChange() }
}
