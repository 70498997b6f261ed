/*
 * Abstract binding for the item_record_lifetime layout, exposing a chosen marker image and a
 * lifetime label. Static factories inflate that layout or bind an existing view and return the
 * concrete binding; the overloads without a component use the default one.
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

public abstract class ItemRecordLifetimeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgChosen;
    @NonNull
    public final TextView textLifetime;

    /**
     * Keeps the two views handed up by the subclass; the field count is passed to ViewDataBinding
     * as is.
     */
    protected ItemRecordLifetimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgChosen, TextView textLifetime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgChosen = imgChosen;
        this.textLifetime = textLifetime;
    }

    @NonNull
    public static ItemRecordLifetimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Default component; attachToRoot controls whether the root is added to viewGroup.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecordLifetimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecordLifetimeBinding>inflateInternal(inflater, R.layout.item_record_lifetime, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static ItemRecordLifetimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecordLifetimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller places the root itself.
        return ViewDataBinding.<ItemRecordLifetimeBinding>inflateInternal(inflater, R.layout.item_record_lifetime, null, false, component);
    }

    public static ItemRecordLifetimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordLifetimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from item_record_lifetime, cast to this type.
        return (ItemRecordLifetimeBinding)bind(component, view, R.layout.item_record_lifetime);
    }
}
