/*
 * Gives typed access to the profile screen layout: a FrameLayout container and an included toolbar
 * that has its own binding object. Static inflate overloads create the binding from
 * activity_profile_screen, and bind overloads wrap a view already inflated from it. The overloads
 * without a component argument use the default data-binding component.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProfileScreenBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public final ToolbarInnerBinding toolbarInner;

    protected ActivityProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , ToolbarInnerBinding toolbarInner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbarInner = toolbarInner;
        // Registers the toolbar as a binding contained in this one, so that rebind requests from
        // the toolbar go through this containing binding.
        setContainedBinding(this.toolbarInner);
    }

    @NonNull
    public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return ViewDataBinding.<ActivityProfileScreenBinding>inflateInternal(inflater, com.jalrelio.R.layout.activity_profile_screen, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProfileScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileScreenBinding>inflateInternal(inflater, com.jalrelio.R.layout.activity_profile_screen, null, false, component);
    }
    public static ActivityProfileScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProfileScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_profile_screen, since the layout id selects the
        // implementation that is built.
        return (ActivityProfileScreenBinding)bind(component, view, com.jalrelio.R.layout.activity_profile_screen);
    }
}
