/*
 * Runs the same code as ToolbarMainAddCameraBindingImpl against its own copy of the add-camera
 * toolbar views. It stores an AddCameraViewModel without binding any view to it. Its
 * executeBindings only takes and clears the dirty flags. The root is located by tag, while the
 * title, right icon and done views are located by id and passed to the base class.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel;

public class ToolbarMainAddCameraBindingLandImpl extends ToolbarMainAddCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 come from these ids, and slot 0 holds the tag-mapped root.
        sViewsWithIds.put(R.id.toolbarTitleBig, 1);
        sViewsWithIds.put(R.id.ivRightIcon, 2);
        sViewsWithIds.put(R.id.ivDone, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ToolbarMainAddCameraBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A four-slot array covers the root and the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarMainAddCameraBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects done icon, right icon and title in that order, hence the
        // descending indices.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is the only tag-mapped view, so its tag is the only one cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone makes a pass pending, and the next executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // An id other than this one returns false, leaving the variable unset.
        if (15 == variableId) {
            setViewModel((AddCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddCameraViewModel ViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock makes the read-and-clear atomic with respect to invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
