/*
 * Binds the add-camera screen's views to an AddCameraViewModel and keeps them in sync both ways.
 * setViewModel and the per-field change callbacks set bits in the shared mask mDirtyFlags and ask
 * for a rebind. executeBindings then copies and clears the mask under a lock, re-reads only the
 * view-model fields whose bits are set, and pushes the results into visibility, enabled state, the
 * preset list, the selected preset and the device name. Going the other way, two
 * InverseBindingListeners copy edits made in the preset view and the device-name view back into
 * the view model's observable fields. Every access to the mask is synchronized on this.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

/**
 * Concrete binding for the add-camera layout; its view fields are typed in the superclass, and
 * this class fills them from the array that mapBindings produces.
 */
public class FragmentAddCameraBindingImpl extends FragmentAddCameraBinding {

    /**
     * Null because the layout has no included sub-layouts to map into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no binding expression to slots 9 to 12 of the bindings
        // array, which the private constructor passes to the superclass as llSubHeader, textHelp,
        // textErrorConnection and textRefresh.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSubHeader, 9);
        sViewsWithIds.put(R.id.textHelp, 10);
        sViewsWithIds.put(R.id.textErrorConnection, 11);
        sViewsWithIds.put(R.id.textRefresh, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Content container from slot 1, shown only when contentVisible is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Progress bar from slot 5, shown while the view model reports a create-device load in
     * progress.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * Connection-error container from slot 6, shown only when errorConnectionVisible is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * View from slot 7 whose visibility follows isFirstLoading, together with progressBar.
     */
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    private InverseBindingListener viewPresetsselectedPresetAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedPreset.get()
            //         is viewModel.selectedPreset.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.getFlashOption(viewPresets);
            // localize variables for thread safety
            // viewModel
            com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedPreset
            androidx.databinding.ObservableField<java.lang.String> viewModelSelectedPreset = null;
            // viewModel.selectedPreset != null
            boolean viewModelSelectedPresetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedPreset = viewModel.getSelectedPreset();

