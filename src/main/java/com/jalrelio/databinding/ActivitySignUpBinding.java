/*
 * Declares the sign-up views that the concrete binding fills in, the SignUpViewModel slot it reads
 * and the static factories that create it. The constructor stores the views found by the subclass.
 * It registers the included arrow toolbar as a contained binding, so the toolbar's rebind requests
 * go through this parent. The inflate overloads inflate R.layout.activity_sign_up with or without
 * a parent, and bind wraps a view already inflated from it. The overloads with no component
 * argument pass DataBindingUtil's default component.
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

import com.google.android.material.textfield.TextInputLayout;
import com.jalrelio.R;
import com.jalrelio.ui.presentation.auth.signup.SignUpViewModel;

/**
 * Base binding for activity_sign_up (four folder variants): name, email and password fields bound
 * two ways to SignUpViewModel, the sign-up button with its progress bar, the account and
 * agreement texts and the included arrow toolbar.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final ToolbarWithArrowBinding toolbar;

  @NonNull
  public final TextView tvAgreementText;

  @NonNull
  public final TextView tvDoYouHaveAccount;

  /**
   * Null until setViewModel is called on the concrete binding; getViewModel returns whatever was
   * last set.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignUp, EditText etEmail, EditText etFirstName, EditText etLastName,
      EditText etPassword, ProgressBar progressBar, TextInputLayout tilPassword,
      ToolbarWithArrowBinding toolbar, TextView tvAgreementText, TextView tvDoYouHaveAccount) {
    // _localFieldCount is how many observables the subclass tracks; the base class sizes its table
    // of field listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.progressBar = progressBar;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
    this.tvAgreementText = tvAgreementText;
    this.tvDoYouHaveAccount = tvDoYouHaveAccount;
    // Ties the toolbar binding to this one, so the toolbar's rebinds run through this parent.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sign_up; attachToRoot true adds the view to root, while false only uses
    // root for layout params.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout params on the layout's root element are not applied and the caller must
    // attach the view.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated earlier from activity_sign_up; the cast relies on the binding made for
    // that view being a sign-up binding.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
