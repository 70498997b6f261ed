/*
 * Base binding for the filter-record layout, whose only exposed view is the container FrameLayout.
 * Its static inflate and bind overloads all resolve to the activity_filter_record layout. When no
 * component is passed, they use DataBindingUtil's default component.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

public abstract class ActivityFilterRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Stores the container view passed in by the concrete binding. There is no included binding to
   * attach.
   */
  protected ActivityFilterRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityFilterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterRecordBinding>inflateInternal(inflater, R.layout.activity_filter_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static ActivityFilterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterRecordBinding>inflateInternal(inflater, R.layout.activity_filter_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_filter_record, using the default component.
   */
  public static ActivityFilterRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilterRecordBinding)bind(component, view, R.layout.activity_filter_record);
  }
}
