/*
 * Binds a SettingsFragmentViewModel to the sw600dp-land settings layout in both directions. The
 * constructor takes views from a 17-slot lookup array, passes the shared ones to
 * FragmentSettingsBinding and keeps the rest in fields, then marks everything dirty. When an
 * observable in the view model changes, onFieldChange sets one bit for it in mDirtyFlags_0.
 * executeBindings later takes a snapshot of those bits, re-reads only the matching observables and
 * pushes their values into the views. The inverse listeners work the other way, copying a value
 * the user edits in a view back into its observable; an included under-line preview binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.jalrelio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views passed to the superclass constructor are reached through inherited fields such as
 * levelMotionDetection, switchMotionDetection and viewPresets. This class holds only the extra
 * view fields, the inverse listeners and the dirty-flag word.
 */
public class FragmentSettingsBindingSw600dpLandImpl extends FragmentSettingsBinding  {

    /**
     * Static, so all instances share it: it describes one included layout,
     * view_under_line_preview, whose binding object fills slot 14 of the lookup array and whose
     * root sits inside the view at slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expression to their slots in the lookup
     * array, scrollView to 15 and textCloudSettings to 16, which is how the constructor can still
     * hand them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the lookup array; it matches the count given to mapBindings in the
        // public constructor and leaves room for the highest index used, 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(8, new String[]{"view_under_line_preview"},
            new int[]{14}, new int[]{com.jalrelio.R.layout.view_under_line_preview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrelio.R.id.scrollView, 15);
        sViewsWithIds.put(com.jalrelio.R.id.textCloudSettings, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Receives the combined not-loading and no-error value in executeBindings, so it is hidden
     * both while loading and while the error is shown.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Its visibility follows isLoading alone, with no dependence on the error flag.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView13;
    /**
     * Device name edits in this view flow back into the view model through deviceNameChanged, and
     * the name is pushed in by the 0x1804 block.
     */
    @NonNull
    private final com.jalrelio.ui.view.presets.settings.PresetsSettingsDeviceNameView mboundView2;
    /**
     * A plain Switch that mirrors viewModel.motionDetection next to switchMotionDetection; both
     * write back to the same observable, so toggling either one updates the other after the next
     * rebind.
     */
    @NonNull
    private final android.widget.Switch mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener motionDetectionLevelChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.motionDetectionLevelObs.get()
            int motionDetectionLevelVal = com.jalrelio.ui.view.detectionlevel.DetectionLevelBindingAdapterKt.getLevel(levelMotionDetection);
            // viewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel viewModel = mViewModel;
            // viewModel.motionDetectionLevelObs != null
            boolean viewModelMotionDetectionLevelObsJavaLangObjectNull = false;
            // viewModel.motionDetectionLevelObs
            androidx.databinding.ObservableField<java.lang.Integer> viewModelMotionDetectionLevelObs = null;


