/*
 * Keeps the add-camera screen's views in step with an AddCameraViewModel through androidx data
 * binding. Each observable field the view model exposes is registered under a slot number, and any
 * change to it sets a bit in a dirty-flag mask and schedules a rebind. executeBindings then takes
 * and clears that mask, re-reads only the values whose bits are set, and pushes them into views.
 * Two inverse listeners carry edits made inside the presets views back into the view model's
 * selectedPreset and deviceName fields. The included toolbar binding gets the same view model,
 * lifecycle owner and invalidation, and its own bindings run at the end of every pass.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrelio.R;

public class ActivityAddCameraScreenBindingLandImpl extends ActivityAddCameraScreenBinding  {

    /**
     * Describes the layout's include tags: the root view at slot 0 holds the
     * toolbar_main_add_camera include, which mapBindings binds into slot 8 of the 13-slot bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_main_add_camera"}
            , new int[] {8}
            , new int[] {R.layout.toolbar_main_add_camera});
        // Views located by resource id rather than by binding tag; their slots 9 to 12 are the sub
        // header and the help, connection-error and refresh texts handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSubHeader, 9);
        sViewsWithIds.put(R.id.textHelp, 10);
        sViewsWithIds.put(R.id.textErrorConnection, 11);
        sViewsWithIds.put(R.id.textRefresh, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Content container; its visibility comes from both the first-load and the error-connection
     * state.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Error panel, shown only when isErrorConnection is true and the first load has finished.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shown together with progressBar, following isFirstLoading alone.
     */
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    private androidx.databinding.InverseBindingListener selectedPresetAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the flash option currently chosen in viewPresets and stores it into
        // viewModel.selectedPreset; if the view model or that field is null the value is dropped.
        // The listener is attached to viewPresets only during the initial-binding pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedPreset
            //         is viewModelSelectedPresetValue
            java.lang.String viewModelSelectedPresetValue = com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.getFlashOption(viewPresets);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.selectedPreset != null
                boolean viewModelSelectedPresetJavaLangObjectNull = false;
                // viewModel.selectedPreset
                androidx.databinding.ObservableField<java.lang.String> viewModelSelectedPreset = viewModel.getSelectedPreset();








                viewModelSelectedPresetJavaLangObjectNull = (viewModelSelectedPreset) != (null);
                if (viewModelSelectedPresetJavaLangObjectNull) {




                    // Setting the field notifies its observers, this binding included through slot
                    // 4, which sets flag 0x10 and schedules a pass that writes the value back into
                    // viewPresets.
                    viewModelSelectedPreset.set(((java.lang.String) (viewModelSelectedPresetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener deviceNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same inverse path as above for the device name: the text held by viewPresetsDeviceName
        // is copied into viewModel.deviceName when both the view model and that field are
        // non-null.
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName
            //         is viewModelDeviceNameValue
            java.lang.String viewModelDeviceNameValue = com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.getDeviceName(viewPresetsDeviceName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.deviceName != null
                boolean viewModelDeviceNameJavaLangObjectNull = false;
                // viewModel.deviceName
                androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = viewModel.getDeviceName();








                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {




                    viewModelDeviceName.set(((java.lang.String) (viewModelDeviceNameValue)));
                }
            }
        }
    };
    // ViewDataBinding variables
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated view tree and fills 13 slots from tags, the include table and
     * the id table above.
     */
    public ActivityAddCameraScreenBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddCameraScreenBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 7 is the number of observable slots this binding registers, matching cases 0 to 6 in
        // onFieldChange; each cast picks a view by slot, e.g. cardLoader from slot 4 and the
        // toolbar binding from slot 8.
        super(bindingComponent, view, 7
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
        // Clears the tags mapBindings used to find the bound views so they no longer hold layout
        // marker values.
        this.cardLoader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.viewPresets.setTag(null);
        this.viewPresetsDeviceName.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // Sets the initial-binding flag so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: every mask tested in executeBindings includes 0x100,
                // so this single bit already forces every block to run and any other pending bits
                // are covered.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar has its own dirty state and must be invalidated separately.
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the initial-binding bit included, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since executeBindings finishes by
        // running it.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id under which the viewModel variable is known, the same id passed to
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was set.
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
        // Flag 0x80 is part of every mask except the initial-only one, so a new view model makes
        // the next pass re-read, re-register and rebind every derived value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets anything observing this binding's viewModel property react to the swap.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes lifecycle-aware data under the same owner.
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; an unknown slot
        // returns false and schedules nothing.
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
     * Reacts only to fieldId 0, the notification for the whole value changing; any other property
     * id returns false and leaves the flags untouched.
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
    private boolean onChangeViewModelPresets(androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Preset>> ViewModelPresets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
     * Flag 0x8 is tested by no mask in executeBindings, so the pass it triggers changes no view
     * here directly and reaches the toolbar only through executeBindingsOn.
     */
    private boolean onChangeToolbarMain(com.jalrelio.databinding.ToolbarMainAddCameraBinding ToolbarMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPreset(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedPreset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCreateDeviceLoading(androidx.databinding.ObservableBoolean ViewModelIsCreateDeviceLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset under the lock, so a change arriving while views are
        // updated sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsErrorConnectionGet = false;
        androidx.databinding.ObservableBoolean viewModelIsErrorConnection = null;
        boolean notViewModelIsFirstLoadingGet = false;
        com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel viewModel = mViewModel;
        java.util.List<com.jalrelio.domain.models.Preset> viewModelPresetsGet = null;
        java.lang.String viewModelSelectedPresetGet = null;
        boolean viewModelIsFirstLoadingGet = false;
        java.lang.String viewModelDeviceNameGet = null;
        boolean viewModelIsCreateDeviceLoadingGet = false;
        boolean notViewModelIsCreateDeviceLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsFirstLoading = null;
        androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Preset>> viewModelPresets = null;
        androidx.databinding.ObservableBoolean viewModelIsCreateDeviceLoading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedPreset = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        boolean viewModelIsErrorConnectionAndNotFirstLoading = false;
        boolean notFirstLoadingAndNotErrorConnection = false;

        // 0x1f7 joins every bit that requires reading from the view model; bit 0x8 of the toolbar
        // is left out because nothing below reads it.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // 0x185 is isErrorConnection (0x1), isFirstLoading (0x4), viewModel (0x80) and the
            // initial bind (0x100); both values are read together because both visibility results
            // below depend on both.
            if ((dirtyFlags & 0x185L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isErrorConnection
                        viewModelIsErrorConnection = viewModel.isErrorConnection();
                        // read viewModel.isFirstLoading
                        viewModelIsFirstLoading = viewModel.isFirstLoading();
                    }
                    // A null argument drops the slot's old listener, so swapping or clearing the
                    // view model moves observation to the new fields rather than keeping the old
                    // ones.
                    updateRegistration(0, viewModelIsErrorConnection);
                    updateRegistration(2, viewModelIsFirstLoading);
                    if (viewModelIsErrorConnection != null) {
                        // read viewModel.isErrorConnection.get()
                        viewModelIsErrorConnectionGet = viewModelIsErrorConnection.get();
                    }
                    // Records which branch was taken in the local copy only, 0x400 for true and
                    // 0x200 for false; mDirtyFlags is never touched here.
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
                    notViewModelIsFirstLoadingGet = !viewModelIsFirstLoadingGet;
                    // 0x1000 marks that the first load is finished, 0x800 that it is still
                    // running; the 0x1000 bit is tested again when the content visibility is
                    // worked out.
                    if((dirtyFlags & 0x185L) != 0) {
                        if(notViewModelIsFirstLoadingGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }

            // 0x182 covers the presets field, the view model and the initial bind.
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

            // 0x190 covers selectedPreset, the view model and the initial bind; the value read
            // here is written to viewPresets further down.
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

            // 0x1a0 covers deviceName, the view model and the initial bind.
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

            // 0x1c0 covers isCreateDeviceLoading, the view model and the initial bind; both the
            // value and its negation are needed below.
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


                    // read !viewModel.isCreateDeviceLoading.get()
                    notViewModelIsCreateDeviceLoadingGet = !viewModelIsCreateDeviceLoadingGet;
            }
        }
        // error panel and content are only shown once the first load is done, one excluding the other
        if ((dirtyFlags & 0x185L) != 0) {
            // Example: error true and first load false gives true here and false on the next line,
            // so the error panel shows and the content hides; error false and first load false
            // gives the reverse; first load true makes both false.
            viewModelIsErrorConnectionAndNotFirstLoading = (viewModelIsErrorConnectionGet) ? (notViewModelIsFirstLoadingGet) : (false);
            // The 0x1000 test holds exactly when notViewModelIsFirstLoadingGet was true in this
            // pass, because both sit under the same 0x185 mask, so only the error flag decides the
            // outcome here.
            notFirstLoadingAndNotErrorConnection = (notViewModelIsFirstLoadingGet) ? (((dirtyFlags & 0x1000L) != 0) && !viewModelIsErrorConnectionGet) : (false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // While a device is being created, the loader card follows the loading flag and
            // viewPresets is disabled by the negated value.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.cardLoader, viewModelIsCreateDeviceLoadingGet);
            this.viewPresets.setEnabled(notViewModelIsCreateDeviceLoadingGet);
        }
        if ((dirtyFlags & 0x185L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView1, notFirstLoadingAndNotErrorConnection);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView5, viewModelIsErrorConnectionAndNotFirstLoading);
        }
        // 0x184 leaves out the error flag because these two views depend only on isFirstLoading.
        if ((dirtyFlags & 0x184L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView6, viewModelIsFirstLoadingGet);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.progressBar, viewModelIsFirstLoadingGet);
        }
        // Runs only when 0x100 is set, so the progress colour and both inverse listeners are set
        // during the constructor's first pass and again after any invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setProgressColor(this.progressBar, R.color.white);
            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setSelectedPresetChangeListener(viewPresets, selectedPresetAttrChanged);
            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setDeviceNameChangeListener(viewPresetsDeviceName, deviceNameAttrChanged);
        }
        // The included toolbar gets the view model whenever it or the initial bind is dirty,
        // before its own bindings run at the end.
        if ((dirtyFlags & 0x180L) != 0) {

            this.toolbarMain.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Gets null when the view model or its presets field is null, since the local starts
            // at null.
            this.viewPresets.setPresets(viewModelPresetsGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setSelectedPreset(this.viewPresets, viewModelSelectedPresetGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.jalrelio.ui.view.presets.PresetsViewBindingAdapter.setDeviceName(this.viewPresetsDeviceName, viewModelDeviceNameGet);
        }
        // Runs the toolbar's pending bindings last, so it binds with the view model it was given
        // above.
        executeBindingsOn(toolbarMain);
    }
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
        flag 9 (0x200L): viewModel.isErrorConnection.get() is false
        flag 10 (0x400L): viewModel.isErrorConnection.get() is true
        flag 11 (0x800L): !viewModel.isFirstLoading.get() is false
        flag 12 (0x1000L): !viewModel.isFirstLoading.get() is true
    flag mapping end*/
}
