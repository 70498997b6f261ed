/*
 * Gives typed access to the events-history screen layout. Public final fields point at its group,
 * image, list, swipe-refresh container, two text views and the included empty-data binding, and a
 * bindable slot holds the EventsHistoryViewModel. Every static inflate and bind method goes
 * through ViewDataBinding with R.layout.fragment_events_history and casts the result to this
 * abstract type. FragmentEventsHistoryBindingImpl supplies the constructor arguments and the
 * setViewModel body that pushes view-model state into these views.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.eventshistory.EventsHistoryViewModel;

public abstract class FragmentEventsHistoryBinding extends ViewDataBinding {
    @NonNull
    public final Group groupEmptyHistory;
    @NonNull
    public final ImageView imgEmptyHistory;
    @NonNull
    public final RecyclerView recyclerHistory;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Read by getViewModel and written by the subclass's setViewModel. The Bindable annotation
     * lets observers of this binding be told when it changes. It stays null until a view model is
     * set.
     */
    @Bindable
    protected EventsHistoryViewModel mViewModel;

    /**
     * _localFieldCount sizes the slots the base class keeps for observed fields;
     * FragmentEventsHistoryBindingImpl passes 5.
     */
    protected FragmentEventsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupEmptyHistory, ImageView imgEmptyHistory, RecyclerView recyclerHistory, SwipeRefreshLayout refreshLayout, ViewEmptyDataBinding textEmptyHistory, TextView textErrorConnection, TextView textRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupEmptyHistory = groupEmptyHistory;
        this.imgEmptyHistory = imgEmptyHistory;
        this.recyclerHistory = recyclerHistory;
        this.refreshLayout = refreshLayout;
        this.textEmptyHistory = textEmptyHistory;
        // Links the included empty-data binding to this one as its container, so rebind requests
        // from it are routed through this binding.
        setContainedBinding(this.textEmptyHistory);
        this.textErrorConnection = textErrorConnection;
        this.textRefresh = textRefresh;
    }

    @NonNull
    public final ViewEmptyDataBinding textEmptyHistory;

    public abstract void setViewModel(@Nullable EventsHistoryViewModel viewModel);

    @NonNull
    public final TextView textErrorConnection;

    @NonNull
    public final TextView textRefresh;

    @Nullable
    public EventsHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEventsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil. With attachToRoot false,
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEventsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentEventsHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_events_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEventsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEventsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied to the returned root.
        return (FragmentEventsHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_events_history, null, false, bindingComponent);
    }

    public static FragmentEventsHistoryBinding bind(@NonNull View view) {
        // The binding is looked up by the fragment_events_history layout id, so the view should be
        // the root of that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEventsHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentEventsHistoryBinding)bind(bindingComponent, view, R.layout.fragment_events_history);
    }
}
