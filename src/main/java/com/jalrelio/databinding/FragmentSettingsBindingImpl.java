/*
 * Keeps a settings screen and a SettingsFragmentViewModel in step through the data binding
 * library, in both directions. The model's observable fields and booleans are read in
 * executeBindings() and pushed into switches, detection-level views, a presets view, a device-name
 * view and several visibility toggles. Changes made in the views come back through
 * InverseBindingListener objects, which write the view's current value into the matching
 * observable. A single long bitmask, mDirtyFlags, records what changed since the last pass, so
 * each pass rereads and reapplies only the affected bindings. An included under-line preview
 * binding is invalidated, rebound and given a lifecycle owner together with this one.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel;
import com.jalrelio.ui.view.detectionlevel.DetectionLevelBindingAdapterKt;
import com.jalrelio.ui.view.presets.settings.PresetsSettingsDeviceNameView;
import com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter;
import com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt;

/**
 * Fills the views declared by FragmentSettingsBinding from the view slots that mapBindings finds,
 * then owns the listeners and the change bookkeeping for them.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Shared by every instance and passed to mapBindings: the layout included at slot 10 is bound
     * as its own binding and stored in slot 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are reached through their resource id rather than a binding expression, each
     * placed in a fixed slot from 15 to 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the slot array, covering slots 0 to 18, and matches the count passed
        // to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits inside the LinearLayout at slot 10, which is why both mboundView10 and
        // mboundView101 exist.
        sIncludes.setIncludes(10, 
            new String[] {"view_under_line_preview"},
            new int[] {14},
            new int[] {R.layout.view_under_line_preview});
        // The scroll view at slot 15 and the title and cloud-settings text views at slots 16 to 18
        // are handed to the superclass constructor but carry no bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.textAlarmsTitle, 16);
        sViewsWithIds.put(R.id.textOtherTitle, 17);
        sViewsWithIds.put(R.id.textCloudSettings, 18);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Binding of the included preview layout; this class forwards invalidation, pending checks,
     * lifecycle owner and rebinding to it.
     */
    @Nullable
    private final ViewUnderLinePreviewBinding mboundView101;
    @NonNull
    private final ProgressBar mboundView13;
    @NonNull
    private final PresetsSettingsDeviceNameView mboundView2;
    @NonNull
    private final Switch mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener levelMotionDetectionlevelAttrChanged = new InverseBindingListener() {
        // Runs when the motion detection-level view reports a user change, and copies the new
        // level into the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.getMotionDetectionLevelObs().get()
            //         is DetectionLevelBindingAdapterKt.getLevel(levelMotionDetection)
            int levelMotionDetectionlevel = DetectionLevelBindingAdapterKt.getLevel(FragmentSettingsBindingImpl.this.levelMotionDetection);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMotionDetectionLevelObs() != null
            boolean viewModelMotionDetectionLevelObsJavaLangObjectNull = false;
            // viewModel
            SettingsFragmentViewModel viewModel = FragmentSettingsBindingImpl.this.mViewModel;
            // viewModel.getMotionDetectionLevelObs()
            ObservableField<Integer> viewModelMotionDetectionLevelObs = null;



            // With no view model set, the level read from the view is dropped and nothing is
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // The observable is fetched again on each change, so a model that swaps out this
                // field is still written to its current one.
                viewModelMotionDetectionLevelObs = viewModel.getMotionDetectionLevelObs();

                viewModelMotionDetectionLevelObsJavaLangObjectNull = (viewModelMotionDetectionLevelObs) != (null);
                if (viewModelMotionDetectionLevelObsJavaLangObjectNull) {




                    // The change is written through ObservableField.set, which notifies this
                    // binding through onFieldChange slot 0; the next pass then sets the same level
                    // back on the view.
                    viewModelMotionDetectionLevelObs.set(((int) (levelMotionDetectionlevel)));
                }
            }
        }
    };
    /**
     * Same as the motion-level listener, but it reads levelSoundDetection and writes
     * getSoundDetectionLevelObs(), which this binding watches in slot 10.
     */
    private InverseBindingListener levelSoundDetectionlevelAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSoundDetectionLevelObs().get()
            //         is DetectionLevelBindingAdapterKt.getLevel(levelSoundDetection)
            int levelSoundDetectionlevel = DetectionLevelBindingAdapterKt.getLevel(FragmentSettingsBindingImpl.this.levelSoundDetection);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSoundDetectionLevelObs() != null
            boolean viewModelSoundDetectionLevelObsJavaLangObjectNull = false;
            // viewModel.getSoundDetectionLevelObs()
            ObservableField<Integer> viewModelSoundDetectionLevelObs = null;
            // viewModel
            SettingsFragmentViewModel viewModel = FragmentSettingsBindingImpl.this.mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSoundDetectionLevelObs = viewModel.getSoundDetectionLevelObs();

                viewModelSoundDetectionLevelObsJavaLangObjectNull = (viewModelSoundDetectionLevelObs) != (null);
                if (viewModelSoundDetectionLevelObsJavaLangObjectNull) {




                    viewModelSoundDetectionLevelObs.set(((int) (levelSoundDetectionlevel)));
                }
            }
        }
    };
    /**
     * Copies the name typed in the device-name view at slot 2 into the model's device name; with a
     * null model or a null field, the name is not stored.
     */
    private InverseBindingListener mboundView2deviceNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDeviceName().get()
            //         is PresetsViewBindingAdapter.getDeviceName(mboundView2)
            java.lang.String parsedDevice = PresetsViewBindingAdapter.getDeviceName(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDeviceName() != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;
            // viewModel
            SettingsFragmentViewModel viewModel = FragmentSettingsBindingImpl.this.mViewModel;
            // viewModel.getDeviceName()
            ObservableField<java.lang.String> viewModelDeviceName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDeviceName = viewModel.getDeviceName();

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {




                    viewModelDeviceName.set(((java.lang.String) (parsedDevice)));
                }
            }
        }
    };
    /**
     * The plain Switch at slot 5 and switchMotionDetection both write the same ObservableBoolean.
     * For example, turning the Switch on sets getMotionDetection() to true, which sets bit 0x40,
     * and the next pass checks switchMotionDetection too.
     */
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMotionDetection().get()
            //         is mboundView5.isChecked()
            boolean isMboundView5androidChecked = mboundView5.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMotionDetection() != null
            boolean viewModelMotionDetectionJavaLangObjectNull = false;
            // viewModel
            SettingsFragmentViewModel viewModel = FragmentSettingsBindingImpl.this.mViewModel;
            // viewModel.getMotionDetection()
            ObservableBoolean viewModelMotionDetection = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelMotionDetection = viewModel.getMotionDetection();

                viewModelMotionDetectionJavaLangObjectNull = (viewModelMotionDetection) != (null);
                if (viewModelMotionDetectionJavaLangObjectNull) {




                    viewModelMotionDetection.set(((boolean) (isMboundView5androidChecked)));
                }
            }
        }
    };
    /**
     * Reads the custom switch through SwitchViewBindingAdapterKt rather than a method on the view,
     * then stores the result in getMotionDetection().
     */
    private InverseBindingListener switchMotionDetectioncheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMotionDetection().get()
            //         is SwitchViewBindingAdapterKt.isChecked(switchMotionDetection)
            boolean switchMotionDetectionPrimitive = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMotionDetection() != null
            boolean viewModelMotionDetectionJavaLangObjectNull = false;
            // viewModel
            SettingsFragmentViewModel viewModel = FragmentSettingsBindingImpl.this.mViewModel;
            // viewModel.getMotionDetection()
            ObservableBoolean viewModelMotionDetection = null;



            // The view is read before the model is checked, so the adapter is called even when no
            // model is set and the value is then thrown away.
            switchMotionDetectionPrimitive = SwitchViewBindingAdapterKt.isChecked(FragmentSettingsBindingImpl.this.switchMotionDetection);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelMotionDetection = viewModel.getMotionDetection();

                viewModelMotionDetectionJavaLangObjectNull = (viewModelMotionDetection) != (null);
                if (viewModelMotionDetectionJavaLangObjectNull) {




                    viewModelMotionDetection.set(((boolean) (switchMotionDetectionPrimitive)));
                }
            }
        }
    };
    /**
     * Two-way link for the record-on-motion switch; the value ends up in getRecordOnMotion(),
     * watched in slot 7 with dirty bit 0x80.
     */
    private InverseBindingListener switchRecordOnMotioncheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getRecordOnMotion().get()
            //         is SwitchViewBindingAdapterKt.isChecked(switchRecordOnMotion)
            boolean switchRecordOnMotionPrimitive = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getRecordOnMotion()
            ObservableBoolean viewModelRecordOnMotion = null;
            // viewModel
            SettingsFragmentViewModel viewModel = FragmentSettingsBindingImpl.this.mViewModel;
            // viewModel.getRecordOnMotion() != null
            boolean viewModelRecordOnMotionJavaLangObjectNull = false;



            switchRecordOnMotionPrimitive = SwitchViewBindingAdapterKt.isChecked(FragmentSettingsBindingImpl.this.switchRecordOnMotion);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelRecordOnMotion = viewModel.getRecordOnMotion();

                viewModelRecordOnMotionJavaLangObjectNull = (viewModelRecordOnMotion) != (null);
                if (viewModelRecordOnMotionJavaLangObjectNull) {




                    viewModelRecordOnMotion.set(((boolean) (switchRecordOnMotionPrimitive)));
                }
            }
        }
    };
    /**
     * Two-way link for the sound-detection switch; the value is stored in getSoundDetection(),
     * which also drives the visibility of the sound-level view on the next pass.
     */
    private InverseBindingListener switchSoundDetectioncheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSoundDetection().get()
            //         is SwitchViewBindingAdapterKt.isChecked(switchSoundDetection)
            boolean switchSoundDetectionPrimitive = false;
            // viewModel.getSoundDetection()
            ObservableBoolean viewModelSoundDetection = null;
            // viewModel.getSoundDetection() != null
            boolean viewModelSoundDetectionJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SettingsFragmentViewModel viewModel = FragmentSettingsBindingImpl.this.mViewModel;



            switchSoundDetectionPrimitive = SwitchViewBindingAdapterKt.isChecked(FragmentSettingsBindingImpl.this.switchSoundDetection);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSoundDetection = viewModel.getSoundDetection();

                viewModelSoundDetectionJavaLangObjectNull = (viewModelSoundDetection) != (null);
                if (viewModelSoundDetectionJavaLangObjectNull) {




                    viewModelSoundDetection.set(((boolean) (switchSoundDetectionPrimitive)));
                }
            }
        }
    };
    /**
     * Stores the preset that the presets view reports as selected into getSelectedPreset(); the
     * list of presets shown is set only from the model and is never written back.
     */
    private InverseBindingListener viewPresetsselectedPresetAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSelectedPreset().get()
            //         is PresetsViewBindingAdapter.getFlashOption(viewPresets)
            java.lang.String parsedPreset = PresetsViewBindingAdapter.getFlashOption(viewPresets);
            // viewModel.getSelectedPreset()
            ObservableField<java.lang.String> viewModelSelectedPreset = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSelectedPreset() != null
            boolean viewModelSelectedPresetJavaLangObjectNull = false;
            // viewModel
            SettingsFragmentViewModel viewModel = FragmentSettingsBindingImpl.this.mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSelectedPreset = viewModel.getSelectedPreset();

                viewModelSelectedPresetJavaLangObjectNull = (viewModelSelectedPreset) != (null);
                if (viewModelSelectedPresetJavaLangObjectNull) {




                    viewModelSelectedPreset.set(((java.lang.String) (parsedPreset)));
                }
            }
        }
    };
    // management
    private long mDirtyFlags = -1L;

    /**
     * The entry point used by inflation: mapBindings walks the root view once, fills a 19-slot
     * array, and the private constructor takes its views from that array.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the layout declares there; a layout whose slots do not
     * match would fail here with a ClassCastException.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observables this binding can watch at once, matching the local field
        // ids 0 to 10 handled in onFieldChange.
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
        // Clearing each bound view's tag removes the marker mapBindings used to find it, so the
        // view's tag is free for other uses.
        this.levelMotionDetection.setTag(null);
        this.levelSoundDetection.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.jalrelio.databinding.ViewUnderLinePreviewBinding) bindings[14];
        // Registers the included binding as a child, so it is tied to this binding's rebinding
        // cycle.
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
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which applies all values and also
        // attaches the inverse listeners.
        invalidateAll();
    }

    /**
     * Bit 0x1000 means everything: each block in executeBindings tests a mask that includes it, so
     * the whole screen is reapplied.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is written from observable callbacks and setters and read in
        // executeBindings, so each access locks on this instance.
        synchronized(this) {
                // Assignment, not OR, is enough here because 0x1000 already forces every block to
                // run.
                mDirtyFlags = 0x1000L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated as well or
        // it would keep showing stale values.
        mboundView101.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or the included one still has unapplied changes.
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
     * Lets callers set the model by variable id without knowing the concrete type; any other id
     * leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id of the viewModel variable
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel) variable);
        }
        else {
            // A false return tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps a null model as a valid state: every read then falls back to null or false, and the
     * inverse listeners store nothing.
     */
    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is part of every per-field mask, so a new model causes each observable to
            // be fetched from it and registered again in its slot.
            mDirtyFlags |= 0x800L;
        }
        // Tells anything observing this binding that the viewModel variable, id 15, has changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * The included binding is given the same owner so that its lifecycle-aware bindings follow the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a watched observable changes; the local field id is the slot given to
     * updateRegistration in executeBindings, and it selects which dirty bit to set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 10 map to bits 0x1 to 0x400, one bit per slot: slot n sets bit 1 << n.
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
        // Any other slot number is not watched by this binding, so the change is ignored and no
        // rebind is asked for.
        return false;
    }
    /**
     * Accepts only property id 0, which ObservableField and ObservableBoolean use when their value
     * is set; other ids change nothing and return false.
     */
    private boolean onChangeViewModelMotionDetectionLevelObs(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMotionDetectionLevelObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the sound-detection flag, which drives both the sound switch and the visibility of the
     * sound-level view.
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
     * The error flag and the loading flag (next method) share the 0x1818 mask, so a change to
     * either recomputes both visibility results together.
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
     * Marks the presets list for a new setPresets call; changes inside the list itself do not
     * arrive here, only a new value set on the field.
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
     * Bit 0x200 makes the next pass hand the from-monitor flag to both level views, all three
     * custom switches and the presets view.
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
     * The last slot, 10, maps to bit 0x400, the highest per-field bit below the 0x800 model bit.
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

    /**
     * Applies pending changes: it takes and clears the dirty bits, reads the observables those
     * bits cover, then writes the views. A block runs when its own bit, the model bit 0x800 or the
     * all bit 0x1000 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags while holding the lock means a change that arrives during this pass
        // sets fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.jalrelio.domain.models.Preset> presetsViewModelGet = null;
        java.lang.Integer viewModelMotionDetectionLevelObsGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMotionDetectionLevelObs = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSoundDetectionLevelObs = null;
        com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSoundDetectionLevelObsGet = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsFromMonitorGet = false;
        boolean viewModelMotionDetectionGet = false;
        boolean viewModelRecordOnMotionGet = false;
        androidx.databinding.ObservableBoolean viewModelShowErrorConnection = null;
        boolean viewModelSoundDetectionGet = false;
        java.lang.String viewModelSelectedPresetGet = null;
        java.lang.String viewModelDeviceNameGet = null;
        androidx.databinding.ObservableBoolean viewModelIsFromMonitor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        androidx.databinding.ObservableBoolean viewModelMotionDetection = null;
        boolean viewModelShowErrorConnectionGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedPreset = null;
        androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Preset>> viewModelPresets = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableBoolean viewModelSoundDetection = null;
        boolean viewModelIsLoadingGetJavaLangBooleanFalse = false;
        androidx.databinding.ObservableBoolean viewModelRecordOnMotion = null;
        boolean viewModelShowErrorConnectionGetAndNotLoading = false;
        boolean viewModelNoErrorConnectionAndNotLoading = false;

        // 0x1fff covers bits 0x1 through 0x1000; when none is set, every local stays null or false
        // and only the mask-checked writes that follow can run.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is the model bit, the all bit and slot 0. updateRegistration is called even
            // when the observable is null, which drops any listener left on the previous model's
            // field.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMotionDetectionLevelObs()
                        viewModelMotionDetectionLevelObs = viewModel.getMotionDetectionLevelObs();
                    }
                    // After this call, a set on the observable comes back as onFieldChange slot 0.
                    updateRegistration(0, viewModelMotionDetectionLevelObs);


                    if (viewModelMotionDetectionLevelObs != null) {
                        // read viewModel.getMotionDetectionLevelObs().get()
                        viewModelMotionDetectionLevelObsGet = viewModelMotionDetectionLevelObs.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSoundDetection()
                        viewModelSoundDetection = viewModel.getSoundDetection();
                    }
                    updateRegistration(1, viewModelSoundDetection);


                    if (viewModelSoundDetection != null) {
                        // read viewModel.getSoundDetection().get()
                        viewModelSoundDetectionGet = viewModelSoundDetection.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDeviceName()
                        viewModelDeviceName = viewModel.getDeviceName();
                    }
                    updateRegistration(2, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.getDeviceName().get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            // Error and loading are read and registered together because the visibility results
            // below depend on both of them.
            if ((dirtyFlags & 0x1818L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowErrorConnection()
                        viewModelShowErrorConnection = viewModel.getShowErrorConnection();
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(3, viewModelShowErrorConnection);
                    updateRegistration(4, viewModelIsLoading);


                    if (viewModelShowErrorConnection != null) {
                        // read viewModel.getShowErrorConnection().get()
                        viewModelShowErrorConnectionGet = viewModelShowErrorConnection.get();
                    }
                // Extra bits above 0x1000 record which branch was taken: 0x4000 when the error
                // flag is true, 0x2000 when it is false. They exist only in this local copy and
                // are never stored in mDirtyFlags.
                if((dirtyFlags & 0x1818L) != 0) {
                    if(viewModelShowErrorConnectionGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }


                    // A null isLoading observable leaves the value false, so the screen is then
                    // treated as not loading.
                    if((viewModelIsLoadingGet) == (false)) {
                        // read !viewModel.isLoading().get()
                        viewModelIsLoadingGetJavaLangBooleanFalse = true;
                    }
                // 0x10000 records not loading and 0x8000 records loading; the no-error result
                // below reads 0x10000.
                if((dirtyFlags & 0x1818L) != 0) {
                    if(viewModelIsLoadingGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // Only the list reference is taken from the observable here; what the presets view
            // does with a null list is up to that view.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPresets()
                        viewModelPresets = viewModel.getPresets();
                    }
                    updateRegistration(5, viewModelPresets);


                    if (viewModelPresets != null) {
                        // read viewModel.getPresets().get()
                        presetsViewModelGet = viewModelPresets.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMotionDetection()
                        viewModelMotionDetection = viewModel.getMotionDetection();
                    }
                    updateRegistration(6, viewModelMotionDetection);


                    if (viewModelMotionDetection != null) {
                        // read viewModel.getMotionDetection().get()
                        viewModelMotionDetectionGet = viewModelMotionDetection.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRecordOnMotion()
                        viewModelRecordOnMotion = viewModel.getRecordOnMotion();
                    }
                    updateRegistration(7, viewModelRecordOnMotion);


                    if (viewModelRecordOnMotion != null) {
                        // read viewModel.getRecordOnMotion().get()
                        viewModelRecordOnMotionGet = viewModelRecordOnMotion.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedPreset()
                        viewModelSelectedPreset = viewModel.getSelectedPreset();
                    }
                    updateRegistration(8, viewModelSelectedPreset);


                    if (viewModelSelectedPreset != null) {
                        // read viewModel.getSelectedPreset().get()
                        viewModelSelectedPresetGet = viewModelSelectedPreset.get();
                    }
            }
            // The from-monitor flag is read once and then reused for the six views updated in the
            // 0x1a00 block below.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFromMonitor()
                        viewModelIsFromMonitor = viewModel.isFromMonitor();
                    }
                    updateRegistration(9, viewModelIsFromMonitor);


                    if (viewModelIsFromMonitor != null) {
                        // read viewModel.isFromMonitor().get()
                        viewModelIsFromMonitorGet = viewModelIsFromMonitor.get();
                    }
            }
            // 0x1c00 is the model bit, the all bit and slot 10, which is the sound detection
            // level.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSoundDetectionLevelObs()
                        viewModelSoundDetectionLevelObs = viewModel.getSoundDetectionLevelObs();
                    }
                    updateRegistration(10, viewModelSoundDetectionLevelObs);


                    if (viewModelSoundDetectionLevelObs != null) {
                        // read viewModel.getSoundDetectionLevelObs().get()
                        viewModelSoundDetectionLevelObsGet = viewModelSoundDetectionLevelObs.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1818L) != 0) {
                // read viewModel.getShowErrorConnection().get() && !viewModel.isLoading().get()
                viewModelShowErrorConnectionGetAndNotLoading = viewModelShowErrorConnectionGet && viewModelIsLoadingGetJavaLangBooleanFalse;
                // read !viewModel.getShowErrorConnection().get() && !viewModel.isLoading().get()
                viewModelNoErrorConnectionAndNotLoading = ((dirtyFlags & 0x10000L) != 0) && !viewModelShowErrorConnectionGet && viewModelIsLoadingGetJavaLangBooleanFalse;
        }
        // For example, motion detection set to true shows levelMotionDetection and checks both the
        // plain Switch and the custom motion switch.
        if ((dirtyFlags & 0x1840L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.levelMotionDetection, viewModelMotionDetectionGet);
            // The library adapter is used for the Switch because it can skip the call when the
            // checked state already matches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelMotionDetectionGet);
            this.switchMotionDetection.setChecked(viewModelMotionDetectionGet);
        }
        // Every view that accepts a from-monitor mode gets the same value in one block, so none of
        // them can be left in a different mode.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.levelMotionDetection.isFromMonitor((viewModelIsFromMonitorGet));
            this.levelSoundDetection.isFromMonitor((viewModelIsFromMonitorGet));
            com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.setIsFromMonitor(this.switchMotionDetection, viewModelIsFromMonitorGet);
            com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.setIsFromMonitor(this.switchRecordOnMotion, viewModelIsFromMonitorGet);
            com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.setIsFromMonitor(this.switchSoundDetection, viewModelIsFromMonitorGet);
            com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.setIsFromMonitor(this.viewPresets, viewModelIsFromMonitorGet);
        }
        // A null level Integer is handed to the adapter as it is, because this code has no default
        // value to use in its place.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.jalrelio.ui.view.detectionlevel.DetectionLevelBindingAdapterKt.setLevel(this.levelMotionDetection, viewModelMotionDetectionLevelObsGet);
        }
        // Runs only under 0x1000, which is set by invalidateAll, so the inverse listeners are
        // attached on the first pass and are not attached again when the model changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.jalrelio.ui.view.detectionlevel.DetectionLevelBindingAdapterKt.setLevelChangeListener(this.levelMotionDetection, levelMotionDetectionlevelAttrChanged);
            com.jalrelio.ui.view.detectionlevel.DetectionLevelBindingAdapterKt.setLevelChangeListener(this.levelSoundDetection, levelSoundDetectionlevelAttrChanged);
            com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.setDeviceNameChangeListener(this.mboundView2, mboundView2deviceNameAttrChanged);
            // The null first argument means no other checked-change callback is attached; only the
            // inverse listener reacts to the Switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.setCheckedChangeListener(this.switchMotionDetection, switchMotionDetectioncheckedAttrChanged);
            com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.setCheckedChangeListener(this.switchRecordOnMotion, switchRecordOnMotioncheckedAttrChanged);
            com.jalrelio.ui.view.switchview.SwitchViewBindingAdapterKt.setCheckedChangeListener(this.switchSoundDetection, switchSoundDetectioncheckedAttrChanged);
            com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.setSelectedPresetChangeListener(this.viewPresets, viewPresetsselectedPresetAttrChanged);
        }
        // The sound-detection flag both shows or hides the sound-level view and checks or unchecks
        // the sound switch.
        if ((dirtyFlags & 0x1802L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.levelSoundDetection, viewModelSoundDetectionGet);
            this.switchSoundDetection.setChecked(viewModelSoundDetectionGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.jalrelio.ui.view.detectionlevel.DetectionLevelBindingAdapterKt.setLevel(this.levelSoundDetection, viewModelSoundDetectionLevelObsGet);
        }
        // With no error and not loading, the content container shows and the error texts hide;
        // with an error and not loading, the reverse. While loading, all three are hidden.
        if ((dirtyFlags & 0x1818L) != 0) {

                com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView1, viewModelNoErrorConnectionAndNotLoading);
                com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.textErrorConnection, viewModelShowErrorConnectionGetAndNotLoading);
                com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.textRefresh, viewModelShowErrorConnectionGetAndNotLoading);
        }
        // 0x1810 leaves out the error bit, so the progress bar follows isLoading alone.
        if ((dirtyFlags & 0x1810L) != 0) {

                com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView13, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.setDeviceName(this.mboundView2, viewModelDeviceNameGet);
        }
        // The record switch is written only from its own flag; no other field in this pass affects
        // it.
        if ((dirtyFlags & 0x1880L) != 0) {

            this.switchRecordOnMotion.setChecked(viewModelRecordOnMotionGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.viewPresets.setPresets(presetsViewModelGet);
        }
        // The selected preset is applied after setPresets, so on a full pass the list is already
        // in place when the selection is set.
        if ((dirtyFlags & 0x1900L) != 0) {

            com.jalrelio.ui.view.presets.settings.PresetsViewBindingAdapter.setSelectedPreset(this.viewPresets, viewModelSelectedPresetGet);
        }
        // The included binding is updated at the end of each pass, after this binding's own views.
        executeBindingsOn(mboundView101);
    }
}
