/*
 * Binds a record list screen's views to a RecordListViewModel, keeping them in step with the view
 * model's observable fields and LiveData. Setting the view model, or a change in any observed
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, re-reads only the values whose bits are set, re-registers observers on them and
 * pushes the results into views, mostly through CommonBindingsAdapter. The two included bindings,
 * toolbarInner and emptyDataBinding, are invalidated, given the lifecycle owner and executed
 * together with this one. One value flows back the other way: the adapter held by recyclerHistory
 * is written into the view model's filterAdapter through an inverse-binding listener.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ActivityRecordListBindingSw600dpImpl extends ActivityRecordListBinding  {

    /**
     * Describes the included layouts for mapBindings: the view at binding slot 1 contains
     * toolbar_inner, whose binding lands in slot 9, and the view at slot 2 contains
     * view_empty_data, stored in slot 10. The size 21 matches the bindings array mapped in the
     * public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to binding slots 11 to 20, so
     * mapBindings can place them by id rather than by layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_inner"},
            new int[] {9},
            new int[] {com.jalrelio.R.layout.toolbar_inner});
        sIncludes.setIncludes(2, 
            new String[] {"view_empty_data"},
            new int[] {10},
            new int[] {com.jalrelio.R.layout.view_empty_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrelio.R.id.baseLayout, 11);
        sViewsWithIds.put(com.jalrelio.R.id.rvRecordList, 12);
        sViewsWithIds.put(com.jalrelio.R.id.textErrorConnection, 13);
        sViewsWithIds.put(com.jalrelio.R.id.textRefresh, 14);
        sViewsWithIds.put(com.jalrelio.R.id.bottomSheetView, 15);
        sViewsWithIds.put(com.jalrelio.R.id.ivCloseBottomsheet, 16);
        sViewsWithIds.put(com.jalrelio.R.id.tvClearAll, 17);
        sViewsWithIds.put(com.jalrelio.R.id.btnDone, 18);
        sViewsWithIds.put(com.jalrelio.R.id.textFilterErrorConnection, 19);
        sViewsWithIds.put(com.jalrelio.R.id.textFilterRefresh, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @Nullable
    private final com.jalrelio.databinding.ViewEmptyDataBinding emptyDataBinding;
    @NonNull
    private final android.widget.LinearLayout errorConnectionLayout;
    @NonNull
    private final android.widget.LinearLayout loadingLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // Writes the adapter held by the recycler back into viewModel.filterAdapter
    private InverseBindingListener recyclerHistoryAdapterChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads whatever adapter the recycler currently holds and pushes it into
            // viewModel.filterAdapter. When either the view model or its filterAdapter LiveData is
            // null, nothing is written back.
            com.jalrelio.ui.common.RecyclerBaseAdapter filterAdapterGet = com.jalrelio.ui.common.bindings.CommonBindingsAdapter.getAdapterObject(recyclerHistory);
            // viewModel
            com.jalrelio.ui.presentation.monitor.records.RecordListViewModel viewModel = mViewModel;
            // viewModel.filterAdapter != null
            boolean viewModelFilterAdapterJavaLangObjectNull = false;
            // viewModel.filterAdapter
            androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> viewModelFilterAdapter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFilterAdapter = viewModel.getFilterAdapter();

                viewModelFilterAdapterJavaLangObjectNull = (viewModelFilterAdapter) != (null);
                if (viewModelFilterAdapterJavaLangObjectNull) {




                    // setValue on a MutableLiveData must run on the main thread. If this binding
                    // observes filterAdapter, the new value comes back through local field 5, sets
                    // flag 0x20 and schedules another bindListAdapter pass.
                    viewModelFilterAdapter.setValue(((com.jalrelio.ui.common.RecyclerBaseAdapter) (filterAdapterGet)));
                }
            }
        }
    };

    /**
     * mapBindings scans the inflated root into a 21-slot array using sIncludes and sViewsWithIds,
     * and the private constructor then spreads those slots over the fields.
     */
    public ActivityRecordListBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRecordListBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of local observable ids, 0 to 9, that updateRegistration and
        // onFieldChange use. The remaining arguments hand slots to the superclass in the order its
        // constructor expects.
        super(bindingComponent, root, 10
            , (com.google.android.material.internal.BaselineLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (com.jalrelio.databinding.ToolbarInnerBinding) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings relied on to locate the bound views, so the views' tags
        // are free again.
        this.etHiddenField.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.emptyDataBinding = (com.jalrelio.databinding.ViewEmptyDataBinding) bindings[10];
        // Registers the included empty-data binding as a child of this binding.
        setContainedBinding(this.emptyDataBinding);
        this.errorConnectionLayout = (android.widget.LinearLayout) bindings[4];
        this.errorConnectionLayout.setTag(null);
        this.loadingLayout = (android.widget.LinearLayout) bindings[7];
        this.loadingLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.recyclerHistory.setTag(null);
        this.swipeContainer.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x800, the constant flag 11, is part of every mask tested in
                // executeBindings. Setting only this bit therefore makes the next pass re-read
                // every view model value, and it also sets the empty-data text, which no other bit
                // does. The pending bits are replaced rather than ORed in because a full pass
                // covers them all.
                mDirtyFlags = 0x800L;
        }
        // The included bindings are invalidated too, so they refresh in the same pass through
        // executeBindingsOn.
        toolbarInner.invalidateAll();
        emptyDataBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or when either included binding
     * still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInner.hasPendingBindings()) {
            return true;
        }
        if (emptyDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted. Any other id leaves state untouched and returns false,
        // and a value of the wrong type fails the cast with a ClassCastException.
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
            // Bit 0x400 is in every view-model mask of executeBindings. A new view model, or null,
            // therefore causes all its values to be re-read and every observer to be re-registered
            // against the new instance, which replaces the registrations on the old one.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners on this binding that property 15 changed, then asks for a rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to both included bindings so their LiveData-backed
        // expressions observe under the same lifecycle. LiveData registrations such as
        // filterAdapter only deliver changes once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInner.setLifecycleOwner(lifecycleOwner);
        emptyDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so each case must stay in step with those indices and with the flag
        // mapping at the end of the class. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsErrorConnection((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsFilterLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelFilterClickListener((androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.data.models.DataFilterItem>>) object, fieldId);
            case 4 :
                return onChangeToolbarInner((com.jalrelio.databinding.ToolbarInnerBinding) object, fieldId);
            case 5 :
                return onChangeViewModelFilterAdapter((androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter>) object, fieldId);
            case 6 :
                return onChangeViewModelFilterItemLayout((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelFilterLiveData((androidx.databinding.ObservableField<java.util.List<com.jalrelio.data.models.DataFilterItem>>) object, fieldId);
            case 8 :
                return onChangeViewModelSpanCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its own dirty bit only when fieldId is 0, the id reported when
     * the observed object changes as a whole. A change reported for any other property id is
     * ignored and returns false.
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
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFilterLoading(androidx.databinding.ObservableBoolean ViewModelIsFilterLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterClickListener(androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.data.models.DataFilterItem>> ViewModelFilterClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x10 is in no mask tested in executeBindings. A toolbar change therefore dirties this
     * binding without re-reading any view model value, and the toolbar refreshes itself through
     * executeBindingsOn.
     */
    private boolean onChangeToolbarInner(com.jalrelio.databinding.ToolbarInnerBinding ToolbarInner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterAdapter(androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> ViewModelFilterAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterItemLayout(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFilterItemLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterLiveData(androidx.databinding.ObservableField<java.util.List<com.jalrelio.data.models.DataFilterItem>> ViewModelFilterLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpanCount(androidx.databinding.ObservableField<java.lang.String> ViewModelSpanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty bits under the lock, so a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsErrorConnection = null;
        java.lang.Boolean viewModelIsErrorConnectionGet = null;
        boolean viewModelIsErrorConnectionGetBoxed = false;
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        boolean viewModelShowEmptyGet = false;
        boolean viewModelShowEmptyGetInv = false;
        androidx.databinding.ObservableBoolean viewModelIsFilterLoading = null;
        boolean viewModelIsFilterLoadingGet = false;
        androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.data.models.DataFilterItem>> viewModelFilterClickListener = null;
        com.jalrelio.ui.common.ItemClickListener<com.jalrelio.data.models.DataFilterItem> viewModelFilterClickListenerGetValue = null;
        androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> viewModelFilterAdapter = null;
        com.jalrelio.ui.common.RecyclerBaseAdapter viewModelFilterAdapterGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFilterItemLayout = null;
        java.lang.Integer viewModelFilterItemLayoutGetValue = null;
        androidx.databinding.ObservableField<java.util.List<com.jalrelio.data.models.DataFilterItem>> viewModelFilterLiveData = null;
        java.util.List<com.jalrelio.data.models.DataFilterItem> viewModelFilterLiveDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpanCount = null;
        java.lang.String viewModelSpanCountGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelLoadingGetInv = false;
        boolean viewModelIsErrorConnectionGetViewModelLoadingGetInvFalse = false;
        // With a null view model every local below keeps its null or false default, so the views
        // are bound to empty values rather than failing.
        com.jalrelio.ui.presentation.monitor.records.RecordListViewModel viewModel = mViewModel;

        // 0xfef covers every source flag except 0x10 (toolbarInner); when only that bit is set, no
        // view model value is read.
        if ((dirtyFlags & 0xfefL) != 0) {


            // The error value feeds errorConnectionLayout and, combined with isLoading,
            // loadingLayout. Its mask 0xe01 therefore also includes the isLoading bit 0x200, so
            // the combined result is recomputed when loading alone changes.
            if ((dirtyFlags & 0xe01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isErrorConnection
                        viewModelIsErrorConnection = viewModel.isErrorConnection();
                    }
                    // Re-registering at index 0 moves the observer to the current observable and
                    // drops any registration left on a previous view model's observable; passing
                    // null just removes it.
                    updateRegistration(0, viewModelIsErrorConnection);


                    if (viewModelIsErrorConnection != null) {
                        // read viewModel.isErrorConnection.get()
                        viewModelIsErrorConnectionGet = viewModelIsErrorConnection.get();
                    }
                    // read viewModel.isErrorConnection.get().booleanValue()
                    viewModelIsErrorConnectionGetBoxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorConnectionGet);
                // Picks the branch of the loadingLayout ternary by setting a pass-local flag.
                // 0x2000 is set when the error is true, and isLoading is then read and inverted
                // below. 0x1000 is set when it is false, where the result is simply false;
                // safeUnbox turns a null Boolean into false. These bits live only in the local
                // copy, never in mDirtyFlags.
                if((dirtyFlags & 0xe01L) != 0) {
                    if(viewModelIsErrorConnectionGetBoxed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // showEmpty feeds two views with opposite values: emptyDataBinding gets the value and
            // swipeContainer gets its inverse.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.getShowEmpty();
                    }
                    updateRegistration(1, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyGet = viewModelShowEmpty.get();
                    }
                    // read !viewModel.showEmpty.get()
                    viewModelShowEmptyGetInv = !viewModelShowEmptyGet;
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFilterLoading
                        viewModelIsFilterLoading = viewModel.isFilterLoading();
                    }
                    updateRegistration(2, viewModelIsFilterLoading);


                    if (viewModelIsFilterLoading != null) {
                        // read viewModel.isFilterLoading.get()
                        viewModelIsFilterLoadingGet = viewModelIsFilterLoading.get();
                    }
            }
            // The four filter values are read together because bindListAdapter needs all of them.
            // A change to any one of them rebinds the recycler with the current values of all
            // four.
            if ((dirtyFlags & 0xce8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterClickListener
                        viewModelFilterClickListener = viewModel.getFilterClickListener();
                        // read viewModel.filterAdapter
                        viewModelFilterAdapter = viewModel.getFilterAdapter();
                        // read viewModel.filterItemLayout
                        viewModelFilterItemLayout = viewModel.getFilterItemLayout();
                        // read viewModel.filterLiveData
                        viewModelFilterLiveData = viewModel.getFilterLiveData();
                    }
                    // The click listener, adapter and item layout are LiveData and use
                    // updateLiveDataRegistration, while filterLiveData is an ObservableField and
                    // uses updateRegistration.
                    updateLiveDataRegistration(3, viewModelFilterClickListener);
                    updateLiveDataRegistration(5, viewModelFilterAdapter);
                    updateLiveDataRegistration(6, viewModelFilterItemLayout);
                    updateRegistration(7, viewModelFilterLiveData);


                    if (viewModelFilterClickListener != null) {
                        // read viewModel.filterClickListener.getValue()
                        viewModelFilterClickListenerGetValue = viewModelFilterClickListener.getValue();
                    }
                    if (viewModelFilterAdapter != null) {
                        // read viewModel.filterAdapter.getValue()
                        viewModelFilterAdapterGetValue = viewModelFilterAdapter.getValue();
                    }
                    if (viewModelFilterItemLayout != null) {
                        // read viewModel.filterItemLayout.getValue()
                        viewModelFilterItemLayoutGetValue = viewModelFilterItemLayout.getValue();
                    }
                    if (viewModelFilterLiveData != null) {
                        // read viewModel.filterLiveData.get()
                        viewModelFilterLiveDataGet = viewModelFilterLiveData.get();
                    }
            }
            // spanCount is used only as the text of etHiddenField.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spanCount
                        viewModelSpanCount = viewModel.getSpanCount();
                    }
                    updateRegistration(8, viewModelSpanCount);


                    if (viewModelSpanCount != null) {
                        // read viewModel.spanCount.get()
                        viewModelSpanCountGet = viewModelSpanCount.get();
                    }
            }
            // isLoading drives the refresh state of swipeContainer.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateRegistration(9, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

                // Reached only when the error value is true. This also happens on a pass where
                // only isLoading changed, because its bit is in mask 0xe01, which recomputed the
                // error branch above.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelLoading = viewModel.isLoading();
                }
                updateRegistration(9, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                // read !viewModel.isLoading.get()
                viewModelLoadingGetInv = !viewModelLoadingGet;
        }

        // Worked example: error true and loading false gives true, so loadingLayout receives true.
        // Error true with loading true gives false, and so does error false or null.
        if ((dirtyFlags & 0xe01L) != 0) {

                // read viewModel.isErrorConnection.get().booleanValue() ? !viewModel.isLoading.get() : false
                viewModelIsErrorConnectionGetViewModelLoadingGetInvFalse = ((viewModelIsErrorConnectionGetBoxed) ? (viewModelLoadingGetInv) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0xd00L) != 0) {

                // The string is passed as it is, so a null spanCount or a missing view model hands
                // null to setText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHiddenField, viewModelSpanCountGet);
        }
        // Only the constant flag 0x800 reaches this branch, so the empty text is set from
        // resources on the invalidateAll pass and not on later partial passes.
        if ((dirtyFlags & 0x800L) != 0) {

                this.emptyDataBinding.setText(getRoot().getResources().getString(com.jalrelio.R.string.record_list_empty_text));
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                // Both calls use the same showEmpty snapshot, so the two views always receive
                // opposite values. For example, showEmpty true gives true to the empty view and
                // false to swipeContainer.
                this.emptyDataBinding.setVisibility(viewModelShowEmptyGet);
                com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.swipeContainer, viewModelShowEmptyGetInv);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

                // Receives the Boolean object itself, which may be null, rather than the unboxed
                // value used for the loading layout.
                com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.errorConnectionLayout, viewModelIsErrorConnectionGet);
        }
        if ((dirtyFlags & 0xe01L) != 0) {

                com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.loadingLayout, viewModelIsErrorConnectionGetViewModelLoadingGetInvFalse);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                // The progress bar follows isFilterLoading alone, independent of isLoading.
                com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.progressBar, viewModelIsFilterLoadingGet);
        }
        if ((dirtyFlags & 0xce8L) != 0) {

                // Passes the inverse listener so the adapter settled on the recycler can be
                // written back to viewModel.filterAdapter. Any of the four values may be null
                // here.
                com.jalrelio.ui.common.bindings.CommonBindingsAdapter.bindListAdapter(this.recyclerHistory, viewModelFilterLiveDataGet, viewModelFilterClickListenerGetValue, viewModelFilterItemLayoutGetValue, viewModelFilterAdapterGetValue, recyclerHistoryAdapterChanged);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

                // Mask 0xe00 covers isLoading, the view model and the constant bit, so changes to
                // isErrorConnection do not reach this call.
                com.jalrelio.ui.common.bindings.CommonBindingsAdapter.refreshLayout(this.swipeContainer, viewModelLoadingGet);
        }
        // Included bindings execute after this binding's own views on every pass, whichever bits
        // were set.
        executeBindingsOn(toolbarInner);
        executeBindingsOn(emptyDataBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isErrorConnection
        flag 1 (0x2L): viewModel.showEmpty
        flag 2 (0x4L): viewModel.isFilterLoading
        flag 3 (0x8L): viewModel.filterClickListener
        flag 4 (0x10L): toolbarInner
        flag 5 (0x20L): viewModel.filterAdapter
        flag 6 (0x40L): viewModel.filterItemLayout
        flag 7 (0x80L): viewModel.filterLiveData
        flag 8 (0x100L): viewModel.spanCount
        flag 9 (0x200L): viewModel.isLoading
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.isErrorConnection.get().booleanValue() ? !viewModel.isLoading.get() : false
        flag 13 (0x2000L): viewModel.isErrorConnection.get().booleanValue() ? !viewModel.isLoading.get() : false
    flag mapping end*/
}
