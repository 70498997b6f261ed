/*
 * Abstract binding for the toolbar_main_demo_camera layout, exposing seven of its views and a
 * bindable DemoCameraViewModel. Its static inflate and bind overloads pass
 * R.layout.toolbar_main_demo_camera to ViewDataBinding, and the ones without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated overloads.
 * setViewModel is abstract, so a concrete subclass stores the model and schedules the view
 * refresh, while getViewModel reads the field back.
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
import com.jalrelio.ui.presentation.monitor.democamera.DemoCameraViewModel;

public abstract class ToolbarMainDemoCameraBinding extends ViewDataBinding {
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
   * Set through the subclass's setViewModel and may be null; getViewModel returns it as stored.
   */
  @Bindable
  protected DemoCameraViewModel mViewModel;

  /**
   * Each view argument arrives already cast from the subclass's bindings array; _localFieldCount
   * sizes the library's table of watched observable fields.
   */
  protected ToolbarMainDemoCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, AppCompatImageView ivBatteryIcon, ImageView ivNavSetting,
      ImageView ivRightIcon, LinearLayout llInnerInfo, TextView toolbarTitle,
      TextView tvBatteryPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBatteryIcon = ivBatteryIcon;
    this.ivNavSetting = ivNavSetting;
    this.ivRightIcon = ivRightIcon;
    this.llInnerInfo = llInnerInfo;
    this.toolbarTitle = toolbarTitle;
    this.tvBatteryPercentage = tvBatteryPercentage;
  }

  public abstract void setViewModel(@Nullable DemoCameraViewModel viewModel);

  @Nullable
  public DemoCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarMainDemoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMainDemoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id guarantees the returned binding matches the views declared above.
    return ViewDataBinding.<ToolbarMainDemoCameraBinding>inflateInternal(inflater, R.layout.toolbar_main_demo_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMainDemoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMainDemoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the root detached for the caller
    // to add.
    return ViewDataBinding.<ToolbarMainDemoCameraBinding>inflateInternal(inflater, R.layout.toolbar_main_demo_camera, null, false, component);
  }

  public static ToolbarMainDemoCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMainDemoCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a toolbar_main_demo_camera layout.
    return (ToolbarMainDemoCameraBinding)bind(component, view, R.layout.toolbar_main_demo_camera);
  }
}
