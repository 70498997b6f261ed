/*
 * Gives typed access to the no-device-found layout: a Button and an ImageView. It adds static
 * inflate and bind entry points for activity_no_device_found. The overloads without a component
 * argument use the default data-binding component. The other overloads inflate under an optional
 * parent or wrap a view that was already inflated from that layout.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNoDeviceFoundBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnOk;

    @NonNull
    public final android.widget.ImageView ivAppName;

    /**
     * Both views arrive already resolved from the implementing subclass and keep their values for
     * the binding's lifetime.
     */
    protected ActivityNoDeviceFoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnOk
        , android.widget.ImageView ivAppName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ivAppName = ivAppName;
    }

    @NonNull
    public static ActivityNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, or when root is null, the inflated view is returned unattached.
        return ViewDataBinding.<ActivityNoDeviceFoundBinding>inflateInternal(inflater, com.jalrelio.R.layout.activity_no_device_found, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNoDeviceFoundBinding>inflateInternal(inflater, com.jalrelio.R.layout.activity_no_device_found, null, false, component);
    }
    public static ActivityNoDeviceFoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoDeviceFoundBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the implementation, so the view passed in must have been inflated
        // from activity_no_device_found.
        return (ActivityNoDeviceFoundBinding)bind(component, view, com.jalrelio.R.layout.activity_no_device_found);
    }
}
