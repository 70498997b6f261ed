package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrelio.R;
import com.jalrelio.ui.common.bindings.CommonBindingsAdapter;
import com.jalrelio.ui.presentation.monitor.stream.StreamBindingAdapter;

/**
 * Landscape variant: binds one camera card of the camera list from its Device: name, connection status,
 * battery and Firebase preview. A click on the card or on the delete icon (id ivDeleteCamera,
 * base field ivDelete) goes to the callback with the clicked view, the position and the device.
 */
public class ItemCameraListBindingLandImpl extends ItemCameraListBinding implements com.jalrelio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemCameraListBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCameraListBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.ivBatteryIcon.setTag(null);
        this.ivDelete.setTag(null);
        this.ivPreviewImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBatteryPercentage.setTag(null);
        this.tvCameraStatus.setTag(null);
        this.tvCameraTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalrelio.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalrelio.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (20 == variableId) {
            setItemViewModel((com.jalrelio.domain.models.Device) variable);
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
    public void setItemViewModel(@Nullable com.jalrelio.domain.models.Device ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrelio.domain.models.Device itemViewModel = mItemViewModel;
        com.jalrelio.domain.models.CameraSettings itemViewModelCameraSettings = null;
        java.lang.String itemViewModelCameraSettingsName = null;
        java.lang.String itemViewModelCameraSettingsNameJavaLangObjectNullItemViewModelCameraSettingsName = null;
        boolean itemViewModelCameraSettingsIsOnlineStatus = false;
        int itemViewModelBatteryLevel = 0;
        java.lang.String itemViewModelBatteryLevelJavaLangString = null;
        boolean itemViewModelIsOnline = false;
        boolean itemViewModelIsOldVersion = false;
        java.lang.Long itemViewModelLastUpdatedTime = null;
        java.lang.String itemViewModelPreviewID = null;
        java.lang.String itemViewModelUuid = null;

        if ((dirtyFlags & 0x9L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.cameraSettings
                    itemViewModelCameraSettings = itemViewModel.getCameraSettings();
                    // read itemViewModel.batteryLevel
                    itemViewModelBatteryLevel = itemViewModel.getBatteryLevel();
                    // read itemViewModel.isOnline
                    itemViewModelIsOnline = itemViewModel.isOnline();
                    // read itemViewModel.isOldVersion
                    itemViewModelIsOldVersion = itemViewModel.isOldVersion();
                    // read itemViewModel.lastUpdatedTime
                    itemViewModelLastUpdatedTime = itemViewModel.getLastUpdatedTime();
                    // read itemViewModel.previewID
                    itemViewModelPreviewID = itemViewModel.getPreviewID();
                    // read itemViewModel.uuid
                    itemViewModelUuid = itemViewModel.getUuid();
                }


                // read (itemViewModel.batteryLevel) + ("%")
                itemViewModelBatteryLevelJavaLangString = (itemViewModelBatteryLevel) + ("%");
                if (itemViewModelCameraSettings != null) {
                    // read itemViewModel.cameraSettings.name
                    itemViewModelCameraSettingsName = itemViewModelCameraSettings.getName();
                    // read itemViewModel.cameraSettings.isOnlineStatus
                    itemViewModelCameraSettingsIsOnlineStatus = itemViewModelCameraSettings.isOnlineStatus();
                }


                // read itemViewModel.cameraSettings.name ?? ""
                itemViewModelCameraSettingsNameJavaLangObjectNullItemViewModelCameraSettingsName = ((itemViewModelCameraSettingsName) != (null)) ? (itemViewModelCameraSettingsName) : ("");
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.ivDelete.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            CommonBindingsAdapter.setHorizontalBatteryBar(this.ivBatteryIcon, itemViewModelBatteryLevel);
            CommonBindingsAdapter.loadFirebaseImage(this.ivPreviewImage, itemViewModelPreviewID, itemViewModelUuid);
            TextViewBindingAdapter.setText(this.tvBatteryPercentage, itemViewModelBatteryLevelJavaLangString);
            StreamBindingAdapter.setVisibility(this.tvCameraStatus, itemViewModelLastUpdatedTime, itemViewModelIsOnline, itemViewModelCameraSettingsNameJavaLangObjectNullItemViewModelCameraSettingsName, itemViewModelCameraSettingsIsOnlineStatus, itemViewModelIsOldVersion);
            TextViewBindingAdapter.setText(this.tvCameraTitle, itemViewModelCameraSettingsName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemViewModel
                com.jalrelio.domain.models.Device itemViewModel = mItemViewModel;
                // position
                java.lang.Integer position = mPosition;
                // callback
                com.jalrelio.ui.common.ItemClickListener callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.onClick(callbackArg_0, ViewDataBinding.safeUnbox(position), itemViewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemViewModel
                com.jalrelio.domain.models.Device itemViewModel = mItemViewModel;
                // position
                java.lang.Integer position = mPosition;
                // callback
                com.jalrelio.ui.common.ItemClickListener callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.onClick(callbackArg_0, ViewDataBinding.safeUnbox(position), itemViewModel);
                }
                break;
            }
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