                viewModelSelectedPresetJavaLangObjectNull = (viewModelSelectedPreset) != (null);
                if (viewModelSelectedPresetJavaLangObjectNull) {

                    // Writing the field fires its own change callback, which sets flag 0x8, so the
                    // next rebind pushes the same value back to viewPresets through
                    // setSelectedPreset.
                    viewModelSelectedPreset.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Counterpart of the preset listener for the device-name view: it reads the typed name with
     * getDeviceName and stores it in viewModel.deviceName, or does nothing when the view model or
     * the field is null.
     */
    private InverseBindingListener viewPresetsDeviceNamedeviceNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName.get()
            //         is viewModel.deviceName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.getDeviceName(viewPresetsDeviceName);
            // localize variables for thread safety
            // viewModel
            com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceName != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;
            // viewModel.deviceName
            androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDeviceName = viewModel.getDeviceName();

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {

                    viewModelDeviceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Collects the views under root into a 13-slot array, indices 0 to 12, using the view tags
     * together with sViewsWithIds, then hands it to the private constructor.
     */
    public FragmentAddCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observable slots, matching localFieldId 0 to 5 in
     * onFieldChange and the slots given to updateRegistration.
     */
    private FragmentAddCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[4], (android.widget.LinearLayout) bindings[9], (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[12]
            , (com.jalrelio.ui.view.presets.PresetsView) bindings[3], (com.jalrelio.ui.view.presets.PresetsViewDeviceName) bindings[2]
            );
        // Tags are cleared after mapping so that only setRootTag's association on the root is
        // left.
        this.btnDone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        this.viewPresets.setTag(null);
        this.viewPresetsDeviceName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also attaches the two inverse listeners.
        invalidateAll();
    }

    /**
     * Setting the mask to just 0x80, rather than OR-ing into it, still refreshes everything: every
     * mask tested in executeBindings (0xc5, 0xc2, 0xc8, 0xd0, 0xe0, 0xc4 and 0x80) contains 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any flag bit is set, whether it came from a field change, a
     * view-model swap or a full invalidation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 15, the view model, and casts without checking, so a wrong type
     * under id 15 throws ClassCastException. Any other id returns false so the caller knows this
     * binding has no such variable. A null value is accepted and stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x40 is included in every view-model-dependent mask but not in the 0x80-only branch, so
     * swapping view models re-reads all fields without re-attaching the listeners or resetting the
     * progress color.
     */
    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot an observable was registered under with updateRegistration, so slot
     * 0 is isErrorConnection, 1 presets, 2 isFirstLoading, 3 selectedPreset, 4 deviceName and 5
     * isCreateDeviceLoading. An unknown slot returns false and leaves the mask untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsErrorConnection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPresets((androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Preset>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFirstLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedPreset((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCreateDeviceLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification that set() on ObservableBoolean and
     * ObservableField sends. Any other id is ignored and returns false, so it causes no rebind.
     */
    private boolean onChangeViewModelIsErrorConnection(androidx.databinding.ObservableBoolean ViewModelIsErrorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other handlers: a whole-value change to presets marks bit 0x2.
     */
    private boolean onChangeViewModelPresets(androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Preset>> ViewModelPresets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which falls inside both the 0xc5 and 0xc4 masks, so a change of
     * isFirstLoading refreshes both containers and both loading indicators.
     */
    private boolean onChangeViewModelIsFirstLoading(androidx.databinding.ObservableBoolean ViewModelIsFirstLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8; this is also reached after the selected-preset inverse listener writes the
     * field.
     */
    private boolean onChangeViewModelSelectedPreset(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedPreset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10; this is also reached after the device-name inverse listener writes the
     * field.
     */
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, so the button, mboundView5 and the enabled state of viewPresets are all
     * recomputed.
     */
    private boolean onChangeViewModelIsCreateDeviceLoading(androidx.databinding.ObservableBoolean ViewModelIsCreateDeviceLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock before doing any work. A change that arrives
     * during binding therefore sets a fresh bit and causes another pass instead of being wiped
     * out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model or a field is null: false
        // booleans, null strings and a null list.
        boolean viewModelIsErrorConnectionGet = false;
        int viewModelIsCreateDeviceLoadingBooleanViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelSelectedPresetGet = null;
        java.lang.String viewModelDeviceNameGet = null;
        boolean viewModelIsFirstLoadingGet = false;
        boolean vModelInvertedVisibility = false;
        // The view model is read once, so every branch in this pass uses the same object even if
        // setViewModel runs concurrently.
        com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsCreateDeviceLoading = null;
        java.util.List<com.jalrelio.domain.models.Preset> viewModelPresetsPresetsAsList = null;
        androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Preset>> viewModelPresets = null;
        boolean viewModelIsCreateDeviceLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedPreset = null;
        androidx.databinding.ObservableBoolean viewModelIsFirstLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        // shown when the first load is done without a connection error
        boolean contentVisible = false;
        // shown when the first load is done with a connection error
        boolean errorConnectionVisible = false;
        // Declared with the other locals so that updateRegistration(0, ...) receives null when
        // there is no view model, which unregisters slot 0.
        androidx.databinding.ObservableBoolean viewModelIsErrorConnection = null;

        // 0xff covers flags 0 to 7, so no reads or registrations happen when nothing is marked
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            // isErrorConnection and isFirstLoading are read together because each of the two
            // container visibilities depends on both.
            if ((dirtyFlags & 0xc5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isErrorConnection
                        viewModelIsErrorConnection = viewModel.isErrorConnection();
                        // read viewModel.isFirstLoading
                        viewModelIsFirstLoading = viewModel.isFirstLoading();
                    }

                    // Moves slot 0 and slot 2 listeners onto the current observables, or onto none
                    // when they are null, so fields of a previously bound view model stop
                    // triggering rebinds.
                    updateRegistration(0, viewModelIsErrorConnection);
                    updateRegistration(2, viewModelIsFirstLoading);

                    if (viewModelIsErrorConnection != null) {
                        // read viewModel.isErrorConnection.get()
                        viewModelIsErrorConnectionGet = viewModelIsErrorConnection.get();
                    }
                if((dirtyFlags & 0xc5L) != 0) {
                    if(viewModelIsErrorConnectionGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    if (viewModelIsFirstLoading != null) {
                        // read viewModel.isFirstLoading.get()
                        viewModelIsFirstLoadingGet = viewModelIsFirstLoading.get();
                    }
                    // read !viewModel.isFirstLoading.get()
                    vModelInvertedVisibility = !(viewModelIsFirstLoadingGet);
                    if((dirtyFlags & 0xc5L) != 0) {
                        if(vModelInvertedVisibility) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                // Traces: first loading true gives inverted false, so both results are false;
                // loading false with error true shows only the error container; loading false with
                // error false shows only the content.
                errorConnectionVisible = ((viewModelIsErrorConnectionGet) ?
                        vModelInvertedVisibility : false);

                contentVisible = ((vModelInvertedVisibility) ?
                        !viewModelIsErrorConnectionGet : false);
            }
            // Re-reads presets when flag 0x2, 0x40 or 0x80 is set and moves the slot 1
            // registration to the current field.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.presets
                        viewModelPresets = viewModel.getPresets();
                    }
                    updateRegistration(1, viewModelPresets);

                    if (viewModelPresets != null) {
                        // read viewModel.presets.get()
                        viewModelPresetsPresetsAsList = viewModelPresets.get();
                    }
            }
            // Re-reads selectedPreset and moves the slot 3 registration, so writes by the inverse
            // listener are observed.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedPreset
                        viewModelSelectedPreset = viewModel.getSelectedPreset();
                    }
                    updateRegistration(3, viewModelSelectedPreset);

                    if (viewModelSelectedPreset != null) {
                        // read viewModel.selectedPreset.get()
                        viewModelSelectedPresetGet = viewModelSelectedPreset.get();
                    }
            }
            // Re-reads deviceName and moves the slot 4 registration.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateRegistration(4, viewModelDeviceName);

                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            // Re-reads isCreateDeviceLoading and moves the slot 5 registration; with no view model
            // the flag stays false.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCreateDeviceLoading
                        viewModelIsCreateDeviceLoading = viewModel.isCreateDeviceLoading();
                    }

                    updateRegistration(5, viewModelIsCreateDeviceLoading);

                    if (viewModelIsCreateDeviceLoading != null) {
                        // read viewModel.isCreateDeviceLoading.get()
                        viewModelIsCreateDeviceLoadingGet = viewModelIsCreateDeviceLoading.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsCreateDeviceLoadingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // INVISIBLE rather than GONE keeps btnDone's space in the layout while it is
                    // hidden; a false or missing flag gives VISIBLE.
                    viewModelIsCreateDeviceLoadingBooleanViewINVISIBLEViewVISIBLE = ((viewModelIsCreateDeviceLoadingGet) ?
                            android.view.View.INVISIBLE : android.view.View.VISIBLE);
            }
        }
        // While a device is being created, the done button is hidden, mboundView5 is shown and
        // viewPresets is disabled; the reverse holds when loading ends.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.btnDone.setVisibility(viewModelIsCreateDeviceLoadingBooleanViewINVISIBLEViewVISIBLE);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView5, viewModelIsCreateDeviceLoadingGet);
            this.viewPresets.setEnabled(!viewModelIsCreateDeviceLoadingGet);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            // CommonBindingsAdapter.setVisibility takes a boolean, so the two containers are never
            // both visible.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView1, contentVisible);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView6, errorConnectionVisible);
        }
        // Reached only through invalidateAll or the initial all-ones mask, so the listeners and
        // the white progress color are applied once per full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setProgressColor(this.progressBar, R.color.white);
            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setSelectedPresetChangeListener(this.viewPresets, (androidx.databinding.InverseBindingListener)viewPresetsselectedPresetAttrChanged);
            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setDeviceNameChangeListener(this.viewPresetsDeviceName, (androidx.databinding.InverseBindingListener)viewPresetsDeviceNamedeviceNameAttrChanged);
        }
        // The slot 7 view and progressBar share isFirstLoading, so both show during the first load
        // and hide when it ends.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView7, viewModelIsFirstLoadingGet);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.progressBar, viewModelIsFirstLoadingGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Gets null when there is no view model or its presets field holds no list.
            this.viewPresets.setPresets(viewModelPresetsPresetsAsList);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Pushes the current selection into the preset view, including null when there is no
            // view model.
            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setSelectedPreset(this.viewPresets, viewModelSelectedPresetGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Pushes the stored device name into the name view, including null when there is no
            // view model.
            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setDeviceName(this.viewPresetsDeviceName, viewModelDeviceNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isErrorConnection
        flag 1 (0x2L): viewModel.presets
        flag 2 (0x4L): viewModel.isFirstLoading
        flag 3 (0x8L): viewModel.selectedPreset
        flag 4 (0x10L): viewModel.deviceName
        flag 5 (0x20L): viewModel.isCreateDeviceLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
