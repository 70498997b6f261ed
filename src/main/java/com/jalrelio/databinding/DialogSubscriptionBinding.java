/*
 * Declares the subscription dialog binding: final fields for the title, message, apply button and
 * cancel text, and the static ways to get one. Each inflate overload ends in inflateInternal with
 * the dialog_subscription layout id; those without a component use DataBindingUtil's default, and
 * those without a parent pass null and do not attach. bind wraps a view already inflated from that
 * layout.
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
 * Binding for the subscription reminder dialog: title, message, an apply button and a cancel
 * text. AnnoyingSubscriptionDialog fills the texts from its arguments.
 */
public abstract class DialogSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass passes the views it found by id and 0 observed fields, as the layout has no
   * variables.
   */
  protected DialogSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, TextView textCancel, TextView textMessage, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.textCancel = textCancel;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares one inflate path with the four-argument form by supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_subscription, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<DialogSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_subscription, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_subscription, null, false, component);
  }

  public static DialogSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the dialog_subscription binding class; the result is then narrowed to
    // this type.
    return (DialogSubscriptionBinding)bind(component, view, R.layout.dialog_subscription);
  }
}
