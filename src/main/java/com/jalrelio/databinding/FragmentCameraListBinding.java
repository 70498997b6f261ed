/*
 * Declares the view references and the bindable CameraListViewModel for the fragment_camera_list
 * layout, plus the static entry points that create a binding for it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_camera_list, and every bind overload
 * ends in the base bind lookup. Overloads without a binding component use
 * DataBindingUtil.getDefaultComponent(). Subclasses must implement setViewModel; the constructor
 * only stores the views it is given.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalrelio.R;
import com.jalrelio.ui.presentation.monitor.cameralist.CameraListViewModel;

public abstract class FragmentCameraListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDemoVideo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBatteryIcon;

  @NonNull
  public final ImageView ivDeleteDemoCamera;

  @NonNull
  public final ImageView ivPreviewImage;

  @NonNull
  public final RecyclerView rvCameraList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textErrorConnection;

  @NonNull
  public final TextView textRefresh;

  @NonNull
  public final TextView tvAddCamera;

  @NonNull
  public final TextView tvBatteryPercentage;

  @NonNull
  public final TextView tvCameraStatus;

  @NonNull
  public final TextView tvCameraTitle;

  /**
   * Returned by getViewModel. Nothing in this class assigns it, so it stays null until a
   * subclass's setViewModel sets it.
   */
  @Bindable
  protected CameraListViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots. Each view argument
   * is stored unchanged in the public final field of the same name.
   */
  protected FragmentCameraListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDemoVideo, ImageView imageView, ImageView ivBatteryIcon,
      ImageView ivDeleteDemoCamera, ImageView ivPreviewImage, RecyclerView rvCameraList,
      ShimmerFrameLayout shimmerViewContainer, SwipeRefreshLayout swipeContainer,
      TextView textErrorConnection, TextView textRefresh, TextView tvAddCamera,
      TextView tvBatteryPercentage, TextView tvCameraStatus, TextView tvCameraTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDemoVideo = clDemoVideo;
    this.imageView = imageView;
    this.ivBatteryIcon = ivBatteryIcon;
    this.ivDeleteDemoCamera = ivDeleteDemoCamera;
    this.ivPreviewImage = ivPreviewImage;
    this.rvCameraList = rvCameraList;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeContainer = swipeContainer;
    this.textErrorConnection = textErrorConnection;
    this.textRefresh = textRefresh;
    this.tvAddCamera = tvAddCamera;
    this.tvBatteryPercentage = tvBatteryPercentage;
    this.tvCameraStatus = tvCameraStatus;
    this.tvCameraTitle = tvCameraTitle;
  }

  public abstract void setViewModel(@Nullable CameraListViewModel viewModel);

  @Nullable
  public CameraListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCameraListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload called with the current default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false: the root is returned detached, and no parent layout params
    // are applied.
    return ViewDataBinding.<FragmentCameraListBinding>inflateInternal(inflater, R.layout.fragment_camera_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives parent-aware layout params without adding the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCameraListBinding>inflateInternal(inflater, R.layout.fragment_camera_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from fragment_camera_list instead of inflating a new one.
   */
  public static FragmentCameraListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the base lookup returns a FragmentCameraListBinding for this layout id.
    return (FragmentCameraListBinding)bind(bindingComponent, view, R.layout.fragment_camera_list);
  }
}
