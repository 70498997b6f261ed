/*
 * Declares the sign-in views that the concrete binding fills in, the view-model slot it reads and
 * the static factories that create it. The constructor stores the views the subclass has already
 * found. It registers the included toolbar as a contained binding, so the toolbar's rebind
 * requests go through this parent. The inflate overloads inflate R.layout.activity_sign_in, and
 * bind attaches to a view already inflated from it. The overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.jalrelio.ui.presentation.auth.signin.SignInParentViewModel;

/**
 * Base binding for activity_sign_in (four folder variants): email and password fields bound two
 * ways to SignInParentViewModel, the login button with its progress bar, the forgot-password,
 * account and agreement texts and the included arrow toolbar.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarWithArrowBinding toolbar;

  @NonNull
  public final TextView tvAgreementText;

  @NonNull
  public final TextView tvDontHaveAccount;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Written by setViewModel in the concrete binding, which also schedules a rebind; getViewModel
   * returns it as is, so it is null until one is set.
   */
  @Bindable
  protected SignInParentViewModel mViewModel;

  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etEmail, EditText etPassword, ProgressBar progressBar,
      ToolbarWithArrowBinding toolbar, TextView tvAgreementText, TextView tvDontHaveAccount,
      TextView tvForgotPassword) {
    // _localFieldCount sizes the base class's table of observed fields; the sign-in implementation
    // passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvAgreementText = tvAgreementText;
    this.tvDontHaveAccount = tvDontHaveAccount;
    this.tvForgotPassword = tvForgotPassword;
    // Makes this binding the container of the toolbar binding, so rebind requests from the toolbar
    // go through this parent.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable SignInParentViewModel viewModel);

  @Nullable
  public SignInParentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the layout's root element are not applied and
    // the caller must attach the view.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from activity_sign_in; the cast
    // relies on the view having come from that layout.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
