/*
 * Base binding for the events-history layout. It exposes the container FrameLayout and the
 * included toolbar binding, and offers static ways to inflate the layout or bind an existing view
 * to it. Every overload ends in inflateInternal or bind with the activity_events_history layout.
 * Overloads without a component use DataBindingUtil's default component.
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

public abstract class ActivityEventsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ToolbarInnerBinding toolbarInner;

  /**
   * setContainedBinding attaches the included toolbar binding to this binding as its parent.
   */
  protected ActivityEventsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ToolbarInnerBinding toolbarInner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbarInner = toolbarInner;
    setContainedBinding(this.toolbarInner);
  }

  @NonNull
  public static ActivityEventsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventsHistoryBinding>inflateInternal(inflater, R.layout.activity_events_history, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root is returned detached (root null, attachToRoot false).
   */
  @NonNull
  public static ActivityEventsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEventsHistoryBinding>inflateInternal(inflater, R.layout.activity_events_history, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_events_history, casting the result to this type.
   */
  public static ActivityEventsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEventsHistoryBinding)bind(component, view, R.layout.activity_events_history);
  }
}
