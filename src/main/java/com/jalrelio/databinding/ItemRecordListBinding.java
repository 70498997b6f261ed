/*
 * Abstract binding for a record list row. It exposes a card, an image and two time labels, and
 * holds three bindable values: the row's RecordListResponse, its position and an
 * ItemClickListener. The setters are abstract, so the implementing class decides how a new value
 * reaches the views, while the getters here just return the stored field. Static factories inflate
 * item_record_list or bind a view already inflated from it.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.data.models.responses.RecordListResponse;
import com.jalrelio.ui.common.ItemClickListener;

public abstract class ItemRecordListBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvBottom;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeDuration;
    @Bindable
    protected RecordListResponse mItemViewModel;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected ItemClickListener mCallback;

    /**
     * Keeps the four views handed up by the subclass; the field count goes to ViewDataBinding as
     * is.
     */
    protected ItemRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvBottom, ImageView ivRecord, TextView tvTime, TextView tvTimeDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBottom = cvBottom;
        this.ivRecord = ivRecord;
        this.tvTime = tvTime;
        this.tvTimeDuration = tvTimeDuration;
    }

    /**
     * Accepts null; the implementing class stores the value and drives any view update.
     */
    public abstract void setItemViewModel(@Nullable RecordListResponse itemViewModel);

    @Nullable
    public RecordListResponse getItemViewModel() {
        // Returns the last stored item, or null if none has been set.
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
    public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the default component, which is null when none has been registered.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRecordListBinding>inflateInternal(inflater, R.layout.item_record_list, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root has no container layout params until it is added
        // elsewhere.
        return ViewDataBinding.<ItemRecordListBinding>inflateInternal(inflater, R.layout.item_record_list, null, false, component);
    }

    public static ItemRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds or returns the binding for a view inflated from item_record_list, cast to this
        // type.
        return (ItemRecordListBinding)bind(component, view, R.layout.item_record_list);
    }
}
