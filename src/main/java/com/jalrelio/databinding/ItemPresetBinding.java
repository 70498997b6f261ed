/*
 * Abstract binding for the item_preset layout, holding its two image views and its text view. Its
 * static factories either inflate that layout or wrap a view already inflated from it, and return
 * the concrete binding.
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

public abstract class ItemPresetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgChosen;
    @NonNull
    public final ImageView imgPreset;
    @NonNull
    public final TextView textPreset;

    /**
     * The local field count goes straight to ViewDataBinding; the subclass supplies the views
     * after mapping the layout.
     */
    protected ItemPresetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgChosen,
            ImageView imgPreset, TextView textPreset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgChosen = imgChosen;
        this.imgPreset = imgPreset;
        this.textPreset = textPreset;
    }

    @NonNull
    public static ItemPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot) {
        // Uses the app-wide default binding component; with attachToRoot true the new root is also
        // added to viewGroup.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPresetBinding>inflateInternal(inflater, R.layout.item_preset, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static ItemPresetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no container layout params and is not attached
        // anywhere.
        return ViewDataBinding.<ItemPresetBinding>inflateInternal(inflater, R.layout.item_preset, null, false, component);
    }

    public static ItemPresetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPresetBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from item_preset, cast to this type.
        return (ItemPresetBinding)bind(component, view, R.layout.item_preset);
    }
}
