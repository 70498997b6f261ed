/*
 * Holds the views of dialog_email_verification: three text views, two buttons and a space. Each is
 * final and is passed in by the concrete subclass when it is built. The layout declares no
 * variables, so the binding has no setters, and callers read the public fields to fill in text and
 * attach click handlers. The static inflate and bind factories create the binding, using
 * DataBindingUtil's default component when none is given.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

/**
 * Binding for the email verification dialog: title, message, support address and the OK and
 * resend buttons, with the space between the buttons. EmailVerificationDialog sets every text.
 */
public abstract class DialogEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvSupportMail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive as positional arguments, so a subclass's argument order must match this list
   * exactly.
   */
  protected DialogEmailVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, Button btnResend, Space space, TextView tvSubText,
      TextView tvSupportMail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnResend = btnResend;
    this.space = space;
    this.tvSubText = tvSubText;
    this.tvSupportMail = tvSupportMail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_email_verification, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_email_verification. root and attachToRoot follow the usual
    // LayoutInflater rules.
    return ViewDataBinding.<DialogEmailVerificationBinding>inflateInternal(inflater, R.layout.dialog_email_verification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_email_verification, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog root is inflated detached and takes no layout parameters
    // from a parent.
    return ViewDataBinding.<DialogEmailVerificationBinding>inflateInternal(inflater, R.layout.dialog_email_verification, null, false, component);
  }

  public static DialogEmailVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogEmailVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of a dialog_email_verification layout.
    return (DialogEmailVerificationBinding)bind(component, view, R.layout.dialog_email_verification);
  }
}
