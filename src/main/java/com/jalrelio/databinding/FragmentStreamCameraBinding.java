/*
 * Gives typed access to the views of the fragment_stream_camera layout and to the
 * StreamCameraFragmentViewModel bound to it, so fragment code can use those views without looking
 * them up by id. Callers get an instance from the static inflate or bind factories. These pass the
 * layout id and a binding component to ViewDataBinding, which returns the instance. The class is
 * abstract, so a concrete subclass supplies the constructor arguments and implements setViewModel.
 * The view model lives in mViewModel, which that setter writes and getViewModel reads.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.camera.capturer.ZoomableSurfaceView;
import com.jalrelio.ui.presentation.monitor.stream.fragments.StreamCameraFragmentViewModel;
import com.jalrelio.ui.view.cameraoptions.OptionBtnsView;

public abstract class FragmentStreamCameraBinding extends ViewDataBinding {
  @NonNull
  public final View batteryView;

  @NonNull
  public final LinearLayout bottomSheetView;

  @NonNull
  public final ZoomableSurfaceView cameraPreview;

  @NonNull
  public final CardView cardLoader;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView imageBackgroundThumb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivSpeakar;

  @NonNull
  public final FrameLayout layoutPreview;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final ProgressBar pbBattery;

  @NonNull
  public final TextView textCameraName;

  @NonNull
  public final TextView textCameraSettings;

  @NonNull
  public final TextView textEventHistory;

  @NonNull
  public final TextView textOnlineStatus;

  @NonNull
  public final TextView textSettings;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView tvBatteryPercentage;

  @NonNull
  public final OptionBtnsView viewOptions;

  @Bindable
  protected StreamCameraFragmentViewModel mViewModel;

  /**
   * The arguments are matched by position to the fields. Several share a type, such as the six
   * ImageViews, so reordering them would swap views without any compile error. The first three
   * arguments go only to ViewDataBinding.
   */
  protected FragmentStreamCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View batteryView, LinearLayout bottomSheetView, ZoomableSurfaceView cameraPreview,
      CardView cardLoader, ConstraintLayout clData, ConstraintLayout clHeader,
      ImageView imageBackgroundThumb, ImageView ivBack, ImageView ivExpand, ImageView ivFullscreen,
      ImageView ivMic, ImageView ivSpeakar, FrameLayout layoutPreview, LinearLayout llBattery,
      ProgressBar pbBattery, TextView textCameraName, TextView textCameraSettings,
      TextView textEventHistory, TextView textOnlineStatus, TextView textSettings,
      TextView textShare, TextView tvBatteryPercentage, OptionBtnsView viewOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryView = batteryView;
    this.bottomSheetView = bottomSheetView;
    this.cameraPreview = cameraPreview;
    this.cardLoader = cardLoader;
    this.clData = clData;
    this.clHeader = clHeader;
    this.imageBackgroundThumb = imageBackgroundThumb;
    this.ivBack = ivBack;
    this.ivExpand = ivExpand;
    this.ivFullscreen = ivFullscreen;
    this.ivMic = ivMic;
    this.ivSpeakar = ivSpeakar;
    this.layoutPreview = layoutPreview;
    this.llBattery = llBattery;
    this.pbBattery = pbBattery;
    this.textCameraName = textCameraName;
    this.textCameraSettings = textCameraSettings;
    this.textEventHistory = textEventHistory;
    this.textOnlineStatus = textOnlineStatus;
    this.textSettings = textSettings;
    this.textShare = textShare;
    this.tvBatteryPercentage = tvBatteryPercentage;
    this.viewOptions = viewOptions;
  }

  /**
   * Null is accepted here, and it leaves the layout with no view model.
   */
  public abstract void setViewModel(@Nullable StreamCameraFragmentViewModel viewModel);

  @Nullable
  public StreamCameraFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. If attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentStreamCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own binding component in place of the default. The other inflate
   * overloads end in this method or in the one on 158.
   */
  @Deprecated
  @NonNull
  public static FragmentStreamCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStreamCameraBinding>inflateInternal(inflater, R.layout.fragment_stream_camera, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the overload on 162 passes a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentStreamCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStreamCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStreamCameraBinding>inflateInternal(inflater, R.layout.fragment_stream_camera, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component, when the layout was inflated
   * without this class.
   */
  public static FragmentStreamCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStreamCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding produces for this view and layout id is of
    // this type.
    return (FragmentStreamCameraBinding)bind(component, view, R.layout.fragment_stream_camera);
  }
}
