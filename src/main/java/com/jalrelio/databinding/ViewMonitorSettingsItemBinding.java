/*
 * Declares the typed binding for one row of the monitor settings list. It keeps the bindable
 * title, leaves setTitle to the implementation, and offers static inflate and bind entry points
 * for the row layout. Each overload without a component passes the default component on to the
 * deprecated overload that takes one. That overload calls inflateInternal or bind with the row
 * layout id.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

/**
 * Binding for one row of the monitor settings list; the parent sets the title.
 */
public abstract class ViewMonitorSettingsItemBinding extends ViewDataBinding {
    /**
     * The bindable title read by getTitle. It stays null until setTitle runs, and the
     * implementation stores it before marking the binding dirty.
     */
    @Bindable
    protected String mTitle;

    protected ViewMonitorSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ViewMonitorSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the call lands in the deprecated overload below, so both
        // paths go through inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_monitor_settings_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewMonitorSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMonitorSettingsItemBinding>inflateInternal(inflater, R.layout.view_monitor_settings_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMonitorSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_monitor_settings_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewMonitorSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewMonitorSettingsItemBinding>inflateInternal(inflater, R.layout.view_monitor_settings_item, null, false, component);
    }

    public static ViewMonitorSettingsItemBinding bind(@NonNull View view) {
        // Wraps a row view that is already inflated; the row layout id is passed so that the
        // binding for that layout is created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewMonitorSettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMonitorSettingsItemBinding)bind(component, view, R.layout.view_monitor_settings_item);
    }
}
