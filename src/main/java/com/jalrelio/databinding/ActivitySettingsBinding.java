/*
 * Exposes the container frame and the included inner toolbar of activity_settings. With no layout
 * variables, there is no view model field, getter or abstract setter, unlike the other activity
 * bindings. Every inflate and bind overload ends with R.layout.activity_settings, so
 * DataBindingUtil returns the subclass matching the inflated layout.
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

/**
 * Base binding for activity_settings: the included inner toolbar above the container frame that
 * hosts the settings fragment. The layout has no variables.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * A binding of the included toolbar layout, so its views are reached through its own fields.
   */
  @NonNull
  public final ToolbarInnerBinding toolbarInner;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ToolbarInnerBinding toolbarInner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbarInner = toolbarInner;
    // Routes the toolbar binding's rebind requests through this binding.
    setContainedBinding(this.toolbarInner);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_settings and casts the result to this base.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
