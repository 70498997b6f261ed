/*
 * Declares the binding for bg_monitor_header: no view fields, only a nullable Boolean variable
 * that a concrete subclass sets through setVisibility. getVisibility reads back the last stored
 * value, which is null until something is set. Instances come from the static inflate and bind
 * factories. The shorter overloads forward to the component overloads, passing DataBindingUtil's
 * default component.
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
 * Binding for the monitor header background; its only variable shows or hides it.
 */
public abstract class BgMonitorHeaderBinding extends ViewDataBinding {
  /**
   * Being a boxed Boolean, it holds true, false or null, and starts as null.
   */
  @Bindable
  protected Boolean mVisibility;

  /**
   * Only the binding component, root and local field count are passed, since the layout has no
   * views with ids.
   */
  protected BgMonitorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static BgMonitorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bg_monitor_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BgMonitorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the view stays
    // detached.
    return ViewDataBinding.<BgMonitorHeaderBinding>inflateInternal(inflater, R.layout.bg_monitor_header, root, attachToRoot, component);
  }

  @NonNull
  public static BgMonitorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bg_monitor_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BgMonitorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root takes no layout parameters from one.
    return ViewDataBinding.<BgMonitorHeaderBinding>inflateInternal(inflater, R.layout.bg_monitor_header, null, false, component);
  }

  public static BgMonitorHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BgMonitorHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (BgMonitorHeaderBinding)bind(component, view, R.layout.bg_monitor_header);
  }
}
