/*
 * Gives typed fields for the seven views of the item_subscription_plan layout, together with the
 * static factories. The views are one ImageView, two LinearLayouts, three item TextViews and an
 * AppCompatTextView title. Each factory without a component reads DataBindingUtil's default and
 * forwards to the overload that takes one. Those overloads pass the layout id to ViewDataBinding
 * to build the concrete binding. No variables are declared, so whatever fills the card writes to
 * these fields directly.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

/**
 * Binding for one subscription plan card; SubscriptionItemAdapter fills it and marks the selected plan.
 */
public abstract class ItemSubscriptionPlanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llTitleContainer;

    @NonNull
    public final TextView tvItem1;

    @NonNull
    public final TextView tvItem2;

    @NonNull
    public final TextView tvItem3;

    /**
     * Typed as AppCompatTextView rather than TextView, so callers get the AppCompat subclass's API
     * without a cast.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Parameters follow alphabetical field order. The subclass must cast its slots in that order,
     * which differs from the slot numbering.
     */
    protected ItemSubscriptionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelected, LinearLayout llContainer, LinearLayout llTitleContainer, TextView tvItem1, TextView tvItem2, TextView tvItem3, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.llContainer = llContainer;
        this.llTitleContainer = llTitleContainer;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only lends its layout params, and the caller must add
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_subscription_plan, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSubscriptionPlanBinding>inflateInternal(inflater, R.layout.item_subscription_plan, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the card with no parent, leaving it to the caller to attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_subscription_plan, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSubscriptionPlanBinding>inflateInternal(inflater, R.layout.item_subscription_plan, null, false, component);
    }

    public static ItemSubscriptionPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemSubscriptionPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // Ties the view to the item_subscription_plan layout id; the view should be that layout's
        // root.
        return (ItemSubscriptionPlanBinding)bind(component, view, R.layout.item_subscription_plan);
    }
}
