/*
 * Gives typed access to the monitor settings layout, whose only exposed view is a FrameLayout
 * container. It also provides static entry points that create the binding. The inflate overloads
 * inflate activity_monitor_settings either under a parent or detached from one, and the bind
 * overloads wrap a view already inflated from that layout. The overloads without a component
 * argument fall back to the default data-binding component.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMonitorSettingsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;

    /**
     * The subclass passes in the already-resolved container, so the field is assigned once and
     * stays fixed.
     */
    protected ActivityMonitorSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ActivityMonitorSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMonitorSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the view is added to root. Otherwise root only supplies
        // layout parameters, and it may be null.
        return ViewDataBinding.<ActivityMonitorSettingsBinding>inflateInternal(inflater, com.jalrelio.R.layout.activity_monitor_settings, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMonitorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMonitorSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMonitorSettingsBinding>inflateInternal(inflater, com.jalrelio.R.layout.activity_monitor_settings, null, false, component);
    }
    public static ActivityMonitorSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMonitorSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_monitor_settings, since the layout id decides which
        // binding implementation is built for it.
        return (ActivityMonitorSettingsBinding)bind(component, view, com.jalrelio.R.layout.activity_monitor_settings);
    }
}
