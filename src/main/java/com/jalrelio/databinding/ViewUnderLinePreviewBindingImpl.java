/*
 * Drives the visibility of a layout whose root is a single view from one Boolean. setLineHide
 * stores it, marks bit 0x1 and requests a rebind. executeBindings takes and clears the bits,
 * inverts the value and passes the result to the visibility adapter. The constructor maps the one
 * view and calls invalidateAll, so the first pass applies the value even if setLineHide was never
 * called.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The root view is the line itself; no ids or includes, so one slot. The line shows unless
 * lineHide is true.
 */
public class ViewUnderLinePreviewBindingImpl extends ViewUnderLinePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final View mboundView0;

    public ViewUnderLinePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewUnderLinePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            // Id 2 matches the id that setLineHide reports; a value for it that is not a Boolean
            // fails in the cast.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock the setter uses, so a setLineHide call racing with
        // this pass leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean lineHide = mLineHide;
        // Starts false but is always recomputed before use, because both checks below test the
        // same mask, 0x3.
        boolean lineHideInverse = false;

        // safeUnbox turns null into false, so the adapter gets true when lineHide is null or false
        // and gets false only when it is true. For example, a fresh binding with lineHide unset
        // passes true.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !lineHide
                lineHideInverse = !ViewDataBinding.safeUnbox(lineHide);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView0, lineHideInverse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineHide
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
