/*
 * Declares the typed view handles and the viewModel variable of the choose-device layout, leaving
 * setViewModel and the rebinding logic to a concrete subclass. Every view arrives as a constructor
 * argument and is kept in a public final field, so the handles are fixed once the binding exists.
 * The inflate overloads create the layout from R.layout.fragment_choose_device, optionally under a
 * parent, while bind wraps a view tree already inflated from that layout; the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.settingupdevice.choosedevice.ChooseDeviceViewModel;

public abstract class FragmentChooseDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Group dataGroup;

  /**
   * ivCamera and ivMonitor are the only fields marked nullable, so callers must check them before
   * use.
   */
  @Nullable
  public final ImageView ivCamera;

  @Nullable
  public final ImageView ivMonitor;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llErrorConnection;

  @NonNull
  public final LinearLayout llMonitor;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final View monitorMainView;

  @NonNull
  public final ConstraintLayout monitorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarMonitor;

  @NonNull
  public final TextView textErrorConnection;

  @NonNull
  public final TextView textRefresh;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ChooseDeviceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the views come in
   * already cast from the mapped binding array.
   */
  protected FragmentChooseDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group dataGroup, ImageView ivCamera, ImageView ivMonitor, LinearLayout llCamera,
      LinearLayout llContainer, LinearLayout llErrorConnection, LinearLayout llMonitor,
      ConstraintLayout mainConstraintLayout, View monitorMainView, ConstraintLayout monitorView,
      ProgressBar progressBar, ProgressBar progressBarMonitor, TextView textErrorConnection,
      TextView textRefresh, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataGroup = dataGroup;
    this.ivCamera = ivCamera;
    this.ivMonitor = ivMonitor;
    this.llCamera = llCamera;
    this.llContainer = llContainer;
    this.llErrorConnection = llErrorConnection;
    this.llMonitor = llMonitor;
    this.mainConstraintLayout = mainConstraintLayout;
    this.monitorMainView = monitorMainView;
    this.monitorView = monitorView;
    this.progressBar = progressBar;
    this.progressBarMonitor = progressBarMonitor;
    this.textErrorConnection = textErrorConnection;
    this.textRefresh = textRefresh;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ChooseDeviceViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, which may be null.
   */
  @Nullable
  public ChooseDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are deprecated; inflateInternal picks the concrete
    // binding class from the layout id.
    return ViewDataBinding.<FragmentChooseDeviceBinding>inflateInternal(inflater, R.layout.fragment_choose_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentChooseDeviceBinding>inflateInternal(inflater, R.layout.fragment_choose_device, null, false, component);
  }

  /**
   * Binds views already inflated from fragment_choose_device instead of inflating new ones.
   */
  public static FragmentChooseDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseDeviceBinding)bind(component, view, R.layout.fragment_choose_device);
  }
}
