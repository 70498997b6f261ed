/*
 * Concrete demo camera toolbar binding: it maps the layout's views, hands them to the base class,
 * and shows the view model's deviceName in the title and its batteryLevel in the battery icon and
 * percentage text. Changes are tracked in one long of dirty bits under the instance lock: 0x1 for
 * deviceName, 0x2 for batteryLevel, 0x4 for a new model and 0x8 after invalidateAll. Each setter
 * or field callback sets its bit and requests a rebind; executeBindings then clears the bits and
 * reruns only the expressions whose inputs are flagged, re-registering listeners on the current
 * model's fields.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

public class ToolbarMainDemoCameraBindingImpl extends ToolbarMainDemoCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root and the three views with expressions fill slots 0 to 3, so these four id-only
        // views use slots 4 to 7.
        sViewsWithIds.put(R.id.llInnerInfo, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivRightIcon, 6);
        sViewsWithIds.put(R.id.ivNavSetting, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToolbarMainDemoCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 is the bindings array length, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolbarMainDemoCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two watched fields: slot 0 for deviceName and slot 1 for batteryLevel, as handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on views that carry expressions once mapping has found them.
        this.ivBatteryIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvBatteryPercentage.setTag(null);
        // Keeps this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Forces the first pass to compute every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits in both masks checked in executeBindings, 0xd and 0xe, so every branch
                // runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No nested bindings exist here, so the local bits alone decide the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 stands for viewModel here, as in notifyPropertyChanged below; other ids return
        // false.
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.monitor.democamera.DemoCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.monitor.democamera.DemoCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model, or null, hits both the 0xd and 0xe masks, so the title and both battery
            // views are refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those passed to updateRegistration; true tells the library to
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBatteryLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Only fieldId 0, the id reported when the field's value is set, marks the flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatteryLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBatteryLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together, so a change arriving after this point sets
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrelio.ui.presentation.monitor.democamera.DemoCameraViewModel viewModel = mViewModel;
        java.lang.String viewModelBatteryLevelJavaLangStringBatteryLevelViewModelBatteryLevelGet = null;
        java.lang.Integer viewModelBatteryLevelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBatteryLevel = null;
        int viewModelBatteryLevelGetIvBatteryIconAndroidInt0 = 0;

        // Example: a battery-only change leaves flags at 0x2; 0x2 & 0xd is 0 so the title is
        // skipped, while 0x2 & 0xe is 0x2 so the battery block runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                // Moves the listener onto the current model's deviceName, or drops it when the
                // model is null.
                updateRegistration(0, viewModelDeviceName);


                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.batteryLevel
                    viewModelBatteryLevel = viewModel.getBatteryLevel();
                }
                // Same listener switch as slot 0, applied to batteryLevel.
                updateRegistration(1, viewModelBatteryLevel);


                // A null model, field or value becomes 0 for the icon through safeUnbox and
                // "null%" for the text; a level of 80 becomes 80 and "80%".
                if (viewModelBatteryLevel != null) {
                    // read viewModel.batteryLevel.get()
                    viewModelBatteryLevelGet = viewModelBatteryLevel.get();
                }


                // read safeUnbox(viewModel.batteryLevel.get())
                viewModelBatteryLevelGetIvBatteryIconAndroidInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBatteryLevelGet);


                // read (viewModel.batteryLevel.get()) + ("%")
                viewModelBatteryLevelJavaLangStringBatteryLevelViewModelBatteryLevelGet = (viewModelBatteryLevelGet) + ("%");
        }
        // The battery views are written only once all values are known and only when their inputs
        // or the model are flagged.
        if ((dirtyFlags & 0xeL) != 0) {

            // The icon always receives an int, 0 when no level is available.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVerticalBatteryBar(this.ivBatteryIcon, viewModelBatteryLevelGetIvBatteryIconAndroidInt0);
            this.tvBatteryPercentage.setText(viewModelBatteryLevelJavaLangStringBatteryLevelViewModelBatteryLevelGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The library adapter skips the write when the title already holds equal text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelDeviceNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceName
        flag 1 (0x2L): viewModel.batteryLevel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
