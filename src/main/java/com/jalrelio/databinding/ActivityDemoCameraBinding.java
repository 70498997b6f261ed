/*
 * Holds typed references to the views of the demo camera layout and to the DemoCameraViewModel
 * variable. Static factories inflate or bind R.layout.activity_demo_camera and return the result
 * as this abstract type. Subclasses implement setViewModel, while getViewModel returns mViewModel
 * as it currently stands, which may be null. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The included main toolbar is attached as a contained
 * binding in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.monitor.democamera.DemoCameraViewModel;
import com.jalrelio.ui.view.AutoFitTextureView;
import com.jalrelio.ui.view.cameraoptions.OptionBtnsView;
import com.shopgun.android.zoomlayout.ZoomLayout;

public abstract class ActivityDemoCameraBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clHeader;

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
  public final TextView textOnlineStatus;

  @NonNull
  public final AutoFitTextureView textureView;

  @NonNull
  public final ToolbarMainDemoCameraBinding toolbarMain;

  @NonNull
  public final View viewDarkLayer;

  @NonNull
  public final View viewInstruction;

  @NonNull
  public final OptionBtnsView viewOptions;

  @NonNull
  public final ZoomLayout zoomLayout;

  @Bindable
  protected DemoCameraViewModel mViewModel;

  /**
   * The base stores each view exactly as the subclass passes it; which slot feeds which parameter
   * is decided by the caller.
   */
  protected ActivityDemoCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clData, ConstraintLayout clHeader, ImageView ivMic, ImageView ivSpeakar,
      FrameLayout layoutPreview, LinearLayout llViewOption, Space spaceBottom,
      TextView textOnlineStatus, AutoFitTextureView textureView, ToolbarMainDemoCameraBinding toolbarMain,
      View viewDarkLayer, View viewInstruction, OptionBtnsView viewOptions, ZoomLayout zoomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clData = clData;
    this.clHeader = clHeader;
    this.ivMic = ivMic;
    this.ivSpeakar = ivSpeakar;
    this.layoutPreview = layoutPreview;
    this.llViewOption = llViewOption;
    this.spaceBottom = spaceBottom;
    this.textOnlineStatus = textOnlineStatus;
    this.textureView = textureView;
    this.toolbarMain = toolbarMain;
    // Registered as contained right after assignment, so rebind requests from the toolbar reach
    // this binding.
    setContainedBinding(this.toolbarMain);
    this.viewDarkLayer = viewDarkLayer;
    this.viewInstruction = viewInstruction;
    this.viewOptions = viewOptions;
    this.zoomLayout = zoomLayout;
  }

  /**
   * getViewModel reads mViewModel directly, so it only reflects what an implementation of this
   * method has stored there.
   */
  public abstract void setViewModel(@Nullable DemoCameraViewModel viewModel);

  @Nullable
  public DemoCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDemoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent, so the returned root is not attached to
    // any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDemoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToParent false inflates a detached hierarchy.
    return ViewDataBinding.<ActivityDemoCameraBinding>inflateInternal(inflater, R.layout.activity_demo_camera, null, false, component);
  }

  @NonNull
  public static ActivityDemoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDemoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDemoCameraBinding>inflateInternal(inflater, R.layout.activity_demo_camera, root, attachToParent, component);
  }

  public static ActivityDemoCameraBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDemoCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a ViewDataBinding, which is narrowed here to this layout's type.
    return (ActivityDemoCameraBinding)bind(component, view, R.layout.activity_demo_camera);
  }
}
