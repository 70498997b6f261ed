/*
 * Drives the visibility of a single view, the layout root, from lineHide. setLineHide sets bit 0x1
 * and requests a rebind, and executeBindings inverts the value and hands it to
 * CommonBindingsAdapter.setVisibility. Bit 0x2 stands for a full invalidation, so the first pass
 * after construction applies visibility even if lineHide was never set.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewUnderLineBindingImpl extends ViewUnderLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because the root is the only mapped view, filling slot 0 of a
        // one-slot array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final View mboundView0;

    public ViewUnderLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewUnderLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so a full invalidation reapplies visibility.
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
        // Id 2 is the id setLineHide passes to notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setLineHide((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLineHide(@Nullable Boolean LineHide) {
        this.mLineHide = LineHide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a concurrent setLineHide sets a fresh bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean lineHide = mLineHide;
        boolean lineVisible = false;

        // Example: lineHide true unboxes to true, so lineVisible is false; either bit in 0x3
        // triggers the update.
        if ((dirtyFlags & 0x3L) != 0) {
                // null counts as not hidden
                lineVisible = !ViewDataBinding.safeUnbox(lineHide);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView0, lineVisible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineHide
        flag 1 (0x2L): null
    flag mapping end*/
}
