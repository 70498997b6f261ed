/*
 * Exposes one bindable value, lineHide, for the under-line preview layout, with no view fields.
 * The getter reads the stored value, while the abstract setter is left to a subclass. Static
 * inflate and bind overloads forward to inflateInternal or bind with
 * R.layout.view_under_line_preview, passing DataBindingUtil's default component when none is
 * given.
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

public abstract class ViewUnderLinePreviewBinding extends ViewDataBinding {
  /**
   * Boxed, so it may be null; how null is rendered depends on the implementing class.
   */
  @Bindable
  protected Boolean mLineHide;

  protected ViewUnderLinePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value; the getter returns whatever was last stored.
   */
  public abstract void setLineHide(@Nullable Boolean lineHide);

  @Nullable
  public Boolean getLineHide() {
    return mLineHide;
  }

  @NonNull
  public static ViewUnderLinePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_under_line_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewUnderLinePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_under_line_preview and returns its binding typed as
    // this class.
    return ViewDataBinding.<ViewUnderLinePreviewBinding>inflateInternal(inflater, R.layout.view_under_line_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUnderLinePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_under_line_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewUnderLinePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must attach the root
    // view.
    return ViewDataBinding.<ViewUnderLinePreviewBinding>inflateInternal(inflater, R.layout.view_under_line_preview, null, false, component);
  }

  public static ViewUnderLinePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewUnderLinePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under R.layout.view_under_line_preview and casts it to
    // this type.
    return (ViewUnderLinePreviewBinding)bind(component, view, R.layout.view_under_line_preview);
  }
}
