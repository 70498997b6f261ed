/*
 * Abstract binding for the item_preset_normal layout, exposing the chosen marker image, the preset
 * image and the preset label. The static inflate and bind overloads all end in ViewDataBinding
 * calls keyed by that layout id, and those with no component argument fill in the default
 * component.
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

public abstract class ItemPresetNormalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgChosen;
    @NonNull
    public final ImageView imgPreset;
    @NonNull
    public final TextView textPreset;

    /**
     * Stores the three views passed up by the subclass after it maps the layout; the field count
     * goes to ViewDataBinding unchanged.
     */
    protected ItemPresetNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgChosen,
            ImageView imgPreset, TextView textPreset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgChosen = imgChosen;
        this.imgPreset = imgPreset;
        this.textPreset = textPreset;
    }

    @NonNull
    public static ItemPresetNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated root is added to
        // viewGroup.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPresetNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPresetNormalBinding>inflateInternal(inflater, R.layout.item_preset_normal, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static ItemPresetNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPresetNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false attach: the root is returned detached, with no container layout
        // params.
        return ViewDataBinding.<ItemPresetNormalBinding>inflateInternal(inflater, R.layout.item_preset_normal, null, false, component);
    }

    public static ItemPresetNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPresetNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view inflated from item_preset_normal and casts the result to this binding type.
        return (ItemPresetNormalBinding)bind(component, view, R.layout.item_preset_normal);
    }
}
