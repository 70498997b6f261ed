/*
 * Connects data binding to two preset views. The "deviceName" attribute is two-way: it is written
 * into the view's editDeviceName EditText, and text edits are sent back through the registered
 * listener. The "selectedPreset" attribute is also two-way and maps to the view's selectedPreset
 * property. After the binding is notified of a change, it reads the value back through the
 * matching getter. Each setter compares before writing, so a value the binding already holds is
 * not written into the view again. "isFromMonitor" is one-way.
 */
package com.jalrelio.ui.view.presets.settings

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.jalrelio.R
import com.jalrelio.extentions.showDLog

object PresetsViewBindingAdapter {

    @BindingAdapter("deviceNameAttrChanged")
    @JvmStatic
    fun PresetsSettingsDeviceNameView.setDeviceNameChangeListener(listener: InverseBindingListener?) {
        // A null listener adds no watcher, so the view's edits never reach the binding.
        listener?.let {
            findViewById<EditText>(R.id.editDeviceName)
                .addTextChangedListener(object : TextWatcher {
                    // The binding reacts to onChange by calling getDeviceName and storing its
                    // result.
                    override fun afterTextChanged(s: Editable?) {
                        it.onChange()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        showDLog("123", "123")
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        showDLog("123", "123")
                    }
                })
        }


    }

    @BindingAdapter("deviceName")
    @JvmStatic
    fun PresetsSettingsDeviceNameView.setDeviceName(
        deviceName: String?
    ) {
        val text = findViewById<EditText>(R.id.editDeviceName).text.toString()
        // A typed "Cam1" that comes back as "Cam1" is not set again. The text is never null, so a
        // null deviceName always differs and clears the field.
        if (deviceName != text) {
            findViewById<EditText>(R.id.editDeviceName).setText(deviceName)
        }
    }

    @InverseBindingAdapter(attribute = "deviceName")
    @JvmStatic
    fun PresetsSettingsDeviceNameView.getDeviceName(): String {
        // This returns an empty string when the field is cleared and never returns null.
        return findViewById<EditText>(R.id.editDeviceName).text.toString()
    }

    @BindingAdapter("selectedPresetAttrChanged")
    @JvmStatic
    fun PresetsSettingsViewNormal.setSelectedPresetChangeListener(listener: InverseBindingListener?) {
        // This replaces any earlier callback. With a null listener, the stored callback does
        // nothing.
        bindingSelectedPresetListener = {
            listener?.onChange()
        }
    }

    @BindingAdapter("selectedPreset")
    @JvmStatic
    fun PresetsSettingsViewNormal.setSelectedPreset(
        selectedOrder: String?
    ) {
        // An unchanged value pushed back by the binding is not reassigned.
        if (selectedPreset != selectedOrder) {
            selectedPreset = selectedOrder
        }
    }

    @InverseBindingAdapter(attribute = "selectedPreset")
    @JvmStatic
    fun PresetsSettingsViewNormal.getFlashOption(): String? {
        // This is the inverse of "selectedPreset" and returns null when no preset is set.
        return selectedPreset
    }

    @BindingAdapter("isFromMonitor")
    @JvmStatic
    fun PresetsSettingsViewNormal.setIsFromMonitor(
        isFromMonitor: Boolean?
    ) {
        // A null value leaves the current flag unchanged.
        isFromMonitor?.let{
            this.isFromMonitor = it
        }
    }


}
