/*
 * Declares the record list header binding. The item_record_list_header layout exposes no view
 * fields, so the binding holds only three bindable inputs: a RecordListResponse, its Integer
 * position and an ItemClickListener. ItemRecordListHeaderBindingImpl implements the abstract
 * setters, and the getters return the stored values. Static inflate and bind overloads fall back
 * to DataBindingUtil's default component and cast ViewDataBinding's result to this type.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.data.models.responses.RecordListResponse;
import com.jalrelio.ui.common.ItemClickListener;

/**
 * Binding for the full-width date header above the records of one day.
 */
public abstract class ItemRecordListHeaderBinding extends ViewDataBinding {
    /**
     * The header text comes from this item's record timestamp; a null item, record or timestamp
     * leaves the header blank.
     */
    @Bindable
    protected RecordListResponse mItemViewModel;

    /**
     * Boxed Integer, so it stays null until a value is set.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected ItemClickListener mCallback;

    /**
     * There are no view arguments: the only view is the root, which
     * ItemRecordListHeaderBindingImpl keeps itself.
     */
    protected ItemRecordListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ItemRecordListHeaderBindingImpl stores the value, sets flag 0x1 and requests a rebind.
     */
    public abstract void setItemViewModel(@Nullable RecordListResponse itemViewModel);

    @Nullable
    public RecordListResponse getItemViewModel() {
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
    public static ItemRecordListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies layout params without the header being added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_record_list_header, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemRecordListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.item_record_list_header maps to this binding class.
        return ViewDataBinding.<ItemRecordListHeaderBinding>inflateInternal(inflater, R.layout.item_record_list_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecordListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_record_list_header, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemRecordListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRecordListHeaderBinding>inflateInternal(inflater, R.layout.item_record_list_header, null, false, component);
    }

    public static ItemRecordListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemRecordListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_record_list_header layout.
        return (ItemRecordListHeaderBinding)bind(component, view, R.layout.item_record_list_header);
    }
}
