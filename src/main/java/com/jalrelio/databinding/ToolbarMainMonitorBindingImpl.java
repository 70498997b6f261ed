/*
 * Shows or hides the monitor toolbar's views from two nullable Boolean variables, set through
 * setVariable or the typed setters. Each setter stores the value, raises its bit under the object
 * lock, notifies listeners and requests a rebind. executeBindings clears the bits in one locked
 * step. It then updates only the views whose mask matches, through
 * CommonBindingsAdapter.setVisibility.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.common.bindings.CommonBindingsAdapter;

/**
 * Binds the monitor toolbar. Bit layout: 0x1 back arrow, 0x2 nav icon, 0x4 all. With the back
 * arrow the small title and battery row show, without it the big title does.
 */
public class ToolbarMainMonitorBindingImpl extends ToolbarMainMonitorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views that executeBindings never sets are mapped by id here. Slots 1 to 4 hold the
        // four views it does set, whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.ivBatteryIcon, 6);
        sViewsWithIds.put(R.id.tvBatteryPercentage, 7);
        sViewsWithIds.put(R.id.ivRightIcon, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ToolbarMainMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, four bound views at 1 to 4, and four id-mapped views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToolbarMainMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.ivBack.setTag(null);
        this.ivNavMenu.setTag(null);
        this.llInnerInfo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarTitleBig.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone covers both masks in executeBindings, so assigning it instead of
                // OR-ing drops no pending work.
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
        // Ids 9 and 8 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a non-Boolean value throws ClassCastException on the cast.
        if (9 == variableId) {
            setIsBackArrow((Boolean) variable);
        }
        else if (8 == variableId) {
            setIsNavIconNeeded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBackArrow(@Nullable Boolean IsBackArrow) {
        // The field is written before the bit is raised, so the rebind that the bit triggers reads
        // the new value.
        this.mIsBackArrow = IsBackArrow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsNavIconNeeded(@Nullable Boolean IsNavIconNeeded) {
        this.mIsNavIconNeeded = IsNavIconNeeded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBackArrow = mIsBackArrow;
        java.lang.Boolean isNavIconNeeded = mIsNavIconNeeded;
        boolean isBackArrowInverse = false;

        // 0x5 matches the back-arrow bit or the full-refresh bit. For example, after only
        // setIsNavIconNeeded the flags are 0x2; 0x2 & 0x5 is 0, so the three back-arrow views are
        // left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !isBackArrow
                isBackArrowInverse = !ViewDataBinding.safeUnbox(isBackArrow);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            CommonBindingsAdapter.setVisibility(this.ivBack, isBackArrow);
            CommonBindingsAdapter.setVisibility(this.llInnerInfo, isBackArrow);
            // With isBackArrow TRUE, ivBack and llInnerInfo get TRUE and the big title gets false.
            // With null, safeUnbox yields false, so the big title gets true while the other two
            // receive the raw null.
            CommonBindingsAdapter.setVisibility(this.toolbarTitleBig, isBackArrowInverse);
        }
        // 0x6 matches the nav-icon bit or the full refresh. After invalidateAll sets 0x4, both
        // this branch and the back-arrow branch run.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            CommonBindingsAdapter.setVisibility(this.ivNavMenu, isNavIconNeeded);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBackArrow
        flag 1 (0x2L): isNavIconNeeded
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
