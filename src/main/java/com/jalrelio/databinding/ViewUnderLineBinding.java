/*
 * Exposes one bindable value, lineHide, for the under-line layout, with no view fields. The getter
 * reads the stored value, and the abstract setter leaves storing and rebinding to the subclass.
 * Static inflate and bind overloads forward to inflateInternal or bind with
 * R.layout.view_under_line, supplying DataBindingUtil's default component when none is given.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

public abstract class ViewUnderLineBinding extends ViewDataBinding {
  /**
   * Boxed, so null is allowed; ViewUnderLineBindingImpl treats null like false.
   */
  @Bindable
  protected Boolean mLineHide;

  /**
   * No view references are passed up; the implementing class keeps its only view, the root,
   * privately.
   */
  protected ViewUnderLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations apply the value on the next binding pass, not during the call.
   */
  public abstract void setLineHide(@Nullable Boolean lineHide);

  @Nullable
  public Boolean getLineHide() {
    return mLineHide;
  }

  @NonNull
  public static ViewUnderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_under_line, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewUnderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_under_line and returns its binding typed as
    // ViewUnderLineBinding.
    return ViewDataBinding.<ViewUnderLineBinding>inflateInternal(inflater, R.layout.view_under_line, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUnderLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_under_line, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewUnderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ViewUnderLineBinding>inflateInternal(inflater, R.layout.view_under_line, null, false, component);
  }

  public static ViewUnderLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewUnderLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under R.layout.view_under_line and casts it to this
    // type.
    return (ViewUnderLineBinding)bind(component, view, R.layout.view_under_line);
  }
}
