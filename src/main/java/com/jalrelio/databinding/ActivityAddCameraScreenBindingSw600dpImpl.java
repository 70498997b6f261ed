/*
 * Binds the add-camera screen layout to an AddCameraViewModel by mapping the inflated view tree
 * into fields, watching the model's observable fields and pushing their values onto the views.
 * Each observable change sets a bit in mDirtyFlags under the object's lock. executeBindings later
 * snapshots and clears those bits and updates only the views whose masks overlap them. Two
 * InverseBindingListener fields carry the other direction, copying the preset and device name
 * entered in the preset views back into the model, while the included toolbar binding gets the
 * same view model and lifecycle owner and is rebound at the end of every pass.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrelio.BR;

/**
 * The view model is held in the inherited mViewModel field and all pending work is tracked in
 * mDirtyFlags, whose bit meanings are listed in the flag mapping at the end of the class.
 */
public class ActivityAddCameraScreenBindingSw600dpImpl extends ActivityAddCameraScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 14 to match the bindings array that mapBindings fills; indices 0 to 13 are read in
        // the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Declares that the root (index 0) includes toolbar_main_add_camera, whose binding lands
        // at index 9 and is passed to the superclass as the toolbar binding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main_add_camera"},
            new int[] {9},
            new int[] {com.jalrelio.R.layout.toolbar_main_add_camera});
        // Views that are reached by id rather than by binding expression get fixed slots 10 to 13
        // in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrelio.R.id.llSubHeader, 10);
        sViewsWithIds.put(com.jalrelio.R.id.textHelp, 11);
        sViewsWithIds.put(com.jalrelio.R.id.textErrorConnection, 12);
        sViewsWithIds.put(com.jalrelio.R.id.textRefresh, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener viewPresetsselectedPresetAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the preset view reports a change: it reads the value through
        // PresetsViewBindingAdapter.getFlashOption and stores it into viewModel.selectedPreset. If
        // either the model or that field is null, the value is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedPreset
            //         is viewModel.getSelectedPreset().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.getFlashOption(viewPresets);
            // viewModel
            com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedPreset
            androidx.databinding.ObservableField<java.lang.String> viewModelPresetsSelectedPreset = null;



            // The model is read once into a local, so a concurrent setViewModel cannot switch
            // objects between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPresetsSelectedPreset = viewModel.getSelectedPreset();

                boolean viewModelPresetsSelectedPresetJavaLangObjectNull = false;

                viewModelPresetsSelectedPresetJavaLangObjectNull = (viewModelPresetsSelectedPreset) != (null);
                if (viewModelPresetsSelectedPresetJavaLangObjectNull) {




                    // Writing the field notifies its observers, which goes through
                    // onChangeViewModelSelectedPreset (bit 0x10) and schedules a rebind that
                    // pushes the same value back to viewPresets.
                    viewModelPresetsSelectedPreset.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener viewPresetsDeviceNamedeviceNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the preset listener, but for the device-name view: the text read by
        // getDeviceName is copied into viewModel.deviceName only when both the model and the field
        // are non-null.
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName
            //         is viewModel.getDeviceName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.getDeviceName(viewPresetsDeviceName);
            // viewModel
            com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel viewModel = mViewModel;
            // viewModel.deviceName
            androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceName != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDeviceName = viewModel.getDeviceName();

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {




                    // The write sets bit 0x20 through onChangeViewModelDeviceName, so the next
                    // pass re-applies this value to viewPresetsDeviceName.
                    viewModelDeviceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityAddCameraScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 14 slots holding views, the
        // included toolbar binding and the id-mapped views, which the private constructor then
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddCameraScreenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the superclass constructor's parameters: 4 is btnDone, 10 is
        // llSubHeader, 8 is progressBar, 12, 11 and 13 are the three text views, 9 is the toolbar
        // binding, 3 is viewPresets and 2 is viewPresetsDeviceName; one parameter is given null.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[4]
            , null
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.jalrelio.databinding.ToolbarMainAddCameraBinding) bindings[9]
            , (com.jalrelio.ui.view.presets.PresetsViewNormal) bindings[3]
            , (com.jalrelio.ui.view.presets.PresetsViewDeviceName) bindings[2]
            );
        // Each bound view's tag is set to null once its slot has been taken from the bindings
        // array.
        this.btnDone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Attaches this binding to the root view so the root can be used to look the binding up
        // again.
        setRootTag(root);
        // Marks everything dirty and schedules the first full pass, which also installs both
        // inverse listeners and the progress colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x100 alone is part of every mask
                // tested in executeBindings, so the next pass re-reads and re-applies every value.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar is invalidated too, since its own dirty state is separate from this
        // object's flags.
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or if the included toolbar still has pending
        // bindings; only both being clear gives false.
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
        // Only variable id 15 is accepted here; for any other id the value is ignored and false is
        // returned so the caller can tell it was not applied.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every read mask, so swapping the model makes the next pass re-read
            // all its observables and re-register each one through updateRegistration.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of property 15, the same id accepted by setVariable, before
        // scheduling the rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the included toolbar so both bindings observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used in updateRegistration: 0, 1, 2, 4, 5 and 6 are the view
        // model's observables and 3 is the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsErrorConnection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPresets((androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Preset>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFirstLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeToolbarMain((com.jalrelio.databinding.ToolbarMainAddCameraBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedPreset((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsCreateDeviceLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its own bit only when fieldId equals BR._all and returns true
     * only then; for other field ids nothing is marked and false is returned.
     */
    private boolean onChangeViewModelIsErrorConnection(androidx.databinding.ObservableBoolean ViewModelIsErrorConnection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPresets(androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Preset>> ViewModelPresets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstLoading(androidx.databinding.ObservableBoolean ViewModelIsFirstLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarMain(com.jalrelio.databinding.ToolbarMainAddCameraBinding ToolbarMain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPreset(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedPreset, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCreateDeviceLoading(androidx.databinding.ObservableBoolean ViewModelIsCreateDeviceLoading, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceNameGet = null;
        androidx.databinding.ObservableBoolean viewModelIsCreateDeviceLoading = null;
        java.lang.String viewModelSelectedPresetGet = null;
        com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel viewModel = mViewModel;
        boolean viewModelIsFirstLoadingGet = false;
        boolean viewModelIsFirstLoadingNot = false;
        java.util.List<com.jalrelio.domain.models.Preset> viewModelPresetsGet = null;
        androidx.databinding.ObservableBoolean viewModelIsErrorConnection = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        androidx.databinding.ObservableBoolean viewModelIsFirstLoading = null;
        boolean viewModelIsErrorConnectionGet = false;
        boolean viewModelIsCreateDeviceLoadingGet = false;
        boolean viewModelIsCreateDeviceLoadingNot = false;
        int btnDoneVisibility = 0;
        androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Preset>> viewModelPresets = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedPreset = null;
        boolean mboundView1Visible = false;
        boolean mboundView6Visible = false;

        // 0x1f7 covers every bit from 0x1 to 0x100 except 0x8, so a change reported only by the
        // toolbar skips all view-model reads and just reaches executeBindingsOn.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // 0x185 is 0x100 | 0x80 | 0x4 | 0x1: a full invalidation, a new model, isFirstLoading
            // or isErrorConnection; the error flag and the loading flag are read together because
            // both panels depend on both.
            if ((dirtyFlags & 0x185L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isErrorConnection
                        viewModelIsErrorConnection = viewModel.isErrorConnection();
                        // read viewModel.isFirstLoading
                        viewModelIsFirstLoading = viewModel.isFirstLoading();
                    }
                    // Re-registering at ids 0 and 2 moves observation to the current
                    // ObservableBoolean objects; with a null model the null values passed here
                    // leave both booleans at false.
                    updateRegistration(0, viewModelIsErrorConnection);
                    updateRegistration(2, viewModelIsFirstLoading);


                    if (viewModelIsErrorConnection != null) {
                        // read viewModel.isErrorConnection.get()
                        viewModelIsErrorConnectionGet = viewModelIsErrorConnection.get();
                    }
                    // These extra bits are set only on the local copy and record which branch was
                    // taken; 0x4000 (first load finished) is tested again when the content panel
                    // visibility is computed.
                    if ((dirtyFlags & 0x185L) != 0) {
                        if(viewModelIsErrorConnectionGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if (viewModelIsFirstLoading != null) {
                        // read viewModel.isFirstLoading.get()
                        viewModelIsFirstLoadingGet = viewModelIsFirstLoading.get();
                    }
                    // read !viewModel.isFirstLoading.get()
                    viewModelIsFirstLoadingNot = !viewModelIsFirstLoadingGet;
                    if ((dirtyFlags & 0x185L) != 0) {
                        if(viewModelIsFirstLoadingNot) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
            // 0x182 adds the presets bit 0x2 to the model and full-invalidation bits; a null model
            // or field leaves the list null, and that null is passed to setPresets.
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.presets
                        viewModelPresets = viewModel.getPresets();
                    }
                    updateRegistration(1, viewModelPresets);


                    if (viewModelPresets != null) {
                        // read viewModel.presets.get()
                        viewModelPresetsGet = viewModelPresets.get();
                    }
                }
            // 0x190 reacts to selectedPreset (0x10); the value read here is what setSelectedPreset
            // later applies to viewPresets.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedPreset
                        viewModelSelectedPreset = viewModel.getSelectedPreset();
                    }
                    updateRegistration(4, viewModelSelectedPreset);


                    if (viewModelSelectedPreset != null) {
                        // read viewModel.selectedPreset.get()
                        viewModelSelectedPresetGet = viewModelSelectedPreset.get();
                    }
                }
            // 0x1a0 reacts to deviceName (0x20) and feeds setDeviceName on viewPresetsDeviceName.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateRegistration(5, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
                }
            // 0x1c0 reacts to isCreateDeviceLoading (0x40); one read drives btnDone, the view at
            // slot 5 and whether viewPresets is enabled.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isCreateDeviceLoading
                        viewModelIsCreateDeviceLoading = viewModel.isCreateDeviceLoading();
                    }
                    updateRegistration(6, viewModelIsCreateDeviceLoading);


                    if (viewModelIsCreateDeviceLoading != null) {
                        // read viewModel.isCreateDeviceLoading.get()
                        viewModelIsCreateDeviceLoadingGet = viewModelIsCreateDeviceLoading.get();
                    }
                    // While creation is loading, btnDone becomes INVISIBLE, which hides it but
                    // keeps its space in the layout, and viewPresets is disabled so the selection
                    // cannot change mid-request.
                    if ((dirtyFlags & 0x1c0L) != 0) {
                        if(viewModelIsCreateDeviceLoadingGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read !viewModel.isCreateDeviceLoading.get()
                    viewModelIsCreateDeviceLoadingNot = !viewModelIsCreateDeviceLoadingGet;
                    // read viewModel.isCreateDeviceLoading.get() ? (View.INVISIBLE) : (View.VISIBLE)
                    btnDoneVisibility = ((viewModelIsCreateDeviceLoadingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
        }
        // Example: isFirstLoading false and isErrorConnection false give mboundView6Visible false
        // and, with 0x4000 set above, mboundView1Visible true; isErrorConnection true instead
        // flips both values.
        if ((dirtyFlags & 0x185L) != 0) {
            // error panel: connection error after the first load
            mboundView6Visible = viewModelIsErrorConnectionGet ? viewModelIsFirstLoadingNot : false;
            // content: first load done and no connection error
            mboundView1Visible = viewModelIsFirstLoadingNot ? ((dirtyFlags & 0x4000L) != 0 && !viewModelIsErrorConnectionGet) : false;
        }
        // Applied only when the creation-loading flag, the model or a full invalidation changed,
        // using values computed under the 0x1c0 block.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.btnDone.setVisibility(btnDoneVisibility);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView5, viewModelIsCreateDeviceLoadingGet);
            this.viewPresets.setEnabled(viewModelIsCreateDeviceLoadingNot);
        }
        if ((dirtyFlags & 0x185L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView1, mboundView1Visible);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView6, mboundView6Visible);
        }
        // 0x184 drops the error bit, so the view at slot 7 and progressBar follow isFirstLoading
        // alone, getting its raw value rather than the negation.
        if ((dirtyFlags & 0x184L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView7, viewModelIsFirstLoadingGet);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.progressBar, viewModelIsFirstLoadingGet);
        }
        // Bit 0x100 is set only by invalidateAll, so the progress colour and the two inverse
        // listeners are installed on full passes and left alone on partial ones.
        if ((dirtyFlags & 0x100L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setProgressColor(this.progressBar, com.jalrelio.R.color.white);
            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setSelectedPresetChangeListener(this.viewPresets, (androidx.databinding.InverseBindingListener)viewPresetsselectedPresetAttrChanged);
            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setDeviceNameChangeListener(this.viewPresetsDeviceName, (androidx.databinding.InverseBindingListener)viewPresetsDeviceNamedeviceNameAttrChanged);
        }
        // The toolbar gets the view model whenever it is replaced or everything is invalidated,
        // not on changes to the model's individual fields.
        if ((dirtyFlags & 0x180L) != 0) {

            this.toolbarMain.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.viewPresets.setPresets(viewModelPresetsGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setSelectedPreset(this.viewPresets, viewModelSelectedPresetGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setDeviceName(this.viewPresetsDeviceName, viewModelDeviceNameGet);
        }
        // Runs every pass regardless of flags, letting the included toolbar apply its own pending
        // changes after this layout's views are updated.
        executeBindingsOn(toolbarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isErrorConnection
        flag 1 (0x2L): viewModel.presets
        flag 2 (0x4L): viewModel.isFirstLoading
        flag 3 (0x8L): toolbarMain
        flag 4 (0x10L): viewModel.selectedPreset
        flag 5 (0x20L): viewModel.deviceName
        flag 6 (0x40L): viewModel.isCreateDeviceLoading
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
