/*
 * Exposes the stream toolbar's views as fields, holds the StreamCameraViewModel it shows, and
 * gives static factories that build the binding from the toolbar_main_stream layout. The short
 * inflate and bind forms pass DataBindingUtil's default component on to the long forms. The long
 * forms hand the layout id to ViewDataBinding, which creates the concrete binding. The constructor
 * only stores views a subclass has already found. setViewModel is left to that subclass, which
 * also decides when the views are refreshed.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.monitor.stream.StreamCameraViewModel;

/**
 * Binding for the live stream toolbar: the camera name and battery of the watched camera come from the view model.
 */
public abstract class ToolbarMainStreamBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBatteryIcon;

    @NonNull
    public final ImageView ivNavSetting;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final LinearLayout llInnerInfo;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvBatteryPercentage;

    /**
     * Written by the subclass's setViewModel; getViewModel reads it back and gives null until a
     * model is set.
     */
    @Bindable
    protected StreamCameraViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the view arguments
     * arrive already found and cast, so this only keeps them.
     */
    protected ToolbarMainStreamBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, AppCompatImageView ivBatteryIcon, ImageView ivNavSetting, ImageView ivRightIcon, LinearLayout llInnerInfo, TextView toolbarTitle, TextView tvBatteryPercentage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBatteryIcon = ivBatteryIcon;
        this.ivNavSetting = ivNavSetting;
        this.ivRightIcon = ivRightIcon;
        this.llInnerInfo = llInnerInfo;
        this.toolbarTitle = toolbarTitle;
        this.tvBatteryPercentage = tvBatteryPercentage;
    }

    public abstract void setViewModel(@Nullable StreamCameraViewModel viewModel);

    @Nullable
    public StreamCameraViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ToolbarMainStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.toolbar_main_stream, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ToolbarMainStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates toolbar_main_stream into root when attachToRoot is true, otherwise uses root
        // only for layout parameters, and returns the binding made for it.
        return ViewDataBinding.<ToolbarMainStreamBinding>inflateInternal(inflater, R.layout.toolbar_main_stream, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarMainStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.toolbar_main_stream, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ToolbarMainStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is detached and the caller must add it to
        // a container.
        return ViewDataBinding.<ToolbarMainStreamBinding>inflateInternal(inflater, R.layout.toolbar_main_stream, null, false, component);
    }

    public static ToolbarMainStreamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ToolbarMainStreamBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for a view already inflated from this layout; the
        // fixed layout id is what makes the cast hold.
        return (ToolbarMainStreamBinding)bind(component, view, R.layout.toolbar_main_stream);
    }
}
