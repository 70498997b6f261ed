/*
 * Declares the typed binding for R.layout.view_record_lifetime. It exposes only the
 * recyclerRecordLifetime RecyclerView and has no bindable variables, so there is nothing to set or
 * rebind through this class. The inflate overloads inflate the layout, the bind overloads wrap an
 * existing root view, and each overload without a component argument forwards to its sibling with
 * DataBindingUtil's default component.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelio.R;

public abstract class ViewRecordLifetimeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerRecordLifetime;

  /**
   * The subclass locates the RecyclerView in the inflated tree; the field is final, so callers set
   * its adapter and layout manager on this one instance.
   */
  protected ViewRecordLifetimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerRecordLifetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRecordLifetime = recyclerRecordLifetime;
  }

  @NonNull
  public static ViewRecordLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecordLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the returned view is not added to
    // it.
    return ViewDataBinding.<ViewRecordLifetimeBinding>inflateInternal(inflater, R.layout.view_record_lifetime, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecordLifetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecordLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout with no parent layout params.
    return ViewDataBinding.<ViewRecordLifetimeBinding>inflateInternal(inflater, R.layout.view_record_lifetime, null, false, component);
  }

  public static ViewRecordLifetimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecordLifetimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, so view must be the root of an
    // inflated view_record_lifetime for the cast to hold.
    return (ViewRecordLifetimeBinding)bind(component, view, R.layout.view_record_lifetime);
  }
}
