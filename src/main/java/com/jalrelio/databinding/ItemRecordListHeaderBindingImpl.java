/*
 * Shows one formatted date on the header's root TextView. The three setters store their value, OR
 * a bit into mDirtyFlags and request a rebind. executeBindings takes and clears the flags under
 * the object lock. When bit 0x1 (item) or 0x8 (full invalidate) is set, it walks item, record and
 * timestamp with a null check at each step and passes the timestamp to DateUtils.getDate.
 * setVariable routes each value by its BR id to one of those setters.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The root TextView is the whole header: it shows the day of the record that follows it, in
 * the same "dd MMM yyyy" form the list uses to group records by day.
 */
public class ItemRecordListHeaderBindingImpl extends ItemRecordListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map: the root is the only view and takes slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;

    public ItemRecordListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRecordListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields means changes inside the item are not watched; only the setters and
        // invalidateAll mark the header dirty.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked case: the first pass sees 0x8, and 0x8 & 0x9 is non-zero. So the text is
                // set even before any item arrives, to null for a null item.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20, 18 and 16 are the BR ids the setters below notify. Other ids return false, and a
        // value of the wrong type fails at its cast.
        if (20 == variableId) {
            setItemViewModel((com.jalrelio.data.models.responses.RecordListResponse) variable);
        }
        else if (18 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (16 == variableId) {
            setCallback((com.jalrelio.ui.common.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.jalrelio.data.models.responses.RecordListResponse ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x1 is part of the 0x9 mask, so a new item reformats the date.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged alerts listeners registered on this binding for that BR id;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.jalrelio.ui.common.ItemClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a changed timestamp on the same item only shows after
        // setItemViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock keeps any bit set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrelio.data.models.responses.RecordListResponse itemViewModel = mItemViewModel;
        com.jalrelio.data.models.DataRecord itemViewModelRecord = null;
        java.lang.Double itemViewModelRecordTimestamp = null;
        java.lang.String itemViewModelRecordTimestampJavaLangObjectNullDateUtilsGetDate = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null item or record leaves the timestamp null, and a null timestamp makes the
                // text null, so the header shows nothing.
                if (itemViewModel != null) {
                    // read itemViewModel.record
                    itemViewModelRecord = itemViewModel.getRecord();
                }


                // getDate receives timestamp.longValue(), so any fraction is dropped before
                // formatting with the pattern dd MMM yyyy; for example, 12.9 becomes 12.
                if (itemViewModelRecord != null) {
                    // read itemViewModel.record.timestamp
                    itemViewModelRecordTimestamp = itemViewModelRecord.getTimestamp();
                }


                // read itemViewModel.record.timestamp != null ? DateUtils.getDate(timestamp, "dd MMM yyyy") : null
                itemViewModelRecordTimestampJavaLangObjectNullDateUtilsGetDate = ((itemViewModelRecordTimestamp) != (null)) ? (com.jalrelio.ui.utils.DateUtils.INSTANCE.getDate(itemViewModelRecordTimestamp.longValue(), "dd MMM yyyy")) : (null);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView0, itemViewModelRecordTimestampJavaLangObjectNullDateUtilsGetDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): position
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
