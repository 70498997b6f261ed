/*
 * Holds the views the activity uses and the view model slot shared by the four folder variants of
 * activity_forgot_password. ActivityForgotPasswordBindingImpl finds the views, passes them into
 * the constructor and implements setViewModel. Every static inflate and bind overload ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_forgot_password. DataBindingUtil
 * then goes through the app's mapper and returns the subclass for whichever folder variant was
 * inflated.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.auth.forgotpassword.ForgotPasswordViewModel;

/**
 * Base binding for activity_forgot_password (four folder variants): the email field, the send
 * button with its progress bar, the account and agreement texts and the included arrow toolbar.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a binding of the included toolbar_with_arrow layout rather than a view, so its own
   * views are reached through its fields.
   */
  @NonNull
  public final ToolbarWithArrowBinding toolbar;

  @NonNull
  public final TextView tvAgreementText;

  @NonNull
  public final TextView tvDontHaveAccount;

  /**
   * Null until setViewModel stores one; getViewModel returns the last value stored, null included.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, EditText etEmail, ProgressBar progressBar,
      ToolbarWithArrowBinding toolbar, TextView tvAgreementText, TextView tvDontHaveAccount) {
    // _localFieldCount sizes the table of watched observables; ActivityForgotPasswordBindingImpl
    // passes 3, for the toolbar, the email and the loading flag.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etEmail = etEmail;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvAgreementText = tvAgreementText;
    this.tvDontHaveAccount = tvDontHaveAccount;
    // Makes the toolbar binding send its rebind requests to this binding, which then runs it from
    // its own executeBindings.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, as with
    // LayoutInflater.inflate(id, null).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_forgot_password; the mapper
    // picks the folder-variant subclass and the result is cast to this base.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
