/*
 * Holds typed references to the views of the camera preview screen layout and its view model
 * variable, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory hands the layout resource to the ViewDataBinding helpers,
 * which build the concrete subclass and pass the looked-up views into this constructor, so callers
 * read fields such as cameraPreview or drawerLayout instead of searching the hierarchy. Two
 * included layouts, the tips bottom sheet and the main toolbar, arrive as nested bindings and are
 * linked to this binding during construction. The view model stays null until setViewModel is
 * called on the concrete subclass.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.BaselineLayout;
import com.google.android.material.navigation.NavigationView;
import com.jalrelio.R;
import com.jalrelio.ui.presentation.camera.preview.CameraPreviewViewModel;
import com.jalrelio.ui.view.AutoFitTextureView;
import com.jalrelio.ui.view.cameraoptions.OptionBtnsView;

public abstract class ActivityCameraPreviewBinding extends ViewDataBinding {
  @NonNull
  public final BaselineLayout baseLayout;

  /**
   * A nested binding for an included layout rather than a plain view, so its own views are reached
   * through it, as in bottomSheetTips.someView.
   */
  @NonNull
  public final ViewTipsBinding bottomSheetTips;

  @NonNull
  public final LinearLayout bottomSheetView;

  @NonNull
  public final ImageView btnStopRecording;

  @NonNull
  public final AutoFitTextureView cameraPreview;

  @NonNull
  public final CardView cardLoader;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivCloseBottomsheet;

  @NonNull
  public final ImageView ivNavClose;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final FrameLayout layoutPreview;

  @NonNull
  public final LinearLayout llViewOption;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvNavigationMenuList;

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
   * Also a nested binding of an included layout, linked to this binding in the constructor like
   * bottomSheetTips.
   */
  @NonNull
  public final ToolbarMainCameraBinding toolbarMain;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final OptionBtnsView viewOptions;

  @NonNull
  public final View vvBlack;

  @Bindable
  protected CameraPreviewViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observable slots the subclass can watch; every other
   * argument is a view or nested binding the subclass took from the inflated hierarchy, stored
   * unchanged in the matching final field.
   */
  protected ActivityCameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaselineLayout baseLayout, ViewTipsBinding bottomSheetTips, LinearLayout bottomSheetView,
      ImageView btnStopRecording, AutoFitTextureView cameraPreview, CardView cardLoader,
      ConstraintLayout clData, ConstraintLayout clHeader, DrawerLayout drawerLayout,
      ImageView ivCloseBottomsheet, ImageView ivNavClose, ImageView ivSettings,
      FrameLayout layoutPreview, LinearLayout llViewOption, NavigationView navView,
      ProgressBar pbLoader, RecyclerView rvNavigationMenuList, Space spaceBottom,
      TextView textCameraSettings, TextView textEventHistory, TextView textOnlineStatus,
      TextView textShare, ToolbarMainCameraBinding toolbarMain, TextView tvRecord, TextView tvVersion,
      OptionBtnsView viewOptions, View vvBlack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.bottomSheetTips = bottomSheetTips;
    // setContainedBinding makes this binding the parent of the included one, so a rebind request
    // from the nested binding is routed through this binding rather than scheduled on its own.
    setContainedBinding(this.bottomSheetTips);
    this.bottomSheetView = bottomSheetView;
    this.btnStopRecording = btnStopRecording;
    this.cameraPreview = cameraPreview;
    this.cardLoader = cardLoader;
    this.clData = clData;
    this.clHeader = clHeader;
    this.drawerLayout = drawerLayout;
    this.ivCloseBottomsheet = ivCloseBottomsheet;
    this.ivNavClose = ivNavClose;
    this.ivSettings = ivSettings;
    this.layoutPreview = layoutPreview;
    this.llViewOption = llViewOption;
    this.navView = navView;
    this.pbLoader = pbLoader;
    this.rvNavigationMenuList = rvNavigationMenuList;
    this.spaceBottom = spaceBottom;
    this.textCameraSettings = textCameraSettings;
    this.textEventHistory = textEventHistory;
    this.textOnlineStatus = textOnlineStatus;
    this.textShare = textShare;
    this.toolbarMain = toolbarMain;
    setContainedBinding(this.toolbarMain);
    this.tvRecord = tvRecord;
    this.tvVersion = tvVersion;
    this.viewOptions = viewOptions;
    this.vvBlack = vvBlack;
  }

  /**
   * Left abstract so the concrete subclass can mark its view model dirty and request a rebind, not
   * just store the field.
   */
  public abstract void setViewModel(@Nullable CameraPreviewViewModel viewModel);

  @Nullable
  public CameraPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the camera preview layout with an explicit binding component; the cast holds because
   * that layout resource is bound to this class.
   */
  @Deprecated
  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCameraPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view is returned unattached and its layout_ attributes have
    // no parent to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCameraPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_preview, null, false, component);
  }

  /**
   * The view must come from the camera preview layout, since lookup is tied to that layout
   * resource id.
   */
  public static ActivityCameraPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the layout id, then narrows the result to
    // this class.
    return (ActivityCameraPreviewBinding)bind(component, view, R.layout.activity_camera_preview);
  }
}
