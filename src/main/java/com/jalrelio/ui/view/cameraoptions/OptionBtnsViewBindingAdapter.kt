/*
 * Data binding adapters that give OptionBtnsView two-way binding for its four option flags and
 * one-way binding for isMonitor. For each flag, the AttrChanged adapter stores a lambda in the
 * view's binding listener field, and the view calls it after a click flips the flag. Data binding
 * then reads the flag back through the InverseBindingAdapter getter, and the setter adapter pushes
 * model values in. Full screen has no adapters here.
 */
package com.jalrelio.ui.view.cameraoptions

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

@BindingAdapter("flashOptionSelectedAttrChanged")
fun OptionBtnsView.setFlashOptionChangeListener(
    listener: InverseBindingListener?,
) {
    // A null listener still installs a lambda, which then does nothing when the view calls it.
    bindingFlashOptionListener = {
        listener?.onChange()
    }
}

@BindingAdapter("flashOptionSelected")
fun OptionBtnsView.setFlashOption(
    selected: Boolean?,
) {
    // A null from the model leaves the flag as it is; an equal value is skipped, so the true
    // echoed back after a click sets flash to true causes no second write.
    selected?.let {
        if (flashOptionSelected != it) {
            flashOptionSelected = it
        }
    }
}

@InverseBindingAdapter(attribute = "flashOptionSelected")
fun OptionBtnsView.getFlashOption(): Boolean = flashOptionSelected

@BindingAdapter("nightModeOptionSelectedAttrChanged")
fun OptionBtnsView.setNightModeOptionChangeListener(
    listener: InverseBindingListener?,
) {
    bindingNightModeOptionListener = {
        listener?.onChange()
    }
}

@BindingAdapter("nightModeOptionSelected")
fun OptionBtnsView.setNightModeOption(
    selected: Boolean?,
) {
    selected?.let {
        if (nightModeOptionSelected != it) {
            nightModeOptionSelected = it
        }
    }
}

@InverseBindingAdapter(attribute = "nightModeOptionSelected")
fun OptionBtnsView.getNightModeOption(): Boolean = nightModeOptionSelected

@BindingAdapter("rotateOptionSelectedAttrChanged")
fun OptionBtnsView.setRotateOptionChangeListener(
    listener: InverseBindingListener?,
) {
    bindingRotateOptionListener = {
        listener?.onChange()
    }
}

@BindingAdapter("rotateOptionSelected")
fun OptionBtnsView.setRotateOption(
    selected: Boolean?,
) {
    selected?.let {
        if (rotateOptionSelected != it) {
            rotateOptionSelected = it
        }
    }
}

@InverseBindingAdapter(attribute = "rotateOptionSelected")
fun OptionBtnsView.getRotateOption(): Boolean = rotateOptionSelected

@BindingAdapter("motionOrRotateOptionSelectedAttrChanged")
fun OptionBtnsView.setMotionOrRotateOptionChangeListener(
    listener: InverseBindingListener?,
) {
    bindingMotionOrRotateOptionListener = {
        listener?.onChange()
    }
}

@BindingAdapter("motionOrRotateOptionSelected")
fun OptionBtnsView.setMotionOrRotateOption(
    selected: Boolean?,
) {
    selected?.let {
        if (motionOrRotateOptionSelected != it) {
            motionOrRotateOptionSelected = it
        }
    }
}

@InverseBindingAdapter(attribute = "motionOrRotateOptionSelected")
fun OptionBtnsView.motionOrRotateOption(): Boolean = motionOrRotateOptionSelected

/**
 * One-way only, with no inverse adapter or change listener; null leaves isMonitor unchanged.
 */
@BindingAdapter("app:isMonitor")
fun OptionBtnsView.isMonitor(
    selected: Boolean?,
) {
    selected?.let {
        this.isMonitor = it
    }
}
