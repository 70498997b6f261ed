/*
 * Binds the wide-landscape add-camera layout to an AddCameraViewModel in both directions. Setting
 * the view model, or a change in one of its observed fields, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits, re-reads only the affected
 * view-model fields, re-subscribes to them and pushes the values into the views. Two inverse
 * listeners carry data the other way, copying the preset view's selection and the device name back
 * into the view model's fields. The included toolbar binding gets the same view model, lifecycle
 * owner, invalidation and rebind pass.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

/**
 * Bits of mDirtyFlags: 0x1 isErrorConnection, 0x2 presets, 0x4 isFirstLoading, 0x8 toolbar, 0x10
 * selectedPreset, 0x20 deviceName, 0x40 isCreateDeviceLoading, 0x80 the view model itself, 0x100
 * full invalidation. Bits 0x200 to 0x1000 only record branch outcomes inside one executeBindings
 * pass.
 */
public class ActivityAddCameraScreenBindingSw600dpLandImpl extends ActivityAddCameraScreenBinding  {

    /**
     * Slot 0, the root, includes the toolbar layout, and its binding lands at index 8 of the
     * 13-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag, mapped to indexes 9 to 12 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main_add_camera"},
            new int[] {8},
            new int[] {com.jalrelio.R.layout.toolbar_main_add_camera});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrelio.R.id.llSubHeader, 9);
        sViewsWithIds.put(com.jalrelio.R.id.textHelp, 10);
        sViewsWithIds.put(com.jalrelio.R.id.textErrorConnection, 11);
        sViewsWithIds.put(com.jalrelio.R.id.textRefresh, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout errorLayout;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View loadingView;
    // Inverse Binding Event Handlers
    private InverseBindingListener viewPresetsselectedPresetAttrChanged = new InverseBindingListener() {
        // Runs when the presets view reports a new selection. The value is read back through the
        // adapter getter and written into viewModel.selectedPreset. Once that field is registered,
        // this sets bit 0x10 through onFieldChange and rebinds the view with the same value.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedPreset.get()
            //         is viewModel.selectedPreset.set((java.lang.String) value)
            java.lang.String callbackArg_0 = com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.getFlashOption(viewPresets);
            // localize variables for thread safety
            // viewModel
            com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel viewModel = mViewModel;
            // viewModel.selectedPreset != null
            boolean viewModelSelectedPresetJavaLangObjectNull = false;
            // viewModel.selectedPreset
            androidx.databinding.ObservableField<java.lang.String> viewModelSelectedPreset = null;

            // If the view model or its field is null, the new value is dropped; nothing is kept
            // for later.
            viewModelSelectedPresetJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSelectedPresetJavaLangObjectNull) {

                viewModelSelectedPreset = viewModel.getSelectedPreset();

                viewModelSelectedPresetJavaLangObjectNull = (viewModelSelectedPreset) != (null);
                if (viewModelSelectedPresetJavaLangObjectNull) {

                    viewModelSelectedPreset.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener viewPresetsDeviceNamedeviceNameAttrChanged = new InverseBindingListener() {
        // Uses the same pattern for the device-name view. Its value goes into
        // viewModel.deviceName, or is dropped when the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName.get()
            //         is viewModel.deviceName.set((java.lang.String) value)
            java.lang.String callbackArg_0 = com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.getDeviceName(viewPresetsDeviceName);
            // localize variables for thread safety
            // viewModel.deviceName != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;
            // viewModel
            com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel viewModel = mViewModel;
            // viewModel.deviceName
            androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;

            viewModelDeviceNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDeviceNameJavaLangObjectNull) {

                viewModelDeviceName = viewModel.getDeviceName();

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {

                    viewModelDeviceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 13-entry array, indexes 0 to 12, with the tagged
     * views, the id-mapped views and the included toolbar binding.
     */
    public ActivityAddCameraScreenBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddCameraScreenBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, ids 0 to 6, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 7
            , null
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.jalrelio.databinding.ToolbarMainAddCameraBinding) bindings[8]
            , (com.jalrelio.ui.view.presets.PresetsViewNormal) bindings[3]
            , (com.jalrelio.ui.view.presets.PresetsViewDeviceName) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.cardLoader.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.errorLayout = (android.widget.LinearLayout) bindings[5];
        this.errorLayout.setTag(null);
        this.loadingView = (android.view.View) bindings[6];
        this.loadingView.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPresets.setTag(null);
        this.viewPresetsDeviceName.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit with 0x100, which every mask in executeBindings includes. The
        // next pass therefore rebinds everything, including the listener hookup that runs only
        // under 0x100.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included toolbar keeps its own dirty state, so it is invalidated separately.
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or if the toolbar has pending bindings of its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted and routed to setViewModel; any other id is ignored and
        // reported with false.
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel ViewModel) {
        // Bit 0x80 is part of every view-model mask, so a new view model makes executeBindings
        // re-read and re-register every field. A null view model leaves every read value at its
        // default of null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of this binding that the view model variable changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so its own bindings follow this screen's
        // lifecycle.
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isErrorConnection, 1 presets, 2
        // isFirstLoading, 4 selectedPreset, 5 deviceName, 6 isCreateDeviceLoading, and 3 the
        // toolbar binding. Unknown slots return false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsErrorConnection((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModelPresets((androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Preset>>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelIsFirstLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeToolbarMain((com.jalrelio.databinding.ToolbarMainAddCameraBinding) object, fieldId);
            }
            case 4: {
                return onChangeViewModelSelectedPreset((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelIsCreateDeviceLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-object change (BR._all). Any other field id leaves the
     * bits untouched and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelIsErrorConnection(androidx.databinding.ObservableBoolean ViewModelIsErrorConnection, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the presets mask 0x182.
     */
    private boolean onChangeViewModelPresets(androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Preset>> ViewModelPresets, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds both the layout-visibility mask 0x185 and the loading mask 0x184.
     */
    private boolean onChangeViewModelIsFirstLoading(androidx.databinding.ObservableBoolean ViewModelIsFirstLoading, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 marks a toolbar change. The toolbar itself is rebound by executeBindingsOn at the
     * end of every pass.
     */
    private boolean onChangeToolbarMain(com.jalrelio.databinding.ToolbarMainAddCameraBinding ToolbarMain, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the selected-preset mask 0x190.
     */
    private boolean onChangeViewModelSelectedPreset(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedPreset, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the device-name mask 0x1a0.
     */
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives both the loader card's visibility and the presets view's enabled state,
     * through mask 0x1c0.
     */
    private boolean onChangeViewModelIsCreateDeviceLoading(androidx.databinding.ObservableBoolean ViewModelIsCreateDeviceLoading, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // updating sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.jalrelio.domain.models.Preset> viewModelPresetsGet = null;
        com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedPresetGet = null;
        androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Preset>> viewModelPresets = null;
        boolean viewModelIsFirstLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsErrorConnection = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedPreset = null;
        boolean viewModelIsErrorConnectionGet = false;
        androidx.databinding.ObservableBoolean viewModelIsFirstLoading = null;
        java.lang.String viewModelDeviceNameGet = null;
        boolean notViewModelIsFirstLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsCreateDeviceLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        boolean notViewModelIsCreateDeviceLoadingGet = false;
        boolean viewModelIsCreateDeviceLoadingGet = false;
        boolean errorLayoutVisible = false;
        boolean contentLayoutVisible = false;

        // Mask 0x185 covers full invalidation, a new view model, isFirstLoading and
        // isErrorConnection. Both flags are read together because both layout visibilities depend
        // on both.
        if ((dirtyFlags & 0x185L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isErrorConnection
                    viewModelIsErrorConnection = viewModel.isErrorConnection();
                    // read viewModel.isFirstLoading
                    viewModelIsFirstLoading = viewModel.isFirstLoading();
                }
            // updateRegistration subscribes this binding to the current observable in the given
            // slot and drops the previous one; a null observable leaves the slot unsubscribed.
            updateRegistration(0, viewModelIsErrorConnection);
            updateRegistration(2, viewModelIsFirstLoading);


            if((dirtyFlags & 0x185L) != 0) {
                if(viewModelIsErrorConnection != null) {
                    // read viewModel.isErrorConnection.get()
                    viewModelIsErrorConnectionGet = viewModelIsErrorConnection.get();
                }
                if((dirtyFlags & 0x185L) != 0) {
                    if(viewModelIsErrorConnectionGet) {
                            // Bits 0x400 and 0x200 record the error flag's branch only within this
                            // pass, since dirtyFlags is a local copy.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if(viewModelIsFirstLoading != null) {
                    // read viewModel.isFirstLoading.get()
                    viewModelIsFirstLoadingGet = viewModelIsFirstLoading.get();
                }

                    // read !viewModel.isFirstLoading.get()
                    notViewModelIsFirstLoadingGet = !viewModelIsFirstLoadingGet;
                if((dirtyFlags & 0x185L) != 0) {
                    if(notViewModelIsFirstLoadingGet) {
                            // Bit 0x1000 marks that the first load is over, and the
                            // content-visibility expression tests it.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

                // error layout: connection failed and the first load is over
                errorLayoutVisible = viewModelIsErrorConnectionGet ? notViewModelIsFirstLoadingGet : false;
                // content: first load is over without a connection error
                contentLayoutVisible = notViewModelIsFirstLoadingGet ? ((dirtyFlags & 0x1000L) != 0 && !viewModelIsErrorConnectionGet) : false;
        }
        // Mask 0x182 covers a presets change, a new view model or full invalidation.
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.presets
                    viewModelPresets = viewModel.getPresets();
                }
            updateRegistration(1, viewModelPresets);


            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelPresets != null) {
                    // read viewModel.presets.get()
                    viewModelPresetsGet = viewModelPresets.get();
                }
            }
        }
        // Mask 0x190 re-reads the selected preset, including the value just written by the inverse
        // listener.
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedPreset
                    viewModelSelectedPreset = viewModel.getSelectedPreset();
                }
            updateRegistration(4, viewModelSelectedPreset);


            if((dirtyFlags & 0x190L) != 0) {
                if(viewModelSelectedPreset != null) {
                    // read viewModel.selectedPreset.get()
                    viewModelSelectedPresetGet = viewModelSelectedPreset.get();
                }
            }
        }
        // Mask 0x1a0 re-reads the device name on its own change, a new view model or full
        // invalidation.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                }
            updateRegistration(5, viewModelDeviceName);


            if((dirtyFlags & 0x1a0L) != 0) {
                if(viewModelDeviceName != null) {
                    // read viewModel.deviceName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
            }
        }
        // Mask 0x1c0 computes the create-device flag and its negation for the loader card and the
        // presets view.
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCreateDeviceLoading
                    viewModelIsCreateDeviceLoading = viewModel.isCreateDeviceLoading();
                }
            updateRegistration(6, viewModelIsCreateDeviceLoading);


            if((dirtyFlags & 0x1c0L) != 0) {
                if(viewModelIsCreateDeviceLoading != null) {
                    // read viewModel.isCreateDeviceLoading.get()
                    viewModelIsCreateDeviceLoadingGet = viewModelIsCreateDeviceLoading.get();
                }

                    // read !viewModel.isCreateDeviceLoading.get()
                    notViewModelIsCreateDeviceLoadingGet = !viewModelIsCreateDeviceLoadingGet;
            }
        }
        // While a device is being created, the loader card is shown and the presets view is
        // disabled. When the flag clears, the card hides and the view is enabled again.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.cardLoader, viewModelIsCreateDeviceLoadingGet);
            this.viewPresets.setEnabled(notViewModelIsCreateDeviceLoadingGet);
        }
        // For example, isErrorConnection true with isFirstLoading false shows errorLayout and
        // hides contentLayout, and both false give the reverse. isFirstLoading true hides both,
        // whatever the error flag.
        if ((dirtyFlags & 0x185L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.contentLayout, contentLayoutVisible);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.errorLayout, errorLayoutVisible);
        }
        // Mask 0x184 leaves out isErrorConnection, so the loading overlay and progress bar follow
        // isFirstLoading alone.
        if ((dirtyFlags & 0x184L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.loadingView, viewModelIsFirstLoadingGet);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.progressBar, viewModelIsFirstLoadingGet);
        }
        // These run only on full invalidation: the progress colour is fixed once, and each inverse
        // listener is attached once so view edits flow back into the view model.
        if ((dirtyFlags & 0x100L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setProgressColor(this.progressBar, R.color.white);
            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setSelectedPresetChangeListener(this.viewPresets, viewPresetsselectedPresetAttrChanged);
            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setDeviceNameChangeListener(this.viewPresetsDeviceName, viewPresetsDeviceNamedeviceNameAttrChanged);
        }
        // The toolbar receives the view model only when it is replaced or on full invalidation.
        if ((dirtyFlags & 0x180L) != 0) {

                this.toolbarMain.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // A null view model or null presets field passes null to setPresets.
            this.viewPresets.setPresets(viewModelPresetsGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // A value that came from the view through the inverse listener is pushed back here on
            // the following pass.
            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setSelectedPreset(this.viewPresets, viewModelSelectedPresetGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setDeviceName(this.viewPresetsDeviceName, viewModelDeviceNameGet);
        }
        // The toolbar's pending bindings run at the end of every pass, whether or not any local
        // bit was set.
        executeBindingsOn(toolbarMain);
    }
}
