/*
 * Gives typed access to the filter-record layout. Public final fields hold its done button,
 * spacer, list, two text views, a clear-all text and the included toolbar-header binding, and a
 * bindable slot holds the FilterRecordViewModel. Every static inflate and bind method resolves
 * through ViewDataBinding with R.layout.fragment_filter_record and casts the result to this
 * abstract type. setViewModel is left abstract for a subclass, which also supplies the views
 * through the constructor.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.filter.FilterRecordViewModel;

public abstract class FragmentFilterRecordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDone;
    @NonNull
    public final Space marginSpacer;
    @NonNull
    public final RecyclerView recyclerHistory;
    @NonNull
    public final TextView textErrorConnection;
    @NonNull
    public final TextView textRefresh;
    /**
     * Returned by getViewModel and may be null before a view model is set. The Bindable annotation
     * lets observers be notified when it changes.
     */
    @Bindable
    protected FilterRecordViewModel mViewModel;

    /**
     * _localFieldCount sets how many observed fields the base class tracks for change listeners.
     */
    protected FragmentFilterRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDone, Space marginSpacer, RecyclerView recyclerHistory, TextView textErrorConnection, TextView textRefresh, ViewToolbarHeaderBinding toolbarHeader, TextView tvClearAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.marginSpacer = marginSpacer;
        this.recyclerHistory = recyclerHistory;
        this.textErrorConnection = textErrorConnection;
        this.textRefresh = textRefresh;
        this.toolbarHeader = toolbarHeader;
        // Links the included toolbar-header binding to this one as its container, so its rebind
        // requests are routed through this binding.
        setContainedBinding(this.toolbarHeader);
        this.tvClearAll = tvClearAll;
    }

    @NonNull
    public final ViewToolbarHeaderBinding toolbarHeader;

    /**
     * Declared abstract with a Nullable parameter, so callers may pass null to clear the view
     * model.
     */
    public abstract void setViewModel(@Nullable FilterRecordViewModel viewModel);

    @NonNull
    public final TextView tvClearAll;

    @Nullable
    public FilterRecordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFilterRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFilterRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFilterRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFilterRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFilterRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied.
        return (FragmentFilterRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_record, null, false, bindingComponent);
    }

    public static FragmentFilterRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilterRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is looked up by the fragment_filter_record layout id, so the view should be
        // the root of that layout.
        return (FragmentFilterRecordBinding)bind(bindingComponent, view, R.layout.fragment_filter_record);
    }
}
