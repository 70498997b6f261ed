/*
 * Keeps the landscape add-camera screen in step with an AddCameraViewModel, in both directions.
 * Each of six observable fields of the view model, numbered 0 to 5 in onFieldChange, owns one bit
 * of mDirtyFlags. Setting the view model owns 0x40, and invalidateAll owns 0x80. A change marks
 * its bit and asks for a rebind; executeBindings later takes and clears the whole mask, reads only
 * the values its masks hit and pushes them into the views. Two inverse listeners run the other
 * way, copying the selected preset and the device name from the custom views back into the view
 * model's fields.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.domain.models.Preset;
import com.jalrelio.ui.common.bindings.CommonBindingsAdapter;
import com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel;
import com.jalrelio.ui.view.presets.PresetsView;
import com.jalrelio.ui.view.presets.PresetsViewBindingAdapter;
import com.jalrelio.ui.view.presets.PresetsViewDeviceName;

import java.util.List;

public class FragmentAddCameraBindingLandImpl extends FragmentAddCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry an id but no binding expression get fixed slots 9 to 12 in the bindings
        // array, so the constructor can pick them out by index; slots 0 to 8 hold the views that
        // do have bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSubHeader, 9);
        sViewsWithIds.put(R.id.textHelp, 10);
        sViewsWithIds.put(R.id.textErrorConnection, 11);
        sViewsWithIds.put(R.id.textRefresh, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ProgressBar mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final View mboundView7;
    /**
     * Runs when PresetsView reports a new selected preset: the value read through getFlashOption
     * is written into the view model's selectedPreset field. With no view model, or a null field,
     * the value is dropped. Writing the field fires its own change, which marks bit 0x8 and feeds
     * the value back to the view on the next bind.
     */
    private InverseBindingListener viewPresetsselectedPresetAttrChanged = () -> {
        String selectedPresetValue = PresetsViewBindingAdapter.getFlashOption(this.viewPresets);
        AddCameraViewModel viewModel = mViewModel;
        if (viewModel != null) {
            ObservableField<java.lang.String> selectedPreset = viewModel.getSelectedPreset();
            if (selectedPreset != null) {
                selectedPreset.set(selectedPresetValue);
            }
        }
    };
    /**
     * Same reverse path for the device name: the text read from PresetsViewDeviceName goes into
     * viewModel.deviceName, which marks bit 0x10 and causes a rebind. Nothing is stored while no
     * view model is set.
     */
    private InverseBindingListener viewPresetsDeviceNamedeviceNameAttrChanged = () -> {
        String name = PresetsViewBindingAdapter.getDeviceName(this.viewPresetsDeviceName);
        AddCameraViewModel viewModel = mViewModel;
        if (viewModel != null) {
            ObservableField<java.lang.String> deviceName = viewModel.getDeviceName();
            if (deviceName != null) {
                deviceName.set(name);
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending from construction; the
     * constructor then narrows it to 0x80 through invalidateAll. Bits 0x1 to 0x20 follow
     * observable ids 0 to 5, 0x40 marks a new view model and 0x80 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddCameraBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: nine for bound views and four for the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentAddCameraBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can watch, matching the
        // registration ids 0 to 5 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 6
                , (Button) bindings[4]
                , (LinearLayout) bindings[9]
                , (ProgressBar) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (PresetsView) bindings[3]
                , (PresetsViewDeviceName) bindings[2]
        );
        // The bound views' tags are cleared once the bindings array is built, because the lookup
        // that filled the array no longer needs them.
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
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone hits every mask in executeBindings and
            // so covers any smaller pending bits.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a full rebind that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids are left alone and reported back as false, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 15 is the id of the "viewModel" variable
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so a new view model refreshes all
            // views and moves every observable registration to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Id 15 matches the variable id checked in setVariable, so observers of the viewModel
        // property hear about the swap.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Returning true
        // marks the binding dirty so that a rebind follows; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsErrorConnection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelPresets((androidx.databinding.ObservableField<java.util.List<Preset>>) object, fieldId);
            case 2:
                return onChangeViewModelIsFirstLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelSelectedPreset((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelIsCreateDeviceLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsErrorConnection(androidx.databinding.ObservableBoolean ViewModelIsErrorConnection, int fieldId) {
        // fieldId 0 is the whole-value change that set() on an ObservableBoolean or
        // ObservableField reports. Any other id is ignored and returns false; the handlers below
        // follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPresets(androidx.databinding.ObservableField<java.util.List<Preset>> ViewModelPresets, int fieldId) {
        // A replaced presets list sets bit 0x2, which drives only the setPresets call.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFirstLoading(androidx.databinding.ObservableBoolean ViewModelIsFirstLoading, int fieldId) {
        // Bit 0x4 feeds the error and content visibility as well as the loading overlay and
        // spinner.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedPreset(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedPreset, int fieldId) {
        // Bit 0x8 reapplies only the selected preset.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Bit 0x10 reapplies only the device name.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsCreateDeviceLoading(androidx.databinding.ObservableBoolean ViewModelIsCreateDeviceLoading, int fieldId) {
        // Bit 0x20 drives the done button, the small progress bar in slot 5 and whether the
        // presets view is enabled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change that lands while the
            // views are being updated sets fresh bits and gets its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSelectedPresetGet = null;
        ObservableBoolean viewModelIsFirstLoading = null;
        boolean viewModelIsErrorConnectionGet = false;
        List<Preset> ViewModelPresetsGet = null;
        AddCameraViewModel viewModel = mViewModel;
        boolean viewModelIsFirstLoadingGetValue = false;
        String viewModelDeviceNameGet = null;
        ObservableBoolean viewModelIsErrorConnection = null;
        int viewModelIsCreateDeviceLoadingViewINVISIBLEViewVISIBLE = 0;
        ObservableBoolean viewModelIsCreateDeviceLoading = null;
        ObservableField<String> viewModelSelectedPreset = null;
        ObservableField<List<Preset>> viewModelPresets = null;
        boolean viewModelIsCreateDeviceLoadingGetValue = false;
        ObservableField<String> viewModelDeviceName = null;
        boolean viewModelIsFirstLoadingGetNot = false;
        boolean viewModelIsCreateDeviceLoadingGetNot = false;

        // Example: a new device name alone leaves the flags at 0x10. 0x10 & 0xd0 is nonzero, while
        // 0xc5, 0xc2, 0xc8 and 0xe0 all miss it, so only the device name is read and set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc5L) != 0) {
                // With a null view model the observables stay null, so updateRegistration drops
                // the old listeners and the values fall back to false or null.
                if (viewModel != null) {
                    // read viewModel.isErrorConnection
                    viewModelIsErrorConnection = viewModel.isErrorConnection();
                    // read viewModel.isFirstLoading
                    viewModelIsFirstLoading = viewModel.isFirstLoading();
                }
                // Error and first-loading state are read together because both feed the same two
                // visibility results further down.
                updateRegistration(0, viewModelIsErrorConnection);
                updateRegistration(2, viewModelIsFirstLoading);


                if (viewModelIsErrorConnection != null) {
                    // read viewModel.isErrorConnection.get()
                    viewModelIsErrorConnectionGet = viewModelIsErrorConnection.get();
                }
                if ((dirtyFlags & 0xc5L) != 0) {
                    if (viewModelIsErrorConnectionGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if (viewModelIsFirstLoading != null) {
                    // read viewModel.isFirstLoading.get()
                    viewModelIsFirstLoadingGetValue = viewModelIsFirstLoading.get();
                }
                // read !viewModel.isFirstLoading.get()
                viewModelIsFirstLoadingGetNot = !viewModelIsFirstLoadingGetValue;
                if ((dirtyFlags & 0xc5L) != 0) {
                    if (viewModelIsFirstLoadingGetNot) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.presets
                    viewModelPresets = viewModel.getPresets();
                }
                updateRegistration(1, viewModelPresets);


                if (viewModelPresets != null) {
                    // read viewModel.presets.get()
                    ViewModelPresetsGet = viewModelPresets.get();
                }
            }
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
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCreateDeviceLoading
                    viewModelIsCreateDeviceLoading = viewModel.isCreateDeviceLoading();
                }
                updateRegistration(5, viewModelIsCreateDeviceLoading);


                if (viewModelIsCreateDeviceLoading != null) {
                    // read viewModel.isCreateDeviceLoading.get()
                    viewModelIsCreateDeviceLoadingGetValue = viewModelIsCreateDeviceLoading.get();
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModelIsCreateDeviceLoadingGetValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read !viewModel.isCreateDeviceLoading.get()
                viewModelIsCreateDeviceLoadingGetNot = !viewModelIsCreateDeviceLoadingGetValue;
                // read viewModel.isCreateDeviceLoading.get() ? View.INVISIBLE : View.VISIBLE
                viewModelIsCreateDeviceLoadingViewINVISIBLEViewVISIBLE = ((viewModelIsCreateDeviceLoadingGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }

        // error block is shown only after the first loading has finished
        boolean viewModelIsErrorConnectionGetAndViewModelIsFirstLoadingGetNot = false;
        // content is shown when not loading and there is no connection error
        boolean viewModelIsFirstLoadingGetNotAndViewModelIsErrorConnectionGetNot = false;
        // Worked case: first loading false and error true shows the error block and hides the
        // content; first loading true hides both, whatever the error flag says.
        if ((dirtyFlags & 0xc5L) != 0) {
            viewModelIsErrorConnectionGetAndViewModelIsFirstLoadingGetNot = viewModelIsErrorConnectionGet ? viewModelIsFirstLoadingGetNot : false;
            viewModelIsFirstLoadingGetNotAndViewModelIsErrorConnectionGetNot = viewModelIsFirstLoadingGetNot ? !viewModelIsErrorConnectionGet : false;
        }

        // While a device is being created, the done button becomes INVISIBLE and so keeps its
        // place in the layout, the slot-5 progress bar shows and the presets view is disabled;
        // with the flag false, each of these is reversed.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.btnDone.setVisibility(viewModelIsCreateDeviceLoadingViewINVISIBLEViewVISIBLE);
            CommonBindingsAdapter.setVisibility(this.mboundView5, viewModelIsCreateDeviceLoadingGetValue);
            this.viewPresets.setEnabled(viewModelIsCreateDeviceLoadingGetNot);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            CommonBindingsAdapter.setVisibility(this.mboundView1, viewModelIsFirstLoadingGetNotAndViewModelIsErrorConnectionGetNot);
            CommonBindingsAdapter.setVisibility(this.mboundView6, viewModelIsErrorConnectionGetAndViewModelIsFirstLoadingGetNot);
        }
        // 0xc4 leaves out the error bit because the overlay and spinner depend on first loading
        // alone.
        if ((dirtyFlags & 0xc4L) != 0) {
            CommonBindingsAdapter.setVisibility(this.mboundView7, viewModelIsFirstLoadingGetValue);
            CommonBindingsAdapter.setVisibility(this.progressBar, viewModelIsFirstLoadingGetValue);
        }
        // Only a full rebind reaches this branch, so the spinner colour and the two reverse
        // listeners are applied on the first bind and not again on later field changes.
        if ((dirtyFlags & 0x80L) != 0) {
            CommonBindingsAdapter.setProgressColor(this.progressBar, R.color.white);
            PresetsViewBindingAdapter.setSelectedPresetChangeListener(this.viewPresets, viewPresetsselectedPresetAttrChanged);
            PresetsViewBindingAdapter.setDeviceNameChangeListener(this.viewPresetsDeviceName, viewPresetsDeviceNamedeviceNameAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // When the model or its presets field is missing, the list passed here is null.
            this.viewPresets.setPresets(ViewModelPresetsGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Runs on any new selected preset, including one that has just come from the view
            // through the reverse listener.
            PresetsViewBindingAdapter.setSelectedPreset(this.viewPresets, viewModelSelectedPresetGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            PresetsViewBindingAdapter.setDeviceName(this.viewPresetsDeviceName, viewModelDeviceNameGet);
        }
    }
}
