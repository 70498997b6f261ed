/*
 * Declares the binding for bg_camera_header, which has no view fields and one nullable Boolean
 * variable, mVisibility. The concrete subclass implements setVisibility, and getVisibility returns
 * whatever was last stored, or null before any set. The static inflate and bind factories create
 * the binding. The overloads without a component use DataBindingUtil's default one.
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
 * Binding for the camera header background; its only variable shows or hides it.
 */
public abstract class BgCameraHeaderBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it can be true, false or null, and it is null before any value is set.
   */
  @Bindable
  protected Boolean mVisibility;

  /**
   * Takes no views, because the layout exposes none by id.
   */
  protected BgCameraHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static BgCameraHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bg_camera_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BgCameraHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<BgCameraHeaderBinding>inflateInternal(inflater, R.layout.bg_camera_header, root, attachToRoot, component);
  }

  @NonNull
  public static BgCameraHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bg_camera_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BgCameraHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<BgCameraHeaderBinding>inflateInternal(inflater, R.layout.bg_camera_header, null, false, component);
  }

  public static BgCameraHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BgCameraHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (BgCameraHeaderBinding)bind(component, view, R.layout.bg_camera_header);
  }
}
