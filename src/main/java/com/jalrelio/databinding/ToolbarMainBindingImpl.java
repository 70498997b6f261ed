/*
 * Drives the main toolbar's visibility from three nullable Boolean variables: a back arrow flag, a
 * nav menu flag and a done button flag. Each setter stores its value, ORs its bit into mDirtyFlags
 * under a lock, notifies listeners and requests a rebind. executeBindings then reads and clears
 * the bits and updates only the views whose bits are set. Bits are 0x1 for done, 0x2 for back
 * arrow and 0x4 for nav menu, while 0x8, set by invalidateAll, refreshes everything. The back
 * arrow flag also shows the inner info block and big title as opposites.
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

public class ToolbarMainBindingImpl extends ToolbarMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have no binding tags, so they are found by id into slots 6 to 9, while slots
        // 0 to 5 come from tags.
        sViewsWithIds.put(R.id.toolbarTitle, 6);
        sViewsWithIds.put(R.id.ivBatteryIcon, 7);
        sViewsWithIds.put(R.id.tvBatteryPercentage, 8);
        sViewsWithIds.put(R.id.ivRightIcon, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ToolbarMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover six tag-mapped views, root included, plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolbarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so slot indices are not sequential;
        // for example, ivBack is slot 1 and toolbarTitleBig is slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        // Only the tag-mapped views have their tags cleared, and the id-mapped views in slots 6 to
        // 9 are left as they are.
        this.ivBack.setTag(null);
        this.ivDone.setTag(null);
        this.ivNavMenu.setTag(null);
        this.llInnerInfo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarTitleBig.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask below, so this one bit refreshes every bound view.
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
        // Unmatched ids return false, and a value that is not a Boolean throws ClassCastException
        // at the cast.
        if (17 == variableId) {
            setIsDoneButtonNeeded((Boolean) variable);
        }
        else if (9 == variableId) {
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
    public void setIsDoneButtonNeeded(@Nullable Boolean IsDoneButtonNeeded) {
        this.mIsDoneButtonNeeded = IsDoneButtonNeeded;
        synchronized(this) {
            // The OR keeps the pending bits set by other setters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsBackArrow(@Nullable Boolean IsBackArrow) {
        this.mIsBackArrow = IsBackArrow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsNavIconNeeded(@Nullable Boolean IsNavIconNeeded) {
        this.mIsNavIconNeeded = IsNavIconNeeded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // queues a new pass rather than having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDoneButtonNeeded = mIsDoneButtonNeeded;
        java.lang.Boolean isBackArrow = mIsBackArrow;
        java.lang.Boolean isNavIconNeeded = mIsNavIconNeeded;
        boolean isBackArrowInverse = false;

        // 0xa combines the back arrow bit 0x2 with 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
                // a null value counts as false, so the big title is shown then
                isBackArrowInverse = !ViewDataBinding.safeUnbox(isBackArrow);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: with isBackArrow true, ivBack and llInnerInfo get true and toolbarTitleBig
            // gets false; with false, the first two get false and the big title gets true.
            CommonBindingsAdapter.setVisibility(this.ivBack, isBackArrow);
            CommonBindingsAdapter.setVisibility(this.llInnerInfo, isBackArrow);
            CommonBindingsAdapter.setVisibility(this.toolbarTitleBig, isBackArrowInverse);
        }
        // 0x9 combines the done bit 0x1 with 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            CommonBindingsAdapter.setVisibility(this.ivDone, isDoneButtonNeeded);
        }
        // 0xc combines the nav menu bit 0x4 with 0x8, so outside a full refresh each variable
        // updates only its own views.
        if ((dirtyFlags & 0xcL) != 0) {

            CommonBindingsAdapter.setVisibility(this.ivNavMenu, isNavIconNeeded);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
