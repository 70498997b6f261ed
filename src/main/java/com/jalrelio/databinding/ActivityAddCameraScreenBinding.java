/*
 * Base type of the binding for the add-camera screen layout. It holds the views found in that
 * layout, the nested toolbar binding and the current AddCameraViewModel, and it leaves applying
 * the model to a subclass through the abstract setViewModel. The static inflate and bind methods
 * all resolve to the same activity_add_camera_screen resource, either inflating it or attaching to
 * an existing view. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel;
import com.jalrelio.ui.view.presets.PresetsViewDeviceName;
import com.jalrelio.ui.view.presets.PresetsViewNormal;

public abstract class ActivityAddCameraScreenBinding extends ViewDataBinding {
  @Nullable
  public final Button btnDone;

  /**
   * ActivityAddCameraScreenBindingImpl passes null here, so any code that reads cardLoader must
   * handle null.
   */
  @Nullable
  public final CardView cardLoader;

  /**
   * Views from here on are declared non-null, unlike btnDone and cardLoader above.
   */
  @NonNull
  public final LinearLayout llSubHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textErrorConnection;

  @NonNull
  public final TextView textHelp;

  @NonNull
  public final TextView textRefresh;

  @NonNull
  public final ToolbarMainAddCameraBinding toolbarMain;

  @NonNull
  public final PresetsViewNormal viewPresets;

  @NonNull
  public final PresetsViewDeviceName viewPresetsDeviceName;

  /**
   * Written only by the subclass's setViewModel. It is null until a model is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected AddCameraViewModel mViewModel;

  protected ActivityAddCameraScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, CardView cardLoader, LinearLayout llSubHeader,
      ProgressBar progressBar, TextView textErrorConnection, TextView textHelp, TextView textRefresh,
      ToolbarMainAddCameraBinding toolbarMain, PresetsViewNormal viewPresets,
      PresetsViewDeviceName viewPresetsDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cardLoader = cardLoader;
    this.llSubHeader = llSubHeader;
    this.progressBar = progressBar;
    this.textErrorConnection = textErrorConnection;
    this.textHelp = textHelp;
    this.textRefresh = textRefresh;
    this.toolbarMain = toolbarMain;
    // Marks the toolbar binding as contained in this one. It has to come after the field is
    // assigned, because it reads this.toolbarMain.
    setContainedBinding(this.toolbarMain);
    this.viewPresets = viewPresets;
    this.viewPresetsDeviceName = viewPresetsDeviceName;
  }

  public abstract void setViewModel(@Nullable AddCameraViewModel viewModel);

  @Nullable
  public AddCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddCameraScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCameraScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. root may be null.
    return ViewDataBinding.<ActivityAddCameraScreenBinding>inflateInternal(inflater, R.layout.activity_add_camera_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCameraScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCameraScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, the same as passing null and false above.
    return ViewDataBinding.<ActivityAddCameraScreenBinding>inflateInternal(inflater, R.layout.activity_add_camera_screen, null, false, component);
  }

  public static ActivityAddCameraScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCameraScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general binding type. The view is
    // expected to be the root of activity_add_camera_screen.
    return (ActivityAddCameraScreenBinding)bind(component, view, R.layout.activity_add_camera_screen);
  }
}
