/*
 * Binds fragment_cloud_settings through a three-bit dirty mask. A change in videoRecordLifetime
 * sets 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4, and a rebind is requested.
 * executeBindings takes and clears the mask under a lock, re-reads videoRecordLifetime from the
 * current model, moves the change listener to that ObservableField and writes its string to
 * btnDontDelete. A flag set while a pass runs stays in mDirtyFlags for the next pass.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrelio.R;

/**
 * Binds fragment_cloud_settings: the text of the lifetime button follows
 * viewModel.videoRecordLifetime.
 */
public class FragmentCloudSettingsBindingImpl extends FragmentCloudSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding expressions are found by id and stored at slots 2 and 3. Slots 0 and
     * 1, the root LinearLayout and the button, are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listClouds, 2);
        sViewsWithIds.put(R.id.textScheduleDelete, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCloudSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 4-slot array; the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCloudSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnDontDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside the 0x7 mask, so the next pass
                // recomputes everything anyway.
                mDirtyFlags = 0x4L;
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
        // Only variable id 15 is known here. Any other id returns false and leaves the binding
        // unchanged.
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.cloudsetting.fragment.CloudSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalrelio.ui.presentation.cloudsetting.fragment.CloudSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoRecordLifetime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVideoRecordLifetime(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoRecordLifetime, int fieldId) {
        // Field id 0 means the whole ObservableField changed, which is what set() reports. Other
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so a change arriving mid-pass sets a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoRecordLifetime = null;
        java.lang.String viewModelVideoRecordLifetimeGet = null;
        com.jalrelio.ui.presentation.cloudsetting.fragment.CloudSettingsViewModel viewModel = mViewModel;

        // 0x7 covers all three flags. For example, setViewModel leaves 0x2, 0x2 & 0x7 is 2, and
        // the field is read again from the new model.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.videoRecordLifetime
                    viewModelVideoRecordLifetime = viewModel.getVideoRecordLifetime();
                }
                // Moves local id 0 to whichever ObservableField the current model returns, so
                // later set() calls on it reach onFieldChange.
                updateRegistration(0, viewModelVideoRecordLifetime);

                if (viewModelVideoRecordLifetime != null) {
                    // read viewModel.videoRecordLifetime.get()
                    viewModelVideoRecordLifetimeGet = viewModelVideoRecordLifetime.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The button shows the chosen lifetime, e.g. "don't delete" or "weekly".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDontDelete, viewModelVideoRecordLifetimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoRecordLifetime
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
