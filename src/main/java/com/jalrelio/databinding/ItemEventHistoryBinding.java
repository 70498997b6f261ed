/*
 * Gives typed access to the event and time text views of the item_event_history layout, and
 * supplies static inflate and bind factories for it. Overloads without a component pass
 * DataBindingUtil's default component on to overloads that take one. Those overloads hand
 * R.layout.item_event_history to ViewDataBinding and cast the result. ItemEventHistoryBindingImpl
 * sets both view fields through the protected constructor.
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
 * Binding for one event row; EventHistoryAdapter sets the texts and the margins of textTime, whose parent is a ConstraintLayout.
 */
public abstract class ItemEventHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView textEvent;

    @NonNull
    public final TextView textTime;

    /**
     * Parameter order is textEvent then textTime, and ItemEventHistoryBindingImpl must pass its
     * slots in that order. Both are TextViews, so swapping them would exchange the fields with no
     * cast error.
     */
    protected ItemEventHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textEvent, TextView textTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textEvent = textEvent;
        this.textTime = textTime;
    }

    @NonNull
    public static ItemEventHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies layout params without the row being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_event_history, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemEventHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.item_event_history maps to this binding class.
        return ViewDataBinding.<ItemEventHistoryBinding>inflateInternal(inflater, R.layout.item_event_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEventHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_event_history, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemEventHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemEventHistoryBinding>inflateInternal(inflater, R.layout.item_event_history, null, false, component);
    }

    public static ItemEventHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemEventHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_event_history layout.
        return (ItemEventHistoryBinding)bind(component, view, R.layout.item_event_history);
    }
}
