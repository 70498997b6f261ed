/*
 * Declares the views of activity_monitor that the activity reaches and the MonitorViewModel slot;
 * a subclass locates the views, passes them to the constructor and implements setViewModel. The
 * drawer, navigation view, menu list and container are plain views. toolbarMain, by contrast, is
 * the binding of an included layout and is registered as contained, so its rebind requests go
 * through this binding. The static inflate and bind overloads all end with
 * R.layout.activity_monitor.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.jalrelio.R;
import com.jalrelio.ui.presentation.monitor.MonitorViewModel;

/**
 * Base binding for activity_monitor: a drawer whose content holds the included monitor toolbar
 * and the fragment container, and whose navigation view lists the menu entries.
 */
public abstract class ActivityMonitorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivNavClose;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView rvNavigationMenuList;

  /**
   * This is a binding, not a view: the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final ToolbarMainMonitorBinding toolbarMain;

  @NonNull
  public final TextView tvVersion;

  /**
   * Null until setViewModel stores one; getViewModel returns the last value stored.
   */
  @Bindable
  protected MonitorViewModel mViewModel;

  protected ActivityMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, DrawerLayout drawerLayout, ImageView ivNavClose,
      NavigationView navView, RecyclerView rvNavigationMenuList,
      ToolbarMainMonitorBinding toolbarMain, TextView tvVersion) {
    // _localFieldCount is the subclass's count of observed fields and sizes their listener table.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.ivNavClose = ivNavClose;
    this.navView = navView;
    this.rvNavigationMenuList = rvNavigationMenuList;
    this.toolbarMain = toolbarMain;
    this.tvVersion = tvVersion;
    // This call has to follow the assignment, since it passes this.toolbarMain; it routes the
    // toolbar binding's rebind requests through this binding.
    setContainedBinding(this.toolbarMain);
  }

  public abstract void setViewModel(@Nullable MonitorViewModel viewModel);

  @Nullable
  public MonitorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonitorBinding>inflateInternal(inflater, R.layout.activity_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attach, so the caller adds the root, for example with
    // setContentView.
    return ViewDataBinding.<ActivityMonitorBinding>inflateInternal(inflater, R.layout.activity_monitor, null, false, component);
  }

  public static ActivityMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_monitor; the result is cast to this base.
    return (ActivityMonitorBinding)bind(component, view, R.layout.activity_monitor);
  }
}
