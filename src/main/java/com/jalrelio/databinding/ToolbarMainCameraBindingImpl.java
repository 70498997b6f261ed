/*
 * Concrete camera toolbar binding: it maps the layout's views into an array, passes them to the
 * base class, and copies the view model's deviceName and batteryLevel observable fields into the
 * title, the battery percentage text and the battery icon. A long of dirty bits records what
 * changed: setViewModel sets 0x4, field callbacks set 0x1 or 0x2, and invalidateAll resets it to
 * 0x8, each followed by a rebind request. executeBindings takes and clears those bits under the
 * instance lock, then recomputes only the expressions whose inputs are flagged. Every read and
 * write of the bits holds that lock.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

public class ToolbarMainCameraBindingImpl extends ToolbarMainCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 of the bindings array are used by the root and the three views that carry
        // expressions, so these id-only views take slots 4 to 6.
        sViewsWithIds.put(R.id.llInnerInfo, 4);
        sViewsWithIds.put(R.id.ivRightIcon, 5);
        sViewsWithIds.put(R.id.ivNavMenu, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToolbarMainCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 7 is the bindings array length, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarMainCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local fields: slot 0 watches deviceName and slot 1 watches batteryLevel, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the views that carry expressions are cleared once those views have been mapped.
        this.ivBatteryIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvBatteryPercentage.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Makes the first executeBindings treat every expression as dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks used in executeBindings, 0xd (0x8|0x4|0x1) and 0xe
                // (0x8|0x4|0x2), so every branch runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local bits are checked, because this layout contains no nested bindings.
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
        // 15 is the variable id this binding uses for viewModel, the same id setViewModel reports;
        // any other id returns false so the caller knows this layout lacks that variable.
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.camera.preview.CameraPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.camera.preview.CameraPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new model, or null, recomputes the title
            // and both battery views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // tells the library a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBatteryLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set; other ids leave
        // the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatteryLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBatteryLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits inside the lock means a change that arrives later in
            // this method sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrelio.ui.presentation.camera.preview.CameraPreviewViewModel viewModel = mViewModel;
        java.lang.String viewModelBatteryLevelJavaLangStringBatteryLevelViewModelBatteryLevelGet = null;
        java.lang.Integer viewModelBatteryLevelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBatteryLevel = null;
        int viewModelBatteryLevelGetIvBatteryIconAndroidInt0 = 0;

        // Example: only deviceName changed, so the flags are 0x1; 0x1 & 0xd is 0x1 and this block
        // runs, while 0x1 & 0xe is 0 and battery work is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                // Re-registering moves the listener to the current model's field, or drops it when
                // there is none, so only the field on the current model can trigger updates.
                updateRegistration(0, viewModelDeviceName);


                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.batteryLevel
                    viewModelBatteryLevel = viewModel.getBatteryLevel();
                }
                // Same re-registration as slot 0, here for the battery field.
                updateRegistration(1, viewModelBatteryLevel);


                // With no model, no field or a null value, safeUnbox gives the icon 0 and
                // concatenation gives the text "null%"; a level of 57 gives 57 and "57%".
                if (viewModelBatteryLevel != null) {
                    // read viewModel.batteryLevel.get()
                    viewModelBatteryLevelGet = viewModelBatteryLevel.get();
                }


                // read safeUnbox(viewModel.batteryLevel.get())
                viewModelBatteryLevelGetIvBatteryIconAndroidInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBatteryLevelGet);


                // read (viewModel.batteryLevel.get()) + ("%")
                viewModelBatteryLevelJavaLangStringBatteryLevelViewModelBatteryLevelGet = (viewModelBatteryLevelGet) + ("%");
        }
        // Views are written only after every value above is computed, and only when the battery
        // inputs or the model are flagged.
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the unboxed level, so a missing level arrives as 0.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVerticalBatteryBar(this.ivBatteryIcon, viewModelBatteryLevelGetIvBatteryIconAndroidInt0);
            this.tvBatteryPercentage.setText(viewModelBatteryLevelJavaLangStringBatteryLevelViewModelBatteryLevelGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The library adapter leaves the view untouched when the text is already equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelDeviceNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceName
        flag 1 (0x2L): viewModel.batteryLevel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
