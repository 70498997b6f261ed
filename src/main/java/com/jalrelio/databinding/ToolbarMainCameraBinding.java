/*
 * Abstract binding for the toolbar_main_camera layout: it holds final references to six of its
 * views plus a bindable CameraPreviewViewModel, and its static factories build a concrete binding
 * by handing R.layout.toolbar_main_camera to ViewDataBinding. The model setter is abstract, so a
 * subclass decides how a new model marks views for update, while getViewModel only returns the
 * stored field. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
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
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewViewModel;

public abstract class ToolbarMainCameraBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBatteryIcon;

  @NonNull
  public final ImageView ivNavMenu;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final LinearLayout llInnerInfo;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvBatteryPercentage;

  /**
   * Written only by the subclass's setViewModel; it may be null, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected CameraPreviewViewModel mViewModel;

  /**
   * The subclass casts each view out of its mapped bindings array before passing it here;
   * _localFieldCount tells the library how many observable fields this binding may watch.
   */
  protected ToolbarMainCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBatteryIcon, ImageView ivNavMenu, ImageView ivRightIcon,
      LinearLayout llInnerInfo, TextView toolbarTitle, TextView tvBatteryPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBatteryIcon = ivBatteryIcon;
    this.ivNavMenu = ivNavMenu;
    this.ivRightIcon = ivRightIcon;
    this.llInnerInfo = llInnerInfo;
    this.toolbarTitle = toolbarTitle;
    this.tvBatteryPercentage = tvBatteryPercentage;
  }

  public abstract void setViewModel(@Nullable CameraPreviewViewModel viewModel);

  @Nullable
  public CameraPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarMainCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMainCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the returned binding always matches the views
    // declared above.
    return ViewDataBinding.<ToolbarMainCameraBinding>inflateInternal(inflater, R.layout.toolbar_main_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMainCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMainCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root is not added to any ViewGroup;
    // the caller must attach it.
    return ViewDataBinding.<ToolbarMainCameraBinding>inflateInternal(inflater, R.layout.toolbar_main_camera, null, false, component);
  }

  public static ToolbarMainCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMainCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a toolbar_main_camera layout.
    return (ToolbarMainCameraBinding)bind(component, view, R.layout.toolbar_main_camera);
  }
}
