/*
 * Exposes the OK button and the title and message text views of dialog_no_device_found as final
 * fields, which the concrete subclass fills in its constructor. The layout has no variables, so
 * callers set the text and click handler through these fields directly. Static inflate and bind
 * factories create the binding. Those without a component pass DataBindingUtil's default one to
 * the deprecated overloads.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

/**
 * Binding for the dialog shown when no device was found: a title, a message and an OK button.
 */
public abstract class DialogNoDeviceFoundBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are passed by position in the order button, message, title, and a subclass must use that
   * order.
   */
  protected DialogNoDeviceFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_no_device_found, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_no_device_found. With attachToRoot false, root only provides layout
    // parameters.
    return ViewDataBinding.<DialogNoDeviceFoundBinding>inflateInternal(inflater, R.layout.dialog_no_device_found, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_no_device_found, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<DialogNoDeviceFoundBinding>inflateInternal(inflater, R.layout.dialog_no_device_found, null, false, component);
  }

  public static DialogNoDeviceFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogNoDeviceFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_no_device_found layout.
    return (DialogNoDeviceFoundBinding)bind(component, view, R.layout.dialog_no_device_found);
  }
}
