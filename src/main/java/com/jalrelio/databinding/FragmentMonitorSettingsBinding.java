/*
 * Declares the bound views and variables of the monitor settings layout, plus the static ways to
 * obtain a binding for it. The constructor stores a root ConstraintLayout, five divider views and
 * six item bindings for the profile, cloud, review, share, support and logout entries. It
 * registers each item binding as contained. Two bindable variables, a Boolean header flag and a
 * MonitorSettingsViewModel, sit in protected fields whose setters a subclass supplies. Every
 * inflate and bind method resolves to R.layout.fragment_monitor_settings.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.monitor.settings.MonitorSettingsViewModel;

public abstract class FragmentMonitorSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout baseLayout;
    @NonNull
    public final View cloudDivider;
    @NonNull
    public final ViewMonitorSettingsItemBinding cloudLayout;
    @NonNull
    public final ViewMonitorSettingsItemBinding logoutLayout;
    @NonNull
    public final View profileDivider;
    @NonNull
    public final ViewMonitorSettingsItemBinding profileLayout;
    @NonNull
    public final ViewMonitorSettingsItemBinding reviewAppLayout;
    @NonNull
    public final View reviewDivider;
    @NonNull
    public final ViewMonitorSettingsItemBinding shareAppLayout;
    @NonNull
    public final View shareDivider;
    @NonNull
    public final View supportDivider;
    @NonNull
    public final ViewMonitorSettingsItemBinding supportLayout;
    @Bindable
    protected Boolean mIsMonitorHeader;
    @Bindable
    protected MonitorSettingsViewModel mViewModel;
    /**
     * Receives views already located by the caller; _localFieldCount sets how many observable
     * slots the subclass may register.
     */
    protected FragmentMonitorSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout baseLayout
        , View cloudDivider
        , ViewMonitorSettingsItemBinding cloudLayout
        , ViewMonitorSettingsItemBinding logoutLayout
        , View profileDivider
        , ViewMonitorSettingsItemBinding profileLayout
        , ViewMonitorSettingsItemBinding reviewAppLayout
        , View reviewDivider
        , ViewMonitorSettingsItemBinding shareAppLayout
        , View shareDivider
        , View supportDivider
        , ViewMonitorSettingsItemBinding supportLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLayout = baseLayout;
        this.cloudDivider = cloudDivider;
        this.cloudLayout = cloudLayout;
        // Marks the included binding as contained in this one, so its rebind requests go through
        // this binding. baseLayout and the dividers are plain views and need no such call.
        setContainedBinding(this.cloudLayout);
        this.logoutLayout = logoutLayout;
        setContainedBinding(this.logoutLayout);
        this.profileDivider = profileDivider;
        this.profileLayout = profileLayout;
        setContainedBinding(this.profileLayout);
        this.reviewAppLayout = reviewAppLayout;
        setContainedBinding(this.reviewAppLayout);
        this.reviewDivider = reviewDivider;
        this.shareAppLayout = shareAppLayout;
        setContainedBinding(this.shareAppLayout);
        this.shareDivider = shareDivider;
        this.supportDivider = supportDivider;
        this.supportLayout = supportLayout;
        setContainedBinding(this.supportLayout);
    }
    /**
     * Abstract so that the concrete subclass can store the value and mark it dirty. The getter
     * only returns the stored field, which may be null.
     */
    public abstract void setIsMonitorHeader(@Nullable Boolean IsMonitorHeader);
    @Nullable
    public Boolean getIsMonitorHeader() {
        return mIsMonitorHeader;
    }
    public abstract void setViewModel(@Nullable MonitorSettingsViewModel ViewModel);
    @Nullable
    public MonitorSettingsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component; attachToRoot has LayoutInflater's meaning.
     */
    @NonNull
    public static FragmentMonitorSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMonitorSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding; root may be null.
        return ViewDataBinding.<FragmentMonitorSettingsBinding>inflateInternal(inflater, R.layout.fragment_monitor_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMonitorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMonitorSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<FragmentMonitorSettingsBinding>inflateInternal(inflater, R.layout.fragment_monitor_settings, null, false, component);
    }
    /**
     * For a view already inflated from this layout; uses the default binding component.
     */
    public static FragmentMonitorSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMonitorSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMonitorSettingsBinding)bind(component, view, R.layout.fragment_monitor_settings);
    }
}
