package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.jalrelio.R;
import com.jalrelio.ui.presentation.auth.chosecountry.ChooseCountryViewModel;

/**
 * This holds the views of fragment_choose_country and its viewModel variable. The concrete
 * subclass supplies setViewModel and the rebinding.
 */
public abstract class FragmentChooseCountryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView countryCodeRecyclerView;
    @NonNull
    public final TextView emptyListTextView;
    @NonNull
    public final FastScroller fastScroll;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final ToolbarWithArrowBinding toolbar;
    @Bindable
    protected ChooseCountryViewModel mViewModel;

    /**
     * The _localFieldCount is how many observables the subclass may register. It is passed up
     * unchanged.
     */
    protected FragmentChooseCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView countryCodeRecyclerView, TextView emptyListTextView, FastScroller fastScroll,
        SearchView searchView, ToolbarWithArrowBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryCodeRecyclerView = countryCodeRecyclerView;
        this.emptyListTextView = emptyListTextView;
        this.fastScroll = fastScroll;
        this.searchView = searchView;
        this.toolbar = toolbar;
        // Registering the included toolbar binding lets this binding drive its execution and
        // lifecycle together with its own.
        setContainedBinding(this.toolbar);
    }

    public abstract void setViewModel(@Nullable ChooseCountryViewModel viewModel);

    @Nullable
    public ChooseCountryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChooseCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the app-wide default binding component, which may be null when none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root Optional view to be the parent of the generated hierarchy.
     * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter.
     * @param bindingComponent The binding component, passed on unchanged.
     */
    @Deprecated
    @NonNull
    public static FragmentChooseCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentChooseCountryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_country, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The binding component, passed on unchanged.
     */
    @Deprecated
    @NonNull
    public static FragmentChooseCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates without a parent and without attaching, so the caller must add the root
        // view itself.
        return (FragmentChooseCountryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_country, null, false, bindingComponent);
    }

    public static FragmentChooseCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     *
     * @param view The root view of the inflated layout.
     * @param bindingComponent The binding component, passed on unchanged.
     */
    @Deprecated
    public static FragmentChooseCountryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_choose_country, since the layout id
        // selects which binding class is built.
        return (FragmentChooseCountryBinding)bind(bindingComponent, view, R.layout.fragment_choose_country);
    }
}
