/*
 * Exposes the toolbar header's views, a collapsing toolbar layout, a toolbar, a header container
 * and a subtitle text, along with three bindable values: whether the header is the monitor
 * variant, whether the subtitle shows, and the title text. Getters read the stored fields, while
 * the setters are abstract, so the concrete subclass stores each value and schedules a rebind.
 * Static inflate overloads call inflateInternal with R.layout.view_toolbar_header, using the
 * default component when none is passed, and bind wraps an already inflated view the same way.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jalrelio.R;

public abstract class ViewToolbarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final TextView textOthertitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Boxed, so null is allowed; ViewToolbarHeaderBindingImpl unboxes null as false when computing
   * which header variant to pass on.
   */
  @Bindable
  protected Boolean mIsMonitorHeader;

  /**
   * Boxed and possibly null; passed as is to the subtitle's visibility adapter.
   */
  @Bindable
  protected Boolean mIsSubTitleVisible;

  /**
   * Applied as the CollapsingToolbarLayout title on the next binding pass after it changes.
   */
  @Bindable
  protected String mTitleText;

  protected ViewToolbarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerView, TextView textOthertitle, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.textOthertitle = textOthertitle;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations store the value and mark it dirty; views change on the next binding pass, not
   * during the call.
   */
  public abstract void setIsMonitorHeader(@Nullable Boolean isMonitorHeader);

  @Nullable
  public Boolean getIsMonitorHeader() {
    return mIsMonitorHeader;
  }

  public abstract void setIsSubTitleVisible(@Nullable Boolean isSubTitleVisible);

  @Nullable
  public Boolean getIsSubTitleVisible() {
    return mIsSubTitleVisible;
  }

  /**
   * Like the other setters, the title reaches the view only when pending bindings run.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static ViewToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_toolbar_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal along with R.layout.view_toolbar_header; a null
    // component is accepted.
    return ViewDataBinding.<ViewToolbarHeaderBinding>inflateInternal(inflater, R.layout.view_toolbar_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_toolbar_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ViewToolbarHeaderBinding>inflateInternal(inflater, R.layout.view_toolbar_header, null, false, component);
  }

  public static ViewToolbarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewToolbarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under R.layout.view_toolbar_header and casts it to
    // this type.
    return (ViewToolbarHeaderBinding)bind(component, view, R.layout.view_toolbar_header);
  }
}
