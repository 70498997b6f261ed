/*
 * Holds typed references to the views of the tips layout and offers static inflate and bind entry
 * points. The layout has a top bar with a close button and a title, and a scrolling body with a
 * foreground tip and a charging tip, each a text plus an image. Overloads without a component
 * forward to those that take one, passing DataBindingUtil's default component; those call
 * inflateInternal or bind with R.layout.view_tips. The constructor only stores the views it
 * receives, and the concrete subclass decides which inflated view fills each field.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

public abstract class ViewTipsBinding extends ViewDataBinding {
  /**
   * The eight view fields are final and assigned once in the constructor.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgTipCharging;

  @NonNull
  public final ImageView imgTipForeground;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textTipCharging;

  @NonNull
  public final TextView textTipForeground;

  @NonNull
  public final TextView textTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; ViewTipsBindingImpl
   * passes 0.
   */
  protected ViewTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageView imgTipCharging, ImageView imgTipForeground,
      LinearLayout llTopBar, NestedScrollView scrollView, TextView textTipCharging,
      TextView textTipForeground, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgTipCharging = imgTipCharging;
    this.imgTipForeground = imgTipForeground;
    this.llTopBar = llTopBar;
    this.scrollView = scrollView;
    this.textTipCharging = textTipCharging;
    this.textTipForeground = textTipForeground;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ViewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as LayoutInflater does;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_tips, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_tips through data binding and returns the binding
    // typed as ViewTipsBinding.
    return ViewDataBinding.<ViewTipsBinding>inflateInternal(inflater, R.layout.view_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned layout is detached and its root layout params are
    // not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_tips, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ViewTipsBinding>inflateInternal(inflater, R.layout.view_tips, null, false, component);
  }

  public static ViewTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under layout id R.layout.view_tips and casts it to
    // this type.
    return (ViewTipsBinding)bind(component, view, R.layout.view_tips);
  }
}
