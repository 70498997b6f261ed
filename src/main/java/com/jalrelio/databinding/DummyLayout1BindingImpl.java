/*
 * Binds a CameraListViewModel to a layout of a frame root, two linear layouts, a shimmer
 * container, a swipe-refresh container, a RecyclerView and two text views. A new view model, or a
 * change in any of its six observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the fields the set bits cover,
 * and pushes the values into the views. The RecyclerView's adapter also flows back the other way:
 * rvCameraListonAdapterChanged copies the adapter held by the list into viewModel.adapter.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

public class DummyLayout1BindingImpl extends DummyLayout1Binding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are found by id, and slots 0 to 4 are the tagged views, so mapBindings is
        // given 8 slots to cover both ranges.
        sViewsWithIds.put(R.id.swipeContainer, 5);
        sViewsWithIds.put(R.id.textErrorConnection, 6);
        sViewsWithIds.put(R.id.textRefresh, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener rvCameraListonAdapterChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the list reports an adapter change. It reads the adapter currently held by
        // rvCameraList and stores it in viewModel.adapter. It does nothing when the view model or
        // its adapter LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.adapter.get()
            //         is viewModel.adapter.setValue((RecyclerBaseAdapter) callbackArg_0)
            com.jalrelio.ui.common.RecyclerBaseAdapter adapterGet = com.jalrelio.ui.common.bindings.CommonBindingsAdapter.getAdapterObject(rvCameraList);
            // viewModel
            com.jalrelio.ui.presentation.monitor.cameralist.CameraListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.adapter
            androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> viewModelAdapter = null;
            // viewModel.adapter != null
            boolean viewModelAdapterJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelAdapter = viewModel.getAdapter();

                viewModelAdapterJavaLangObjectNull = (viewModelAdapter) != (null);
                if (viewModelAdapterJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread. If slot 4 is observing
                    // this LiveData, the write sets dirty bit 0x10 and schedules another rebind.
                    viewModelAdapter.setValue(((com.jalrelio.ui.common.RecyclerBaseAdapter) (adapterGet)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x80. The bits
     * are: 0x1 isErrorConnection, 0x2 clickListener, 0x4 cameraList, 0x8 showEmpty, 0x10 adapter,
     * 0x20 itemLayout, 0x40 viewModel and 0x80 everything. Bits 0x100 to 0x800 are only ever set
     * on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    public DummyLayout1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-slot array, indexed as described
        // in sViewsWithIds and by the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DummyLayout1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, ids 0 to 5, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, so that tag plays no further part.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvCameraList.setTag(null);
        this.shimmerViewContainer.setTag(null);
        // Links the root view to this binding so later lookups on that view return this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is part of every mask used in
                // executeBindings (0xc9, 0xf6, 0xc1), so each binding runs anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, for example between setViewModel and the rebind it
            // requests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 15 is the viewModel variable. Any other id returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        // 15: viewModel
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.monitor.cameralist.CameraListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.monitor.cameralist.CameraListViewModel ViewModel) {
        // The field is assigned before the dirty bit is set so that the rebind reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in masks 0xc9, 0xf6 and 0xc1, so a new view model re-reads every field
            // and updates every view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration
        // in executeBindings. For example, slot 3 is showEmpty and maps to dirty bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsErrorConnection((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelClickListener((androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.Device>>) object, fieldId);
            case 2 :
                return onChangeViewModelCameraList((androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Device>>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAdapter((androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter>) object, fieldId);
            case 5 :
                return onChangeViewModelItemLayout((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelIsErrorConnection(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsErrorConnection, int fieldId) {
        // Only fieldId 0, meaning the whole value, marks the field dirty. Returning true tells
        // ViewDataBinding to request a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelClickListener(androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.Device>> ViewModelClickListener, int fieldId) {
        // Bit 0x2 falls under mask 0xf6, the list binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelCameraList(androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Device>> ViewModelCameraList, int fieldId) {
        // Bit 0x4 falls under mask 0xf6, the list binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        // Bit 0x8 falls under mask 0xc9, the empty-state visibility.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelAdapter(androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> ViewModelAdapter, int fieldId) {
        // Bit 0x10 falls under mask 0xf6, the list binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelItemLayout(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemLayout, int fieldId) {
        // Bit 0x20 falls under mask 0xf6, the list binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change that arrives while the views
        // are updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List viewModelCameraListGet = null;
        androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.Device>> viewModelClickListener = null;
        boolean viewModelShowEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsErrorConnection = null;
        java.lang.Boolean viewModelIsErrorConnectionGet = null;
        com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.Device> viewModelClickListenerGet = null;
        com.jalrelio.ui.common.RecyclerBaseAdapter viewModelAdapterGet = null;
        java.lang.Integer viewModelItemLayoutGet = null;
        com.jalrelio.ui.presentation.monitor.cameralist.CameraListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> viewModelAdapter = null;
        androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Device>> viewModelCameraList = null;
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelItemLayout = null;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorConnectionGet = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorConnectionGetAndViewModelShowEmptyGet = false;
        int notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorConnectionGetAndViewModelShowEmptyGetViewVISIBLEViewGONE = 0;

        // 0xff covers all eight stored bits. The branch bits 0x100 to 0x800 are derived below and
        // never reach mDirtyFlags.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc9 is 0x80|0x40|0x8|0x1, meaning full invalidation, a new view model, showEmpty or
            // isErrorConnection. showEmpty belongs here because mboundView2's visibility depends
            // on both fields.
            if ((dirtyFlags & 0xc9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isErrorConnection
                        viewModelIsErrorConnection = viewModel.isErrorConnection();
                    }
                    // Registering null drops any earlier observation, so a null view model leaves
                    // no stale listener on slot 0.
                    updateRegistration(0, viewModelIsErrorConnection);


                    if (viewModelIsErrorConnection != null) {
                        // read viewModel.isErrorConnection.get()
                        viewModelIsErrorConnectionGet = viewModelIsErrorConnection.get();
                    }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorConnection.get())
                    notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorConnectionGet = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorConnectionGet);
                // 0x800 means there is no connection error, which lets showEmpty be read below;
                // 0x400 means there is one. Example: a null isErrorConnection value unboxes to
                // false, so the negation is true and 0x800 is set.
                if((dirtyFlags & 0xc9L) != 0) {
                    if(notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorConnectionGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0xf6 is 0x80|0x40|0x20|0x10|0x4|0x2, meaning any of the four list inputs, a new view
            // model or full invalidation.
            if ((dirtyFlags & 0xf6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.getClickListener();
                        // read viewModel.cameraList
                        viewModelCameraList = viewModel.getCameraList();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.itemLayout
                        viewModelItemLayout = viewModel.getItemLayout();
                    }
                    // Slots 1, 4 and 5 are LiveData and are observed through the lifecycle route.
                    // Slot 2 is an ObservableField.
                    updateLiveDataRegistration(1, viewModelClickListener);
                    updateRegistration(2, viewModelCameraList);
                    updateLiveDataRegistration(4, viewModelAdapter);
                    updateLiveDataRegistration(5, viewModelItemLayout);


                    if (viewModelClickListener != null) {
                        // read viewModel.clickListener.getValue()
                        viewModelClickListenerGet = viewModelClickListener.getValue();
                    }
                    if (viewModelCameraList != null) {
                        // read viewModel.cameraList.get()
                        viewModelCameraListGet = viewModelCameraList.get();
                    }
                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.getValue()
                        viewModelAdapterGet = viewModelAdapter.getValue();
                    }
                    if (viewModelItemLayout != null) {
                        // read viewModel.itemLayout.getValue()
                        viewModelItemLayoutGet = viewModelItemLayout.getValue();
                    }
            }
        }
        // viewModel.showEmpty is only read while there is no connection error
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.getShowEmpty();
                }
                updateRegistration(3, viewModelShowEmpty);


                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.get()
                    viewModelShowEmptyGet = viewModelShowEmpty.get();
                }
        }

        // Same mask as above, so it runs whenever the error flag or showEmpty was recomputed.
        // viewModelShowEmptyGet stays false when 0x800 was not set.
        if ((dirtyFlags & 0xc9L) != 0) {

                // read !safeUnbox(viewModel.isErrorConnection.get()) ? viewModel.showEmpty.get() : false
                notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorConnectionGetAndViewModelShowEmptyGet = ((notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorConnectionGet) ? (viewModelShowEmptyGet) : (false));
            if((dirtyFlags & 0xc9L) != 0) {
                // 0x200 leads to VISIBLE and 0x100 to GONE. Example: error false and showEmpty
                // true give VISIBLE. Error true gives GONE whatever showEmpty holds.
                if(notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorConnectionGetAndViewModelShowEmptyGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (!safeUnbox(viewModel.isErrorConnection.get()) ? viewModel.showEmpty.get() : false) ? View.VISIBLE : View.GONE
                notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorConnectionGetAndViewModelShowEmptyGetViewVISIBLEViewGONE = ((notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorConnectionGetAndViewModelShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            // The empty-state layout shows only when there is no connection error and showEmpty is
            // true.
            this.mboundView2.setVisibility(notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorConnectionGetAndViewModelShowEmptyGetViewVISIBLEViewGONE);
        }
        // 0xc1 is 0x80|0x40|0x1. The raw Boolean, which may be null, is handed to
        // CommonBindingsAdapter.setVisibility.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView4, viewModelIsErrorConnectionGet);
        }
        if ((dirtyFlags & 0xf6L) != 0) {

            // All four values are passed together even if only one changed, and any of them may be
            // null. The inverse listener lets an adapter set on the list flow back into the view
            // model.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.bindListAdapter(this.rvCameraList, viewModelCameraListGet, viewModelClickListenerGet, viewModelItemLayoutGet, viewModelAdapterGet, rvCameraListonAdapterChanged);
        }
    }
}
