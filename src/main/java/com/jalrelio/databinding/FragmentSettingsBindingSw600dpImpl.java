/*
 * Connects a settings view model to its views in both directions. Each observable the view model
 * exposes is registered under a local id from 0 to 10. A change to one reaches onFieldChange,
 * which sets the matching bit in mDirtyFlags and returns true. executeBindings later snapshots and
 * clears those bits, re-reads only the observables whose bits are set, and pushes their values
 * into the views. In the other direction, the InverseBindingListener fields read a value back from
 * a view and write it into the same observable, so the new value re-enters through the same
 * dirty-bit path; invalidateAll, run at the end of construction, sets the bit that re-reads
 * everything and installs those listeners, and an included binding is invalidated, given the
 * lifecycle owner and executed alongside this one.
 */
package com.jalrelio.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.jalrelio.domain.models.Preset;
import com.jalrelio.ui.common.bindings.CommonBindingsAdapter;
import com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel;
import com.jalrelio.ui.view.detectionlevel.DetectionLevelBindingAdapterKt;
import com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter;
import com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt;

import java.util.List;

/**
 * Holds the view references produced by mapBindings and owns a single dirty-bit word guarded by
 * synchronized(this). Observable callbacks set bits in that word, and executeBindings consumes it.
 * Bits 0 to 12 are stored in the field. Bits 13 to 16 are only set on the local copy inside
 * executeBindings, to record which side of a condition was taken.
 */
public class FragmentSettingsBindingSw600dpImpl extends FragmentSettingsBinding  {

    /**
     * Describes the one included layout, so mapBindings can create its binding and store it in the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 15 to 18. These views carry no binding expressions; they are
     * located only by id so the base class can hold references to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 19 is the size of the bindings array, slots 0 to 18, and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Layout slot 10 contains one include whose binding is placed in slot 14; the private
        // constructor later casts that slot to ViewUnderLinePreviewBinding.
        sIncludes.setIncludes(10, new String[] {"view_under_line_preview"}, new int[] {14}, new int[] {com.jalrelio.R.layout.view_under_line_preview});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must stay in step with the casts of bindings[15] to bindings[18] in
        // the private constructor.
        sViewsWithIds.put(com.jalrelio.R.id.scrollView, 15);
        sViewsWithIds.put(com.jalrelio.R.id.textAlarmsTitle, 16);
        sViewsWithIds.put(com.jalrelio.R.id.textOtherTitle, 17);
        sViewsWithIds.put(com.jalrelio.R.id.textCloudSettings, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Binding of the included layout stored in slot 14. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it, so those calls fail if mapBindings
     * did not fill that slot.
     */
    @Nullable
    private final com.jalrelio.databinding.ViewUnderLinePreviewBinding mboundView101;
    /**
     * Loading indicator; its visibility follows isLoading alone, through mask 0x1810.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView13;
    /**
     * Shows the device name and reports edits back through mboundView2deviceNameAttrChanged.
     */
    @NonNull
    private final com.jalrelio.ui.view.presets.settings.PresetsSettingsDeviceNameView mboundView2;
    /**
     * Plain platform Switch bound to motionDetection, the same observable as
     * switchMotionDetection. A flip of either view writes that observable, and the next rebind
     * sets both views to the new value.
     */
    @NonNull
    private final android.widget.Switch mboundView5;

