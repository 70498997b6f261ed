/*
 * Maps the inflated record list hierarchy into 14 slots and wires four included layouts. It pushes
 * RecordListViewModel's observable fields into view visibility, the swipe refresh state and string
 * resources. Changes are tracked as bits in mDirtyFlags: onFieldChange sets one bit per observed
 * field, setViewModel sets 0x40 and invalidateAll sets 0x80, and each path schedules a rebind.
 * executeBindings then snapshots and clears the bits, rereads only the affected fields,
 * re-registers their listeners, updates the views, and finally runs the included bindings.
 * Invalidation, pending-binding checks and the lifecycle owner are all forwarded to the four
 * included bindings.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

public class FragmentRecordListBindingImpl extends FragmentRecordListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the slot array that mapBindings fills; each index below names one view
        // or included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root layout (slot 0) includes view_empty_data, whose binding goes to slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"view_empty_data"},
            new int[] {8},
            new int[] {com.jalrelio.R.layout.view_empty_data});
        // The container in slot 1 includes three layouts, stored in slots 5, 6 and 7 in the order
        // listed.
        sIncludes.setIncludes(1, 
            new String[] {"bg_monitor_header", "view_record_delete_header", "view_home_title"},
            new int[] {5, 6, 7},
            new int[] {com.jalrelio.R.layout.bg_monitor_header,
                com.jalrelio.R.layout.view_record_delete_header,
                com.jalrelio.R.layout.view_home_title});
        // Views found by resource id rather than by binding tag go to slots 9 through 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrelio.R.id.baseLayout, 9);
        sViewsWithIds.put(com.jalrelio.R.id.ivFilter, 10);
        sViewsWithIds.put(com.jalrelio.R.id.rvRecordList, 11);
        sViewsWithIds.put(com.jalrelio.R.id.textErrorConnection, 12);
        sViewsWithIds.put(com.jalrelio.R.id.textRefresh, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Empty-state binding; its text comes from a string resource and its visibility from
     * viewModel.showEmpty.
     */
    @Nullable
    private final com.jalrelio.databinding.ViewEmptyDataBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Header background binding; it gets no values here, only invalidation, lifecycle owner and
     * execution forwarding.
     */
    @Nullable
    private final com.jalrelio.databinding.BgMonitorHeaderBinding mboundView11;
    /**
     * Container whose visibility follows viewModel.isErrorConnection.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 14-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local field slots match localFieldId 0 through 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.internal.BaselineLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.jalrelio.databinding.ViewRecordDeleteHeaderBinding) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.jalrelio.databinding.ViewHomeTitleBinding) bindings[7]
            );
        // Clears the tag that located this view during mapping, leaving the view's tag free for
        // other uses.
        this.groupRecordHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.jalrelio.databinding.ViewEmptyDataBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jalrelio.databinding.BgMonitorHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeContainer.setTag(null);
        // Stores this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        // Invalidating last guarantees the first pass binds every expression, after all fields are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every guard mask in executeBindings includes 0x80 (e.g.
                // 0xc1 & 0x80 != 0), so all branches run, including the string-resource one that
                // checks only 0x80.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated separately.
        mboundView11.invalidateAll();
        headerToolbar.invalidateAll();
        tvTitle.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor runs invalidateAll, the field initializer has all bits set,
            // so this also reports pending at that point.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        if (tvTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so callers can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 15 is the id of the "viewModel" binding variable
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.monitor.records.RecordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.monitor.records.RecordListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Each view-model mask (0xc1, 0xc4, 0xc8, 0xe0) contains 0x40, so replacing the model
            // rereads and re-registers all four observable fields.
            mDirtyFlags |= 0x40L;
        }
        // 15 is the viewModel variable id, so observers of the bindable getViewModel are told it
        // changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings do not inherit the owner, so each receives it explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        headerToolbar.setLifecycleOwner(lifecycleOwner);
        tvTitle.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2, 3 and 5 are the view-model fields registered by updateRegistration in
        // executeBindings; slots 1 and 4 are the included headerToolbar and tvTitle.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsErrorConnection((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHeaderToolbar((com.jalrelio.databinding.ViewRecordDeleteHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsActionMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTvTitle((com.jalrelio.databinding.ViewHomeTitleBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unrecognised slot returns false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelIsErrorConnection(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsErrorConnection, int fieldId) {
        // Only BR._all, the id sent by a whole-value change, marks the field dirty; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, setting bit 0x2 for the included header toolbar.
     */
    private boolean onChangeHeaderToolbar(com.jalrelio.databinding.ViewRecordDeleteHeaderBinding HeaderToolbar, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which executeBindings tests through the 0xc4 mask.
     */
    private boolean onChangeViewModelIsActionMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsActionMode, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which executeBindings tests through the 0xc8 mask.
     */
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which falls outside mask 0xed, so no view-model field is reread for it.
     */
    private boolean onChangeTvTitle(com.jalrelio.databinding.ViewHomeTitleBinding TvTitle, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which executeBindings tests through the 0xe0 mask.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes arriving mid-pass set fresh bits for
        // the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsErrorConnectionViewModelGet = null;
        int viewModelIsActionModeViewModelIsActionModeGetViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelIsActionModeViewModelIsActionModeGet = null;
        // Read once into a local so every branch of this pass sees the same model, even if
        // setViewModel runs concurrently.
        com.jalrelio.ui.presentation.monitor.records.RecordListViewModel viewModel = mViewModel;
        boolean notViewModelIsActionMode = false;
        boolean viewModelShowEmptyGet = false;
        boolean notViewModelShowEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsErrorConnection = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsActionMode = null;
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoading1 = false;

        // 0xed is 0x80 | 0x40 | 0x20 | 0x8 | 0x4 | 0x1, so any view-model-related change enters
        // this block; bits 0x2 and 0x10 alone do not.
        if ((dirtyFlags & 0xedL) != 0) {


            // 0xc1 covers the isErrorConnection field, a new view model, or full invalidation.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isErrorConnection
                        viewModelIsErrorConnection = viewModel.isErrorConnection();
                    }
                    // Moves the listener for slot 0 onto the current field; a null field just
                    // drops the old listener.
                    updateRegistration(0, viewModelIsErrorConnection);


                    // With no model or field, the Boolean stays null and is passed through to the
                    // adapter as null.
                    if (viewModelIsErrorConnection != null) {
                        // read viewModel.isErrorConnection.get()
                        viewModelIsErrorConnectionViewModelGet = viewModelIsErrorConnection.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isActionMode
                        viewModelIsActionMode = viewModel.isActionMode();
                    }
                    updateRegistration(2, viewModelIsActionMode);


                    if (viewModelIsActionMode != null) {
                        // read viewModel.isActionMode.get()
                        viewModelIsActionModeViewModelIsActionModeGet = viewModelIsActionMode.get();
                    }


                    // read !viewModel.isActionMode.get()
                    notViewModelIsActionMode = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsActionModeViewModelIsActionModeGet);
                // Records which side of the condition was taken, in bit 0x200 when true and bit
                // 0x100 when false.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(notViewModelIsActionMode) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read !viewModel.isActionMode.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsActionModeViewModelIsActionModeGetViewVISIBLEViewINVISIBLE = ((notViewModelIsActionMode) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xc8 covers showEmpty; without a model, viewModelShowEmptyGet stays false.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.getShowEmpty();
                    }
                    updateRegistration(3, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyGet = viewModelShowEmpty.get();
                    }
                    // The swipe container is driven by the opposite of showEmpty: true shows the
                    // empty view and passes false for the list container.
                    notViewModelShowEmpty = !viewModelShowEmptyGet;
            }
            // 0xe0 covers isLoading; without a model the loading state stays false.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(5, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoading1 = viewModelIsLoading.get();
                    }
            }
        }
        // A null or false isActionMode unboxes to false, making the group VISIBLE; in action mode
        // it becomes INVISIBLE and keeps its layout space. The toolbar receives the raw Boolean,
        // which may be null.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.groupRecordHeader.setVisibility(viewModelIsActionModeViewModelIsActionModeGetViewVISIBLEViewINVISIBLE);
            this.headerToolbar.setVisibility(viewModelIsActionModeViewModelIsActionModeGet);
        }
        // These strings do not depend on the view model, so they are set only on full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView01.setText(getRoot().getResources().getString(R.string.record_list_empty_text));
            this.tvTitle.setTitle(getRoot().getResources().getString(R.string.record_list_title));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView01.setVisibility(viewModelShowEmptyGet);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.swipeContainer, notViewModelShowEmpty);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView4, viewModelIsErrorConnectionViewModelGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.refreshLayout(this.swipeContainer, viewModelIsLoading1);
        }

        // Included bindings run after the parent so the text, title and visibility set above are
        // applied in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(headerToolbar);
        executeBindingsOn(tvTitle);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isErrorConnection
        flag 1 (0x2L): headerToolbar
        flag 2 (0x4L): viewModel.isActionMode
        flag 3 (0x8L): viewModel.showEmpty
        flag 4 (0x10L): tvTitle
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all bindings invalidated
        flag 8 (0x100L): !viewModel.isActionMode.get() is false
        flag 9 (0x200L): !viewModel.isActionMode.get() is true
    flag mapping end*/
}
