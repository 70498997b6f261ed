/*
 * Concrete binding for the normal preset row, which differs from the other preset row in having a
 * LinearLayout root. It looks up two images and a text view by id, hands them to the parent class
 * and binds no variables. A rebind pass only resets the single dirty flag.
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

public class ItemPresetNormalBindingImpl extends ItemPresetNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 3; slot 0 holds the root, so the array has four entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgPreset, 1);
        sViewsWithIds.put(R.id.imgChosen, 2);
        sViewsWithIds.put(R.id.textPreset, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPresetNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPresetNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // Slot order and parameter order differ: slot 2 is imgChosen, slot 1 imgPreset, slot 3
        // textPreset.
        super(bindingComponent, root, 0
            , (ImageView) b[2]
            , (ImageView) b[1]
            , (TextView) b[3]
            );
        this.rootLayout = (LinearLayout) b[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout; setting it replaces the all-ones start value
                // and keeps a pass pending.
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
            // No view is written; emptying the flag ends the pass and clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
