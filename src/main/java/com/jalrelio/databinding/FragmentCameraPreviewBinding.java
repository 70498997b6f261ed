/*
 * Declares the binding for the fragment_camera_preview layout: it holds a final reference to each
 * view with an id, keeps the bindable CameraPreviewFragmentViewModel and offers static inflate and
 * bind factories. The factories hand the layout id to ViewDataBinding's inflateInternal or bind
 * and cast the result to this type, so the view fields are filled by a concrete subclass. How a
 * model is applied is left to that subclass's setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.internal.BaselineLayout;
import com.jalrelio.R;
import com.jalrelio.ui.presentation.camera.preview.fragment.CameraPreviewFragmentViewModel;
import com.jalrelio.ui.view.AutoFitTextureView;
import com.jalrelio.ui.view.cameraoptions.OptionBtnsView;

public abstract class FragmentCameraPreviewBinding extends ViewDataBinding {
  @NonNull
  public final BaselineLayout baseLayout;

  @NonNull
  public final View batteryView;

  @NonNull
  public final LinearLayout bottomSheetView;

  @NonNull
  public final ImageView btnStopRecording;

  @NonNull
  public final AutoFitTextureView cameraPreview;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivChangeType;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final FrameLayout layoutPreview;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final ProgressBar pbBattery;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView textAppVersion;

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
  public final TextView tvRecord;

  @NonNull
  public final OptionBtnsView viewOptions;

  @Bindable
  protected CameraPreviewFragmentViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size the observable registrations; each
   * view argument is stored unchanged, so a caller must pass the views in exactly this order.
   */
  protected FragmentCameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaselineLayout baseLayout, View batteryView, LinearLayout bottomSheetView,
      ImageView btnStopRecording, AutoFitTextureView cameraPreview, ConstraintLayout clData,
      ConstraintLayout clHeader, ImageView ivChangeType, ImageView ivExpand, ImageView ivFullscreen,
      FrameLayout layoutPreview, LinearLayout llBattery, ProgressBar pbBattery, ProgressBar pbLoader,
      TextView textAppVersion, TextView textCameraName, TextView textCameraSettings,
      TextView textEventHistory, TextView textOnlineStatus, TextView textSettings,
      TextView textShare, TextView tvBatteryPercentage, TextView tvRecord,
      OptionBtnsView viewOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.batteryView = batteryView;
    this.bottomSheetView = bottomSheetView;
    this.btnStopRecording = btnStopRecording;
    this.cameraPreview = cameraPreview;
    this.clData = clData;
    this.clHeader = clHeader;
    this.ivChangeType = ivChangeType;
    this.ivExpand = ivExpand;
    this.ivFullscreen = ivFullscreen;
    this.layoutPreview = layoutPreview;
    this.llBattery = llBattery;
    this.pbBattery = pbBattery;
    this.pbLoader = pbLoader;
    this.textAppVersion = textAppVersion;
    this.textCameraName = textCameraName;
    this.textCameraSettings = textCameraSettings;
    this.textEventHistory = textEventHistory;
    this.textOnlineStatus = textOnlineStatus;
    this.textSettings = textSettings;
    this.textShare = textShare;
    this.tvBatteryPercentage = tvBatteryPercentage;
    this.tvRecord = tvRecord;
    this.viewOptions = viewOptions;
  }

  /**
   * Each concrete binding decides how the model is applied; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable CameraPreviewFragmentViewModel viewModel);

  @Nullable
  public CameraPreviewFragmentViewModel getViewModel() {
    // Returns null until a model has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot follows LayoutInflater, adding the inflated root to
    // root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type relies on R.layout.fragment_camera_preview being mapped to a subclass
    // of this binding; component is passed on for binding adapters that need it.
    return ViewDataBinding.<FragmentCameraPreviewBinding>inflateInternal(inflater, R.layout.fragment_camera_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without a parent's layout params and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraPreviewBinding>inflateInternal(inflater, R.layout.fragment_camera_preview, null, false, component);
  }

  public static FragmentCameraPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_camera_preview layout for the cast to this binding type
    // to hold.
    return (FragmentCameraPreviewBinding)bind(component, view, R.layout.fragment_camera_preview);
  }
}
