/*
 * Declares the typed binding for R.layout.view_premium_feature_list. It exposes the ivCheck icon
 * and the title and subtitle TextViews, and it stores the two bindable strings that the getters
 * return. The setters are abstract, so each concrete subclass records the values and schedules the
 * view update. The static inflate overloads inflate this layout, the bind overloads wrap an
 * existing root view, and each overload without a component argument forwards to its sibling with
 * DataBindingUtil's default component.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

public abstract class ViewPremiumFeatureListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected String mTitle;

  /**
   * Subclasses pass the views in the order icon, subtitle, title after locating them in the
   * inflated tree. The fields are final and cannot be re-pointed later.
   */
  protected ViewPremiumFeatureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCheck, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    // Returns null until setSubTitle has been called.
    return mSubTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Like getSubTitle, this reads the field that the subclass setter fills, so it can be null.
    return mTitle;
  }

  @NonNull
  public static ViewPremiumFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPremiumFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the returned view is not added to
    // it.
    return ViewDataBinding.<ViewPremiumFeatureListBinding>inflateInternal(inflater, R.layout.view_premium_feature_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPremiumFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPremiumFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout with no parent layout params.
    return ViewDataBinding.<ViewPremiumFeatureListBinding>inflateInternal(inflater, R.layout.view_premium_feature_list, null, false, component);
  }

  public static ViewPremiumFeatureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPremiumFeatureListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create, so view must be the root of an inflated
    // view_premium_feature_list for the cast to hold.
    return (ViewPremiumFeatureListBinding)bind(component, view, R.layout.view_premium_feature_list);
  }
}
