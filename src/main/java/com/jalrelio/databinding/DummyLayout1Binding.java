/*
 * Gives typed handles to a camera list screen's views and to the CameraListViewModel that binding
 * expressions read. The views are a RecyclerView, a SwipeRefreshLayout, a ShimmerFrameLayout and
 * two TextViews. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.dummy_layout1. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers get whichever concrete binding the library
 * maps to that layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalrelio.R;
import com.jalrelio.ui.presentation.monitor.cameralist.CameraListViewModel;

/**
 * Public view fields and the bindable view model for R.layout.dummy_layout1; a concrete subclass
 * supplies setViewModel and the binding logic.
 */
public abstract class DummyLayout1Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCameraList;
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final TextView textErrorConnection;
    @NonNull
    public final TextView textRefresh;
    @Bindable
    protected CameraListViewModel mViewModel;

    /**
     * The views arrive already located in the inflated tree. _localFieldCount tells
     * ViewDataBinding how many observables the subclass will register.
     */
    protected DummyLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCameraList, ShimmerFrameLayout shimmerViewContainer, SwipeRefreshLayout swipeContainer, TextView textErrorConnection, TextView textRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCameraList = rvCameraList;
        this.shimmerViewContainer = shimmerViewContainer;
        this.swipeContainer = swipeContainer;
        this.textErrorConnection = textErrorConnection;
        this.textRefresh = textRefresh;
    }

    public abstract void setViewModel(@Nullable CameraListViewModel viewModel);

    @Nullable
    public CameraListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DummyLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DummyLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DummyLayout1Binding>inflateInternal(inflater, R.layout.dummy_layout1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DummyLayout1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DummyLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root view is detached and has
        // no parent layout parameters.
        return ViewDataBinding.<DummyLayout1Binding>inflateInternal(inflater, R.layout.dummy_layout1, null, false, bindingComponent);
    }

    public static DummyLayout1Binding bind(@NonNull View view) {
        // Binds an existing view tree rather than inflating a new one; the overload below names
        // the layout that tree must come from.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DummyLayout1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from R.layout.dummy_layout1; a view tagged for another
        // layout fails the cast or the bind.
        return (DummyLayout1Binding)bind(bindingComponent, view, R.layout.dummy_layout1);
    }
}
