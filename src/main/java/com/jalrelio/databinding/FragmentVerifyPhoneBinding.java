/*
 * Declares the typed view fields and the view-model slot of the phone-verification layout, plus
 * static factories that inflate or bind that layout through ViewDataBinding.
 * FragmentVerifyPhoneBindingImpl supplies the views to the protected constructor and implements
 * setViewModel; callers obtain instances through inflate or bind.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.auth.verifyphone.VerifyPhoneViewModel;

public abstract class FragmentVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView resendCodeTextView;

  @NonNull
  public final EditText smsCodeEditText;

  @NonNull
  public final TextView textIncorrectCode;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView timerTextView;

  /**
   * The toolbar is the binding of an included layout rather than a view; the constructor registers
   * it as contained in this one.
   */
  @NonNull
  public final ToolbarWithArrowBinding toolbar;

  /**
   * Written by the subclass's setViewModel and read through getViewModel.
   */
  @Bindable
  protected VerifyPhoneViewModel mViewModel;

  protected FragmentVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearButton, Button doneButton, TextView resendCodeTextView,
      EditText smsCodeEditText, TextView textIncorrectCode, TextView textSubtitle,
      TextView timerTextView, ToolbarWithArrowBinding toolbar) {
    // _localFieldCount sizes the observable registrations the subclass uses; the Impl passes 5.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.doneButton = doneButton;
    this.resendCodeTextView = resendCodeTextView;
    this.smsCodeEditText = smsCodeEditText;
    this.textIncorrectCode = textIncorrectCode;
    this.textSubtitle = textSubtitle;
    this.timerTextView = timerTextView;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @Nullable
  public VerifyPhoneViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable VerifyPhoneViewModel viewModel);

  /**
   * Uses the default binding component; root only supplies layout parameters unless attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_phone, null, false, component);
  }

  /**
   * Binds an already inflated view; the result is cast to this type, so the view must come from
   * the fragment_verify_phone layout.
   */
  public static FragmentVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerifyPhoneBinding)bind(component, view, R.layout.fragment_verify_phone);
  }
}