    /**
     * Walks the inflated view tree once through mapBindings, using the include and id tables, and
     * hands the filled array to the private constructor.
     */
    public FragmentSettingsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type. The base class receives the views that have public
     * fields; the rest are kept in the private mboundView fields.
     */
    private FragmentSettingsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable ids, 0 to 10, which matches the cases in
        // onFieldChange and the ids used with updateRegistration.
        super(bindingComponent, root, 11
            , (com.jalrelio.ui.view.detectionlevel.DetectionLevelView) bindings[6]
            , (com.jalrelio.ui.view.detectionlevel.DetectionLevelView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.jalrelio.ui.view.switchview.SwitchView) bindings[4]
            , (com.jalrelio.ui.view.switchview.SwitchView) bindings[9]
            , (com.jalrelio.ui.view.switchview.SwitchView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (com.jalrelio.ui.view.presets.settings.PresetsSettingsViewNormal) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the tags
        // are free for other use and the views are not matched again.
        this.levelMotionDetection.setTag(null);
        this.levelSoundDetection.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.jalrelio.databinding.ViewUnderLinePreviewBinding) bindings[14];
        // Registers the included binding as a child of this one, so its lifecycle and rebinding
        // are tied to this binding.
        setContainedBinding(this.mboundView101);
        this.mboundView13 = (android.widget.ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.jalrelio.ui.view.presets.settings.PresetsSettingsDeviceNameView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.Switch) bindings[5];
        this.mboundView5.setTag(null);
        this.switchMotionDetection.setTag(null);
        this.switchRecordOnMotion.setTag(null);
        this.switchSoundDetection.setTag(null);
        this.textErrorConnection.setTag(null);
        this.textRefresh.setTag(null);
        this.viewPresets.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the root view
        // later.
        setRootTag(root);
        // Must run last: it touches mboundView101 and requests the first rebind, so every view and
        // listener field has to be assigned by this point.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting only bit 12 (0x1000). Every mask tested in executeBindings
     * contains that bit, so the next pass re-reads all observables, rewrites all views and
     * installs the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any individual bits already pending
                // are dropped; they are redundant because 0x1000 already covers them.
                mDirtyFlags = 0x1000L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        mboundView101.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any stored dirty bit or the included binding has pending
     * work. Only the read of this binding's own flags is synchronized.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 15 is accepted and routed to setViewModel; the same id is passed to
     * notifyPropertyChanged there. Any other id leaves the binding unchanged and returns false,
     * and a value that is not a SettingsFragmentViewModel throws ClassCastException during the
     * cast.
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

    /**
     * Stores the new view model, which may be null, and sets bit 11 (0x800). Every observable mask
     * in executeBindings includes that bit, so each getter is called again on the new model, and
     * updateRegistration moves the listeners from the old observables to the new ones. With a null
     * model each read yields null, false or its default.
     */
    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is bit 11, the bit for the view model reference itself, as opposed to its
            // fields.
            mDirtyFlags |= 0x800L;
        }
        // Announces the change with the same id that setVariable accepts.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding as well, so both bindings use the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local id given to updateRegistration in executeBindings. For example, id 4
     * is the isLoading observable, and its handler sets 0x10. An id outside 0 to 10 returns false
     * and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMotionDetectionLevelObs((androidx.databinding.ObservableField<Integer>) object, fieldId);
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
                return onChangeViewModelSoundDetectionLevelObs((androidx.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same pattern: ObservableField and ObservableBoolean report a
     * change of their value with field id 0, so only that id sets the bit 1 shifted left by the
     * local id and returns true to request a rebind. Any other field id is ignored.
     */
    private boolean onChangeViewModelMotionDetectionLevelObs(androidx.databinding.ObservableField<Integer> ViewModelMotionDetectionLevelObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 maps to bit 0x2; executeBindings reacts to it through mask 0x1802.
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
     * Local id 3 maps to bit 0x8. It shares mask 0x1818 with isLoading because the error and
     * content visibility both depend on the two values together.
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
     * Local id 4 maps to bit 0x10. It feeds both mask 0x1818 (error and content visibility) and
     * mask 0x1810 (progress bar).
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
     * Local id 5 maps to bit 0x20, so a changed preset list reloads viewPresets through mask
     * 0x1820.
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
    private boolean onChangeViewModelMotionDetection(androidx.databinding.ObservableBoolean ViewModelMotionDetection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordOnMotion(androidx.databinding.ObservableBoolean ViewModelRecordOnMotion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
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
     * Local id 9 maps to bit 0x200; it controls the isFromMonitor setting pushed to six views
     * through mask 0x1a00.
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
     * Local id 10 maps to bit 0x400, which mask 0x1c00 picks up.
     */
    private boolean onChangeViewModelSoundDetectionLevelObs(androidx.databinding.ObservableField<Integer> ViewModelSoundDetectionLevelObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Installed on levelMotionDetection only when bit 0x1000 is processed. When the view reports a
     * level change, this listener reads the level from the view and stores it in
     * motionDetectionLevelObs. The set fires local id 0, which marks 0x1 and leads to setLevel
     * with the stored value on the next rebind.
     */
    private InverseBindingListener levelMotionDetectionlevelAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.motionDetectionLevelObs.get()
            //         is ViewModel.motionDetectionLevelObs.set((Integer) value)
            int level = DetectionLevelBindingAdapterKt.getLevel(levelMotionDetection);
            // ViewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.motionDetectionLevelObs
            androidx.databinding.ObservableField<Integer> viewModelMotionDetectionLevelObs = null;
            // ViewModel.motionDetectionLevelObs != null
            boolean viewModelMotionDetectionLevelObsJavaLangObjectNull = false;



            // The view model is read from mViewModel at the moment of the callback. If there is no
            // view model, or it returns a null observable, the user's value is dropped and nothing
            // is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMotionDetectionLevelObs = viewModel.getMotionDetectionLevelObs();

                viewModelMotionDetectionLevelObsJavaLangObjectNull = (viewModelMotionDetectionLevelObs) != (null);
                if (viewModelMotionDetectionLevelObsJavaLangObjectNull) {




                    // The int level is boxed into an Integer for ObservableField<Integer>.
                    viewModelMotionDetectionLevelObs.set(((int) (level)));
                }
            }
        }
    };
    /**
     * Same flow as the motion level listener, but for levelSoundDetection and
     * soundDetectionLevelObs. The write reaches local id 10, bit 0x400.
     */
    private InverseBindingListener levelSoundDetectionlevelAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.soundDetectionLevelObs.get()
            //         is ViewModel.soundDetectionLevelObs.set((Integer) value)
            int level = DetectionLevelBindingAdapterKt.getLevel(levelSoundDetection);
            // ViewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.soundDetectionLevelObs
            androidx.databinding.ObservableField<Integer> viewModelSoundDetectionLevelObs = null;
            // ViewModel.soundDetectionLevelObs != null
            boolean viewModelSoundDetectionLevelObsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSoundDetectionLevelObs = viewModel.getSoundDetectionLevelObs();

                viewModelSoundDetectionLevelObsJavaLangObjectNull = (viewModelSoundDetectionLevelObs) != (null);
                if (viewModelSoundDetectionLevelObsJavaLangObjectNull) {




                    viewModelSoundDetectionLevelObs.set(((int) (level)));
                }
            }
        }
    };
    /**
     * Reads the edited name from mboundView2 through PresetsViewBindingAdapter.getDeviceName and
     * stores it in deviceName. That store triggers bit 0x4, so setDeviceName runs again with the
     * value that was just read.
     */
    private InverseBindingListener mboundView2deviceNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.deviceName.get()
            //         is ViewModel.deviceName.set((java.lang.String) value)
            java.lang.String deviceName = com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.getDeviceName(mboundView2);
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel viewModel = mViewModel;
            // ViewModel.deviceName != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;
            // ViewModel.deviceName
            androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviceName = viewModel.getDeviceName();

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {




                    // The name returned by getDeviceName is stored as it is, so a null from that
                    // getter becomes a null field value, and the next rebind passes null to
                    // setDeviceName.
                    viewModelDeviceName.set(((java.lang.String) (deviceName)));
                }
            }
        }
    };
    /**
     * Attached to the platform Switch through CompoundButtonBindingAdapter.setListeners with a
     * null change listener, so the only reaction to a toggle is writing isChecked into
     * motionDetection.
     */
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.motionDetection.get()
            //         is ViewModel.motionDetection.set((boolean) value)
            boolean motionDetection = mboundView5.isChecked();
            // ViewModel.motionDetection != null
            boolean viewModelMotionDetectionJavaLangObjectNull = false;
            // ViewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.motionDetection
            androidx.databinding.ObservableBoolean viewModelMotionDetection = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMotionDetection = viewModel.getMotionDetection();

                viewModelMotionDetectionJavaLangObjectNull = (viewModelMotionDetection) != (null);
                if (viewModelMotionDetectionJavaLangObjectNull) {




                    viewModelMotionDetection.set(((boolean) (motionDetection)));
                }
            }
        }
    };
    /**
     * Writes the SwitchView's checked state into motionDetection, the same observable as the
     * platform Switch above. Through bit 0x40, both switches and the visibility of
     * levelMotionDetection then follow the new value.
     */
    private InverseBindingListener switchMotionDetectioncheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.motionDetection.get()
            //         is ViewModel.motionDetection.set((boolean) value)
            boolean motionDetection = com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.isChecked(switchMotionDetection);
            // ViewModel.motionDetection != null
            boolean viewModelMotionDetectionJavaLangObjectNull = false;
            // ViewModel.motionDetection
            androidx.databinding.ObservableBoolean viewModelMotionDetection = null;
            // ViewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMotionDetection = viewModel.getMotionDetection();

                viewModelMotionDetectionJavaLangObjectNull = (viewModelMotionDetection) != (null);
                if (viewModelMotionDetectionJavaLangObjectNull) {




                    viewModelMotionDetection.set(((boolean) (motionDetection)));
                }
            }
        }
    };
    /**
     * Writes the checked state of switchRecordOnMotion into recordOnMotion; the resulting bit 0x80
     * drives only that switch back.
     */
    private InverseBindingListener switchRecordOnMotioncheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.recordOnMotion.get()
            //         is ViewModel.recordOnMotion.set((boolean) value)
            boolean recordOnMotion = com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.isChecked(switchRecordOnMotion);
            // ViewModel.recordOnMotion != null
            boolean viewModelRecordOnMotionJavaLangObjectNull = false;
            // ViewModel.recordOnMotion
            androidx.databinding.ObservableBoolean viewModelRecordOnMotion = null;
            // ViewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel viewModel = mViewModel;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRecordOnMotion = viewModel.getRecordOnMotion();

                viewModelRecordOnMotionJavaLangObjectNull = (viewModelRecordOnMotion) != (null);
                if (viewModelRecordOnMotionJavaLangObjectNull) {




                    viewModelRecordOnMotion.set(((boolean) (recordOnMotion)));
                }
            }
        }
    };
    /**
     * Writes the checked state of switchSoundDetection into soundDetection. The resulting bit 0x2
     * also shows or hides levelSoundDetection.
     */
    private InverseBindingListener switchSoundDetectioncheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.soundDetection.get()
            //         is ViewModel.soundDetection.set((boolean) value)
            boolean soundDetection = com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.isChecked(switchSoundDetection);
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel viewModel = mViewModel;
            // ViewModel.soundDetection != null
            boolean viewModelSoundDetectionJavaLangObjectNull = false;
            // ViewModel.soundDetection
            androidx.databinding.ObservableBoolean viewModelSoundDetection = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSoundDetection = viewModel.getSoundDetection();

                viewModelSoundDetectionJavaLangObjectNull = (viewModelSoundDetection) != (null);
                if (viewModelSoundDetectionJavaLangObjectNull) {




                    viewModelSoundDetection.set(((boolean) (soundDetection)));
                }
            }
        }
    };
    /**
     * The value comes from PresetsViewBindingAdapter.getFlashOption on viewPresets and is stored
     * in selectedPreset. The resulting bit 0x100 passes it back to viewPresets through
     * setSelectedPreset.
     */
    private InverseBindingListener viewPresetsselectedPresetAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.selectedPreset.get()
            //         is ViewModel.selectedPreset.set((java.lang.String) value)
            java.lang.String selectedPreset = com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.getFlashOption(viewPresets);
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.selectedPreset != null
            boolean viewModelSelectedPresetJavaLangObjectNull = false;
            // ViewModel.selectedPreset
            androidx.databinding.ObservableField<java.lang.String> viewModelSelectedPreset = null;
            // ViewModel
            com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedPreset = viewModel.getSelectedPreset();

                viewModelSelectedPresetJavaLangObjectNull = (viewModelSelectedPreset) != (null);
                if (viewModelSelectedPresetJavaLangObjectNull) {




                    viewModelSelectedPreset.set(((java.lang.String) (selectedPreset)));
                }
            }
        }
    };

    /**
     * Runs in two phases. First, for each mask that hits the snapshot, it reads the observable,
     * registers it and extracts its value. Second, it writes to only those views whose masks hit.
     * A mask such as 0x1801 combines the observable's own bit with 0x800 (new view model) and
     * 0x1000 (full invalidation), so any of the three causes a refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing the field under the lock means that a change arriving while
        // the views are being updated sets a fresh bit and is handled by a later pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every read in this pass uses the same view model even if
        // setViewModel runs at the same time.
        SettingsFragmentViewModel viewModel = mViewModel;
        java.lang.Integer viewModelMotionDetectionLevelObsGet = null;
        boolean viewModelSoundDetectionGet = false;
        java.lang.String viewModelDeviceNameGet = null;
        boolean viewModelShowErrorConnectionGet = false;
        boolean viewModelIsLoadingGet = false;
        // !ViewModel.isLoading
        boolean viewModelIsLoadingNot = false;
        List<Preset> viewModelPresetsGet = null;
        boolean viewModelMotionDetectionGet = false;
        boolean viewModelRecordOnMotionGet = false;
        java.lang.String viewModelSelectedPresetGet = null;
        boolean viewModelIsFromMonitorGet = false;
        java.lang.Integer viewModelSoundDetectionLevelObsGet = null;

        // 0x1fff covers stored bits 0 to 12. If none is set, no observable is read and the locals
        // keep their defaults; the view updates below are then also skipped, because each of their
        // masks lies inside 0x1fff.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Example: a motion-level change sets only 0x1, so 0x1801 matches here while, for
            // instance, 0x1802 does not; only this observable is re-read, and only setLevel on
            // levelMotionDetection runs below.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<Integer> viewModelMotionDetectionLevelObs = null;
                if (viewModel != null) {
                    // read ViewModel.motionDetectionLevelObs
                    viewModelMotionDetectionLevelObs = viewModel.getMotionDetectionLevelObs();
                }
                // Binds local id 0 to the current observable, replacing any earlier one, so its
                // later changes reach onFieldChange case 0. A null observable simply leaves
                // nothing registered under that id.
                updateRegistration(0, viewModelMotionDetectionLevelObs);
                if (viewModelMotionDetectionLevelObs != null) {
                    // read ViewModel.motionDetectionLevelObs.get()
                    viewModelMotionDetectionLevelObsGet = viewModelMotionDetectionLevelObs.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableBoolean viewModelSoundDetection = null;
                if (viewModel != null) {
                    // read ViewModel.soundDetection
                    viewModelSoundDetection = viewModel.getSoundDetection();
                }
                updateRegistration(1, viewModelSoundDetection);
                if (viewModelSoundDetection != null) {
                    // read ViewModel.soundDetection.get()
                    viewModelSoundDetectionGet = viewModelSoundDetection.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<String> viewModelDeviceName = null;
                if (viewModel != null) {
                    // read ViewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                updateRegistration(2, viewModelDeviceName);
                if (viewModelDeviceName != null) {
                    // read ViewModel.deviceName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
            }
            // showErrorConnection and isLoading are read together because the visibility rules
            // below need both; each is still registered under its own id, 3 and 4.
            if ((dirtyFlags & 0x1818L) != 0) {
                ObservableBoolean viewModelShowErrorConnection = null;
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    // read ViewModel.showErrorConnection
                    viewModelShowErrorConnection = viewModel.getShowErrorConnection();
                    // read ViewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(3, viewModelShowErrorConnection);
                updateRegistration(4, viewModelIsLoading);
                if (viewModelShowErrorConnection != null) {
                    // read ViewModel.showErrorConnection.get()
                    viewModelShowErrorConnectionGet = viewModelShowErrorConnection.get();
                }
                // Records which way showErrorConnection went in bits 0x4000 and 0x2000 of the
                // local copy only; they are never stored back into mDirtyFlags.
                if ((dirtyFlags & 0x1818L) != 0) {
                    if (viewModelShowErrorConnectionGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if (viewModelIsLoading != null) {
                    // read ViewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                // A missing isLoading observable counts as not loading, because
                // viewModelIsLoadingGet stays false and its negation is true.
                viewModelIsLoadingNot = !viewModelIsLoadingGet;
                // Bit 0x10000 marks the not-loading case. The content-visibility rule below tests
                // this bit, so it must be set before that rule is computed.
                if ((dirtyFlags & 0x1818L) != 0) {
                    if (viewModelIsLoadingNot) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // The preset list may be null when there is no view model or no observable, and that
            // null is still passed to setPresets below.
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<List<Preset>> viewModelPresets = null;
                if (viewModel != null) {
                    // read ViewModel.presets
                    viewModelPresets = viewModel.getPresets();
                }
                updateRegistration(5, viewModelPresets);
                if (viewModelPresets != null) {
                    // read ViewModel.presets.get()
                    viewModelPresetsGet = viewModelPresets.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableBoolean viewModelMotionDetection = null;
                if (viewModel != null) {
                    // read ViewModel.motionDetection
                    viewModelMotionDetection = viewModel.getMotionDetection();
                }
                updateRegistration(6, viewModelMotionDetection);
                if (viewModelMotionDetection != null) {
                    // read ViewModel.motionDetection.get()
                    viewModelMotionDetectionGet = viewModelMotionDetection.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableBoolean viewModelRecordOnMotion = null;
                if (viewModel != null) {
                    // read ViewModel.recordOnMotion
                    viewModelRecordOnMotion = viewModel.getRecordOnMotion();
                }
                updateRegistration(7, viewModelRecordOnMotion);
                if (viewModelRecordOnMotion != null) {
                    // read ViewModel.recordOnMotion.get()
                    viewModelRecordOnMotionGet = viewModelRecordOnMotion.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<String> viewModelSelectedPreset = null;
                if (viewModel != null) {
                    // read ViewModel.selectedPreset
                    viewModelSelectedPreset = viewModel.getSelectedPreset();
                }
                updateRegistration(8, viewModelSelectedPreset);
                if (viewModelSelectedPreset != null) {
                    // read ViewModel.selectedPreset.get()
                    viewModelSelectedPresetGet = viewModelSelectedPreset.get();
                }
            }
            // isFromMonitor is read once here and applied later to both level views, all three
            // SwitchViews and viewPresets.
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableBoolean viewModelIsFromMonitor = null;
                if (viewModel != null) {
                    // read ViewModel.isFromMonitor
                    viewModelIsFromMonitor = viewModel.isFromMonitor();
                }
                updateRegistration(9, viewModelIsFromMonitor);
                if (viewModelIsFromMonitor != null) {
                    // read ViewModel.isFromMonitor.get()
                    viewModelIsFromMonitorGet = viewModelIsFromMonitor.get();
                }
            }
            // Same pattern for the sound level under local id 10; a null value is passed through
            // to setLevel as null.
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<Integer> viewModelSoundDetectionLevelObs = null;
                if (viewModel != null) {
                    // read ViewModel.soundDetectionLevelObs
                    viewModelSoundDetectionLevelObs = viewModel.getSoundDetectionLevelObs();
                }
                updateRegistration(10, viewModelSoundDetectionLevelObs);
                if (viewModelSoundDetectionLevelObs != null) {
                    // read ViewModel.soundDetectionLevelObs.get()
                    viewModelSoundDetectionLevelObsGet = viewModelSoundDetectionLevelObs.get();
                }
            }
        }

        // error texts: showErrorConnection && !isLoading
        boolean errorConnectionVisible = false;
        // Error views show only when showErrorConnection is true and isLoading is false. Example:
        // error true and loading false give true; error true and loading true give false.
        if ((dirtyFlags & 0x1818L) != 0 && viewModelShowErrorConnectionGet) {
            errorConnectionVisible = viewModelIsLoadingNot;
        }
        // content: !showErrorConnection && !isLoading
        boolean contentVisible = (dirtyFlags & 0x10000L) != 0 && !viewModelShowErrorConnectionGet;
        // Content shows only when bit 0x10000 is set, showErrorConnection is false and isLoading
        // is false. Trace: error false and loading false set 0x10000, so the value is true;
        // loading true leaves 0x10000 clear and the negation false, so the value is false. When
        // mask 0x1818 missed, the value is forced false, but it is not applied either.
        if ((dirtyFlags & 0x1818L) == 0 || !viewModelIsLoadingNot) {
            contentVisible = false;
        }

        // motionDetection drives three views: it shows or hides the motion level control and
        // checks both motion switches.
        if ((dirtyFlags & 0x1840L) != 0) {
            CommonBindingsAdapter.setVisibility(this.levelMotionDetection, viewModelMotionDetectionGet);
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelMotionDetectionGet);
            this.switchMotionDetection.setChecked(viewModelMotionDetectionGet);
        }
        // Each target takes the flag through its own method or adapter; the same boolean reaches
        // all six views.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.levelMotionDetection.isFromMonitor(viewModelIsFromMonitorGet);
            this.levelSoundDetection.isFromMonitor(viewModelIsFromMonitorGet);
            SwitchViewBindingAdapterKt.setIsFromMonitor(this.switchMotionDetection, viewModelIsFromMonitorGet);
            SwitchViewBindingAdapterKt.setIsFromMonitor(this.switchRecordOnMotion, viewModelIsFromMonitorGet);
            SwitchViewBindingAdapterKt.setIsFromMonitor(this.switchSoundDetection, viewModelIsFromMonitorGet);
            PresetsViewBindingAdapter.setIsFromMonitor(this.viewPresets, viewModelIsFromMonitorGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            DetectionLevelBindingAdapterKt.setLevel(this.levelMotionDetection, viewModelMotionDetectionLevelObsGet);
        }
        // Bit 0x1000 is set only by invalidateAll, so the listeners are installed on the
        // construction pass and again after any later invalidateAll, not on ordinary value
        // changes. setViewModel alone does not reinstall them, and the listeners read mViewModel
        // when they fire, so they keep working after the model is replaced.
        if ((dirtyFlags & 0x1000L) != 0) {
            DetectionLevelBindingAdapterKt.setLevelChangeListener(this.levelMotionDetection, levelMotionDetectionlevelAttrChanged);
            DetectionLevelBindingAdapterKt.setLevelChangeListener(this.levelSoundDetection, levelSoundDetectionlevelAttrChanged);
            PresetsViewBindingAdapter.setDeviceNameChangeListener(this.mboundView2, mboundView2deviceNameAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, (CompoundButton.OnCheckedChangeListener) null, mboundView5androidCheckedAttrChanged);
            SwitchViewBindingAdapterKt.setCheckedChangeListener(this.switchMotionDetection, switchMotionDetectioncheckedAttrChanged);
            SwitchViewBindingAdapterKt.setCheckedChangeListener(this.switchRecordOnMotion, switchRecordOnMotioncheckedAttrChanged);
            SwitchViewBindingAdapterKt.setCheckedChangeListener(this.switchSoundDetection, switchSoundDetectioncheckedAttrChanged);
            PresetsViewBindingAdapter.setSelectedPresetChangeListener(this.viewPresets, viewPresetsselectedPresetAttrChanged);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            CommonBindingsAdapter.setVisibility(this.levelSoundDetection, viewModelSoundDetectionGet);
            this.switchSoundDetection.setChecked(viewModelSoundDetectionGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            DetectionLevelBindingAdapterKt.setLevel(this.levelSoundDetection, viewModelSoundDetectionLevelObsGet);
        }
        // The three visibilities are written together whenever either input changed, using the
        // values derived above.
        if ((dirtyFlags & 0x1818L) != 0) {
            CommonBindingsAdapter.setVisibility(this.mboundView1, contentVisible);
            CommonBindingsAdapter.setVisibility(this.textErrorConnection, errorConnectionVisible);
            CommonBindingsAdapter.setVisibility(this.textRefresh, errorConnectionVisible);
        }
        // The progress bar follows isLoading directly, so its mask leaves out the
        // showErrorConnection bit.
        if ((dirtyFlags & 0x1810L) != 0) {
            CommonBindingsAdapter.setVisibility(this.mboundView13, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            PresetsViewBindingAdapter.setDeviceName(this.mboundView2, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.switchRecordOnMotion.setChecked(viewModelRecordOnMotionGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.viewPresets.setPresets(viewModelPresetsGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            PresetsViewBindingAdapter.setSelectedPreset(this.viewPresets, viewModelSelectedPresetGet);
        }
        // Runs the included binding's pending work after this binding's views are updated.
        executeBindingsOn(mboundView101);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.motionDetectionLevelObs
        flag 1 (0x2L): viewModel.soundDetection
        flag 2 (0x4L): viewModel.deviceName
        flag 3 (0x8L): viewModel.showErrorConnection
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel.presets
        flag 6 (0x40L): viewModel.motionDetection
        flag 7 (0x80L): viewModel.recordOnMotion
        flag 8 (0x100L): viewModel.selectedPreset
        flag 9 (0x200L): viewModel.isFromMonitor
        flag 10 (0x400L): viewModel.soundDetectionLevelObs
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): android.databinding.inverseBindingListener
        flag 13 (0x2000L): !viewModel.showErrorConnection
        flag 14 (0x4000L): viewModel.showErrorConnection
        flag 15 (0x8000L): viewModel.isLoading
        flag 16 (0x10000L): !viewModel.isLoading
    flag mapping end*/
}
