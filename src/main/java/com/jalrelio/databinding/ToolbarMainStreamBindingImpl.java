/*
 * Keeps the stream toolbar in step with its StreamCameraViewModel through a set of dirty bits.
 * setViewModel, invalidateAll and onFieldChange only set bits and ask for a rebind.
 * executeBindings later takes the bits, re-reads the deviceName and batteryLevel observable
 * fields, re-registers listeners on them and writes the title, the battery icon and the percentage
 * text. Listener slot 0 watches deviceName and slot 1 watches batteryLevel, so a change in either
 * reaches onFieldChange and sets only its own bit. The title and battery halves are refreshed
 * separately, each only when its own bit, the model bit or the full-refresh bit is set.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

/**
 * Binds the live stream toolbar: the title follows viewModel.deviceName and the battery icon and
 * percentage follow viewModel.batteryLevel of the watched camera.
 */
public class ToolbarMainStreamBindingImpl extends ToolbarMainStreamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 are found by id; slot 0 is the root, and slots 1 to 3 are the title,
        // battery icon and percentage text, which are matched by their binding tags instead.
        sViewsWithIds.put(R.id.llInnerInfo, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivRightIcon, 6);
        sViewsWithIds.put(R.id.ivNavSetting, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToolbarMainStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eight slots cover the root, the three bound views and the four views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolbarMainStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the number of observable fields watched, matching the two listener slots used by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the tags that mapBindings used to find the bound views.
        this.ivBatteryIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvBatteryPercentage.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough: both masks in executeBindings include it, so a full
                // refresh redraws the title and the battery.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 15 is the variable id this binding uses for its view model, the same id setViewModel
        // announces; any other id is reported as not set.
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.monitor.stream.StreamCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.monitor.stream.StreamCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model, or null, re-reads both observable fields
            // and moves both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBatteryLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false, so the base class does
        // not rebind for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatteryLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBatteryLevel, int fieldId) {
        // Same rule for the battery: fieldId 0 sets bit 0x2, which only the battery mask includes.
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
            // Bits are copied and cleared under the lock, so a change that arrives while binding
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrelio.ui.presentation.monitor.stream.StreamCameraViewModel viewModel = mViewModel;
        java.lang.String viewModelBatteryLevelJavaLangStringBatteryLevelViewModelBatteryLevelGet = null;
        java.lang.Integer viewModelBatteryLevelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBatteryLevel = null;
        int viewModelBatteryLevelGetIvBatteryIconAndroidInt0 = 0;

        // 0xd is the deviceName, model and full-refresh bits; a battery-only change skips this
        // block and leaves the title as it was.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                // Runs whether or not a field was found, so listener slot 0 is pointed at the
                // current model's deviceName, or at nothing when there is none.
                updateRegistration(0, viewModelDeviceName);


                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
        }
        // 0xe is the batteryLevel, model and full-refresh bits, so a title-only change leaves the
        // battery views alone.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.batteryLevel
                    viewModelBatteryLevel = viewModel.getBatteryLevel();
                }
                // Listener slot 1 follows batteryLevel the same way, so later sets on it reach
                // onChangeViewModelBatteryLevel.
                updateRegistration(1, viewModelBatteryLevel);


                // Example: a level of 57 gives 57 for the icon and "57%" for the text; with no
                // model or a null level, the icon gets 0 from safeUnbox and string concatenation
                // makes the text "null%".
                if (viewModelBatteryLevel != null) {
                    // read viewModel.batteryLevel.get()
                    viewModelBatteryLevelGet = viewModelBatteryLevel.get();
                }


                // read safeUnbox(viewModel.batteryLevel.get())
                viewModelBatteryLevelGetIvBatteryIconAndroidInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBatteryLevelGet);


                // read (viewModel.batteryLevel.get()) + ("%")
                viewModelBatteryLevelJavaLangStringBatteryLevelViewModelBatteryLevelGet = (viewModelBatteryLevelGet) + ("%");
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVerticalBatteryBar(this.ivBatteryIcon, viewModelBatteryLevelGetIvBatteryIconAndroidInt0);
            // The icon and the percentage are written from the same read, so they always show the
            // same level.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatteryPercentage, viewModelBatteryLevelJavaLangStringBatteryLevelViewModelBatteryLevelGet);
        }
        // When there is no model or no deviceName, the title is set to null.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, viewModelDeviceNameGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceName
        flag 1 (0x2L): viewModel.batteryLevel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
