/*
 * Binds three nullable Boolean variables onto a toolbar's back icon, right arrow icon and title. A
 * setter stores its value, sets its bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Bit 0x2 tracks the right icon flag and 0x4 the back arrow flag. Bit 0x8, set by invalidateAll,
 * refreshes every view.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalrelio.ui.common.bindings.CommonBindingsAdapter;

public class ToolbarInnerBindingImpl extends ToolbarInnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ToolbarInnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree, taking every slot from view
        // tags since there are no includes and no id map. The private constructor then unpacks
        // that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarInnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // Tags are cleared once mapBindings has read them, so the views keep no leftover binding
        // markers.
        this.ivBack.setTag(null);
        this.ivRightArrow.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarTitle.setTag(null);
        // invalidateAll runs last, so the first binding pass sees every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x8, so
                // this one bit refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a value that is not a Boolean fails the cast with
        // ClassCastException.
        if (7 == variableId) {
            setIsInner((Boolean) variable);
        }
        else if (4 == variableId) {
            setIsRightIconNeeded((Boolean) variable);
        }
        else if (9 == variableId) {
            setIsBackArrow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInner(@Nullable Boolean IsInner) {
        this.mIsInner = IsInner;
    }
    @Override
    public void setIsRightIconNeeded(@Nullable Boolean IsRightIconNeeded) {
        this.mIsRightIconNeeded = IsRightIconNeeded;
        synchronized(this) {
            // The OR keeps bits left by other pending setters, and the lock pairs with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsBackArrow(@Nullable Boolean IsBackArrow) {
        this.mIsBackArrow = IsBackArrow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step, so a setter that runs during this pass
            // marks fresh work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isRightIconNeeded = mIsRightIconNeeded;
        java.lang.Boolean isBackArrow = mIsBackArrow;
        int isBackArrowIsDefaultPadding0 = 0;
        boolean isBackArrowGetValue = false;

        // 0xc combines the back arrow bit 0x4 with the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

                if (isBackArrow != null) {
                    // A null value skips the unbox, leaving isBackArrowGetValue false.
                    isBackArrowGetValue = ViewDataBinding.safeUnbox(isBackArrow);
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(isBackArrowGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // the title gets a start padding when no back arrow is shown
                isBackArrowIsDefaultPadding0 = ((isBackArrowGetValue) ? (0) : (50));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // ivBack receives the boxed value, null included, while the padding uses the unboxed
            // one.
            CommonBindingsAdapter.setVisibility(this.ivBack, isBackArrow);
            ViewBindingAdapter.setPaddingStart(this.toolbarTitle, isBackArrowIsDefaultPadding0);
        }
        // 0xa combines the right icon bit 0x2 with 0x8, so a change to the back arrow flag alone
        // leaves ivRightArrow untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            CommonBindingsAdapter.setVisibility(this.ivRightArrow, isRightIconNeeded);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
