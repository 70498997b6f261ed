/*
 * Binds the profile screen layout: the constructor maps the root view into three slots (root
 * LinearLayout at 0, the included toolbar binding at 1, the container FrameLayout at 2) and passes
 * them to the superclass. Pending work is tracked as bits in mDirtyFlags under a lock on this.
 * invalidateAll and toolbar change callbacks set bits; executeBindings clears them and rebinds the
 * toolbar. No layout variables are stored.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrelio.R;

public class ActivityProfileScreenBindingImpl extends ActivityProfileScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots, one for each entry placed by the two tables below plus the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The root (slot 0) includes the toolbar_inner layout, whose binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_inner"},
            new int[] {1},
            new int[] {R.layout.toolbar_inner});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with the container id is found during mapping and stored in slot 2.
        sViewsWithIds.put(ir.alirezaiyan.arclayout.R.id.container, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing anything.
        return true;
    }

    /**
     * Starts with all bits set, so bindings count as pending before the constructor's
     * invalidateAll runs.
     */
    private  long mDirtyFlags = -1L;

    public ActivityProfileScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProfileScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 makes the toolbar binding observable as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.jalrelio.databinding.ToolbarInnerBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so a later lookup on the view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so any earlier toolbar bit is dropped in favour of
                // the full-refresh bit.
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
        // The screen still counts as pending while the included toolbar has work of its own.
        if (toolbarInner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeToolbarInner(com.jalrelio.databinding.ToolbarInnerBinding ToolbarInner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the toolbar bit so the next executeBindings pass rebinds it.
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
            // Reading and clearing inside one lock means a change flagged after this point
            // survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInner);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarInner
        flag 1 (0x2L): null
    flag mapping end*/
}
