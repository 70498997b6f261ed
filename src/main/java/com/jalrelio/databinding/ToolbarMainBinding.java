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

/**
 * Inflated ViewDataBinding.
 *
 * This is the binding for the variables and views in toolbar_main.xml.
 */
public abstract class ToolbarMainBinding extends ViewDataBinding {

    /**
     * These fields are filled from the implementation's slot table; the back arrow sits in slot 1,
     * the battery icon in 7, and the right icon in 9.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBatteryIcon;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final ImageView ivNavMenu;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final LinearLayout llInnerInfo;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView toolbarTitleBig;

    @NonNull
    public final TextView tvBatteryPercentage;

    /**
     * Variables.
     */
    @Bindable
    protected Boolean mIsBackArrow;
    /**
     * Each getter returns the last value stored and may be null; the implementations treat null as
     * false where they unbox it.
     */
    @Bindable
    protected Boolean mIsNavIconNeeded;

    /**
     * Variables.
     */
    @Bindable
    protected Boolean mIsDoneButtonNeeded;

    /**
     * Sets up the binding.
     *
     * @param bindingComponentInstance The data-binding component.
     *
     * @param viewRoot Root view of the layout.
     *
     * @param localFieldCount Number of observed local fields.
     *
     * @param ivBack ivBack.
     *
     * @param ivBatteryIcon ivBatteryIcon.
     *
     * @param ivDone ivDone.
     *
     * @param ivNavMenu ivNavMenu.
     *
     * @param ivRightIcon ivRightIcon.
     *
     * @param llInnerInfo llInnerInfo.
     *
     * @param toolbarTitle toolbarTitle.
     *
     * @param toolbarTitleBig toolbarTitleBig.
     *
     * @param tvBatteryPercentage tvBatteryPercentage.
     */
    protected ToolbarMainBinding(Object bindingComponentInstance, View viewRoot,
                                    final int localFieldCount,
                                    final ImageView ivBack, final AppCompatImageView ivBatteryIcon,
                                    final ImageView ivDone, final ImageView ivNavMenu, final ImageView ivRightIcon,
                                    final LinearLayout llInnerInfo, final TextView toolbarTitle, final TextView toolbarTitleBig,
                                    final TextView tvBatteryPercentage) {
        // The implementations pass 0 observed fields, so onFieldChange never gets a real change to
        // handle.
        super(bindingComponentInstance, viewRoot, localFieldCount);
        this.ivBack = ivBack;
        this.ivBatteryIcon = ivBatteryIcon;
        this.ivDone = ivDone;
        this.ivNavMenu = ivNavMenu;
        this.ivRightIcon = ivRightIcon;
        this.llInnerInfo = llInnerInfo;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTitleBig = toolbarTitleBig;
        this.tvBatteryPercentage = tvBatteryPercentage;
    }

    /**
     * Variable getters.
     */
    @Nullable
    public Boolean getIsBackArrow() {
        return mIsBackArrow;
    }
    @Nullable
    public Boolean getIsNavIconNeeded() {
        return mIsNavIconNeeded;
    }

    /**
     * Variable setters.
     */
    public abstract void setIsBackArrow(@Nullable Boolean var);
    /**
     * The implementation sets dirty bit 0x4 and requests a rebind that refreshes only the nav menu
     * icon.
     */
    public abstract void setIsNavIconNeeded(@Nullable Boolean var);

    /**
     * Variable getters.
     */
    @Nullable
    public Boolean getIsDoneButtonNeeded() {
        // Drives the done icon's visibility through dirty bit 0x1 in the implementation.
        return mIsDoneButtonNeeded;
    }

    /**
     * Inflates the layout with the given {@code @{LayoutInflater}}.
     *
     * @param inflater The inflater.
     *
     * @return The inflated binding.
     */
    @NonNull
    public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        // Detached inflate: the caller must add the root to a hierarchy itself.
        return (ToolbarMainBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.toolbar_main,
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
    public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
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
    public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent,
                                            @Nullable Object bindingComponent) {
        return (ToolbarMainBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.toolbar_main,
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
    public static ToolbarMainBinding bind(@NonNull View viewRoot) {
        // Fails the cast unless viewRoot came from R.layout.toolbar_main.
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
    public static ToolbarMainBinding bind(@NonNull View viewRoot, @Nullable Object bindingComponent) {
        return (ToolbarMainBinding)bind(bindingComponent, viewRoot, R.layout.toolbar_main);
    }

    /**
     * Dirty bit 0x1 in the implementation; it refreshes only ivDone.
     */
    public abstract void setIsDoneButtonNeeded(@Nullable Boolean var);
}
