/*
 * Concrete binding for the preset row. It finds two images and a text view by id under a
 * ConstraintLayout root and passes them to its parent class. No variables or expressions are
 * bound, so each rebind pass only clears the dirty flag.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

public class ItemPresetBindingImpl extends ItemPresetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot in the array that mapBindings fills; slot 0 is the root, so
        // four slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgPreset, 1);
        sViewsWithIds.put(R.id.imgChosen, 2);
        sViewsWithIds.put(R.id.textPreset, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPresetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPresetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Views go to the parent in its parameter order, not slot order: imgChosen is slot 2,
        // imgPreset slot 1, textPreset slot 3.
        super(bindingComponent, root, 0
            , (ImageView) b[2]
            , (ImageView) b[1]
            , (TextView) b[3]
            );
        this.rootLayout = (ConstraintLayout) b[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout; it replaces the all-ones start value,
                // so hasPendingBindings stays true until the first pass.
                mDirtyFlags = 0b1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass; afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
