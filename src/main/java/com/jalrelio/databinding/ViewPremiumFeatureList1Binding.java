/*
 * Declares the typed binding for R.layout.view_premium_feature_list_1. It exposes the tvTitle view
 * and stores a bindable title and a nullable divider flag, which the getters return. The setters
 * are abstract, so a concrete subclass must record each value and schedule the view update. The
 * static inflate overloads create a binding by inflating this layout, and the bind overloads wrap
 * a root view that was already inflated from it; each overload without a component argument
 * forwards to its sibling with DataBindingUtil's default component.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

public abstract class ViewPremiumFeatureList1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mDisableDivider;

  /**
   * The subclass locates the view in the inflated tree and passes it up; tvTitle is final, so it
   * cannot be re-pointed after construction.
   */
  protected ViewPremiumFeatureList1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns whatever the subclass setter last stored, which is null until setTitle runs.
    return mTitle;
  }

  public abstract void setDisableDivider(@Nullable Boolean disableDivider);

  @Nullable
  public Boolean getDisableDivider() {
    // The raw field can be null; the binding code turns null into false with safeUnbox before it
    // uses the value.
    return mDisableDivider;
  }

  @NonNull
  public static ViewPremiumFeatureList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPremiumFeatureList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the returned view stays detached
    // from it.
    return ViewDataBinding.<ViewPremiumFeatureList1Binding>inflateInternal(inflater, R.layout.view_premium_feature_list_1, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPremiumFeatureList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPremiumFeatureList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated on its own, with no parent layout
    // params.
    return ViewDataBinding.<ViewPremiumFeatureList1Binding>inflateInternal(inflater, R.layout.view_premium_feature_list_1, null, false, component);
  }

  public static ViewPremiumFeatureList1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPremiumFeatureList1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for view, so view must be the
    // root of an inflated view_premium_feature_list_1 for the cast to hold.
    return (ViewPremiumFeatureList1Binding)bind(component, view, R.layout.view_premium_feature_list_1);
  }
}
