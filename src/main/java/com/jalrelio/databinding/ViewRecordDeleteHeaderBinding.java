/*
 * Declares the typed binding for R.layout.view_record_delete_header. It exposes the ivBack and
 * ivDelete ImageViews and the tvTitle TextView, and it stores a single nullable bindable Boolean
 * named visibility, which the getter returns. The setter is abstract, so a concrete subclass
 * records the value and schedules the view update. The static inflate overloads inflate this
 * layout, the bind overloads wrap an existing root, and each overload without a component argument
 * forwards to its sibling with DataBindingUtil's default component.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

public abstract class ViewRecordDeleteHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Boolean mVisibility;

  /**
   * The three views are located by the subclass and stored as final fields, so callers can attach
   * listeners to them directly.
   */
  protected ViewRecordDeleteHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivDelete, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.tvTitle = tvTitle;
  }

  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    // Returns null until setVisibility has been called; the subclass treats that null as hidden.
    return mVisibility;
  }

  @NonNull
  public static ViewRecordDeleteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecordDeleteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view stays
    // detached.
    return ViewDataBinding.<ViewRecordDeleteHeaderBinding>inflateInternal(inflater, R.layout.view_record_delete_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecordDeleteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecordDeleteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the header with no parent layout params.
    return ViewDataBinding.<ViewRecordDeleteHeaderBinding>inflateInternal(inflater, R.layout.view_record_delete_header, null, false, component);
  }

  public static ViewRecordDeleteHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecordDeleteHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to create, so view must be the root of an inflated
    // view_record_delete_header for the cast to hold.
    return (ViewRecordDeleteHeaderBinding)bind(component, view, R.layout.view_record_delete_header);
  }
}
