/*
 * Declares the view references for the cloud settings layout, which are a FrameLayout container
 * and an included toolbar binding, and adds static factories that inflate or bind that layout.
 * Every factory ends in a ViewDataBinding call with R.layout.activity_cloud_settings. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

public abstract class ActivityCloudSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ToolbarInnerBinding toolbarInner;

  protected ActivityCloudSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ToolbarInnerBinding toolbarInner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbarInner = toolbarInner;
    // Registering the toolbar as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.toolbarInner);
  }

  @NonNull
  public static ActivityCloudSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root is not attached to any view.
    return ViewDataBinding.<ActivityCloudSettingsBinding>inflateInternal(inflater, R.layout.activity_cloud_settings, null, false, component);
  }

  @NonNull
  public static ActivityCloudSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloudSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudSettingsBinding>inflateInternal(inflater, R.layout.activity_cloud_settings, root, attachToParent, component);
  }

  public static ActivityCloudSettingsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a ViewDataBinding, which is narrowed here to this layout's type.
    return (ActivityCloudSettingsBinding)bind(component, view, R.layout.activity_cloud_settings);
  }
}
