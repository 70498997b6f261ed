/*
 * Holds the back arrow and title views of the toolbar_with_arrow layout and gives static factories
 * that inflate or bind that layout. The short inflate and bind forms pass DataBindingUtil's
 * default component on to the long forms, which let ViewDataBinding create the concrete binding
 * for the layout id. No bindable variables are declared, so callers work with ivBack and
 * toolbarTitle directly.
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
 * Binding for the plain toolbar of the sign-in screens; the screens set the title and the back click.
 */
public abstract class ToolbarWithArrowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Stores the two views a subclass has found and cast; _localFieldCount tells the base class
     * how many observable fields it watches.
     */
    protected ToolbarWithArrowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ToolbarWithArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.toolbar_with_arrow, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ToolbarWithArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false it stays
        // detached and root is used only for layout parameters.
        return ViewDataBinding.<ToolbarWithArrowBinding>inflateInternal(inflater, R.layout.toolbar_with_arrow, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarWithArrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.toolbar_with_arrow, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ToolbarWithArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view comes back detached and without parent layout parameters.
        return ViewDataBinding.<ToolbarWithArrowBinding>inflateInternal(inflater, R.layout.toolbar_with_arrow, null, false, component);
    }

    public static ToolbarWithArrowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ToolbarWithArrowBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view inflated from toolbar_with_arrow; the fixed layout id is
        // what makes the cast hold.
        return (ToolbarWithArrowBinding)bind(component, view, R.layout.toolbar_with_arrow);
    }
}
