/*
 * Declares the record filter row binding, with typed fields for the check box and device name
 * views of item_filter_record. It also holds three bindable inputs: a DataFilterItem, its Integer
 * position and an ItemClickListener. The setters are abstract, and ItemFilterRecordBindingImpl
 * stores each value, marks it dirty and schedules a rebind; the getters here only return what was
 * last set. Static inflate and bind overloads pass DataBindingUtil's default component when none
 * is given and cast ViewDataBinding's result to this type.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.data.models.DataFilterItem;
import com.jalrelio.ui.common.ItemClickListener;

/**
 * Binding for one camera row of the record filter; the check box shows whether the camera is chosen and a row click goes to the callback.
 */
public abstract class ItemFilterRecordBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelected;

    @NonNull
    public final TextView tvDeviceName;

    /**
     * Source of the row's views: isSelected sets cbSelected and device.cameraSettings.name sets
     * tvDeviceName. A null anywhere in that chain gives an unchecked box and no text.
     */
    @Bindable
    protected DataFilterItem mItemViewModel;

    /**
     * Boxed, so it stays null until set; the click handler unboxes it with safeUnbox, which yields
     * 0 for null.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Receives the clicked view, the position and the item; while it is null, a row click does
     * nothing.
     */
    @Bindable
    protected ItemClickListener mCallback;

    protected ItemFilterRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelected, TextView tvDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelected = cbSelected;
        this.tvDeviceName = tvDeviceName;
    }

    public abstract void setItemViewModel(@Nullable DataFilterItem itemViewModel);

    @Nullable
    public DataFilterItem getItemViewModel() {
        // Returns the stored field, not anything read back from the views.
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
    public static ItemFilterRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row gets the parent's layout params without being added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_filter_record, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemFilterRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterRecordBinding>inflateInternal(inflater, R.layout.item_filter_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFilterRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_filter_record, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemFilterRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterRecordBinding>inflateInternal(inflater, R.layout.item_filter_record, null, false, component);
    }

    public static ItemFilterRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemFilterRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_filter_record layout.
        return (ItemFilterRecordBinding)bind(component, view, R.layout.item_filter_record);
    }
}
