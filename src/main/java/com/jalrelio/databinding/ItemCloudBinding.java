/*
 * Declares the four views of a cloud row and gives the static ways to get its binding: inflate a
 * new row or bind one already inflated. Each overload without a component passes DataBindingUtil's
 * default component to the overload that takes one. Those overloads hand off to ViewDataBinding,
 * which builds the binding for the item_cloud layout.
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
 * Binding for one row of the cloud list; CloudAdapter fills the views itself, so there are no variables.
 */
public abstract class ItemCloudBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnMore;

    @NonNull
    public final ImageView imgSelectedCloud;

    @NonNull
    public final TextView textCloudName;

    @NonNull
    public final TextView textEmail;

    /**
     * The views are stored exactly as passed, so a subclass must pass them in this parameter order
     * or the fields will point at the wrong views.
     */
    protected ItemCloudBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnMore, ImageView imgSelectedCloud, TextView textCloudName, TextView textEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.imgSelectedCloud = imgSelectedCloud;
        this.textCloudName = textCloudName;
        this.textEmail = textEmail;
    }

    @NonNull
    public static ItemCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cloud, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout parameters and the row is
        // not added to it.
        return ViewDataBinding.<ItemCloudBinding>inflateInternal(inflater, R.layout.item_cloud, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCloudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cloud, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout parameters on the XML root are not resolved against any
        // container.
        return ViewDataBinding.<ItemCloudBinding>inflateInternal(inflater, R.layout.item_cloud, null, false, component);
    }

    public static ItemCloudBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemCloudBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the given view, and the
        // result is cast to this type.
        return (ItemCloudBinding)bind(component, view, R.layout.item_cloud);
    }
}
