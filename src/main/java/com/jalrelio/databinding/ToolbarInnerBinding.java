/*
 * Declares the inner toolbar binding: three views (two ImageViews and a title TextView) plus three
 * nullable Boolean variables, isInner, isRightIconNeeded and isBackArrow. Reads go through the
 * concrete getters here. Writes go through abstract setters, so whatever happens on a change lives
 * in the concrete subclass. The static inflate and bind overloads resolve the default component
 * when none is given and pass the toolbar_inner layout id to ViewDataBinding.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

/**
 * Binding for the inner toolbar: back arrow, title and right arrow, shown or hidden by the variables.
 */
public abstract class ToolbarInnerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final TextView toolbarTitle;

    @Bindable
    protected Boolean mIsInner;

    @Bindable
    protected Boolean mIsRightIconNeeded;

    /**
     * A boxed Boolean, so null is a state distinct from false until a value is set.
     */
    @Bindable
    protected Boolean mIsBackArrow;

    protected ToolbarInnerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivRightArrow, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRightArrow = ivRightArrow;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Setting the field directly skips whatever the subclass's setter does on change; callers use
     * this method instead.
     */
    public abstract void setIsInner(@Nullable Boolean isInner);

    @Nullable
    public Boolean getIsInner() {
        // Returns null until a value is set.
        return mIsInner;
    }

    public abstract void setIsRightIconNeeded(@Nullable Boolean isRightIconNeeded);

    @Nullable
    public Boolean getIsRightIconNeeded() {
        return mIsRightIconNeeded;
    }

    public abstract void setIsBackArrow(@Nullable Boolean isBackArrow);

    @Nullable
    public Boolean getIsBackArrow() {
        return mIsBackArrow;
    }

    /**
     * The inner toolbar observes no fields, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ToolbarInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.toolbar_inner, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ToolbarInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id so ViewDataBinding can inflate toolbar_inner and return its
        // concrete binding.
        return ViewDataBinding.<ToolbarInnerBinding>inflateInternal(inflater, R.layout.toolbar_inner, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.toolbar_inner, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ToolbarInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarInnerBinding>inflateInternal(inflater, R.layout.toolbar_inner, null, false, component);
    }

    public static ToolbarInnerBinding bind(@NonNull View view) {
        // Binds a toolbar_inner root view that was inflated elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ToolbarInnerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarInnerBinding)bind(component, view, R.layout.toolbar_inner);
    }
}
