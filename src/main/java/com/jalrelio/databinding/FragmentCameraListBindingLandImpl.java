/*
 * Binds a CameraListViewModel to the landscape camera-list layout by keeping a bitmask of what
 * changed; executeBindings re-reads only the model values behind the set bits and pushes them into
 * the views. setViewModel and invalidateAll set high bits that every mask includes, and each of
 * the seven onChange handlers sets one low bit when its observed field fires. Every path ends in a
 * rebind request that schedules the pass. The empty view and the swipe container depend on the
 * connection-error flag, so the show-empty value is read only when there is no error. An inverse
 * listener copies the RecyclerView's adapter back into the model.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrelio.R;

public class FragmentCameraListBindingLandImpl extends FragmentCameraListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view found by id to its slot in the bindings array; slots 6 to 16 come from
        // here, while slots 0 to 5 are views located through tags in the layout.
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

    /**
     * These views have no id of their own but are written by the bindings: slot 0 is the root,
     * slot 2 gets the empty-state visibility and slot 5 the error visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public FragmentCameraListBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot per indexed view from 0 to 16;
        // mapBindings fills it from the layout tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCameraListBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable registrations, matching local field ids 0 to 6 in
        // onFieldChange and the registration calls; each cast index must match its sViewsWithIds
        // entry or tag number.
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
        // Clears the tags that mapBindings used to locate the tag-found views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvCameraList.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.swipeContainer.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view can
        // find it.
        setRootTag(root);
        // The field initializer's all-ones mask has already run by now and is replaced here with
        // the invalidate-all bit before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is included in every mask tested in executeBindings, so the next pass
                // re-reads and re-applies every value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one an onChange handler set after the last pass, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id of the "viewModel" variable
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.monitor.cameralist.CameraListViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so the caller learns
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.monitor.cameralist.CameraListViewModel ViewModel) {
        // The reference is stored before the lock is taken; bit 0x80 is in every mask, so all
        // values are re-read from the new model, and notifyPropertyChanged uses the same id 15
        // that setVariable accepts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; an unknown slot returns false.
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
        return false;
    }
    private boolean onChangeViewModelIsErrorConnection(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsErrorConnection, int fieldId) {
        // Only fieldId 0 marks the bit; a change reported under any other property id is ignored
        // and returns false. The other six handlers follow the same pattern, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickListener(androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.Device>> ViewModelClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCameraList(androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Device>> ViewModelCameraList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> ViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLayout(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsErrorConnection = null;
        java.lang.Boolean viewModelIsErrorConnectionGet = null;
        androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.Device>> viewModelClickListener = null;
        java.util.List<com.jalrelio.domain.models.Device> viewModelCameraListGet = null;
        boolean viewModelShowEmptyGet = false;
        androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> viewModelAdapter = null;
        int viewModelShowEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelItemLayout = null;
        com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.Device> viewModelClickListenerGet = null;
        com.jalrelio.ui.common.RecyclerBaseAdapter viewModelAdapterGet = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Device>> viewModelCameraList = null;
        java.lang.Integer viewModelItemLayoutGet = null;

        com.jalrelio.ui.presentation.monitor.cameralist.CameraListViewModel viewModel = mViewModel;
        boolean viewModelIsErrorConnectionisEmpty = false;
        boolean viewModelCameraListNotEmpty = false;
        boolean viewModelIsErrorConnectionisEmptyViewModelShowEmpty = false;
        boolean viewModelIsErrorConnectionisEmptyViewModelCameraListNotEmpty = false;

        // 0x1ff covers the seven field bits, the viewModel bit and invalidate-all; the branch bits
        // from 0x200 up are only ORed into the local copy below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x18d is invalidate-all, viewModel, showEmpty, cameraList and isErrorConnection, the
            // changes that can alter any output depending on the error flag.
            if ((dirtyFlags & 0x18dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isErrorConnection
                        viewModelIsErrorConnection = viewModel.isErrorConnection();
                    }
                    // Registration runs even when the field is null, which drops slot 0's
                    // observation of a field from an earlier model.
                    updateRegistration(0, viewModelIsErrorConnection);


                    if (viewModelIsErrorConnection != null) {
                        // read viewModel.isErrorConnection.get()
                        viewModelIsErrorConnectionGet = viewModelIsErrorConnection.get();
                    }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorConnection.get())
                    viewModelIsErrorConnectionisEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorConnectionGet);
                // Example: get() returns false or null, safeUnbox gives false, the negation is
                // true, and bit 0x1000 asks for showEmpty to be read; with get() true, 0x800 is
                // set and showEmpty is skipped.
                if((dirtyFlags & 0x189L) != 0) {
                    if(viewModelIsErrorConnectionisEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // The same choice is made for the swipe container: 0x4000 asks for the camera
                // list's emptiness to be checked only when there is no connection error.
                if((dirtyFlags & 0x185L) != 0) {
                    if(viewModelIsErrorConnectionisEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            // 0x1b6 is invalidate-all, viewModel, itemLayout, adapter, cameraList and
            // clickListener, the four inputs of bindListAdapter; a change to any one re-reads all
            // four so the adapter call gets a matching set.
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


                // Slots 1, 4 and 5 are LiveData registrations and slot 2 an Observable one; these
                // slot numbers must match the cases in onFieldChange.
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

            // 0x1c0 is invalidate-all, viewModel and isLoading; only the refresh state of
            // swipeContainer depends on it.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(6, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
        }
        // This branch runs only when there is no connection error; the list is read again because
        // the 0x1b6 block is skipped when only the error flag or showEmpty changed.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cameraList
                    viewModelCameraList = viewModel.getCameraList();
                }
            updateRegistration(2, viewModelCameraList);


            if (viewModelCameraList != null) {
                // read viewModel.cameraList.get()
                viewModelCameraListGet = viewModelCameraList.get();
            }


                // a missing list counts as not empty
                viewModelCameraListNotEmpty = ((viewModelCameraListGet) != null) ? !viewModelCameraListGet.isEmpty() : true;
        }
        // When there is a connection error this branch is skipped and viewModelShowEmptyGet keeps
        // its default of false.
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

        // Example: no error and showEmpty true give VISIBLE for mboundView2; an error, or
        // showEmpty false, gives GONE.
        if ((dirtyFlags & 0x189L) != 0) {



                // read (!viewModel.isErrorConnection.get()) ? viewModel.showEmpty.get() : false
                viewModelIsErrorConnectionisEmptyViewModelShowEmpty = ((viewModelIsErrorConnectionisEmpty) ? (viewModelShowEmptyGet) : (false));
            if((dirtyFlags & 0x189L) != 0) {
                if(viewModelIsErrorConnectionisEmptyViewModelShowEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                viewModelShowEmptyViewVISIBLEViewGONE = ((viewModelIsErrorConnectionisEmptyViewModelShowEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: no error and a list of three devices give true; no error and an empty list give
        // false; an error gives false without looking at the list.
        if ((dirtyFlags & 0x185L) != 0) {

                // read (!viewModel.isErrorConnection.get()) ? (!viewModel.cameraList.get().empty) : false
                viewModelIsErrorConnectionisEmptyViewModelCameraListNotEmpty = ((viewModelIsErrorConnectionisEmpty) ? (viewModelCameraListNotEmpty) : (false));
        }

        if ((dirtyFlags & 0x189L) != 0) {
            this.mboundView2.setVisibility(viewModelShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // mboundView5 receives the raw Boolean from isErrorConnection, which is null when the
            // model, the field or its value is absent.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView5, viewModelIsErrorConnectionGet);
        }
        if ((dirtyFlags & 0x1b6L) != 0) {
            // The inverse listener is passed along with the four values; its onChange writes the
            // RecyclerView's adapter back into viewModel.adapter.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.bindListAdapter(this.rvCameraList, viewModelCameraListGet, viewModelClickListenerGet, viewModelItemLayoutGet, viewModelAdapterGet, rvCameraListonAdapterChanged);
        }
        if ((dirtyFlags & 0x185L) != 0) {
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.swipeContainer, viewModelIsErrorConnectionisEmptyViewModelCameraListNotEmpty);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // swipeContainer takes two bindings, visibility and refresh state; when both masks
            // match, this call runs after the visibility call.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.refreshLayout(this.swipeContainer, viewModelIsLoadingGet);
        }
    }
    /**
     * Reads the adapter from rvCameraList and stores it in viewModel.adapter; nothing is written
     * when the model or its LiveData is null, and LiveData.setValue must be called on the main
     * thread.
     */
    private androidx.databinding.InverseBindingListener rvCameraListonAdapterChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.adapter: writes the adapter of rvCameraList back into viewModel.adapter
            com.jalrelio.ui.common.RecyclerBaseAdapter callbackArg_0 = com.jalrelio.ui.common.bindings.CommonBindingsAdapter.getAdapterObject(rvCameraList);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jalrelio.ui.presentation.monitor.cameralist.CameraListViewModel viewModel = mViewModel;
            // viewModel.adapter
            androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> viewModelAdapter = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAdapter = viewModel.getAdapter();
                if (viewModelAdapter != null) {
                    viewModelAdapter.setValue(((com.jalrelio.ui.common.RecyclerBaseAdapter) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isErrorConnection
        flag 1 (0x2L): viewModel.clickListener
        flag 2 (0x4L): viewModel.cameraList
        flag 3 (0x8L): viewModel.showEmpty
        flag 4 (0x10L): viewModel.adapter
        flag 5 (0x20L): viewModel.itemLayout
        flag 6 (0x40L): viewModel.isLoading
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): (!viewModel.isErrorConnection.get()) ? viewModel.showEmpty.get() : false is false
        flag 10 (0x400L): (!viewModel.isErrorConnection.get()) ? viewModel.showEmpty.get() : false is true
        flag 11 (0x800L): !viewModel.isErrorConnection.get() is false (for mboundView2)
        flag 12 (0x1000L): !viewModel.isErrorConnection.get() is true (for mboundView2)
        flag 13 (0x2000L): !viewModel.isErrorConnection.get() is false (for swipeContainer)
        flag 14 (0x4000L): !viewModel.isErrorConnection.get() is true (for swipeContainer)
    flag mapping end*/
}
