/*
 * Gives typed access to the country and phone code text views of the item_coutnry layout, and
 * offers static factories that inflate or bind it. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. That overload hands the
 * layout id to ViewDataBinding and casts the result to this type. ItemCoutnryBindingImpl fills the
 * two view fields through the protected constructor.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

/**
 * Binding for one country row (the layout name keeps its original spelling); CountriesAdapter sets both texts.
 */
public abstract class ItemCoutnryBinding extends ViewDataBinding {
    @NonNull
    public final TextView countryTextView;

    @NonNull
    public final TextView phoneCodeTextView;

    /**
     * _localFieldCount tells the base class how many observable fields to track;
     * ItemCoutnryBindingImpl passes 0.
     */
    protected ItemCoutnryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countryTextView, TextView phoneCodeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryTextView = countryTextView;
        this.phoneCodeTextView = phoneCodeTextView;
    }

    @NonNull
    public static ItemCoutnryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated row is not
        // added to it, which suits views a list adds itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coutnry, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemCoutnryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.item_coutnry maps to this binding class.
        return ViewDataBinding.<ItemCoutnryBinding>inflateInternal(inflater, R.layout.item_coutnry, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCoutnryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coutnry, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemCoutnryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from one.
        return ViewDataBinding.<ItemCoutnryBinding>inflateInternal(inflater, R.layout.item_coutnry, null, false, component);
    }

    public static ItemCoutnryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemCoutnryBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_coutnry layout; the fixed layout id selects
        // which binding is built or found for it.
        return (ItemCoutnryBinding)bind(component, view, R.layout.item_coutnry);
    }
}
