/*
 * Connects a CameraListViewModel to a layout that holds a shimmer placeholder, a swipe-to-refresh
 * container around a RecyclerView, an empty-state panel and an error panel. Each of the view
 * model's seven observable members is watched in its own numbered slot. A change sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later takes and clears those bits and
 * updates only the views whose masks they touch. The error flag gates the other panels: while it
 * is set, the empty-state panel and the swipe container are hidden. The list binding can write its
 * adapter back into the view model through an inverse listener.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.jalrelio.BR;
import com.jalrelio.R;
import com.jalrelio.ui.common.RecyclerBaseAdapter;
import com.jalrelio.ui.common.bindings.CommonBindingsAdapter;
import com.jalrelio.ui.presentation.monitor.cameralist.CameraListViewModel;

/**
 * Dirty bits used below: 0x1 isErrorConnection, 0x2 clickListener, 0x4 cameraList, 0x8 showEmpty,
 * 0x10 adapter, 0x20 itemLayout, 0x40 isLoading, 0x80 the view model itself and 0x100 a full
 * refresh. Bits 0x200 to 0x4000 are set only inside executeBindings, to record which side of a
 * condition was taken.
 */
public class DummyLayoutBindingImpl extends DummyLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two message texts have ids but no expressions, so they take slots 6 and 7 of the
        // eight-entry bindings array, after the bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textErrorConnection, 6);
        sViewsWithIds.put(R.id.textRefresh, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintContainer;
    @NonNull
    private final android.widget.LinearLayout emptyStateLayout;
    @NonNull
    private final android.widget.LinearLayout errorLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener rvCameraListAdapterChangedListener = new InverseBindingListener() {
        // Runs when the adapter binding on rvCameraList fires this listener, which executeBindings
        // passes to bindListAdapter.
        @Override
        public void onChange() {
            // push the adapter held by the list back into viewModel.adapter
            RecyclerBaseAdapter callbackArg = CommonBindingsAdapter.getAdapterObject(rvCameraList);
            // Reads mViewModel once so one call sees a single view model; with no view model or no
            // adapter LiveData, the adapter is dropped.
            CameraListViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<RecyclerBaseAdapter> viewModelAdapter = viewModel.getAdapter();
                if (viewModelAdapter != null) {
                    // LiveData.setValue must run on the main thread. The change comes back through
                    // slot 4, sets 0x10 and schedules another pass, which hands the same adapter
                    // to bindListAdapter again.
                    viewModelAdapter.setValue(callbackArg);
                }
            }
        }
    };

    public DummyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots in the bindings array, which mapBindings fills from the
        // root using the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DummyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots and matches cases 0 to 6 of onFieldChange; each cast
        // relies on mapBindings placing every view at its fixed index.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.constraintContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker the view carried from the layout, so the view keeps
        // no leftover binding tag.
        this.constraintContainer.setTag(null);
        this.emptyStateLayout = (android.widget.LinearLayout) bindings[2];
        this.emptyStateLayout.setTag(null);
        this.errorLayout = (android.widget.LinearLayout) bindings[5];
        this.errorLayout.setTag(null);
        this.rvCameraList.setTag(null);
        this.shimmerViewContainer.setTag(null);
        this.swipeContainer.setTag(null);
        // Ties this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass evaluates every expression, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already satisfies every mask
                // checked in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change recorded since the last pass is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the only variable id this layout accepts, the same id announced by setViewModel;
        // any other id returns false and the value is ignored.
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.monitor.cameralist.CameraListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalrelio.ui.presentation.monitor.cameralist.CameraListViewModel ViewModel) {
        // Only the dirty bit is guarded by the lock; executeBindings copies mViewModel into a
        // local once per pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask, so a new view model re-reads all members and points each
            // slot at the new observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings, so the numbers here and there must match.
        // An unknown slot returns false and triggers no rebind.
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
        // Here and in each handler below, only a whole-object change (BR._all) counts; a change
        // reported for a specific property id returns false and leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickListener(androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.Device>> ViewModelClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCameraList(androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Device>> ViewModelCameraList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> ViewModelAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLayout(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsErrorConnection = null;
        androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.Device>> viewModelClickListener = null;
        java.util.List<com.jalrelio.domain.models.Device> viewModelCameraListGet = null;
        androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.Device>> viewModelCameraList = null;
        androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> viewModelAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelItemLayout = null;
        com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.Device> viewModelClickListenerGetValue = null;
        java.lang.Integer viewModelItemLayoutGetValue = null;
        com.jalrelio.ui.common.RecyclerBaseAdapter viewModelAdapterGetValue = null;
        boolean viewModelShowEmptyGet = false;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean mViewModelIsErrorConnectionViewModelShowEmptyInt0init = false;
        boolean viewModelIsErrorConnectionGetBoolean1false = false;
        int intGoneViewModelShowEmptyViewVISIBLEViewGONE = 0;
        com.jalrelio.ui.presentation.monitor.cameralist.CameraListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        java.lang.Boolean viewModelIsErrorConnectionGetValue = null;

        // Each mask below is the OR of the dirty bits that feed one group of views, and every mask
        // includes 0x80 and 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x18d covers error, cameraList, showEmpty, the view model and refresh, because the
            // error flag is needed whenever the empty panel or swipe container may change.
            if ((dirtyFlags & 0x18dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isErrorConnection
                        viewModelIsErrorConnection = viewModel.isErrorConnection();
                    }
                    // Points slot 0 at the field returned now, so later changes to it come back
                    // through onFieldChange case 0.
                    updateRegistration(0, viewModelIsErrorConnection);


                    // safeUnbox turns a null field or null value into false, so a missing error
                    // value counts as no error and the negated flag becomes true.
                    if (viewModelIsErrorConnection != null) {
                        // read viewModel.isErrorConnection.get()
                        viewModelIsErrorConnectionGetValue = viewModelIsErrorConnection.get();
                    }


                    // read !ViewDataBinding.safeUnbox(viewModel.isErrorConnection.get())
                    viewModelIsErrorConnectionGetBoolean1false = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorConnectionGetValue);
                // 0x189 drives emptyStateLayout: with no error, bit 0x1000 asks for showEmpty to
                // be read below; otherwise 0x800 records that it is not needed.
                if((dirtyFlags & 0x189L) != 0) {
                    if(viewModelIsErrorConnectionGetBoolean1false) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                }
                // 0x185 drives swipeContainer: bit 0x4000 asks for the camera list's emptiness to
                // be checked only when there is no error.
                if((dirtyFlags & 0x185L) != 0) {
                    if(viewModelIsErrorConnectionGetBoolean1false) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                }
            }
            // 0x1b6 groups the four members passed together to bindListAdapter, so a change to any
            // one of them re-reads and re-binds all four.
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
                    // LiveData members use updateLiveDataRegistration and Observable members use
                    // updateRegistration; the slot numbers match the onFieldChange cases.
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
            // 0x1c0 holds only isLoading, the view model and refresh, the inputs of refreshLayout.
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
        // Reached only when there is no error. cameraList is read again because the 0x1b6 block
        // may not have run in this pass, for example when only isErrorConnection changed.
        if ((dirtyFlags & 0x4000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cameraList
                    viewModelCameraList = viewModel.getCameraList();
                }
                // Example: a list of three devices gives isEmpty false, so the flag ends true; an
                // empty list ends false; a null list ends true.
                updateRegistration(2, viewModelCameraList);


                if (viewModelCameraList != null) {
                    // read viewModel.cameraList.get()
                    viewModelCameraListGet = viewModelCameraList.get();
                }


                // read viewModel.cameraList.get().isEmpty(); a missing list counts as not empty
                mViewModelIsErrorConnectionViewModelShowEmptyInt0init = viewModelCameraListGet != null && viewModelCameraListGet.isEmpty();


                // read viewModel.cameraList.get().isEmpty() ? false : true
                mViewModelIsErrorConnectionViewModelShowEmptyInt0init = (mViewModelIsErrorConnectionViewModelShowEmptyInt0init) ? (false) : (true);
        }
        // Reached only when there is no error, so showEmpty is neither read nor registered while
        // the error applies.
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
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelShowEmptyGet) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
            }


                // read viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
                intGoneViewModelShowEmptyViewVISIBLEViewGONE = ((viewModelShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: no error with showEmpty true gives VISIBLE; any error gives GONE, whatever
        // showEmpty holds.
        if ((dirtyFlags & 0x189L) != 0) {

                this.emptyStateLayout.setVisibility(((viewModelIsErrorConnectionGetBoolean1false) ? (intGoneViewModelShowEmptyViewVISIBLEViewGONE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x181L) != 0) {

                // Passes the raw Boolean, which may be null; how null is shown is left to
                // CommonBindingsAdapter.setVisibility.
                com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.errorLayout, viewModelIsErrorConnectionGetValue);
        }
        if ((dirtyFlags & 0x1b6L) != 0) {

                // The inverse listener is passed along so the adapter binding can report an
                // adapter change back into viewModel.adapter.
                com.jalrelio.ui.common.bindings.CommonBindingsAdapter.bindListAdapter(this.rvCameraList, viewModelCameraListGet, viewModelClickListenerGetValue, viewModelItemLayoutGetValue, viewModelAdapterGetValue, rvCameraListAdapterChangedListener);
        }
        if ((dirtyFlags & 0x185L) != 0) {

                // With an error the container gets false; without one it gets true unless the
                // camera list exists and is empty.
                com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.swipeContainer, viewModelIsErrorConnectionGetBoolean1false ? mViewModelIsErrorConnectionViewModelShowEmptyInt0init : false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                // Receives false when the view model or its isLoading is null, because the local
                // keeps its primitive default.
                com.jalrelio.ui.common.bindings.CommonBindingsAdapter.refreshLayout(this.swipeContainer, viewModelIsLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
