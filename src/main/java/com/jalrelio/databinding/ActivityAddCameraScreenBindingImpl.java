/*
 * Applies an AddCameraViewModel to the add-camera screen. Each observable field of the model is
 * registered under a local slot (0, 1, 2, 4, 5, 6), and a change to it sets a bit in mDirtyFlags.
 * executeBindings then re-reads only the fields whose bits are set and pushes their values to the
 * views. Two inverse listeners copy the preset and device name entered in the preset views back
 * into the model, which makes those two bindings two-way. The included toolbar is a nested binding
 * that is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.jalrelio.BR;
import com.jalrelio.R;

public class ActivityAddCameraScreenBindingImpl extends ActivityAddCameraScreenBinding  {

    /**
     * Describes the included toolbar: the root at index 0 contains toolbar_main_add_camera, whose
     * binding is stored in slot 9 of the 14-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array, so mapBindings places llSubHeader,
     * textHelp, textErrorConnection and textRefresh in slots 10 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main_add_camera"},
            new int[] {9},
            new int[] {com.jalrelio.R.layout.toolbar_main_add_camera});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrelio.R.id.llSubHeader, 10);
        sViewsWithIds.put(com.jalrelio.R.id.textHelp, 11);
        sViewsWithIds.put(com.jalrelio.R.id.textErrorConnection, 12);
        sViewsWithIds.put(com.jalrelio.R.id.textRefresh, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its visibility flag is true only when first loading is over and there is no connection
     * error.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Its visibility flag follows isCreateDeviceLoading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * Its visibility flag is true only when there is a connection error and first loading is over.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Its visibility flag follows isFirstLoading, the same as progressBar.
     */
    @NonNull
    private final android.view.View mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener viewPresetsselectedPresetAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedPreset.get()
            //         is viewModel.selectedPreset.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.getFlashOption(viewPresets);
            // localize variables for thread safety
            // androidx.databinding.ObservableField<java.lang.String> viewModel.selectedPreset
            androidx.databinding.ObservableField<java.lang.String> viewModelSelectedPreset = null;
            // viewModel
            com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedPreset != null
            boolean viewModelSelectedPresetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedPreset = viewModel.getSelectedPreset();

                viewModelSelectedPresetJavaLangObjectNull = (viewModelSelectedPreset) != (null);
                if (viewModelSelectedPresetJavaLangObjectNull) {




                    // A change to the stored value reaches onChangeViewModelSelectedPreset (bit
                    // 0x10), which schedules a rebind that sends the value back to the view.
                    viewModelSelectedPreset.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the device-name view: the value from getDeviceName goes into
     * viewModel.deviceName, and nothing happens when the model or the field is null.
     */
    private InverseBindingListener viewPresetsDeviceNamedeviceNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName.get()
            //         is viewModel.deviceName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.getDeviceName(viewPresetsDeviceName);
            // localize variables for thread safety
            // androidx.databinding.ObservableField<java.lang.String> viewModel.deviceName
            androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
            // viewModel
            com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceName != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviceName = viewModel.getDeviceName();

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {




                    // A change comes back through onChangeViewModelDeviceName as bit 0x20.
                    viewModelDeviceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAddCameraScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-slot array using sIncludes and
        // sViewsWithIds. The private constructor then picks the views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddCameraScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching cases 0 to 6 of onFieldChange. The
        // slots used are btnDone 4, progressBar 8, the presets view 3 and the device-name view 2,
        // and cardLoader gets null.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[4]
            , (androidx.cardview.widget.CardView) null
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.jalrelio.databinding.ToolbarMainAddCameraBinding) bindings[9]
            , (com.jalrelio.ui.view.presets.PresetsViewNormal) bindings[3]
            , (com.jalrelio.ui.view.presets.PresetsViewDeviceName) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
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
        // Links this binding to the root view so that it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 8 (initial binding) set. Every block
                // in executeBindings either includes 0x100 in its mask or depends on a bit set by
                // such a block, so the whole pass runs. The toolbar is invalidated as well, so it
                // rebinds fully at the same time.
                mDirtyFlags = 0x100L;
        }
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested toolbar also counts as pending here.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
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
            // Bit 0x80 is included in every read mask in executeBindings. Replacing the model
            // therefore re-reads all of its fields and moves every registration to the new model's
            // observables.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the nested toolbar binding.
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under, and each cast depends on
        // that slot order: 0 isErrorConnection, 1 presets, 2 isFirstLoading, 3 toolbarMain, 4
        // selectedPreset, 5 deviceName, 6 isCreateDeviceLoading.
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
        // Unknown slots report no change.
        return false;
    }
    /**
     * Like the handlers below, this sets its bit only for a whole-object change (BR._all). A
     * notification carrying any other property id returns false and does not cause a rebind.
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
    /**
     * Sets bit 0x8 for the nested toolbar binding.
     */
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
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsErrorConnection = null;
        boolean viewModelIsErrorConnectionGet = false;
        boolean viewModelIsErrorConnectionInv = false;
        androidx.databinding.ObservableBoolean viewModelIsFirstLoading = null;
        boolean viewModelIsFirstLoadingGet = false;
        boolean viewModelIsFirstLoadingInv = false;
        androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Preset>> viewModelPresets = null;
        java.util.List<com.jalrelio.domain.models.Preset> viewModelPresetsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedPreset = null;
        java.lang.String viewModelSelectedPresetGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGet = null;
        androidx.databinding.ObservableBoolean viewModelIsCreateDeviceLoading = null;
        boolean viewModelIsCreateDeviceLoadingGet = false;
        boolean viewModelIsCreateDeviceLoadingInv = false;
        int viewModelIsCreateDeviceLoadingINVISIBLEVISIBLE = 0;
        boolean viewModelIsErrorConnectionViewModelIsFirstLoadingInv = false;
        boolean viewModelIsFirstLoadingInvViewModelIsErrorConnectionInv = false;
        // Reads the model once, so every block in this pass works with the same instance.
        com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel viewModel = mViewModel;
        // 0x1f7 is the union of all the read masks below (bits 0 to 2 and 4 to 8). When none of
        // those bits is set, nothing is re-read.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // 0x185 covers the initial binding, the model, isFirstLoading and isErrorConnection.
            // The two booleans are read together because both visibility expressions combine them.
            if ((dirtyFlags & 0x185L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isErrorConnection
                    viewModelIsErrorConnection = viewModel.isErrorConnection();
                    // read viewModel.isFirstLoading
                    viewModelIsFirstLoading = viewModel.isFirstLoading();
                }
                // Moves slots 0 and 2 to the current observables. With a null model both are null,
                // and both booleans keep their false defaults.
                updateRegistration(0, viewModelIsErrorConnection);
                updateRegistration(2, viewModelIsFirstLoading);


                if (viewModelIsErrorConnection != null) {
                    // read viewModel.isErrorConnection.get()
                    viewModelIsErrorConnectionGet = viewModelIsErrorConnection.get();
                }
                // Records in the local flags which branch of the isErrorConnection conditional
                // applies: 0x400 for true, 0x200 for false.
                if((dirtyFlags & 0x185L) != 0) {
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
                viewModelIsFirstLoadingInv = !viewModelIsFirstLoadingGet;
                if((dirtyFlags & 0x185L) != 0) {
                    // Bit 0x4000 is set only when isFirstLoading is false, and only then is the
                    // negated error flag computed below.
                    if(viewModelIsFirstLoadingInv) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x182 re-reads the presets list on the initial binding, on a model change or on a
            // presets change.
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
            // 0x190 re-reads the selected preset. This also runs after the inverse listener writes
            // to the field.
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
            // isCreateDeviceLoading drives btnDone's visibility, the view in slot 5 and whether
            // the presets view is enabled.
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
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelIsCreateDeviceLoadingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read !viewModel.isCreateDeviceLoading.get()
                viewModelIsCreateDeviceLoadingInv = !viewModelIsCreateDeviceLoadingGet;
                // read viewModel.isCreateDeviceLoading.get() ? View.INVISIBLE : View.VISIBLE
                viewModelIsCreateDeviceLoadingINVISIBLEVISIBLE = ((viewModelIsCreateDeviceLoadingGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }

        // Example: when isFirstLoading and isErrorConnection are both false, 0x4000 is set and the
        // negated error flag becomes true. When isFirstLoading is true, the flag stays false, but
        // it is not needed then because the later conditional yields false.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read !viewModel.isErrorConnection.get()
                viewModelIsErrorConnectionInv = !viewModelIsErrorConnectionGet;
        }

        // Worked cases: with error true and firstLoading false, the mboundView6 flag is true and
        // the mboundView1 flag is false; with error false and firstLoading false, the two flags
        // swap; with firstLoading true, both are false.
        if ((dirtyFlags & 0x185L) != 0) {

                // read viewModel.isErrorConnection.get() ? !viewModel.isFirstLoading.get() : false
                viewModelIsErrorConnectionViewModelIsFirstLoadingInv = ((viewModelIsErrorConnectionGet) ? (viewModelIsFirstLoadingInv) : (false));
                // read !viewModel.isFirstLoading.get() ? !viewModel.isErrorConnection.get() : false
                viewModelIsFirstLoadingInvViewModelIsErrorConnectionInv = ((viewModelIsFirstLoadingInv) ? (viewModelIsErrorConnectionInv) : (false));
        }
        // Example: loading true makes btnDone INVISIBLE and disables viewPresets; loading false
        // makes btnDone VISIBLE and enables it.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.btnDone.setVisibility(viewModelIsCreateDeviceLoadingINVISIBLEVISIBLE);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView5, viewModelIsCreateDeviceLoadingGet);
            this.viewPresets.setEnabled(viewModelIsCreateDeviceLoadingInv);
        }
        if ((dirtyFlags & 0x185L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView1, viewModelIsFirstLoadingInvViewModelIsErrorConnectionInv);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView6, viewModelIsErrorConnectionViewModelIsFirstLoadingInv);
        }
        // 0x184 leaves out the error bit, so mboundView7 and progressBar follow isFirstLoading
        // alone.
        if ((dirtyFlags & 0x184L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView7, viewModelIsFirstLoadingGet);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.progressBar, viewModelIsFirstLoadingGet);
        }
        // Runs only on the initial binding. The fixed colour and the two inverse listeners are set
        // once and are not reinstalled when the model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setProgressColor(this.progressBar, R.color.white);
            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setSelectedPresetChangeListener(this.viewPresets, viewPresetsselectedPresetAttrChanged);
            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setDeviceNameChangeListener(this.viewPresetsDeviceName, viewPresetsDeviceNamedeviceNameAttrChanged);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The toolbar receives the same model each time the model is replaced.
            this.toolbarMain.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.viewPresets.setPresets(viewModelPresetsGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Sends the model's value to the view. Together with the selectedPreset inverse
            // listener, this forms the two-way binding.
            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setSelectedPreset(this.viewPresets, viewModelSelectedPresetGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setDeviceName(this.viewPresetsDeviceName, viewModelDeviceNameGet);
        }
        // Runs the toolbar's pending bindings after this binding's own, so it sees the model
        // passed to it just above.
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
        flag 8 (0x100L): initial binding
        flag 9 (0x200L): viewModel.isErrorConnection.get() ? !viewModel.isFirstLoading.get() : false
        flag 10 (0x400L): viewModel.isErrorConnection.get() ? !viewModel.isFirstLoading.get() : false
        flag 11 (0x800L): viewModel.isCreateDeviceLoading.get() ? View.INVISIBLE : View.VISIBLE
        flag 12 (0x1000L): viewModel.isCreateDeviceLoading.get() ? View.INVISIBLE : View.VISIBLE
        flag 13 (0x2000L): !viewModel.isFirstLoading.get() ? !viewModel.isErrorConnection.get() : false
        flag 14 (0x4000L): !viewModel.isFirstLoading.get() ? !viewModel.isErrorConnection.get() : false
    flag mapping end*/
}
