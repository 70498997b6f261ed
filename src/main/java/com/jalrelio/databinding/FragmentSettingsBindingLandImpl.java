/*
 * Keeps a settings screen's views in two-way sync with a SettingsFragmentViewModel, using the
 * androidx data binding runtime. A new view model, an invalidate, or a change to any of eleven
 * observed fields sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits in one locked step, re-reads only the observables whose bits are set,
 * re-registers its listeners on them and pushes their values into the views. In the other
 * direction, each InverseBindingListener reads a view's current value and writes it into the
 * matching observable; that write dirties the field and refreshes every view bound to it. An
 * included preview layout is held as a child binding and is invalidated, given the lifecycle owner
 * and executed together with this one.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.jalrelio.R;

/**
 * Every view is fetched by a cast from bindings[n], so the slot numbers in the static tables, in
 * the constructor and in the array filled by mapBindings must agree.
 */
public class FragmentSettingsBindingLandImpl extends FragmentSettingsBinding  {

    /**
     * Table of layout includes, handed to mapBindings together with the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings places them by id in slots 15
     * and 16, after the tagged slots 0 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 must match the array size passed to mapBindings in the public constructor; any slot
        // index of 17 or more would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 8 (settingsContainer) hosts the include, whose binding object lands in slot 14. The
        // three arrays are parallel with one entry per include, so adding an include means
        // extending all three.
        sIncludes.setIncludes(8, 
            new String[] {"view_under_line_preview"},
            new int[] {14},
            new int[] {R.layout.view_under_line_preview});
        sViewsWithIds = new android.util.SparseIntArray();
        // scrollView ends up in bindings[15], which the constructor hands to the base class as the
        // NestedScrollView.
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.textCloudSettings, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Shown only when the view model reports neither a loading state nor a connection error; see
     * the derived booleans in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Visible exactly while isLoading is true.
     */
    @NonNull
    private final android.widget.ProgressBar loadingProgress;
    /**
     * Two-way bound to viewModel.deviceName through PresetsViewBindingAdapter.
     */
    @NonNull
    private final com.jalrelio.ui.view.presets.settings.PresetsSettingsDeviceNameView deviceNameView;
    /**
     * Plain Switch bound two-way to motionDetection, the same observable as switchMotionDetection,
     * so toggling either one updates the other on the next rebind.
     */
    @NonNull
    private final android.widget.Switch motionSwitch;
    @NonNull
    private final android.widget.LinearLayout settingsContainer;
    // included layout
    @Nullable
    private final com.jalrelio.databinding.ViewUnderLinePreviewBinding underLinePreviewBinding;
    /**
     * Runs when the motion DetectionLevelView reports a change. It reads the level through the
     * adapter's getLevel and stores it in motionDetectionLevelObs, which sets dirty bit 0x1 and
     * makes the next rebind push the value back to the view.
     */
    private InverseBindingListener levelMotionDetectionlevelAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.motionDetectionLevelObs
            //         is mViewModel.motionDetectionLevelObs.set((java.lang.Integer) callbackArg_0)
            int callbackArg = com.jalrelio.ui.view.detectionlevel.DetectionLevelBindingAdapterKt.getLevel(levelMotionDetection);
            // localize variables for thread safety
            // mViewModel.motionDetectionLevelObs
            androidx.databinding.ObservableField<java.lang.Integer> motionDetectionLevelObs = null;
            // mViewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel mViewModel = FragmentSettingsBindingLandImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.motionDetectionLevelObs != null
            boolean mViewModelMotionDetectionLevelObsJavaLangObjectNull = false;



