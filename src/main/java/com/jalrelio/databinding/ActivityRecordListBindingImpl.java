/*
 * Binds a record list screen's layout to a RecordListViewModel. setViewModel stores the model and
 * sets a dirty bit, and each observed field or LiveData of the model reports changes through
 * onFieldChange, which sets one bit of its own. executeBindings later reads only the values whose
 * bits are set and pushes them into views. The bits live in mDirtyFlags and are changed only under
 * the object's lock. Two included layouts, a toolbar and an empty-data view, are invalidated,
 * given the lifecycle owner and executed along with this binding. The filter list binds both ways:
 * bindListAdapter fills recyclerHistory, and an inverse listener writes its adapter back into the
 * model's filterAdapter.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrelio.R;

public class ActivityRecordListBindingImpl extends ActivityRecordListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 21 slots match the array that mapBindings fills. Slots 0 to 8 hold bound views, 9
        // and 10 hold the two included bindings, and 11 to 20 hold views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The toolbar include sits inside the view in slot 1 and its binding goes in slot 9. The
        // empty-data include below sits inside slot 2 and goes in slot 10.
        sIncludes.setIncludes(1, new String[]{"toolbar_inner"}, new int[]{9}, new int[]{R.layout.toolbar_inner});
        sIncludes.setIncludes(2, new String[]{"view_empty_data"}, new int[]{10}, new int[]{R.layout.view_empty_data});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions, so they are only located and handed to the
        // superclass as fields; nothing in executeBindings touches them.
        sViewsWithIds.put(R.id.baseLayout, 11);
        sViewsWithIds.put(R.id.bottomSheetView, 15);
        sViewsWithIds.put(R.id.ivCloseBottomsheet, 16);
        sViewsWithIds.put(R.id.tvClearAll, 17);
        sViewsWithIds.put(R.id.btnDone, 18);
        sViewsWithIds.put(R.id.rvRecordList, 12);
        sViewsWithIds.put(R.id.textErrorConnection, 13);
        sViewsWithIds.put(R.id.textRefresh, 14);
        sViewsWithIds.put(R.id.textFilterErrorConnection, 19);
        sViewsWithIds.put(R.id.textFilterRefresh, 20);
    }

    /**
     * Root view of the layout, from slot 0.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Holds the included toolbar layout.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Holds the included empty-data layout.
     */
    @NonNull
    private final ConstraintLayout mboundView2;
    /**
     * Empty-data include from slot 10: its visibility follows showEmpty and its text is set only
     * on full invalidation.
     */
    @Nullable
    private final ViewEmptyDataBinding mboundView21;
    /**
     * Its visibility follows the raw isErrorConnection value.
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Shown only while a connection error is reported and nothing is loading (see the ternary in
     * executeBindings).
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Its visibility follows isFilterLoading.
     */
    @NonNull
    private final ProgressBar mboundView8;
    /**
     * Passed to bindListAdapter so that when the adapter on recyclerHistory changes, it is read
     * back and stored in the model's filterAdapter LiveData.
     */
    private InverseBindingListener recyclerHistoryonAdapterChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the adapter of recyclerHistory back into viewModel.filterAdapter
            com.jalrelio.ui.common.RecyclerBaseAdapter callbackArg_0 = com.jalrelio.ui.common.bindings.CommonBindingsAdapter.getAdapterObject(recyclerHistory);
            // localize variables for thread safety
            // viewModel
            com.jalrelio.ui.presentation.monitor.records.RecordListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.filterAdapter
            androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> viewModelFilterAdapter = null;
            // viewModel.filterAdapter != null
            boolean viewModelFilterAdapterJavaLangObjectNull = false;



            // With no view model, or a model whose filterAdapter is null, the new adapter is
            // dropped and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFilterAdapter = viewModel.getFilterAdapter();

                viewModelFilterAdapterJavaLangObjectNull = (viewModelFilterAdapter) != (null);
                if (viewModelFilterAdapterJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, so this listener relies on
                    // being called from view code.
                    viewModelFilterAdapter.setValue(((com.jalrelio.ui.common.RecyclerBaseAdapter) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x800, the
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the 21-slot array that the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable field ids, 0 to 9, that updateRegistration and
        // onFieldChange use.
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
        // Clearing each bound view's tag frees it after the tags were used to locate views during
        // mapping.
        this.etHiddenField.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.jalrelio.databinding.ViewEmptyDataBinding) bindings[10];
        // Registers the include as a child binding, so it follows this binding's lifecycle
        // handling.
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerHistory.setTag(null);
        this.swipeContainer.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass of executeBindings reads and writes
        // everything.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800, since that bit is in every mask that guards a read or a
     * write. It also invalidates both includes and schedules one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        toolbarInner.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or either included binding has work of its own.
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
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 15 is the viewModel variable. Any other id leaves the binding unchanged and returns
     * false, so callers can tell that the variable is unknown here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15: viewModel
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.monitor.records.RecordListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 is in every read mask, so swapping the model re-reads and re-registers all ten
     * observed values on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.monitor.records.RecordListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // This binding is itself observable, so listeners on it learn that the viewModel property
        // changed.
        notifyPropertyChanged(15);
        // Schedules a pass of executeBindings instead of binding at once, so several setter calls
        // collapse into one update.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData values are observed only while a lifecycle owner is set, so both includes get
        // the same owner to keep their LiveData bindings live.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInner.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration or updateLiveDataRegistration. When this
     * returns true, the base class schedules a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * Only fieldId 0, the whole-value change that these observables report, sets a bit; other
     * property ids are ignored and return false. Bit 0x1 drives mboundView4 and, with isLoading,
     * mboundView7.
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
     * Bit 0x2 updates the empty-data view and swipeContainer visibility together.
     */
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only updates the visibility of progress bar mboundView8.
     */
    private boolean onChangeViewModelIsFilterLoading(androidx.databinding.ObservableBoolean ViewModelIsFilterLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is one of the four inputs that are re-read together for bindListAdapter.
     */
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
     * Bit 0x10 is in no mask in executeBindings; the included toolbar rebinds through
     * executeBindingsOn at the end of each pass.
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
    /**
     * Bit 0x20 also fires after the inverse listener writes a new adapter into filterAdapter.
     */
    private boolean onChangeViewModelFilterAdapter(androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> ViewModelFilterAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-runs bindListAdapter with the current item layout.
     */
    private boolean onChangeViewModelFilterItemLayout(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFilterItemLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-runs bindListAdapter with the current list of filter items.
     */
    private boolean onChangeViewModelFilterLiveData(androidx.databinding.ObservableField<java.util.List<com.jalrelio.data.models.DataFilterItem>> ViewModelFilterLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 only rewrites the text of etHiddenField.
     */
    private boolean onChangeViewModelSpanCount(androidx.databinding.ObservableField<java.lang.String> ViewModelSpanCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-runs refreshLayout and, through the 0xe01 mask, recomputes mboundView7's
     * visibility.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it reads model values selected by the dirty bits, then writes to views
     * under the same masks. Mask 0xe01, for example, is 0x800, 0x400, 0x200 and 0x1, so either a
     * loading change or an error change recomputes mboundView7.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that lands during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsErrorConnection = null;
        androidx.databinding.ObservableBoolean viewModelShowEmpty = null;
        androidx.databinding.ObservableBoolean viewModelIsFilterLoading = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.data.models.DataFilterItem>> viewModelFilterClickListener = null;
        androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> viewModelFilterAdapter = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFilterItemLayout = null;
        androidx.databinding.ObservableField<java.util.List<com.jalrelio.data.models.DataFilterItem>> viewModelFilterLiveData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpanCount = null;
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.jalrelio.ui.presentation.monitor.records.RecordListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsErrorConnectionGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorConnectionGet = false;
        boolean viewModelShowEmptyGet = false;
        boolean viewModelIsErrorConnectionGetBooleanViewModelIsLoadingGetViewModelIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFilterLoading = false;
        com.jalrelio.ui.common.ItemClickListener viewModelFilterClickListenerValueViewModelFilterClickListenerGetValue = null;
        boolean viewModelShowEmptyPViewModelIsLoading = false;
        com.jalrelio.ui.common.RecyclerBaseAdapter viewModelFilterAdapterValueViewModelFilterAdapterGetValue = null;
        java.lang.String viewModelSpanCountGet = null;
        java.util.List viewModelFilterLiveDataGet = null;
        java.lang.Integer viewModelFilterItemLayoutValueViewModelFilterItemLayoutGetValue = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsLoadingGetNot = false;



        // 0xfef is every low bit except 0x10, so a toolbar-only change skips all model reads.
        if ((dirtyFlags & 0xfefL) != 0) {
            // read viewModel.isErrorConnection()
                if ((dirtyFlags & 0xe01L) != 0) {
                    if (viewModel != null) {
                            viewModelIsErrorConnection = viewModel.isErrorConnection();
                        }
                    // Moves the listener for id 0 onto the current observable, or off it when
                    // there is none, so its later changes reach onFieldChange.
                    updateRegistration(0, viewModelIsErrorConnection);


                    if (viewModelIsErrorConnection != null) {
                        // read viewModel.isErrorConnection().get()
                        viewModelIsErrorConnectionGet = viewModelIsErrorConnection.get();
                    }
                
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isErrorConnection().get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorConnectionGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorConnectionGet);


                    if((dirtyFlags & 0xe01L) != 0) {
                        // Bit 0x2000 marks the true branch of the error ternary so isLoading is
                        // read below; 0x1000 marks the false branch, where no further read is
                        // needed.
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorConnectionGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
            // read viewModel.showEmpty
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                            viewModelShowEmpty = viewModel.getShowEmpty();
                        }
                    // Read when the model, showEmpty or everything changed, as mask 0xc02 is
                    // 0x800, 0x400 and 0x2.
                    updateRegistration(1, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyGet = viewModelShowEmpty.get();
                    }
                    // read !viewModel.showEmpty.get()
                    viewModelShowEmptyPViewModelIsLoading = !viewModelShowEmptyGet;
                }
            // read viewModel.isFilterLoading()
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                            viewModelIsFilterLoading = viewModel.isFilterLoading();
                        }
                    // Registered under id 2 so isFilterLoading changes set bit 0x4.
                    updateRegistration(2, viewModelIsFilterLoading);


                    if (viewModelIsFilterLoading != null) {
                        // read viewModel.isFilterLoading().get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsFilterLoading = viewModelIsFilterLoading.get();
                    }
                }
                // 0xce8 covers the click listener, adapter, item layout and list bits plus 0x400
                // and 0x800. The four values are passed to bindListAdapter together, so a change
                // in any one re-reads all four.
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
                        // These three are LiveData and are observed only while a lifecycle owner
                        // is set.
                        updateLiveDataRegistration(3, viewModelFilterClickListener);
                        updateLiveDataRegistration(5, viewModelFilterAdapter);
                        updateLiveDataRegistration(6, viewModelFilterItemLayout);
                        // filterLiveData is an ObservableField, so it uses the plain registration
                        // under id 7.
                        updateRegistration(7, viewModelFilterLiveData);


                        if (viewModelFilterClickListener != null) {
                            // read viewModel.filterClickListener.getValue()
                            viewModelFilterClickListenerValueViewModelFilterClickListenerGetValue = viewModelFilterClickListener.getValue();
                        }
                        if (viewModelFilterAdapter != null) {
                            // read viewModel.filterAdapter.getValue()
                            viewModelFilterAdapterValueViewModelFilterAdapterGetValue = viewModelFilterAdapter.getValue();
                        }
                        if (viewModelFilterItemLayout != null) {
                            // read viewModel.filterItemLayout.getValue()
                            viewModelFilterItemLayoutValueViewModelFilterItemLayoutGetValue = viewModelFilterItemLayout.getValue();
                        }
                        if (viewModelFilterLiveData != null) {
                            // read viewModel.filterLiveData.get()
                            viewModelFilterLiveDataGet = viewModelFilterLiveData.get();
                        }
                }
                // 0xd00 is spanCount's bit plus 0x400 and 0x800.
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
                // Read here when loading, the model or everything changed, for refreshLayout at
                // the end.
                if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading()
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateRegistration(9, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading().get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

                // When an error is reported, isLoading is read again here even if its own bit is
                // clear, because the ternary below needs it. It uses the same id 9 registration.
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(9, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }


                // read !viewModel.isLoading().get()
                viewModelIsLoadingGetNot = !viewModelIsLoadingGet;
        }

        // Worked cases: error true and loading false sets 0x2000, so !isLoading is true and
        // mboundView7 shows. Error true and loading true gives false. Error false or null unboxes
        // to false and gives false without reading isLoading.
        if ((dirtyFlags & 0xe01L) != 0) {
                // read viewModel.isErrorConnection().get() ? !viewModel.isLoading().get() : false
                viewModelIsErrorConnectionGetBooleanViewModelIsLoadingGetViewModelIsLoading = androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorConnectionGet ? viewModelIsLoadingGetNot : false;
        }
        // batch finished
        if ((dirtyFlags & 0xd00L) != 0) {

            // The spanCount string is written into the hidden EditText whenever spanCount, the
            // model or everything changes.
            TextViewBindingAdapter.setText(this.etHiddenField, viewModelSpanCountGet);
        }
        // The empty-data text is a fixed resource, so it is written only on full invalidation.
        if ((dirtyFlags & 0x800L) != 0) {

            mboundView21.setText(getRoot().getResources().getString(R.string.record_list_empty_text));
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The empty view and swipeContainer get opposite flags: showEmpty true shows the empty
            // view and hides the list.
            this.mboundView21.setVisibility(viewModelShowEmptyGet);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.swipeContainer, viewModelShowEmptyPViewModelIsLoading);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Passes the Boolean as read, without safeUnbox, so a null value reaches setVisibility
            // unchanged.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView4, viewModelIsErrorConnectionGet);
        }
        if ((dirtyFlags & 0xe01L) != 0) {

            // Uses the ternary result computed above, which is true only for an error with no
            // loading.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView7, viewModelIsErrorConnectionGetBooleanViewModelIsLoadingGetViewModelIsLoading);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFilterLoading);
        }
        // Passing the inverse listener lets an adapter created or replaced on recyclerHistory flow
        // back into the model.
        if ((dirtyFlags & 0xce8L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.bindListAdapter(this.recyclerHistory, viewModelFilterLiveDataGet, viewModelFilterClickListenerValueViewModelFilterClickListenerGetValue, viewModelFilterItemLayoutValueViewModelFilterItemLayoutGetValue, viewModelFilterAdapterValueViewModelFilterAdapterGetValue, recyclerHistoryonAdapterChanged);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Drives swipeContainer's refresh indicator from isLoading.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.refreshLayout(this.swipeContainer, viewModelIsLoadingGet);
        }
        // Runs the includes' pending work in this same pass, after this layout's own values are
        // set.
        executeBindingsOn(toolbarInner);
        executeBindingsOn(mboundView21);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isErrorConnection()
        flag 1 (0x2L): viewModel.showEmpty
        flag 2 (0x4L): viewModel.isFilterLoading()
        flag 3 (0x8L): viewModel.filterClickListener
        flag 4 (0x10L): toolbarInner
        flag 5 (0x20L): viewModel.filterAdapter
        flag 6 (0x40L): viewModel.filterItemLayout
        flag 7 (0x80L): viewModel.filterLiveData
        flag 8 (0x100L): viewModel.spanCount
        flag 9 (0x200L): viewModel.isLoading()

        flag mapping end
    */
}
