/*
 * Declares the typed binding for the device-setup activity layout: it exposes the layout's
 * FrameLayout container and holds the bindable view model, leaving setViewModel to a concrete
 * subclass. Static inflate and bind helpers create or attach the binding. The overloads without a
 * component pass the default DataBindingComponent, and every inflate path ends in inflateInternal
 * with the activity_setting_up_device layout id.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceViewModel;

public abstract class ActivitySettingUpDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null until set.
   */
  @Bindable
  protected SettingUpDeviceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ActivitySettingUpDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable SettingUpDeviceViewModel viewModel);

  @Nullable
  public SettingUpDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingUpDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.

   */
  @Deprecated
  @NonNull
  public static ActivitySettingUpDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingUpDeviceBinding>inflateInternal(inflater, R.layout.activity_setting_up_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingUpDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.

   */
  @Deprecated
  @NonNull
  public static ActivitySettingUpDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivitySettingUpDeviceBinding>inflateInternal(inflater, R.layout.activity_setting_up_device, null, false, component);
  }

  public static ActivitySettingUpDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.

   */
  @Deprecated
  public static ActivitySettingUpDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from this layout.
    return (ActivitySettingUpDeviceBinding)bind(component, view, R.layout.activity_setting_up_device);
  }
}