            // mViewModel is copied into a local once, so the null check and the later write use
            // the same reference.
            viewModelMotionDetectionLevelObsJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMotionDetectionLevelObsJavaLangObjectNull) {


                viewModelMotionDetectionLevelObs = viewModel.getMotionDetectionLevelObs();

                // The same flag is reused for the second check; the write happens only when both
                // the view model and its field are non-null, otherwise the user's change is
                // dropped with no error.
                viewModelMotionDetectionLevelObsJavaLangObjectNull = (viewModelMotionDetectionLevelObs) != (null);
                if (viewModelMotionDetectionLevelObsJavaLangObjectNull) {




                    // This set notifies the field's listeners, which include this binding's own
                    // registration in slot 0, so bit 0x1 is marked and a rebind pushes the stored
                    // level back into levelMotionDetection.
                    viewModelMotionDetectionLevelObs.set(motionDetectionLevelVal);
                }
            }
        }
    };
    /**
     * Follows the same pattern as motionDetectionLevelChanged, for levelSoundDetection and
     * soundDetectionLevelObs; a write here comes back through slot 10 as bit 0x400 and runs the
     * 0x1c00 blocks.
     */
    private androidx.databinding.InverseBindingListener soundDetectionLevelChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.soundDetectionLevelObs.get()
            int soundDetectionLevelVal = com.jalrelio.ui.view.detectionlevel.DetectionLevelBindingAdapterKt.getLevel(levelSoundDetection);
            // viewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel viewModel = mViewModel;
            // viewModel.soundDetectionLevelObs != null
            boolean viewModelSoundDetectionLevelObsJavaLangObjectNull = false;
            // viewModel.soundDetectionLevelObs
            androidx.databinding.ObservableField<java.lang.Integer> viewModelSoundDetectionLevelObs = null;


            viewModelSoundDetectionLevelObsJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSoundDetectionLevelObsJavaLangObjectNull) {


                viewModelSoundDetectionLevelObs = viewModel.getSoundDetectionLevelObs();

                viewModelSoundDetectionLevelObsJavaLangObjectNull = (viewModelSoundDetectionLevelObs) != (null);
                if (viewModelSoundDetectionLevelObsJavaLangObjectNull) {




                    viewModelSoundDetectionLevelObs.set(soundDetectionLevelVal);
                }
            }
        }
    };
    /**
     * Copies the name reported by the device-name view into deviceName; the write comes back
     * through slot 2 as bit 0x4, and the 0x1804 block then sets the name on the same view.
     */
    private androidx.databinding.InverseBindingListener deviceNameChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName
            java.lang.String deviceNameVal = com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.getDeviceName(mboundView2);
            // viewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel viewModel = mViewModel;
            // viewModel.deviceName != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;
            // viewModel.deviceName
            androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;


            viewModelDeviceNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDeviceNameJavaLangObjectNull) {


                viewModelDeviceName = viewModel.getDeviceName();

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {




                    viewModelDeviceName.set(((java.lang.String) (deviceNameVal)));
                }
            }
        }
    };
    /**
     * Listens to the plain Switch mboundView5 and reads isChecked directly rather than through an
     * adapter. Example: the user turns it on, motionDetection.set(true) fires slot 6, bit 0x40 is
     * marked, and the rebind checks switchMotionDetection and shows levelMotionDetection.
     */
    private androidx.databinding.InverseBindingListener motionDetectionToggleChecked = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.motionDetection.get()
            boolean motionDetectionToggleIsChecked = mboundView5.isChecked();
            // viewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel viewModel = mViewModel;
            // viewModel.motionDetection != null
            boolean viewModelMotionDetectionJavaLangObjectNull = false;
            // viewModel.motionDetection
            androidx.databinding.ObservableBoolean viewModelMotionDetection = null;


            viewModelMotionDetectionJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMotionDetectionJavaLangObjectNull) {


                viewModelMotionDetection = viewModel.getMotionDetection();

                viewModelMotionDetectionJavaLangObjectNull = (viewModelMotionDetection) != (null);
                if (viewModelMotionDetectionJavaLangObjectNull) {




                    // The unboxed boolean goes straight into the shared motionDetection observable
                    // that switchMotionDetectionChecked also writes.
                    viewModelMotionDetection.set(((boolean) (motionDetectionToggleIsChecked)));
                }
            }
        }
    };
    /**
     * The second writer of motionDetection, fed by the custom SwitchView through
     * SwitchViewBindingAdapterKt.isChecked. Its write marks bit 0x40 in the same way, which keeps
     * mboundView5 in step.
     */
    private androidx.databinding.InverseBindingListener switchMotionDetectionChecked = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.motionDetection.get()
            boolean switchMotionDetectionIsChecked = com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.isChecked(switchMotionDetection);
            // viewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel viewModel = mViewModel;
            // viewModel.motionDetection != null
            boolean viewModelMotionDetectionJavaLangObjectNull = false;
            // viewModel.motionDetection
            androidx.databinding.ObservableBoolean viewModelMotionDetection = null;


            viewModelMotionDetectionJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMotionDetectionJavaLangObjectNull) {


                viewModelMotionDetection = viewModel.getMotionDetection();

                viewModelMotionDetectionJavaLangObjectNull = (viewModelMotionDetection) != (null);
                if (viewModelMotionDetectionJavaLangObjectNull) {




                    viewModelMotionDetection.set(((boolean) (switchMotionDetectionIsChecked)));
                }
            }
        }
    };
    /**
     * Writes the record-on-motion switch state into recordOnMotion; the change returns through
     * slot 7 as bit 0x80 and only switchRecordOnMotion is refreshed.
     */
    private androidx.databinding.InverseBindingListener switchRecordOnMotionChecked = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.recordOnMotion.get()
            boolean switchRecordOnMotionIsChecked = com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.isChecked(switchRecordOnMotion);
            // viewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel viewModel = mViewModel;
            // viewModel.recordOnMotion != null
            boolean viewModelRecordOnMotionJavaLangObjectNull = false;
            // viewModel.recordOnMotion
            androidx.databinding.ObservableBoolean viewModelRecordOnMotion = null;


            viewModelRecordOnMotionJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRecordOnMotionJavaLangObjectNull) {


                viewModelRecordOnMotion = viewModel.getRecordOnMotion();

                viewModelRecordOnMotionJavaLangObjectNull = (viewModelRecordOnMotion) != (null);
                if (viewModelRecordOnMotionJavaLangObjectNull) {




                    viewModelRecordOnMotion.set(((boolean) (switchRecordOnMotionIsChecked)));
                }
            }
        }
    };
    /**
     * Writes the sound switch state into soundDetection; the change returns through slot 1 as bit
     * 0x2, so the rebind also shows or hides levelSoundDetection.
     */
    private androidx.databinding.InverseBindingListener switchSoundDetectionChecked = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.soundDetection.get()
            boolean switchSoundDetectionIsChecked = com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.isChecked(switchSoundDetection);
            // viewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel viewModel = mViewModel;
            // viewModel.soundDetection != null
            boolean viewModelSoundDetectionJavaLangObjectNull = false;
            // viewModel.soundDetection
            androidx.databinding.ObservableBoolean viewModelSoundDetection = null;


            viewModelSoundDetectionJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSoundDetectionJavaLangObjectNull) {


                viewModelSoundDetection = viewModel.getSoundDetection();

                viewModelSoundDetectionJavaLangObjectNull = (viewModelSoundDetection) != (null);
                if (viewModelSoundDetectionJavaLangObjectNull) {




                    viewModelSoundDetection.set(((boolean) (switchSoundDetectionIsChecked)));
                }
            }
        }
    };
    /**
     * Reads the value through PresetsViewBindingAdapter.getFlashOption and stores it in
     * selectedPreset; the change returns through slot 8 as bit 0x100 and is applied again by
     * setSelectedPreset.
     */
    private androidx.databinding.InverseBindingListener viewPresetsSelectedPresetChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedPreset
            java.lang.String viewPresetsSelectedPreset = com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.getFlashOption(viewPresets);
            // viewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel viewModel = mViewModel;
            // viewModel.selectedPreset != null
            boolean viewModelSelectedPresetJavaLangObjectNull = false;
            // viewModel.selectedPreset
            androidx.databinding.ObservableField<java.lang.String> viewModelSelectedPreset = null;


            viewModelSelectedPresetJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSelectedPresetJavaLangObjectNull) {


                viewModelSelectedPreset = viewModel.getSelectedPreset();

                viewModelSelectedPresetJavaLangObjectNull = (viewModelSelectedPreset) != (null);
                if (viewModelSelectedPresetJavaLangObjectNull) {




                    viewModelSelectedPreset.set(((java.lang.String) (viewPresetsSelectedPreset)));
                }
            }
        }
    };
    // Structure for variables, views and includes
    @Nullable
    private final com.jalrelio.databinding.ViewUnderLinePreviewBinding underLinePreviewBinding;
    /**
     * Parent of the included preview layout; the included binding's root sits inside this view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // End of structure for variables, views and includes
    // Dirty Flags
    private  long mDirtyFlags_0 = -1L;

    /**
     * mapBindings walks the view tree once and fills the 17 slots from the layout's binding tags,
     * the sIncludes description and the sViewsWithIds ids; the private constructor only casts the
     * slots it needs.
     */
    public FragmentSettingsBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 11 is the number of observable slots this binding registers, matching localFieldId cases
        // 0 to 10 in onFieldChange. Two TextView arguments are null, so the matching inherited
        // fields stay null with this layout.
        super(bindingComponent, root, 11
            , (com.jalrelio.ui.view.detectionlevel.DetectionLevelView) bindings[6]
            , (com.jalrelio.ui.view.detectionlevel.DetectionLevelView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.jalrelio.ui.view.switchview.SwitchView) bindings[4]
            , (com.jalrelio.ui.view.switchview.SwitchView) bindings[7]
            , (com.jalrelio.ui.view.switchview.SwitchView) bindings[9]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[12]
            , (com.jalrelio.ui.view.presets.settings.PresetsSettingsViewNormal) bindings[3]
            );
        // Each view's binding tag is cleared once the view is held in a field.
        this.levelMotionDetection.setTag(null);
        this.levelSoundDetection.setTag(null);
        // Slot 0 is the root of the layout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.jalrelio.ui.view.presets.settings.PresetsSettingsDeviceNameView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.Switch) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Slot 14 holds the included layout's binding object, not a View. setContainedBinding
        // links it as a child, so its rebind requests go through this binding.
        this.underLinePreviewBinding = (com.jalrelio.databinding.ViewUnderLinePreviewBinding) bindings[14];
        setContainedBinding(this.underLinePreviewBinding);
        this.switchMotionDetection.setTag(null);
        this.switchRecordOnMotion.setTag(null);
        this.switchSoundDetection.setTag(null);
        this.textErrorConnection.setTag(null);
        this.textRefresh.setTag(null);
        this.viewPresets.setTag(null);
        // Stores this binding on the root view so the view can lead back to it.
        setRootTag(root);
        // Replaces the starting value of -1 with the single 0x1000 bit, so the first
        // executeBindings reads every observable and installs every listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x1000 on its own is enough because every mask tested in
     * executeBindings contains it. The included binding keeps its own flags, so it is invalidated
     * separately before the rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags_0 = 0x1000L;
        }
        underLinePreviewBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included binding has work left; the
     * lock covers only this binding's flags, not the child's check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags_0 != 0) {
                return true;
            }
        }
        if (underLinePreviewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 15 is accepted and passed to setViewModel; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel ViewModel) {
        // The reference is stored before bit 0x800 is set. Every read block in executeBindings
        // tests 0x800, so the next pass re-reads all eleven observables from the new view model
        // and moves each registration to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags_0 |= 0x800L;
        }
        // Tells observers of this binding that variable 15 changed; requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the included binding so both use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        underLinePreviewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMotionDetectionLevelObs((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSoundDetection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowErrorConnection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPresets((androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Preset>>) object, fieldId);
            case 6 :
                return onChangeViewModelMotionDetection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelRecordOnMotion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSelectedPreset((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsFromMonitor((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelSoundDetectionLevelObs((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMotionDetectionLevelObs(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMotionDetectionLevelObs, int fieldId) {
        // fieldId 0 is the id sent by set on ObservableField and ObservableBoolean for a change to
        // the whole value; any other id is ignored. Returning true after the bit is set lets the
        // caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 becomes bit 0x2, which matches only the 0x1802 blocks: soundDetection is re-read,
     * then levelSoundDetection visibility and switchSoundDetection are updated.
     */
    private boolean onChangeViewModelSoundDetection(androidx.databinding.ObservableBoolean ViewModelSoundDetection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 becomes bit 0x4, which leads only to the read of deviceName and setDeviceName on
     * mboundView2.
     */
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls in mask 0x1818, so a change to the error flag recomputes both derived
     * visibility values.
     */
    private boolean onChangeViewModelShowErrorConnection(androidx.databinding.ObservableBoolean ViewModelShowErrorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls in both 0x1818 and 0x1810, so loading changes also update the progress bar;
     * an error change alone does not, since 0x8 & 0x1810 = 0.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 becomes bit 0x20, which reloads the list and calls setPresets on viewPresets.
     */
    private boolean onChangeViewModelPresets(androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Preset>> ViewModelPresets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 becomes bit 0x40, which refreshes the three views tied to motionDetection.
     */
    private boolean onChangeViewModelMotionDetection(androidx.databinding.ObservableBoolean ViewModelMotionDetection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordOnMotion(androidx.databinding.ObservableBoolean ViewModelRecordOnMotion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPreset(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedPreset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 becomes bit 0x200, which re-sends isFromMonitor to all six custom controls in the
     * 0x1a00 block.
     */
    private boolean onChangeViewModelIsFromMonitor(androidx.databinding.ObservableBoolean ViewModelIsFromMonitor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoundDetectionLevelObs(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSoundDetectionLevelObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and gets a later pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags_0;
            mDirtyFlags_0 = 0;
        }
        java.lang.Integer viewModelMotionDetectionLevelObsGet = null;
        boolean viewModelSoundDetectionGet = false;
        java.lang.Integer viewModelSoundDetectionLevelObsGet = null;
        boolean viewModelMotionDetectionGet = false;
        java.util.List<com.jalrelio.domain.models.Preset> viewModelPresetsGet = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsLoadingGetNot = false;
        java.lang.String viewModelDeviceNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMotionDetectionLevelObs = null;
        java.lang.String viewModelSelectedPresetGet = null;
        boolean viewModelShowErrorConnectionGet = false;
        boolean viewModelShowErrorConnectionGetNot = false;
        boolean viewModelRecordOnMotionGet = false;
        // errors are shown only while not loading
        boolean viewModelShowErrorConnectionGetViewModelIsLoadingGetNotBooleanFalse = false;
        // content is shown only while neither loading nor showing an error
        boolean viewModelIsLoadingGetNotViewModelShowErrorConnectionGetNotBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        androidx.databinding.ObservableBoolean viewModelMotionDetection = null;
        androidx.databinding.ObservableBoolean viewModelIsFromMonitor = null;
        androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Preset>> viewModelPresets = null;
        com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel viewModel = mViewModel;
        boolean viewModelIsFromMonitorGet = false;
        androidx.databinding.ObservableBoolean viewModelShowErrorConnection = null;
        androidx.databinding.ObservableBoolean viewModelSoundDetection = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedPreset = null;
        androidx.databinding.ObservableBoolean viewModelRecordOnMotion = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSoundDetectionLevelObs = null;

        // 0x1fff covers all thirteen stored bits; if none is set, every block below is skipped and
        // only executeBindingsOn at the end does anything.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 = 0x1000 | 0x800 | 0x1, so the motion level is re-read on a full invalidate,
            // a new view model or its own change. A lone sound change, 0x2, gives 0x2 & 0x1801 = 0
            // and skips this block.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motionDetectionLevelObs
                        viewModelMotionDetectionLevelObs = viewModel.getMotionDetectionLevelObs();
                    }
                    // updateRegistration also runs when the observable is null, so a slot still
                    // holding an observable from an earlier view model is released rather than
                    // left listening.
                    updateRegistration(0, viewModelMotionDetectionLevelObs);


                    if (viewModelMotionDetectionLevelObs != null) {
                        // read viewModel.motionDetectionLevelObs.get()
                        viewModelMotionDetectionLevelObsGet = viewModelMotionDetectionLevelObs.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soundDetection
                        viewModelSoundDetection = viewModel.getSoundDetection();
                    }
                    updateRegistration(1, viewModelSoundDetection);


                    if (viewModelSoundDetection != null) {
                        // read viewModel.soundDetection.get()
                        viewModelSoundDetectionGet = viewModelSoundDetection.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateRegistration(2, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            // Error and loading are read together because both derived visibility values depend on
            // both flags; either bit, 0x8 or 0x10, brings in both reads.
            if ((dirtyFlags & 0x1818L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showErrorConnection
                        viewModelShowErrorConnection = viewModel.getShowErrorConnection();
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(3, viewModelShowErrorConnection);
                    updateRegistration(4, viewModelIsLoading);


                    if (viewModelShowErrorConnection != null) {
                        // read viewModel.showErrorConnection.get()
                        viewModelShowErrorConnectionGet = viewModelShowErrorConnection.get();
                    }


                    if((dirtyFlags & 0x1818L) != 0) {
                        if(viewModelShowErrorConnectionGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                    // read !viewModel.isLoading.get()
                    viewModelIsLoadingGetNot = !viewModelIsLoadingGet;


                    // Bit 0x10000 marks that not-loading is true, the only case in which the later
                    // ternary needs the negated error flag.
                    if((dirtyFlags & 0x1818L) != 0) {
                        if(viewModelIsLoadingGetNot) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.presets
                        viewModelPresets = viewModel.getPresets();
                    }
                    updateRegistration(5, viewModelPresets);


                    if (viewModelPresets != null) {
                        // read viewModel.presets.get()
                        viewModelPresetsGet = viewModelPresets.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motionDetection
                        viewModelMotionDetection = viewModel.getMotionDetection();
                    }
                    updateRegistration(6, viewModelMotionDetection);


                    if (viewModelMotionDetection != null) {
                        // read viewModel.motionDetection.get()
                        viewModelMotionDetectionGet = viewModelMotionDetection.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recordOnMotion
                        viewModelRecordOnMotion = viewModel.getRecordOnMotion();
                    }
                    updateRegistration(7, viewModelRecordOnMotion);


                    if (viewModelRecordOnMotion != null) {
                        // read viewModel.recordOnMotion.get()
                        viewModelRecordOnMotionGet = viewModelRecordOnMotion.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPreset
                        viewModelSelectedPreset = viewModel.getSelectedPreset();
                    }
                    updateRegistration(8, viewModelSelectedPreset);


                    if (viewModelSelectedPreset != null) {
                        // read viewModel.selectedPreset.get()
                        viewModelSelectedPresetGet = viewModelSelectedPreset.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFromMonitor
                        viewModelIsFromMonitor = viewModel.isFromMonitor();
                    }
                    updateRegistration(9, viewModelIsFromMonitor);


                    if (viewModelIsFromMonitor != null) {
                        // read viewModel.isFromMonitor.get()
                        viewModelIsFromMonitorGet = viewModelIsFromMonitor.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soundDetectionLevelObs
                        viewModelSoundDetectionLevelObs = viewModel.getSoundDetectionLevelObs();
                    }
                    updateRegistration(10, viewModelSoundDetectionLevelObs);


                    if (viewModelSoundDetectionLevelObs != null) {
                        // read viewModel.soundDetectionLevelObs.get()
                        viewModelSoundDetectionLevelObsGet = viewModelSoundDetectionLevelObs.get();
                    }
            }
        }

        // Example: error true and loading false gives true; error true and loading true gives
        // false, because the ternary returns not-loading.
        if ((dirtyFlags & 0x1818L) != 0) {

                // read viewModel.showErrorConnection.get() ? !viewModel.isLoading.get() : false
                viewModelShowErrorConnectionGetViewModelIsLoadingGetNotBooleanFalse = ((viewModelShowErrorConnectionGet) ? (viewModelIsLoadingGetNot) : (false));
        }
        // Computed only when not loading; while loading, the ternary below takes its false branch
        // and never reads this value.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read !viewModel.showErrorConnection.get()
                viewModelShowErrorConnectionGetNot = !viewModelShowErrorConnectionGet;
        }
        // Example: loading false and error false gives true, so the content shows; loading false
        // and error true gives false; loading true gives false whatever the error flag is.
        if ((dirtyFlags & 0x1818L) != 0) {

                // read !viewModel.isLoading.get() ? !viewModel.showErrorConnection.get() : false
                viewModelIsLoadingGetNotViewModelShowErrorConnectionGetNotBooleanFalse = ((viewModelIsLoadingGetNot) ? (viewModelShowErrorConnectionGetNot) : (false));
        }
        // One motionDetection value drives three views: the level view's visibility and both
        // switches.
        if ((dirtyFlags & 0x1840L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.levelMotionDetection, viewModelMotionDetectionGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelMotionDetectionGet);
            this.switchMotionDetection.setChecked(viewModelMotionDetectionGet);
        }
        // isFromMonitor goes to every custom control that takes it; changing it re-runs only this
        // block and its read block.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.levelMotionDetection.isFromMonitor(viewModelIsFromMonitorGet);
            this.levelSoundDetection.isFromMonitor(viewModelIsFromMonitorGet);
            com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.setIsFromMonitor(this.switchMotionDetection, viewModelIsFromMonitorGet);
            com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.setIsFromMonitor(this.switchRecordOnMotion, viewModelIsFromMonitorGet);
            com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.setIsFromMonitor(this.switchSoundDetection, viewModelIsFromMonitorGet);
            com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.setIsFromMonitor(this.viewPresets, viewModelIsFromMonitorGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The boxed Integer is passed as it is, so it is null when the view model or the field
            // is null.
            com.jalrelio.ui.view.detectionlevel.DetectionLevelBindingAdapterKt.setLevel(this.levelMotionDetection, viewModelMotionDetectionLevelObsGet);
        }
        // Listeners are installed only on 0x1000, not when the view model changes. This works
        // because each listener reads mViewModel when its event fires, so replacing the view model
        // needs no reinstall.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.jalrelio.ui.view.detectionlevel.DetectionLevelBindingAdapterKt.setLevelChangeListener(this.levelMotionDetection, motionDetectionLevelChanged);
            com.jalrelio.ui.view.detectionlevel.DetectionLevelBindingAdapterKt.setLevelChangeListener(this.levelSoundDetection, soundDetectionLevelChanged);
            com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.setDeviceNameChangeListener(this.mboundView2, deviceNameChanged);
            // The first listener argument is null, so only the inverse listener is attached to the
            // plain Switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener) null, motionDetectionToggleChecked);
            com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.setCheckedChangeListener(this.switchMotionDetection, switchMotionDetectionChecked);
            com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.setCheckedChangeListener(this.switchRecordOnMotion, switchRecordOnMotionChecked);
            com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.setCheckedChangeListener(this.switchSoundDetection, switchSoundDetectionChecked);
            com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.setSelectedPresetChangeListener(this.viewPresets, viewPresetsSelectedPresetChanged);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.levelSoundDetection, viewModelSoundDetectionGet);
            this.switchSoundDetection.setChecked(viewModelSoundDetectionGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.jalrelio.ui.view.detectionlevel.DetectionLevelBindingAdapterKt.setLevel(this.levelSoundDetection, viewModelSoundDetectionLevelObsGet);
        }
        // The error text and the refresh text always get the same value, so they appear and
        // disappear together, and never while the content container is shown.
        if ((dirtyFlags & 0x1818L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView1, viewModelIsLoadingGetNotViewModelShowErrorConnectionGetNotBooleanFalse);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.textErrorConnection, viewModelShowErrorConnectionGetViewModelIsLoadingGetNotBooleanFalse);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.textRefresh, viewModelShowErrorConnectionGetViewModelIsLoadingGetNotBooleanFalse);
        }
        // 0x1810 leaves out the error bit, so the progress bar depends only on isLoading.
        if ((dirtyFlags & 0x1810L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView13, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.setDeviceName(this.mboundView2, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.switchRecordOnMotion.setChecked(viewModelRecordOnMotionGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The list is passed unchanged and is null when the view model or the presets field is
            // null.
            this.viewPresets.setPresets(viewModelPresetsGet);
        }
        // In the same pass this runs after setPresets, so when both change together the list is
        // already set before the selection is applied.
        if ((dirtyFlags & 0x1900L) != 0) {

            com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.setSelectedPreset(this.viewPresets, viewModelSelectedPresetGet);
        }
        // The included binding's pending work runs last, after this binding's views are updated.
        executeBindingsOn(underLinePreviewBinding);
    }
}
