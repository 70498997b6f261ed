/*
 * Binds the device-setup layout to a SettingUpDeviceViewModel so that its ProgressBar is visible
 * while the view model's isCameraSetup flag is true. The flag is registered under local field 0,
 * and its changes set bit 0x1; setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings
 * takes and clears these bits and re-reads the flag when any of them is set, while the progress
 * color is applied only on a full invalidate.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrelio.BR;

import ir.alirezaiyan.arclayout.R;

public class ActivitySettingUpDeviceBindingImpl extends ActivitySettingUpDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the container has an id but no expression, so it gets
        // fixed slot 2 of the three-entry bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivitySettingUpDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySettingUpDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, for isCameraSetup.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in the 0x7 mask and is the only bit that sets the progress color, so the
                // next pass recomputes everything.
                mDirtyFlags = 0x4L;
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
        // 15 is the viewModel variable id, also reported through notifyPropertyChanged; other ids
        // return false.
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read isCameraSetup from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCameraSetup((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCameraSetup(androidx.databinding.ObservableBoolean ViewModelIsCameraSetup, int fieldId) {
        // Only the whole-object change (BR._all) that set() reports marks bit 0x1; other field ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and zeroed under the lock, so changes during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrelio.ui.presentation.settingupdevice.SettingUpDeviceViewModel viewModel = mViewModel;
        boolean viewModelIsCameraSetupGet = false;
        androidx.databinding.ObservableBoolean viewModelIsCameraSetup = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCameraSetup()
                    viewModelIsCameraSetup = viewModel.isCameraSetup();
                }
                // Registering a null observable drops any listener left from an earlier view
                // model; the read below falls back to false when the view model or its flag is
                // null, which hides the bar.
                updateRegistration(0, viewModelIsCameraSetup);

                    // read viewModel.isCameraSetup().get()
                    viewModelIsCameraSetupGet = ((viewModelIsCameraSetup) != null) ? viewModelIsCameraSetup.get() : false;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView1, viewModelIsCameraSetupGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The color is fixed, so it is applied only on a full invalidate (0x4), not on each
            // flag change.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setProgressColor(this.mboundView1, com.jalrelio.R.color.bgColorCyan);
        }
    }
    /**
     * All bits are set at declaration; the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
