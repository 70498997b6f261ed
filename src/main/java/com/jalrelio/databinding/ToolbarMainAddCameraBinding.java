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
import com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel;

/**
 * Inflated ViewDataBinding.
 *
 * This is the binding for the variables and views in toolbar_main_add_camera.xml.
 */
public abstract class ToolbarMainAddCameraBinding extends ViewDataBinding {

    /**
     * The view model.
     */
    @Bindable
    protected AddCameraViewModel mViewModel;

    /**
     * Must be the view that the layout's ivDone id maps to, slot 3 in the generated bindings.
     */
    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final TextView toolbarTitleBig;

    /**
     * Sets up the binding.
     *
     * @param bindingComponentInstance The data-binding component.
     *
     * @param viewRoot Root view of the layout.
     *
     * @param localFieldCount Number of observed local fields.
     *
     * @param ivDone ivDone.
     *
     * @param ivRightIcon ivRightIcon.
     *
     * @param toolbarTitleBig toolbarTitleBig.
     */
    protected ToolbarMainAddCameraBinding(Object bindingComponentInstance, View viewRoot,
                                    final int localFieldCount,
                                    final ImageView ivDone, final ImageView ivRightIcon, final TextView toolbarTitleBig) {
        // localFieldCount is the number of observable fields watched; the implementations pass 0.
        super(bindingComponentInstance, viewRoot, localFieldCount);
        this.ivDone = ivDone;
        this.ivRightIcon = ivRightIcon;
        this.toolbarTitleBig = toolbarTitleBig;
    }

    /**
     * Variable getters.
     */
    @Nullable
    public AddCameraViewModel getViewModel() {
        // Returns whatever was last set, and may be null; the setter in the implementations only
        // stores it.
        return mViewModel;
    }

    /**
     * Inflates the layout with the given {@code @{LayoutInflater}}.
     *
     * @param inflater The inflater.
     *
     * @return The inflated binding.
     */
    @NonNull
    public static ToolbarMainAddCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component; null is allowed when none is registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given {@code @{LayoutInflater}}.
     *
     * @param inflater The inflater.
     *
     * @param bindingComponent The binding component to use with the inflated binding.
     *
     * @return The inflated binding.
     */
    @Deprecated
    @NonNull
    public static ToolbarMainAddCameraBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        // A null parent with attach set to false gives a detached hierarchy, whose root layout
        // params are not resolved against any parent.
        return (ToolbarMainAddCameraBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.toolbar_main_add_camera,
                null,
                false,
                bindingComponent);
    }

    /**
     * Inflates the layout with the given {@code @{LayoutInflater}} and parent {@code @{ViewGroup}}.
     *
     * @param inflater The inflater.
     *
     * @param parent View group.
     *
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     *                       {@code parent} parameter.
     *
     * @return The inflated binding.
     */
    @NonNull
    public static ToolbarMainAddCameraBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for the inflated views to be added
        // to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with the given {@code @{LayoutInflater}} and parent {@code @{ViewGroup}}.
     *
     * @param inflater The inflater.
     *
     * @param parent View group.
     *
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     *                       {@code parent} parameter.
     *
     * @param bindingComponent The binding component to use with the inflated binding.
     *
     * @return The inflated binding.
     */
    @Deprecated
    @NonNull
    public static ToolbarMainAddCameraBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent,
                                            @Nullable Object bindingComponent) {
        return (ToolbarMainAddCameraBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.toolbar_main_add_camera,
                parent,
                attachToParent,
                bindingComponent);
    }

    /**
     * Gets the data-binding for the view.
     *
     * @param viewRoot Root view for data-binding.
     *
     * @return The data-binding.
     */
    public static ToolbarMainAddCameraBinding bind(@NonNull View viewRoot) {
        // viewRoot must be the root of a toolbar_main_add_camera layout; the layout id is passed
        // on so the matching implementation is chosen.
        return bind(viewRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets the data-binding for the view.
     *
     * @param viewRoot Root view for data-binding.
     *
     * @param bindingComponent The binding component.
     *
     * @return The data-binding.
     */
    @Deprecated
    public static ToolbarMainAddCameraBinding bind(@NonNull View viewRoot, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from R.layout.toolbar_main_add_camera.
        return (ToolbarMainAddCameraBinding)bind(bindingComponent, viewRoot, R.layout.toolbar_main_add_camera);
    }

    /**
     * Implementations decide whether a new model triggers a rebind; the ones here only store it.
     */
    public abstract void setViewModel(@Nullable AddCameraViewModel model);
}
