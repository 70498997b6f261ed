/*
 * Exposes the three views of the item_settings_preset layout, two ImageViews and a TextView, as
 * final fields, and offers the static factories that build the binding. Factories without a
 * component look up DataBindingUtil's default one and delegate. Factories with a component hand
 * the fixed layout id to ViewDataBinding, which creates the concrete binding. No binding variables
 * are declared, so callers set the views directly.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

/**
 * Binding for one preset in the settings carousel; PresetSettingsAdapter sets icon, name and chosen mark.
 */
public abstract class ItemSettingsPresetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgChosen;

    @NonNull
    public final ImageView imgPreset;

    @NonNull
    public final TextView textPreset;

    /**
     * Views arrive as imgChosen, imgPreset, textPreset. A subclass must cast its mapped slots in
     * exactly this order, since either ImageView parameter accepts either view.
     */
    protected ItemSettingsPresetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgChosen, ImageView imgPreset, TextView textPreset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgChosen = imgChosen;
        this.imgPreset = imgPreset;
        this.textPreset = textPreset;
    }

    @NonNull
    public static ItemSettingsPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_settings_preset, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemSettingsPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding has its dirty flag raised by the concrete constructor, so a rebind
        // is already pending.
        return ViewDataBinding.<ItemSettingsPresetBinding>inflateInternal(inflater, R.layout.item_settings_preset, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingsPresetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes have no container to be resolved
        // against until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_settings_preset, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemSettingsPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSettingsPresetBinding>inflateInternal(inflater, R.layout.item_settings_preset, null, false, component);
    }

    public static ItemSettingsPresetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemSettingsPresetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSettingsPresetBinding)bind(component, view, R.layout.item_settings_preset);
    }
}
