/*
 * Declares the title view of a country section header and the static ways to get its binding, by
 * inflating item_country_section_title or binding an existing view. Each overload without a
 * component passes DataBindingUtil's default component to the matching overload that takes one,
 * and those hand off to ViewDataBinding to build the binding.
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
 * Binding for a letter header in the country list; CountriesAdapter sets the title text.
 */
public abstract class ItemCountrySectionTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    /**
     * The title passed in is stored as the public field, so a subclass must pass the view found
     * for R.id.title.
     */
    protected ItemCountrySectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static ItemCountrySectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_country_section_title, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemCountrySectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout parameters and the header is
        // not added to it.
        return ViewDataBinding.<ItemCountrySectionTitleBinding>inflateInternal(inflater, R.layout.item_country_section_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCountrySectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_country_section_title, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemCountrySectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the XML root's layout parameters are not resolved against a
        // container.
        return ViewDataBinding.<ItemCountrySectionTitleBinding>inflateInternal(inflater, R.layout.item_country_section_title, null, false, component);
    }

    public static ItemCountrySectionTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemCountrySectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create, and the result is cast to
        // this type.
        return (ItemCountrySectionTitleBinding)bind(component, view, R.layout.item_country_section_title);
    }
}
