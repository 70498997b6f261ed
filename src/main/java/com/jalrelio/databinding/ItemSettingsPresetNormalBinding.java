/*
 * Holds the item_settings_preset_normal views, two ImageViews and a TextView, and the static ways
 * to obtain a binding for them. Overloads without a component resolve DataBindingUtil's default
 * component and call the matching overload. The overloads with an explicit component give
 * ViewDataBinding the layout id, so it can inflate or bind and return the concrete class.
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
 * Binding for one preset in the plain settings preset row; PresetSettingsNormalAdapter sets icon, name, colour and chosen mark.
 */
public abstract class ItemSettingsPresetNormalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgChosen;

    @NonNull
    public final ImageView imgPreset;

    @NonNull
    public final TextView textPreset;

    /**
     * The three views are taken in alphabetical field order. If this order and the subclass's slot
     * casts ever disagree, the two ImageViews are swapped silently.
     */
    protected ItemSettingsPresetNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgChosen, ImageView imgPreset, TextView textPreset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgChosen = imgChosen;
        this.imgPreset = imgPreset;
        this.textPreset = textPreset;
    }

    @NonNull
    public static ItemSettingsPresetNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only lends its layout params, and the caller must add
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_settings_preset_normal, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemSettingsPresetNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSettingsPresetNormalBinding>inflateInternal(inflater, R.layout.item_settings_preset_normal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingsPresetNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the caller is responsible for adding the root view to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_settings_preset_normal, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemSettingsPresetNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSettingsPresetNormalBinding>inflateInternal(inflater, R.layout.item_settings_preset_normal, null, false, component);
    }

    public static ItemSettingsPresetNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemSettingsPresetNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of item_settings_preset_normal; the result is cast
        // to this type.
        return (ItemSettingsPresetNormalBinding)bind(component, view, R.layout.item_settings_preset_normal);
    }
}
