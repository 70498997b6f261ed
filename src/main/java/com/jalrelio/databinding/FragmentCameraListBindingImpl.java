/*
 * Binds a camera-list screen's views to a CameraListViewModel, keeping two panels' visibility, the
 * RecyclerView's list adapter and the swipe-refresh spinner in step with observable fields and
 * LiveData on the view model. Changes arrive through onFieldChange, setViewModel or invalidateAll,
 * each of which sets bits in mDirtyFlags; executeBindings then takes and clears those bits under
 * the lock, reads only the values whose bits are set, refreshes observer registrations and pushes
 * results into the views through CommonBindingsAdapter. A reverse path runs from the RecyclerView
 * back to viewModel.adapter through an inverse listener. mDirtyFlags is the state shared across
 * calls and is guarded by synchronizing on this binding.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.jalrelio.R;
import com.jalrelio.ui.common.RecyclerBaseAdapter;
import com.jalrelio.ui.common.bindings.CommonBindingsAdapter;
import com.jalrelio.ui.presentation.monitor.cameralist.CameraListViewModel;

/**
 * Holds the root and two LinearLayouts as its own fields; rvCameraList, shimmerViewContainer,
 * swipeContainer and mViewModel are inherited from FragmentCameraListBinding.
 */
public class FragmentCameraListBindingImpl extends FragmentCameraListBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 17-slot bindings array; slots 6 to 16 are views with ids
        // but no bound expression, while slots 0 to 5 are the bound views picked out in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clDemoVideo, 6);
        sViewsWithIds.put(R.id.ivPreviewImage, 7);
        sViewsWithIds.put(R.id.tvCameraStatus, 8);
        sViewsWithIds.put(R.id.tvCameraTitle, 9);
        sViewsWithIds.put(R.id.ivBatteryIcon, 10);
        sViewsWithIds.put(R.id.tvBatteryPercentage, 11);
        sViewsWithIds.put(R.id.imageView, 12);
        sViewsWithIds.put(R.id.ivDeleteDemoCamera, 13);
        sViewsWithIds.put(R.id.tvAddCamera, 14);
        sViewsWithIds.put(R.id.textErrorConnection, 15);
        sViewsWithIds.put(R.id.textRefresh, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only when there is no connection error and showEmpty is true (the 0x189 group).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Visibility follows the raw isErrorConnection value (the 0x181 group).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private InverseBindingListener rvCameraListonAdapterChanged = new InverseBindingListener() {
        // Called when the RecyclerView's adapter changes; copies the view's adapter into
        // viewModel.adapter so the view model holds the instance in use.
        @Override
        public void onChange() {
            // Inverse of viewModel.adapter.getValue()
            //         is viewModel.adapter.setValue((RecyclerBaseAdapter) callbackArg_0)
            RecyclerBaseAdapter callbackArg_0 = CommonBindingsAdapter.getAdapterObject(rvCameraList);
            // localize variables for thread safety
            // viewModel
            CameraListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.adapter != null
            boolean viewModelAdapterJavaLangObjectNull = false;
            // viewModel.adapter
            MutableLiveData<RecyclerBaseAdapter> viewModelAdapter = null;



            // With a null view model, or a null adapter LiveData, the adapter is dropped and
            // nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAdapter = viewModel.getAdapter();

                viewModelAdapterJavaLangObjectNull = (viewModelAdapter) != (null);
                if (viewModelAdapterJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread; this write changes the
                    // LiveData watched on slot 4, whose handler sets bit 0x10.
                    viewModelAdapter.setValue(((RecyclerBaseAdapter) callbackArg_0));
                }
            }
        }
    };

    public FragmentCameraListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, covering slots 0 to 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCameraListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 matches the seven local field ids, 0 to 6, used by onFieldChange and the registration
        // calls in executeBindings.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been located in bindings.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvCameraList.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.swipeContainer.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Queues a first full bind, since bit 0x100 appears in every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced, which loses nothing
                // because 0x100 alone makes the next pass recompute every group.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, source or full-invalidation, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id of viewModel, the same id sent to notifyPropertyChanged; any other
        // id returns false so the caller knows it was not handled here.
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
        // Written before the lock is taken; bit 0x80 is in every mask, so the next pass re-reads
        // every value from the new view model, or from null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        // Schedules executeBindings to consume the new bit.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, and
        // each slot n sets dirty bit 1 << n.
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
            case 6 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot sets no bit and reports no change.
        return false;
    }
    /**
     * Handlers accept only fieldId 0, the id for a change to the whole observed value; other ids
     * return false and set no bit. Slot 0 sets 0x1, which is in the 0x181, 0x185 and 0x189 masks.
     */
    private boolean onChangeViewModelIsErrorConnection(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsErrorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; reaches the list only through the 0x1b6 adapter group.
     */
    private boolean onChangeViewModelClickListener(androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.Device>> ViewModelClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; feeds both the adapter group (0x1b6) and swipeContainer's visibility
     * (0x185).
     */
    private boolean onChangeViewModelCameraList(androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Device>> ViewModelCameraList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; affects only mboundView2 through 0x189.
     */
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; part of the 0x1b6 adapter group only.
     */
    private boolean onChangeViewModelAdapter(androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> ViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20; part of the 0x1b6 adapter group only.
     */
    private boolean onChangeViewModelItemLayout(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40; drives only refreshLayout through 0x1c0.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step, so a change arriving mid-pass sets fresh
        // bits and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsErrorConnectionGet = null;
        boolean notViewModelIsErrorConnection = false;
        com.jalrelio.ui.presentation.monitor.cameralist.CameraListViewModel viewModel = mViewModel;
        boolean viewModelShowEmptyGet = false;
        com.jalrelio.ui.common.RecyclerBaseAdapter viewModelAdapterGetValue = null;
        boolean viewModelIsLoadingGet = false;
        int mboundView2Visibility = 0;
        boolean viewModelCameraListNotEmpty = false;
        boolean swipeContainerVisible = false;
        com.jalrelio.ui.common.ItemClickListener viewModelClickListenerGetValue = null;
        androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.Device>> viewModelClickListener = null;
        java.util.List<com.jalrelio.domain.models.Device> viewModelCameraListGet = null;
        androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> viewModelAdapter = null;
        androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Device>> viewModelCameraList = null;
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsErrorConnection = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelItemLayout = null;
        java.lang.Integer viewModelItemLayoutGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // 0x1ff covers the nine source bits 0 to 8; bits 9 to 14 are only ever set in the local
        // dirtyFlags copy during this pass.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The error flag is read when error, cameraList, showEmpty, viewModel or full
            // invalidation changed, because both derived visibilities depend on it.
            if ((dirtyFlags & 0x18dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isErrorConnection()
                        viewModelIsErrorConnection = viewModel.isErrorConnection();
                    }
                    // Registration is refreshed every pass, so after setViewModel the observer
                    // follows the new view model's field.
                    updateRegistration(0, viewModelIsErrorConnection);

                    // safeUnbox turns a null Boolean into false, so with no view model or an unset
                    // field notViewModelIsErrorConnection ends up true.
                    if (viewModelIsErrorConnection != null) {
                        // read viewModel.isErrorConnection().get()
                        viewModelIsErrorConnectionGet = viewModelIsErrorConnection.get();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorConnection().get())
                    notViewModelIsErrorConnection = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorConnectionGet);
                // Picks the live branch of the showEmpty ternary: 0x1000 (no error) means
                // showEmpty must be read, 0x800 (error) skips it. Example: error true gives 0x800,
                // showEmpty is never read and viewModelShowEmptyGet stays false.
                if((dirtyFlags & 0x189L) != 0) {
                    if(notViewModelIsErrorConnection) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Same choice for swipeContainer: 0x4000 means cameraList must be read, 0x2000
                // means it is not needed.
                if((dirtyFlags & 0x185L) != 0) {
                    if(notViewModelIsErrorConnection) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Reads the four inputs of bindListAdapter when any of them, the view model or full
            // invalidation changed.
            if ((dirtyFlags & 0x1b6L) != 0) {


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
                    // Slots 1, 4 and 5 hold LiveData and slot 2 an ObservableField, hence the two
                    // registration methods.
                    updateLiveDataRegistration(1, viewModelClickListener);
                    updateRegistration(2, viewModelCameraList);
                    updateLiveDataRegistration(4, viewModelAdapter);
                    updateLiveDataRegistration(5, viewModelItemLayout);


                    if (viewModelClickListener != null) {
                        // read viewModel.clickListener.getValue()
                        viewModelClickListenerGetValue = viewModelClickListener.getValue();
                    }
                    if (viewModelCameraList != null) {
                        // read viewModel.cameraList.get()
                        viewModelCameraListGet = viewModelCameraList.get();
                    }
                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.getValue()
                        viewModelAdapterGetValue = viewModelAdapter.getValue();
                    }
                    if (viewModelItemLayout != null) {
                        // read viewModel.itemLayout.getValue()
                        viewModelItemLayoutGetValue = viewModelItemLayout.getValue();
                    }
            }
            // Loading state is read only for the 0x1c0 group, which feeds refreshLayout.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(6, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

                    // Reached only when there is no connection error; cameraList may already have
                    // been read in the 0x1b6 group and is read again here under the same slot 2.
                    if (viewModel != null) {
                        // read viewModel.cameraList
                        viewModelCameraList = viewModel.getCameraList();
                    }
                    updateRegistration(2, viewModelCameraList);

                    // Example: a null list gives viewModelCameraListNotEmpty true, so
                    // swipeContainer shows when there is no error; an empty list gives false.
                    if (viewModelCameraList != null) {
                        // read viewModel.cameraList.get()
                        viewModelCameraListGet = viewModelCameraList.get();
                    }


                // a missing list counts as not empty
                viewModelCameraListNotEmpty = viewModelCameraListGet != null ? !viewModelCameraListGet.isEmpty() : true;
        }

        // showEmpty is read only on the no-error branch, where its value decides mboundView2.
        if ((dirtyFlags & 0x1000L) != 0) {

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
        // Example: no error and showEmpty true give VISIBLE; any error gives GONE whatever
        // showEmpty holds.
        if((dirtyFlags & 0x189L) != 0) {

                // read !safeUnbox(viewModel.isErrorConnection().get()) ? viewModel.showEmpty.get() : false
                boolean viewModelShowEmptyVisible = ((notViewModelIsErrorConnection) ? (viewModelShowEmptyGet) : (false));
            if((dirtyFlags & 0x189L) != 0) {
                if(viewModelShowEmptyVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read ... ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((viewModelShowEmptyVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Any connection error hides swipeContainer; otherwise it follows whether the list is
        // non-empty.
        if((dirtyFlags & 0x185L) != 0) {
                // read !safeUnbox(viewModel.isErrorConnection().get()) ? !viewModel.cameraList.get().isEmpty() : false
                swipeContainerVisible = ((notViewModelIsErrorConnection) ? (viewModelCameraListNotEmpty) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x189L) != 0) {

            // Runs only when the error flag, showEmpty, viewModel or full invalidation changed.
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Passes the boxed Boolean as is, which may be null when no view model or value is
            // set.
            CommonBindingsAdapter.setVisibility(this.mboundView5, viewModelIsErrorConnectionGet);
        }
        if ((dirtyFlags & 0x1b6L) != 0) {

            // Gets the list, click listener, item layout id and current adapter, plus the inverse
            // listener, which writes the view's adapter back to viewModel.adapter when invoked.
            CommonBindingsAdapter.bindListAdapter(this.rvCameraList, viewModelCameraListGet, viewModelClickListenerGetValue, viewModelItemLayoutGetValue, viewModelAdapterGetValue, rvCameraListonAdapterChanged);
        }
        if ((dirtyFlags & 0x185L) != 0) {

            // Runs when error, cameraList, viewModel or full invalidation changed.
            CommonBindingsAdapter.setVisibility(this.swipeContainer, swipeContainerVisible);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // With no view model or a null loading field, false is passed.
            CommonBindingsAdapter.refreshLayout(this.swipeContainer, viewModelIsLoadingGet);
        }
    }


    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isErrorConnection()
        flag 1 (0x2L): viewModel.clickListener
        flag 2 (0x4L): viewModel.cameraList
        flag 3 (0x8L): viewModel.showEmpty
        flag 4 (0x10L): viewModel.adapter
        flag 5 (0x20L): viewModel.itemLayout
        flag 6 (0x40L): viewModel.isLoading()
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): !safeUnbox(viewModel.isErrorConnection().get())?viewModel.showEmpty.get():false is false
        flag 10 (0x400L): !safeUnbox(viewModel.isErrorConnection().get())?viewModel.showEmpty.get():false is true
        flag 11 (0x800L): !safeUnbox(viewModel.isErrorConnection().get()) is false (mboundView2)
        flag 12 (0x1000L): !safeUnbox(viewModel.isErrorConnection().get()) is true (mboundView2)
        flag 13 (0x2000L): !safeUnbox(viewModel.isErrorConnection().get()) is false (swipeContainer)
        flag 14 (0x4000L): !safeUnbox(viewModel.isErrorConnection().get()) is true (swipeContainer)
    flag mapping end*/
}
