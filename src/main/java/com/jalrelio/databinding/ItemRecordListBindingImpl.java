/*
 * Generated data binding that pushes one RecordListResponse into a record tile's views and routes
 * taps back to an ItemClickListener. Each of the three setters stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and rewrites only the views the bits concern. Only the view model bit and the
 * full-bind bit touch views; position and callback are read only when a tap arrives, in the two
 * _internalCallback methods. Nothing inside the view model is observed, so a changed record or
 * selection shows only after setItemViewModel is called again.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrelio.R;
import com.jalrelio.ui.common.bindings.CommonBindingsAdapter;

/**
 * Binds one record tile from a RecordListResponse: preview image, time of day and duration of
 * its record, and a tint over the image while the row is selected. Clicks and long clicks go to
 * the callback with the position and the row's DataRecord.
 */
public class ItemRecordListBindingImpl extends ItemRecordListBinding implements com.jalrelio.generated.callback.OnClickListener.Listener, com.jalrelio.generated.callback.OnLongClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag: cvBottom lands in slot 5 of the bindings
        // array, which the constructor casts to CardView.
        sViewsWithIds.put(R.id.cvBottom, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;

    /**
     * The 6 is the size of the bindings array, one slot for each index 0 to 5 that the private
     * constructor casts out.
     */
    public ItemRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Each bound view's tag is cleared once mapping is done, so the tags mapBindings used to
        // locate the views do not stay on them.
        this.ivRecord.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeDuration.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrelio.generated.callback.OnClickListener(this, 1);
        // Both listeners call back into this object with source ids 1 and 2; the handlers below
        // ignore sourceId because each handles a single source.
        mCallback2 = new com.jalrelio.generated.callback.OnLongClickListener(this, 2);
        // Marks everything dirty so the first executeBindings binds the views and attaches the
        // listeners even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone selects both binding branches in
                // executeBindings, since 0x8 & 0x9 and 0x8 & 0x8 are both non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings and no observed fields, the dirty flags are the whole
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller learns the variable does not belong to
        // this layout; a known id with a value of the wrong type throws ClassCastException from
        // the cast.
        boolean variableSet = true;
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
            // Bit 0x1 is inside the 0x9 mask in executeBindings, so a new view model rebinds the
            // image, the overlay, the time and the duration.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings (0x2 & 0x9 and 0x2 & 0x8 are both
            // 0), so a new position changes no view and is only read at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.jalrelio.ui.common.ItemClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Like the position, bit 0x4 matches no mask in executeBindings; the callback is only
            // read when a tap arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is ever registered, so edits made inside a view
        // model after it is set do not schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setter that runs during
        // binding leaves its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrelio.data.models.responses.RecordListResponse itemViewModel = mItemViewModel;
        boolean itemViewModelIsSelected = false;
        com.jalrelio.data.models.DataRecord itemViewModelRecord = null;
        java.lang.String itemViewModelRecordPreviewURL = null;
        java.lang.Double itemViewModelRecordTimestamp = null;
        java.lang.String itemViewModelRecordTimestampJavaLangObjectNullDateUtilsGetDate = null;
        java.lang.String itemViewModelRecordVideoURL = null;
        java.lang.String itemViewModelRecordVideoURLJavaLangObjectNullItemViewModelRecordVideoURL = null;

        // Runs when the view model changed (0x1) or on the first full bind (0x8). A null view
        // model or a null record leaves every value at its default: not selected, no preview URL,
        // no timestamp, no video URL.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.isSelected
                    itemViewModelIsSelected = itemViewModel.isSelected();
                    // read itemViewModel.record
                    itemViewModelRecord = itemViewModel.getRecord();
                }


                // Further down, longValue drops the fraction of the timestamp before formatting,
                // e.g. 12.9 becomes 12; a null timestamp gives null text and a null video URL
                // becomes an empty string.
                if (itemViewModelRecord != null) {
                    // read itemViewModel.record.previewURL
                    itemViewModelRecordPreviewURL = itemViewModelRecord.getPreviewURL();
                    // read itemViewModel.record.timestamp
                    itemViewModelRecordTimestamp = itemViewModelRecord.getTimestamp();
                    // read itemViewModel.record.videoURL
                    itemViewModelRecordVideoURL = itemViewModelRecord.getVideoURL();
                }


                // read itemViewModel.record.timestamp != null ? DateUtils.getDate(timestamp, "HH:mm") : null
                // (the record time is in seconds)
                itemViewModelRecordTimestampJavaLangObjectNullDateUtilsGetDate = ((itemViewModelRecordTimestamp) != (null)) ? (com.jalrelio.ui.utils.DateUtils.INSTANCE.getDate(itemViewModelRecordTimestamp.longValue(), "HH:mm")) : (null);
                // read itemViewModel.record.videoURL ?? ""
                itemViewModelRecordVideoURLJavaLangObjectNullItemViewModelRecordVideoURL = ((itemViewModelRecordVideoURL) != (null)) ? (itemViewModelRecordVideoURL) : ("");
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            CommonBindingsAdapter.loadImage(this.ivRecord, itemViewModelRecordPreviewURL);
            // The one selected flag read above feeds both the image and the overlay view
            // mboundView2, so the two are always rebound together.
            CommonBindingsAdapter.setMicOption(this.ivRecord, itemViewModelIsSelected);
            CommonBindingsAdapter.setVisibility(this.mboundView2, itemViewModelIsSelected);
            TextViewBindingAdapter.setText(this.tvTime, itemViewModelRecordTimestampJavaLangObjectNullDateUtilsGetDate);
            // Receives an empty string, never null, when the record has no video URL.
            CommonBindingsAdapter.setDurationText(this.tvTimeDuration, itemViewModelRecordVideoURLJavaLangObjectNullItemViewModelRecordVideoURL);
        }
        // The listeners are attached only on the full-bind flag, so later view model changes do
        // not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView0.setOnLongClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel
        com.jalrelio.data.models.responses.RecordListResponse itemViewModel = mItemViewModel;
        // position
        java.lang.Integer position = mPosition;
        // callback
        com.jalrelio.ui.common.ItemClickListener callback = mCallback;
        // itemViewModel.record
        com.jalrelio.data.models.DataRecord itemViewModelRecord = null;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // The fields were copied to locals above so a setter on another thread cannot swap them
        // between this null check and the call; with no callback the tap does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            if (itemViewModel != null) {
                // read itemViewModel.record
                itemViewModelRecord = itemViewModel.getRecord();
            }
            // safeUnbox turns a null position into 0, so a tap before setPosition reports position
            // 0; the record passed is null when the view model or its record is null.
            callback.onClick(callbackArg_0, ViewDataBinding.safeUnbox(position), itemViewModelRecord);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel
        com.jalrelio.data.models.responses.RecordListResponse itemViewModel = mItemViewModel;
        // position
        java.lang.Integer position = mPosition;
        // callback
        com.jalrelio.ui.common.ItemClickListener callback = mCallback;
        // itemViewModel.record
        com.jalrelio.data.models.DataRecord itemViewModelRecord = null;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback.onLongClick(view, position, itemViewModel.record)
        boolean callbackOnLongClick = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            if (itemViewModel != null) {
                // read itemViewModel.record
                itemViewModelRecord = itemViewModel.getRecord();
            }
            // Returns the listener's answer; with no callback it stays false, so Android treats
            // the long click as not consumed.
            callbackOnLongClick = callback.onLongClick(callbackArg_0, ViewDataBinding.safeUnbox(position), itemViewModelRecord);
        }
        return callbackOnLongClick;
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
