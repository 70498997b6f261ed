/*
 * Declares the navigation menu row binding, with a typed field for the tvCameraTitle view of
 * item_nav_menu. It also holds three bindable inputs: a NavMenuItem, its Integer position and an
 * ItemClickListener, whose setters are left abstract for a subclass. The getters return only what
 * was last stored in the protected fields. Static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given and cast ViewDataBinding's result for
 * R.layout.item_nav_menu to this type.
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

import com.jalrelio.R;
import com.jalrelio.domain.models.NavMenuItem;
import com.jalrelio.ui.common.ItemClickListener;

/**
 * Binding for one navigation menu row: the name and end drawable come from the item, clicks go to the callback.
 */
public abstract class ItemNavMenuBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCameraTitle;

    @Bindable
    protected NavMenuItem mItemViewModel;

    /**
     * Boxed Integer, so it stays null until a value is set.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected ItemClickListener mCallback;

    /**
     * _localFieldCount is the number of observable fields the subclass will watch.
     */
    protected ItemNavMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCameraTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCameraTitle = tvCameraTitle;
    }

    public abstract void setItemViewModel(@Nullable NavMenuItem itemViewModel);

    @Nullable
    public NavMenuItem getItemViewModel() {
        return mItemViewModel;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setCallback(@Nullable ItemClickListener callback);

    @Nullable
    public ItemClickListener getCallback() {
        return mCallback;
    }

    @NonNull
    public static ItemNavMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row takes layout params from root without being added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_nav_menu, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemNavMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.item_nav_menu maps to this binding class.
        return ViewDataBinding.<ItemNavMenuBinding>inflateInternal(inflater, R.layout.item_nav_menu, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNavMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_nav_menu, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemNavMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNavMenuBinding>inflateInternal(inflater, R.layout.item_nav_menu, null, false, component);
    }

    public static ItemNavMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemNavMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_nav_menu layout.
        return (ItemNavMenuBinding)bind(component, view, R.layout.item_nav_menu);
    }
}
