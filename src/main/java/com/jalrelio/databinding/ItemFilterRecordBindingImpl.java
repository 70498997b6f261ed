/*
 * Connects a record filter row to its inputs through mDirtyFlags. Each setter ORs in its own bit
 * and requests a rebind. executeBindings takes and clears the flags under the object lock, then
 * updates only the views whose bits were set: bits 0x1 (item) and 0x8 (full invalidate) redraw the
 * check box and text, and 0x8 alone attaches the root's click listener. mCallback1 routes clicks
 * back to _internalCallbackOnClick, which reads the current callback, position and item at click
 * time.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one camera row of the record filter from a DataFilterItem: the check box mirrors
 * isSelected and the text is the camera name. A row click goes to the callback with the
 * position and the item; the check box itself takes no clicks.
 */
public class ItemFilterRecordBindingImpl extends ItemFilterRecordBinding implements com.jalrelio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map: mapBindings places the check box and text view in slots named by the
        // binding tags on the views themselves.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemFilterRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, cbSelected and tvDeviceName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilterRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (TextView) bindings[2]
            );
        this.cbSelected.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings read from the root and from both bound views.
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrelio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked case: the first pass sees 0x8, and 0x8 & 0x9 is non-zero. So it sets the
                // check box and text from whatever item is set, unchecked and empty for a null
                // item, and it attaches the listener.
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
        // 20, 18 and 16 are the BR ids the setters below notify. Any other id returns false, and a
        // value of the wrong type fails at the cast.
        if (20 == variableId) {
            setItemViewModel((com.jalrelio.data.models.DataFilterItem) variable);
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
    public void setItemViewModel(@Nullable com.jalrelio.data.models.DataFilterItem ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Together with 0x8, this bit makes up the 0x9 mask, so a new item redraws the check
            // box and text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x2 is in no mask that executeBindings tests, so no view changes; the new position
            // reaches the callback at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.jalrelio.ui.common.ItemClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // This bit is also outside every mask: the listener object stays the same, and the new
            // callback is read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, flipping isSelected on the same item object does not redraw
        // the row until setItemViewModel or invalidateAll marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps any bit a setter sets during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrelio.data.models.DataFilterItem itemViewModel = mItemViewModel;
        boolean itemViewModelIsSelected = false;
        com.jalrelio.domain.models.Device itemViewModelDevice = null;
        com.jalrelio.domain.models.CameraSettings itemViewModelDeviceCameraSettings = null;
        java.lang.String itemViewModelDeviceCameraSettingsName = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // Each read is guarded, so a null item, device or camera settings leaves the
                // defaults: false for the check box and null for the name.
                if (itemViewModel != null) {
                    // read itemViewModel.isSelected
                    itemViewModelIsSelected = itemViewModel.isSelected();
                    // read itemViewModel.device
                    itemViewModelDevice = itemViewModel.getDevice();
                }


                if (itemViewModelDevice != null) {
                    // read itemViewModel.device.cameraSettings
                    itemViewModelDeviceCameraSettings = itemViewModelDevice.getCameraSettings();
                }


                if (itemViewModelDeviceCameraSettings != null) {
                    // read itemViewModel.device.cameraSettings.name
                    itemViewModelDeviceCameraSettingsName = itemViewModelDeviceCameraSettings.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.cbSelected, itemViewModelIsSelected);
            // The text adapter, like the check box adapter above it, leaves the view alone when
            // the value already matches.
            TextViewBindingAdapter.setText(this.tvDeviceName, itemViewModelDeviceCameraSettingsName);
        }
        // Only a full invalidate attaches the listener, so item updates never reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel
        com.jalrelio.data.models.DataFilterItem itemViewModel = mItemViewModel;
        // position
        java.lang.Integer position = mPosition;
        // callback
        com.jalrelio.ui.common.ItemClickListener callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // The fields were copied into locals first, so a setter on another thread cannot change
        // them between this check and the call.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // A click before setPosition reports position 0, because safeUnbox maps null to 0; the
            // item passed may still be null.
            callback.onClick(callbackArg_0, ViewDataBinding.safeUnbox(position), itemViewModel);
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
