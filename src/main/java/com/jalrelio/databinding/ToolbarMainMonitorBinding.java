/*
 * Abstract binding for the toolbar_main_monitor layout, exposing eight of its views and two
 * nullable Boolean bindables, isBackArrow and isNavIconNeeded. Its static inflate and bind
 * overloads resolve the binding through ViewDataBinding with R.layout.toolbar_main_monitor, with
 * the component-free overloads filling in DataBindingUtil.getDefaultComponent() and delegating to
 * the deprecated ones. Both setters are abstract, so a concrete subclass stores each value and
 * refreshes the views; the getters only return the stored fields.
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

public abstract class ToolbarMainMonitorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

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
  public final TextView toolbarTitleBig;

  @NonNull
  public final TextView tvBatteryPercentage;

  /**
   * Nullable, written by the subclass's setIsBackArrow and returned as-is by getIsBackArrow.
   */
  @Bindable
  protected Boolean mIsBackArrow;

  /**
   * Nullable, written by the subclass's setIsNavIconNeeded and returned as-is by
   * getIsNavIconNeeded.
   */
  @Bindable
  protected Boolean mIsNavIconNeeded;

  /**
   * The subclass casts each view from its mapped bindings array before passing it;
   * _localFieldCount sizes the table of watched observable fields.
   */
  protected ToolbarMainMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, AppCompatImageView ivBatteryIcon, ImageView ivNavMenu, ImageView ivRightIcon,
      LinearLayout llInnerInfo, TextView toolbarTitle, TextView toolbarTitleBig,
      TextView tvBatteryPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBatteryIcon = ivBatteryIcon;
    this.ivNavMenu = ivNavMenu;
    this.ivRightIcon = ivRightIcon;
    this.llInnerInfo = llInnerInfo;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleBig = toolbarTitleBig;
    this.tvBatteryPercentage = tvBatteryPercentage;
  }

  /**
   * Abstract, so the concrete binding decides how a new value, including null, updates the views.
   */
  public abstract void setIsBackArrow(@Nullable Boolean isBackArrow);

  @Nullable
  public Boolean getIsBackArrow() {
    return mIsBackArrow;
  }

  /**
   * Abstract for the same reason; callers should set it through this method rather than the field,
   * so the subclass can schedule a refresh.
   */
  public abstract void setIsNavIconNeeded(@Nullable Boolean isNavIconNeeded);

  @Nullable
  public Boolean getIsNavIconNeeded() {
    return mIsNavIconNeeded;
  }

  @NonNull
  public static ToolbarMainMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, sparing callers from choosing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMainMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the returned binding matches the views above.
    return ViewDataBinding.<ToolbarMainMonitorBinding>inflateInternal(inflater, R.layout.toolbar_main_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMainMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMainMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false mean the returned root is not attached anywhere yet.
    return ViewDataBinding.<ToolbarMainMonitorBinding>inflateInternal(inflater, R.layout.toolbar_main_monitor, null, false, component);
  }

  public static ToolbarMainMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMainMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a toolbar_main_monitor layout.
    return (ToolbarMainMonitorBinding)bind(component, view, R.layout.toolbar_main_monitor);
  }
}
