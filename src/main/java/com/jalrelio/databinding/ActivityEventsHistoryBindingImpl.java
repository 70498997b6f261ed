/*
 * Concrete binding for the events-history screen, with no variables of its own. Its only work is
 * keeping the included toolbar binding in step. Invalidation, the pending-bindings check, the
 * lifecycle owner and each binding pass are forwarded to toolbarInner. A change reported by that
 * toolbar raises flag 0x1 and requests a rebind.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityEventsHistoryBindingImpl extends ActivityEventsHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout in slot 0, the toolbar_inner binding it includes in
        // slot 1, and the container found by its id in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_inner"},
            new int[] {1},
            new int[] {com.jalrelio.R.layout.toolbar_inner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.alirezaiyan.arclayout.R.id.container, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEventsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEventsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included toolbar, which is id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.jalrelio.databinding.ToolbarInnerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit. It marks the binding pending until the next pass clears
                // it.
                mDirtyFlags = 0x2L;
        }
        toolbarInner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can also come from the toolbar alone, even when this binding's own flags
        // are clear.
        if (toolbarInner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInner((com.jalrelio.databinding.ToolbarInnerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Raises flag 0x1 only when the toolbar reports BR._all. Returning true requests a rebind.
     */
    private boolean onChangeToolbarInner(com.jalrelio.databinding.ToolbarInnerBinding ToolbarInner, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears pending flags under the lock, then runs the included toolbar's bindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarInner
        flag 1 (0x2L): null
    flag mapping end*/
}
