/*
 * Holds the views of the activity_stream_camera layout and the StreamCameraViewModel variable that
 * layout binds to. A concrete subclass resolves the views and passes them to the protected
 * constructor, after which the fields never change. The static inflate and bind factories create
 * the binding, either by inflating the layout or by wrapping a view that is already inflated. The
 * included toolbar has its own binding, toolbarMain, which is linked to this one during
 * construction. Only the abstract setViewModel writes the view model, and getViewModel reads it
 * back.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.camera.capturer.ZoomableSurfaceViewMR;
import com.jalrelio.ui.presentation.monitor.stream.StreamCameraViewModel;
import com.jalrelio.ui.view.cameraoptions.OptionBtnsView;

/**
 * Base binding for activity_stream_camera: the live stream surface with its header, options and
 * bottom sheet, bound to StreamCameraViewModel.
 */
public abstract class ActivityStreamCameraBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetView;

  @NonNull
  public final ZoomableSurfaceViewMR cameraPreview;

  @NonNull
  public final CardView cardLoader;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView imageBackgroundThumb;

  @NonNull
  public final ImageView ivCloseBottomsheet;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivSpeakar;

  @NonNull
  public final FrameLayout layoutPreview;

  @NonNull
  public final LinearLayout llViewOption;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView textCameraSettings;

  @NonNull
  public final TextView textEventHistory;

  @NonNull
  public final TextView textOnlineStatus;

  @NonNull
  public final TextView textShare;

  /**
   * This is the binding of the included toolbar layout, not a plain view. The constructor makes it
   * a contained binding of this one.
   */
  @NonNull
  public final ToolbarMainStreamBinding toolbarMain;

  @NonNull
  public final OptionBtnsView viewOptions;

  /**
   * Stays null until a subclass's setViewModel stores a value, and getViewModel simply returns it.
   */
  @Bindable
  protected StreamCameraViewModel mViewModel;

  /**
   * The subclass passes the views by position, so adding or reordering a view here means changing
   * that call to match.
   */
  protected ActivityStreamCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheetView, ZoomableSurfaceViewMR cameraPreview, CardView cardLoader,
      ConstraintLayout clData, ConstraintLayout clHeader, ImageView imageBackgroundThumb,
      ImageView ivCloseBottomsheet, ImageView ivMic, ImageView ivSpeakar, FrameLayout layoutPreview,
      LinearLayout llViewOption, Space spaceBottom, TextView textCameraSettings,
      TextView textEventHistory, TextView textOnlineStatus, TextView textShare,
      ToolbarMainStreamBinding toolbarMain, OptionBtnsView viewOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetView = bottomSheetView;
    this.cameraPreview = cameraPreview;
    this.cardLoader = cardLoader;
    this.clData = clData;
    this.clHeader = clHeader;
    this.imageBackgroundThumb = imageBackgroundThumb;
    this.ivCloseBottomsheet = ivCloseBottomsheet;
    this.ivMic = ivMic;
    this.ivSpeakar = ivSpeakar;
    this.layoutPreview = layoutPreview;
    this.llViewOption = llViewOption;
    this.spaceBottom = spaceBottom;
    this.textCameraSettings = textCameraSettings;
    this.textEventHistory = textEventHistory;
    this.textOnlineStatus = textOnlineStatus;
    this.textShare = textShare;
    this.toolbarMain = toolbarMain;
    this.viewOptions = viewOptions;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this binding instead of running on their own.
    setContainedBinding(this.toolbarMain);
  }

  /**
   * Abstract here, so the concrete binding decides how the model is stored and applied to the
   * views.
   */
  public abstract void setViewModel(@Nullable StreamCameraViewModel viewModel);

  @Nullable
  public StreamCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStreamCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStreamCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_stream_camera. With attachToRoot true the view is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityStreamCameraBinding>inflateInternal(inflater, R.layout.activity_stream_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStreamCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStreamCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is detached and takes no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityStreamCameraBinding>inflateInternal(inflater, R.layout.activity_stream_camera, null, false, component);
  }

  public static ActivityStreamCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStreamCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, so the view must be the root of an
    // activity_stream_camera layout for the cast to hold.
    return (ActivityStreamCameraBinding)bind(component, view, R.layout.activity_stream_camera);
  }
}
