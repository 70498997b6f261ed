/*
 * Declares the typed view handle for the subscription screen's layout: one public final field per
 * view that has an id, plus a bindable view-model slot. The static inflate overloads create the
 * view tree from R.layout.fragment_subscription, and bind wraps an existing tree. Every route goes
 * through ViewDataBinding, which builds the concrete subclass and passes the views into the
 * protected constructor. A caller then sets the view model so the subclass can push its state into
 * the views.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.subscription.fragment.SubscriptionViewModel;

/**
 * Holds only the view references and the model; setViewModel and all view updates come from the
 * subclass.
 */
public abstract class FragmentSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final Group containerGroup;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivSubsBg;

  @NonNull
  public final LinearLayout llContinueContainer;

  @NonNull
  public final LinearLayout llPremiumFeatureList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPlan;

  /**
   * May be null, since the subclass in this document passes null here and for
   * scrollContainerRight, so callers must null-check it before use.
   */
  @Nullable
  public final NestedScrollView scrollContainerLeft;

  @Nullable
  public final NestedScrollView scrollContainerRight;

  @Nullable
  public final NestedScrollView srollContainer;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textPrivacyPolicy;

  @NonNull
  public final TextView textRestorePurchase;

  @NonNull
  public final TextView textTermsOfService;

  @NonNull
  public final TextView tvSeperator;

  @NonNull
  public final TextView tvSeperator1;

  @NonNull
  public final TextView tvSubTitleText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleText;

  @Bindable
  protected SubscriptionViewModel mViewModel;

  /**
   * Each argument is stored unchanged in the field of the same name. _localFieldCount tells the
   * base class how many observables the subclass registers, which is two in the subclass here. The
   * argument order must match the order in which the subclass passes its views.
   */
  protected FragmentSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space bottomSpace, Group containerGroup, AppCompatImageView ivClose,
      ImageView ivSubsBg, LinearLayout llContinueContainer, LinearLayout llPremiumFeatureList,
      ProgressBar progressBar, RecyclerView rvPlan, NestedScrollView scrollContainerLeft,
      NestedScrollView scrollContainerRight, NestedScrollView srollContainer,
      TextView textDescription, TextView textPrivacyPolicy, TextView textRestorePurchase,
      TextView textTermsOfService, TextView tvSeperator, TextView tvSeperator1,
      TextView tvSubTitleText, TextView tvTitle, TextView tvTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.containerGroup = containerGroup;
    this.ivClose = ivClose;
    this.ivSubsBg = ivSubsBg;
    this.llContinueContainer = llContinueContainer;
    this.llPremiumFeatureList = llPremiumFeatureList;
    this.progressBar = progressBar;
    this.rvPlan = rvPlan;
    this.scrollContainerLeft = scrollContainerLeft;
    this.scrollContainerRight = scrollContainerRight;
    this.srollContainer = srollContainer;
    this.textDescription = textDescription;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.textRestorePurchase = textRestorePurchase;
    this.textTermsOfService = textTermsOfService;
    this.tvSeperator = tvSeperator;
    this.tvSeperator1 = tvSeperator1;
    this.tvSubTitleText = tvSubTitleText;
    this.tvTitle = tvTitle;
    this.tvTitleText = tvTitleText;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_subscription and returns the binding built for
    // it, typed as this class.
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_subscription, null, false, component);
  }

  public static FragmentSubscriptionBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from fragment_subscription; this variant uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding lookup for R.layout.fragment_subscription yielding a subclass
    // of this type.
    return (FragmentSubscriptionBinding)bind(component, view, R.layout.fragment_subscription);
  }
}
