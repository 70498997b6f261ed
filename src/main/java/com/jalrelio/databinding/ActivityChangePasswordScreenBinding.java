/*
 * Binding for the change-password screen: typed references to a save button, three password
 * EditTexts with their TextInputLayout wrappers, a progress bar and an included inner toolbar,
 * plus the view model variable. The static inflate and bind factories resolve the change-password
 * layout through ViewDataBinding helpers, which construct the concrete implementation that
 * performs the actual syncing between these views and the view model.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrelio.R;
import com.jalrelio.ui.presentation.auth.changepassword.ChangePasswordScreenActivityViewModel;

public abstract class ActivityChangePasswordScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etConfirmNewPassword;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilConfirmNewPassword;

  @NonNull
  public final TextInputLayout tilCurrentPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  /**
   * Nested binding of the included inner toolbar layout; its own views are reached through it.
   */
  @NonNull
  public final ToolbarInnerBinding toolbarInner;

  @Bindable
  protected ChangePasswordScreenActivityViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass; _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected ActivityChangePasswordScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText etConfirmNewPassword,
      EditText etCurrentPassword, EditText etNewPassword, ProgressBar progressBar,
      TextInputLayout tilConfirmNewPassword, TextInputLayout tilCurrentPassword,
      TextInputLayout tilNewPassword, ToolbarInnerBinding toolbarInner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.progressBar = progressBar;
    this.tilConfirmNewPassword = tilConfirmNewPassword;
    this.tilCurrentPassword = tilCurrentPassword;
    this.tilNewPassword = tilNewPassword;
    this.toolbarInner = toolbarInner;
    // Registers this binding as the toolbar binding's parent so the toolbar's rebind requests are
    // routed through this one.
    setContainedBinding(this.toolbarInner);
  }

  /**
   * Abstract so the implementation can raise its dirty flag and schedule a rebind along with
   * storing the value.
   */
  public abstract void setViewModel(@Nullable ChangePasswordScreenActivityViewModel viewModel);

  @Nullable
  public ChangePasswordScreenActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because the change-password layout resource is bound to this class.
    return (ActivityChangePasswordScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChangePasswordScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password_screen, null, false, component);
  }

  /**
   * Expects a view inflated from the change-password layout; uses the default binding component.
   */
  public static ActivityChangePasswordScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the layout id and narrows the result.
    return (ActivityChangePasswordScreenBinding)bind(component, view, R.layout.activity_change_password_screen);
  }
}