            // The write happens only when both the view model and its observable exist; if either
            // is null the user's change is dropped and nothing is dirtied.
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                motionDetectionLevelObs = mViewModel.getMotionDetectionLevelObs();
                mViewModelMotionDetectionLevelObsJavaLangObjectNull = (motionDetectionLevelObs) != (null);
                if (mViewModelMotionDetectionLevelObsJavaLangObjectNull) {




                    // The int from getLevel is boxed to Integer for the ObservableField. The set
                    // reaches onChangeViewModelMotionDetectionLevelObs through the registration
                    // made under id 0 in executeBindings.
                    motionDetectionLevelObs.set(((int) (callbackArg)));
                }
            }
        }
    };
    /**
     * Same write-back as the motion level listener, for the sound DetectionLevelView and
     * soundDetectionLevelObs (dirty bit 0x400).
     */
    private InverseBindingListener levelSoundDetectionlevelAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.soundDetectionLevelObs
            //         is mViewModel.soundDetectionLevelObs.set((java.lang.Integer) callbackArg_0)
            int callbackArg = com.jalrelio.ui.view.detectionlevel.DetectionLevelBindingAdapterKt.getLevel(levelSoundDetection);
            // localize variables for thread safety
            // mViewModel.soundDetectionLevelObs
            androidx.databinding.ObservableField<java.lang.Integer> soundDetectionLevelObs = null;
            // mViewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel mViewModel = FragmentSettingsBindingLandImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.soundDetectionLevelObs != null
            boolean mViewModelSoundDetectionLevelObsJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                soundDetectionLevelObs = mViewModel.getSoundDetectionLevelObs();
                mViewModelSoundDetectionLevelObsJavaLangObjectNull = (soundDetectionLevelObs) != (null);
                if (mViewModelSoundDetectionLevelObsJavaLangObjectNull) {




                    soundDetectionLevelObs.set(((int) (callbackArg)));
                }
            }
        }
    };
    /**
     * Copies the text held by deviceNameView into viewModel.deviceName. The resulting change sets
     * bit 0x4, so setDeviceName is later called with the same string.
     */
    private InverseBindingListener deviceNameViewdeviceNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.deviceName
            //         is mViewModel.deviceName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg = com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.getDeviceName(deviceNameView);
            // localize variables for thread safety
            // mViewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel mViewModel = FragmentSettingsBindingLandImpl.this.mViewModel;
            // mViewModel.deviceName
            androidx.databinding.ObservableField<java.lang.String> mViewModelDeviceName = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.deviceName != null
            boolean mViewModelDeviceNameJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelDeviceName = mViewModel.getDeviceName();
                mViewModelDeviceNameJavaLangObjectNull = (mViewModelDeviceName) != (null);
                if (mViewModelDeviceNameJavaLangObjectNull) {




                    // A null string from the view is stored as is; the cast only restates the
                    // type.
                    mViewModelDeviceName.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Listener for the plain Switch, attached through CompoundButtonBindingAdapter.setListeners;
     * it writes isChecked() into motionDetection.
     */
    private InverseBindingListener motionSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.motionDetection
            //         is mViewModel.motionDetection.set((boolean) callbackArg_0)
            boolean callbackArg = motionSwitch.isChecked();
            // localize variables for thread safety
            // mViewModel.motionDetection
            androidx.databinding.ObservableBoolean motionDetection = null;
            // mViewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel mViewModel = FragmentSettingsBindingLandImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.motionDetection != null
            boolean mViewModelMotionDetectionJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                motionDetection = mViewModel.getMotionDetection();
                mViewModelMotionDetectionJavaLangObjectNull = (motionDetection) != (null);
                if (mViewModelMotionDetectionJavaLangObjectNull) {




                    // Setting motionDetection dirties bit 0x40. The rebind then calls setChecked
                    // on both motion switches, which keeps motionSwitch and switchMotionDetection
                    // showing the same state.
                    motionDetection.set(((boolean) (callbackArg)));
                }
            }
        }
    };
    /**
     * Second writer of motionDetection, for the custom SwitchView; whichever motion switch changes
     * last decides the stored value.
     */
    private InverseBindingListener switchMotionDetectioncheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.motionDetection
            //         is mViewModel.motionDetection.set((boolean) callbackArg_0)
            boolean callbackArg = com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.isChecked(switchMotionDetection);
            // localize variables for thread safety
            // mViewModel.motionDetection
            androidx.databinding.ObservableBoolean motionDetection = null;
            // mViewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel mViewModel = FragmentSettingsBindingLandImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.motionDetection != null
            boolean mViewModelMotionDetectionJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                motionDetection = mViewModel.getMotionDetection();
                mViewModelMotionDetectionJavaLangObjectNull = (motionDetection) != (null);
                if (mViewModelMotionDetectionJavaLangObjectNull) {




                    motionDetection.set(((boolean) (callbackArg)));
                }
            }
        }
    };
    /**
     * Writes the SwitchView's checked state into recordOnMotion (dirty bit 0x80).
     */
    private InverseBindingListener switchRecordOnMotioncheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.recordOnMotion
            //         is mViewModel.recordOnMotion.set((boolean) callbackArg_0)
            boolean callbackArg = com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.isChecked(switchRecordOnMotion);
            // localize variables for thread safety
            // mViewModel.recordOnMotion
            androidx.databinding.ObservableBoolean recordOnMotion = null;
            // mViewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel mViewModel = FragmentSettingsBindingLandImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.recordOnMotion != null
            boolean mViewModelRecordOnMotionJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                recordOnMotion = mViewModel.getRecordOnMotion();
                mViewModelRecordOnMotionJavaLangObjectNull = (recordOnMotion) != (null);
                if (mViewModelRecordOnMotionJavaLangObjectNull) {




                    recordOnMotion.set(((boolean) (callbackArg)));
                }
            }
        }
    };
    /**
     * Writes the SwitchView's checked state into soundDetection (bit 0x2). The rebind also
     * switches levelSoundDetection's visibility from that same value.
     */
    private InverseBindingListener switchSoundDetectioncheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.soundDetection
            //         is mViewModel.soundDetection.set((boolean) callbackArg_0)
            boolean callbackArg = com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.isChecked(switchSoundDetection);
            // localize variables for thread safety
            // mViewModel.soundDetection
            androidx.databinding.ObservableBoolean soundDetection = null;
            // mViewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel mViewModel = FragmentSettingsBindingLandImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.soundDetection != null
            boolean mViewModelSoundDetectionJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                soundDetection = mViewModel.getSoundDetection();
                mViewModelSoundDetectionJavaLangObjectNull = (soundDetection) != (null);
                if (mViewModelSoundDetectionJavaLangObjectNull) {




                    soundDetection.set(((boolean) (callbackArg)));
                }
            }
        }
    };
    /**
     * Reads the presets view's current choice through the adapter's getFlashOption and stores it
     * in selectedPreset (bit 0x100).
     */
    private InverseBindingListener viewPresetsselectedPresetAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.selectedPreset
            //         is mViewModel.selectedPreset.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg = com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.getFlashOption(viewPresets);
            // localize variables for thread safety
            // mViewModel.selectedPreset
            androidx.databinding.ObservableField<java.lang.String> selectedPreset = null;
            // mViewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel mViewModel = FragmentSettingsBindingLandImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.selectedPreset != null
            boolean mViewModelSelectedPresetJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                selectedPreset = mViewModel.getSelectedPreset();
                mViewModelSelectedPresetJavaLangObjectNull = (selectedPreset) != (null);
                if (mViewModelSelectedPresetJavaLangObjectNull) {




                    selectedPreset.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * One bit per reason to rebind. 0x1 to 0x400 are the eleven observed fields in local id order
     * 0 to 10, 0x800 is a new view model and 0x1000 is a full invalidate; bits from 0x2000 upward
     * appear only in the local copy inside executeBindings. Guarded by synchronized(this). The
     * all-ones start value is replaced by 0x1000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 17-slot array from the view tags, the include table and
     * the id table; the private constructor then unpacks that array.
     */
    public FragmentSettingsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 tells the base class how many observable slots (local ids 0 to 10) to reserve for
        // updateRegistration. The cast order must follow the base constructor's parameters, and
        // the two null arguments leave those base-class views unset for this layout.
        super(bindingComponent, root, 11
            , (com.jalrelio.ui.view.detectionlevel.DetectionLevelView) bindings[6]
            , (com.jalrelio.ui.view.detectionlevel.DetectionLevelView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.jalrelio.ui.view.switchview.SwitchView) bindings[4]
            , (com.jalrelio.ui.view.switchview.SwitchView) bindings[7]
            , (com.jalrelio.ui.view.switchview.SwitchView) bindings[9]
            , null
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , null
            , (android.widget.TextView) bindings[12]
            , (com.jalrelio.ui.view.presets.settings.PresetsSettingsViewNormal) bindings[3]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view. Every view
        // touched here comes from the array filled above.
        this.levelMotionDetection.setTag(null);
        this.levelSoundDetection.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[13];
        this.loadingProgress.setTag(null);
        this.deviceNameView = (com.jalrelio.ui.view.presets.settings.PresetsSettingsDeviceNameView) bindings[2];
        this.deviceNameView.setTag(null);
        this.motionSwitch = (android.widget.Switch) bindings[5];
        this.motionSwitch.setTag(null);
        this.settingsContainer = (android.widget.LinearLayout) bindings[8];
        this.settingsContainer.setTag(null);
        // Slot 14 holds the include's binding object rather than a View, as declared by
        // setIncludes.
        this.underLinePreviewBinding = (com.jalrelio.databinding.ViewUnderLinePreviewBinding) bindings[14];
        // Makes this binding the child's container, so a rebind the child requests is carried out
        // through this binding's cycle.
        setContainedBinding(this.underLinePreviewBinding);
        this.switchMotionDetection.setTag(null);
        this.switchRecordOnMotion.setTag(null);
        this.switchSoundDetection.setTag(null);
        this.textErrorConnection.setTag(null);
        this.textRefresh.setTag(null);
        this.viewPresets.setTag(null);
        // Associates this binding with root so it can be looked up from the view.
        setRootTag(root);
        // Sets bit 0x1000 and schedules the first executeBindings, which attaches all inverse
        // listeners and reads every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 alone is enough, because every mask tested in
                // executeBindings includes it, so all views are rewritten and the listeners are
                // attached again.
                mDirtyFlags = 0x1000L;
        }
        // The child is invalidated too; its values are pushed when executeBindingsOn runs at the
        // end of this binding's pass.
        underLinePreviewBinding.invalidateAll();
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // are handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag check is made under the lock; the child is asked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (underLinePreviewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id under which the view model variable is known. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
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
        // The field is written before the lock is taken. A null view model is accepted: on the
        // next pass each observable is unregistered and its views get default values (false or
        // null).
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of every group mask except the listener one, so a new view model
            // re-reads all eleven observables.
            mDirtyFlags |= 0x800L;
        }
        // Notifies anyone observing this binding's viewModel property of the swap.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child binding observes under the same lifecycle owner as this one.
        underLinePreviewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change callback by the local id given to updateRegistration in
        // executeBindings; each cast holds only while that id stays registered with the same
        // observable type. Returning true makes the base class schedule a rebind, and an unknown
        // id returns false.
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
        // Only fieldId 0, the whole-value change an ObservableField sends on set, marks bit 0x1;
        // any other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2: soundDetection, which drives the sound switch and the sound level's visibility.
     */
    private boolean onChangeViewModelSoundDetection(androidx.databinding.ObservableBoolean ViewModelSoundDetection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4: deviceName, read into deviceNameView.
     */
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8: showErrorConnection. It shares the 0x1818 group with isLoading because the
     * visibility results combine both values.
     */
    private boolean onChangeViewModelShowErrorConnection(androidx.databinding.ObservableBoolean ViewModelShowErrorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10: isLoading. Besides the 0x1818 group it has its own 0x1810 mask for the progress
     * bar.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20: the presets list.
     */
    private boolean onChangeViewModelPresets(androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Preset>> ViewModelPresets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40: motionDetection, shared by both motion switches and the motion level view.
     */
    private boolean onChangeViewModelMotionDetection(androidx.databinding.ObservableBoolean ViewModelMotionDetection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80: recordOnMotion.
     */
    private boolean onChangeViewModelRecordOnMotion(androidx.databinding.ObservableBoolean ViewModelRecordOnMotion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100: selectedPreset.
     */
    private boolean onChangeViewModelSelectedPreset(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedPreset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200: isFromMonitor, which feeds six views.
     */
    private boolean onChangeViewModelIsFromMonitor(androidx.databinding.ObservableBoolean ViewModelIsFromMonitor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400: soundDetectionLevelObs.
     */
    private boolean onChangeViewModelSoundDetectionLevelObs(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSoundDetectionLevelObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a change that arrives while
        // views are being written sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelMotionDetectionLevelObsGet = null;
        boolean viewModelSoundDetectionGet = false;
        boolean viewModelShowErrorConnectionGetBoolean = false;
        java.util.List<com.jalrelio.domain.models.Preset> viewModelPresetsGet = null;
        boolean viewModelMotionDetectionGet = false;
        java.lang.String viewModelSelectedPresetGet = null;
        boolean viewModelIsLoadingGetBooleanTrue = false;
        boolean viewModelIsFromMonitorGet = false;
        boolean viewModelIsLoadingGetBooleanFalse = false;
        boolean viewModelRecordOnMotionGet = false;
        // Read once into a local; every later read in this pass uses this snapshot.
        com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMotionDetectionLevelObs = null;
        androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Preset>> viewModelPresets = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGet = null;
        androidx.databinding.ObservableBoolean viewModelSoundDetection = null;
        androidx.databinding.ObservableBoolean viewModelShowErrorConnection = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSoundDetectionLevelObs = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableBoolean viewModelRecordOnMotion = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedPreset = null;
        androidx.databinding.ObservableBoolean viewModelMotionDetection = null;
        androidx.databinding.ObservableBoolean viewModelIsFromMonitor = null;
        java.lang.Integer viewModelSoundDetectionLevelObsGet = null;

        // 0x1fff covers all thirteen reasons from 0x1 to 0x1000; if none is set, nothing is read
        // and every local keeps its default.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is own bit 0x1, plus 0x800 for a new view model, plus 0x1000 for invalidate.
            // Example: a set on motionDetectionLevelObs leaves dirtyFlags at 0x1, so only this
            // read and the setLevel call for levelMotionDetection run.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.motionDetectionLevelObs
                        viewModelMotionDetectionLevelObs = viewModel.getMotionDetectionLevelObs();
                    }
                    // Registers this observable under id 0 and moves the listener off any earlier
                    // instance. With a null view model the observable is null and the id-0
                    // registration is dropped, so later changes are not heard.
                    updateRegistration(0, viewModelMotionDetectionLevelObs);


                    // A null view model or observable leaves the level at null, and that null is
                    // passed on to setLevel.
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
            // showErrorConnection and isLoading are read together because the visibility values
            // below need both; a change to either re-reads both.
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
                        viewModelShowErrorConnectionGetBoolean = viewModelShowErrorConnection.get();
                    }
                // Records in the local flags which way showErrorConnection went: 0x4000 for true,
                // 0x2000 for false.
                if((dirtyFlags & 0x1818L) != 0) {
                    if(viewModelShowErrorConnectionGetBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGetBooleanTrue = viewModelIsLoading.get();
                    }


                // read !viewModel.isLoading.get()
                viewModelIsLoadingGetBooleanFalse = !viewModelIsLoadingGetBooleanTrue;
                // Local bit 0x10000 marks not loading and 0x8000 marks loading; 0x10000 is
                // consulted again when the content visibility is derived.
                if((dirtyFlags & 0x1818L) != 0) {
                    if(viewModelIsLoadingGetBooleanFalse) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Bit 0x20 group: the preset list, which may stay null.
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
            // Bit 0x40 group: one motionDetection value feeds three views.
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
            // isFromMonitor is read once and applied to all six views below.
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
            // 0x1c00 is the sound level bit 0x400 plus the two global bits.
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
        // batch finished

        boolean viewModelShowErrorConnectionAndNotLoading = false;
        // Both stay false unless the 0x1818 group ran in this pass.
        boolean viewModelNoErrorConnectionAndNotLoading = false;
        // Worked cases: showErrorConnection true with isLoading false gives error-and-not-loading
        // true and no-error false, so the error text and refresh show and the content hides.
        // isLoading true makes both false, so only the progress bar shows; with both inputs false
        // only the content shows.
        if ((dirtyFlags & 0x1818L) != 0) {
                // read viewModel.showErrorConnection.get() && !viewModel.isLoading.get()
                if (viewModelShowErrorConnectionGetBoolean) {
                        viewModelShowErrorConnectionAndNotLoading = viewModelIsLoadingGetBooleanFalse;
                }
                // read !viewModel.showErrorConnection.get() && !viewModel.isLoading.get()
                if (viewModelIsLoadingGetBooleanFalse) {
                        // 0x10000 was set above exactly when not loading, so this reduces to
                        // !showErrorConnection && !isLoading.
                        viewModelNoErrorConnectionAndNotLoading = ((dirtyFlags & 0x10000L) != 0) && !viewModelShowErrorConnectionGetBoolean;
                }
        }
        // batch finished

        if ((dirtyFlags & 0x1840L) != 0) {

            // The same motionDetection value sets the level view's visibility and checks both
            // switches.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.levelMotionDetection, viewModelMotionDetectionGet);
            // The library adapter skips setChecked when the state already matches, which stops a
            // loop with motionSwitchandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.motionSwitch, viewModelMotionDetectionGet);
            this.switchMotionDetection.setChecked(viewModelMotionDetectionGet);
        }
        // A change in isFromMonitor reaches both level views, all three SwitchViews and the
        // presets view.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.levelMotionDetection.isFromMonitor(viewModelIsFromMonitorGet);
            this.levelSoundDetection.isFromMonitor(viewModelIsFromMonitorGet);
            com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.setIsFromMonitor(this.switchMotionDetection, viewModelIsFromMonitorGet);
            com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.setIsFromMonitor(this.switchRecordOnMotion, viewModelIsFromMonitorGet);
            com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.setIsFromMonitor(this.switchSoundDetection, viewModelIsFromMonitorGet);
            com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.setIsFromMonitor(this.viewPresets, viewModelIsFromMonitorGet);
        }
        // Pushes the stored motion level, possibly null, back into levelMotionDetection.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.jalrelio.ui.view.detectionlevel.DetectionLevelBindingAdapterKt.setLevel(this.levelMotionDetection, viewModelMotionDetectionLevelObsGet);
        }
        // Listeners are attached only on a full invalidate (0x1000), not when only the view model
        // changes. The inverse listeners read mViewModel each time they run, so they follow a
        // swapped view model without being attached again.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.jalrelio.ui.view.detectionlevel.DetectionLevelBindingAdapterKt.setLevelChangeListener(this.levelMotionDetection, levelMotionDetectionlevelAttrChanged);
            com.jalrelio.ui.view.detectionlevel.DetectionLevelBindingAdapterKt.setLevelChangeListener(this.levelSoundDetection, levelSoundDetectionlevelAttrChanged);
            com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.setDeviceNameChangeListener(this.deviceNameView, deviceNameViewdeviceNameAttrChanged);
            // The null first argument adds no extra OnCheckedChangeListener; only the inverse
            // listener is wired.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.motionSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, motionSwitchandroidCheckedAttrChanged);
            com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.setCheckedChangeListener(this.switchMotionDetection, switchMotionDetectioncheckedAttrChanged);
            com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.setCheckedChangeListener(this.switchRecordOnMotion, switchRecordOnMotioncheckedAttrChanged);
            com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.setCheckedChangeListener(this.switchSoundDetection, switchSoundDetectioncheckedAttrChanged);
            com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.setSelectedPresetChangeListener(this.viewPresets, viewPresetsselectedPresetAttrChanged);
        }
        // Sound detection both shows or hides the sound level view and checks its switch.
        if ((dirtyFlags & 0x1802L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.levelSoundDetection, viewModelSoundDetectionGet);
            this.switchSoundDetection.setChecked(viewModelSoundDetectionGet);
        }
        // Pushes the stored sound level, possibly null, into levelSoundDetection.
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.jalrelio.ui.view.detectionlevel.DetectionLevelBindingAdapterKt.setLevel(this.levelSoundDetection, viewModelSoundDetectionLevelObsGet);
        }
        // Applies the two derived booleans; the error text and the refresh text always share one
        // value.
        if ((dirtyFlags & 0x1818L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.contentLayout, viewModelNoErrorConnectionAndNotLoading);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.textErrorConnection, viewModelShowErrorConnectionAndNotLoading);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.textRefresh, viewModelShowErrorConnectionAndNotLoading);
        }
        // 0x1810 lies inside 0x1818, so whenever this runs, isLoading was already read in the
        // 0x1818 group above.
        if ((dirtyFlags & 0x1810L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.loadingProgress, viewModelIsLoadingGetBooleanTrue);
        }
        // A null name is passed on when the view model or its deviceName field is absent.
        if ((dirtyFlags & 0x1804L) != 0) {

            com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.setDeviceName(this.deviceNameView, viewModelDeviceNameGet);
        }
        // Writes recordOnMotion into its SwitchView.
        if ((dirtyFlags & 0x1880L) != 0) {

            this.switchRecordOnMotion.setChecked(viewModelRecordOnMotionGet);
        }
        // A null list is passed through when the view model or its presets field is absent.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.viewPresets.setPresets(viewModelPresetsGet);
        }
        // When both are dirty in one pass, the list is set before the selection, so the selection
        // is applied after the presets are in place.
        if ((dirtyFlags & 0x1900L) != 0) {

            com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.setSelectedPreset(this.viewPresets, viewModelSelectedPresetGet);
        }
        // Runs the include's own pending bindings at the end of this pass; the child keeps its own
        // dirty state.
        executeBindingsOn(underLinePreviewBinding);
    }
}
