/*
 * Declares the binding for the activity_auth layout, exposing its FrameLayout container and an
 * AuthParentViewModel variable whose setter a subclass supplies. Static factories either inflate
 * the layout or bind a view that is already inflated, using DataBindingUtil's default component
 * unless one is passed in.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.auth.AuthParentViewModel;

public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Holds whatever setViewModel stored; getViewModel returns it unchanged, or null until set.
   */
  @Bindable
  protected AuthParentViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the concrete binding
   * uses.
   */
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable AuthParentViewModel viewModel);

  @Nullable
  public AuthParentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This form uses DataBindingUtil's default component; the forms taking an explicit component are
   * deprecated.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_auth under root, attaching it only when attachToRoot is
    // true, and returns the binding.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, component);
  }

  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_auth, because the binding is looked up
    // by that layout id.
    return (ActivityAuthBinding)bind(component, view, R.layout.activity_auth);
  }
}
