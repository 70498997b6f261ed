/*
 * Binds the toolbar header layout, whose header container holds two included layouts, a camera
 * header and a monitor header. Each setter stores its value, sets one dirty bit, notifies
 * observers and requests a rebind. executeBindings then snapshots and clears the bits under the
 * lock and applies only the updates whose masks match. Invalidation, pending checks, the lifecycle
 * owner and binding passes are all forwarded to the two included bindings, which receive
 * notMonitorHeader and isMonitorHeader respectively.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrelio.R;

public class ViewToolbarHeaderBindingImpl extends ViewToolbarHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the two includes inside slot 2, the header container, are placed in slots 4
        // and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"bg_camera_header", "bg_monitor_header"},
            new int[] {4, 5},
            new int[] {R.layout.bg_camera_header,
                com.jalrelio.R.layout.bg_monitor_header});
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 6; slots 1 to 3 carry bound expressions and are mapped without
        // this table, their tags being cleared in the constructor.
        sViewsWithIds.put(com.firebase.ui.storage.R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final AppBarLayout mboundView0;
    @Nullable
    private final com.jalrelio.databinding.BgCameraHeaderBinding mboundView2;
    @Nullable
    private final com.jalrelio.databinding.BgMonitorHeaderBinding mboundView21;

    public ViewToolbarHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewToolbarHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: headerView is slot 2, textOthertitle slot
        // 3, toolbar slot 6, toolbarLayout slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            );
        this.headerView.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jalrelio.databinding.BgCameraHeaderBinding) bindings[4];
        // setContainedBinding makes this binding the container of the included camera-header
        // binding.
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.jalrelio.databinding.BgMonitorHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.textOthertitle.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidation; since masks 0xc, 0x9 and 0xa each contain it, the
                // next pass applies every update, including the font.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so their own expressions are reapplied.
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so the header reports pending until
        // all three have bound.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 13 and 3 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false.
        if (5 == variableId) {
            setIsSubTitleVisible((Boolean) variable);
        }
        else if (13 == variableId) {
            setTitleText((String) variable);
        }
        else if (3 == variableId) {
            setIsMonitorHeader((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSubTitleVisible(@Nullable Boolean IsSubTitleVisible) {
        this.mIsSubTitleVisible = IsSubTitleVisible;
        synchronized(this) {
            // Bit 0x1 selects the subtitle visibility update through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // Bit 0x2 selects the title update through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setIsMonitorHeader(@Nullable Boolean IsMonitorHeader) {
        this.mIsMonitorHeader = IsMonitorHeader;
        synchronized(this) {
            // Bit 0x4 selects the header switch through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner as this one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter running during the pass sets a fresh bit and requests another pass, so its
            // change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSubTitleVisible = mIsSubTitleVisible;
        java.lang.String titleText = mTitleText;
        boolean notMonitorHeader = false;
        java.lang.Boolean isMonitorHeader = mIsMonitorHeader;

        // Example: after setIsMonitorHeader(true) only 0x4 is set; 0x4 & 0xc is nonzero, so
        // notMonitorHeader becomes false, while 0x4 & 0x9 and 0x4 & 0xa are zero, so subtitle and
        // title are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                // null counts as a camera header
                notMonitorHeader = !ViewDataBinding.safeUnbox(isMonitorHeader);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setVisibility(notMonitorHeader);
            this.mboundView21.setVisibility(isMonitorHeader);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.textOthertitle, isSubTitleVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // No setter sets 0x8, so the font is applied only after invalidateAll.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setCollapsingToolbarFont(this.toolbarLayout, R.font.muli_bold);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbarLayout.setTitle(titleText);
        }
        // The included bindings run after their values are pushed, so they see them in the same
        // pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSubTitleVisible
        flag 1 (0x2L): titleText
        flag 2 (0x4L): isMonitorHeader
        flag 3 (0x8L): null
    flag mapping end*/
}
