/*
 * Holds the nullable text and visibility values for the view_empty_data layout and gives static
 * factories to inflate or bind that layout. No child views are exposed, so the layout is driven
 * only through setText and setVisibility, which a subclass implements. The short factory forms
 * pass DataBindingUtil's default component on to the long forms, which let ViewDataBinding create
 * the concrete binding.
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
 * Binding for the empty-list message; the parent sets the text and whether it shows.
 */
public abstract class ViewEmptyDataBinding extends ViewDataBinding {
    @Bindable
    protected String mText;

    /**
     * A Boolean that may be null; getVisibility returns it as stored.
     */
    @Bindable
    protected Boolean mVisibility;

    /**
     * Only the root is passed on; no view fields are kept here.
     */
    protected ViewEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setVisibility(@Nullable Boolean visibility);

    @Nullable
    public Boolean getVisibility() {
        return mVisibility;
    }

    @NonNull
    public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_empty_data, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_empty_data, attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<ViewEmptyDataBinding>inflateInternal(inflater, R.layout.view_empty_data, root, attachToRoot, component);
    }

    @NonNull
    public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_empty_data, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned view.
        return ViewDataBinding.<ViewEmptyDataBinding>inflateInternal(inflater, R.layout.view_empty_data, null, false, component);
    }

    public static ViewEmptyDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewEmptyDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from view_empty_data; the fixed layout id is what makes
        // the cast hold.
        return (ViewEmptyDataBinding)bind(component, view, R.layout.view_empty_data);
    }
}
