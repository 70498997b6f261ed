/*
 * Binds a record-list screen layout with two included layouts to a RecordListViewModel. It keeps a
 * swipe-refresh container, an error row, a retry row, a filter progress bar, a filter RecyclerView
 * and a hidden text field in step with the view model's observable fields and LiveData. Each
 * observable is registered under a local field id, and a change sets the matching bit in
 * mDirtyFlags through onFieldChange. executeBindings later takes and clears those bits, re-reads
 * only the affected values and updates only the affected views, while setViewModel and
 * invalidateAll set bits that reach every expression. Adapter changes on the filter list flow back
 * into the view model through an inverse listener, and the included bindings are invalidated,
 * given the lifecycle owner and executed after this one.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jalrelio.BR;
import com.jalrelio.R;
import com.jalrelio.data.models.DataFilterItem;
import com.jalrelio.ui.common.ItemClickListener;
import com.jalrelio.ui.common.RecyclerBaseAdapter;
import com.jalrelio.ui.common.bindings.CommonBindingsAdapter;
import com.jalrelio.ui.presentation.monitor.records.RecordListViewModel;

import java.util.List;

public class ActivityRecordListBindingSw600dpLandImpl extends ActivityRecordListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 21 binding slots: the view at slot 1 includes toolbar_inner, bound into
        // slot 9, and the view at slot 2 includes view_empty_data, bound into slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_inner"},
            new int[] {9},
            new int[] {com.jalrelio.R.layout.toolbar_inner});
        sIncludes.setIncludes(2, 
            new String[] {"view_empty_data"},
            new int[] {10},
            new int[] {R.layout.view_empty_data});
        // Views that have an id but no expression get the fixed slots 11 to 20 in the bindings
        // array, and the constructor casts those slots to the superclass's fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baseLayout, 11);
        sViewsWithIds.put(R.id.rvRecordList, 12);
        sViewsWithIds.put(R.id.textErrorConnection, 13);
        sViewsWithIds.put(R.id.textRefresh, 14);
        sViewsWithIds.put(R.id.bottomSheetView, 15);
        sViewsWithIds.put(R.id.ivCloseBottomsheet, 16);
        sViewsWithIds.put(R.id.tvClearAll, 17);
        sViewsWithIds.put(R.id.btnDone, 18);
        sViewsWithIds.put(R.id.textFilterErrorConnection, 19);
        sViewsWithIds.put(R.id.textFilterRefresh, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Binding of the included empty-state layout at slot 10; it is invalidated, given the
     * lifecycle owner and executed together with this binding.
     */
    @Nullable
    private final com.jalrelio.databinding.ViewEmptyDataBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Row whose visibility follows isErrorConnection alone.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Row shown only while there is a connection error and no load is running; the progress bar
     * below follows isFilterLoading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // listeners
    private InverseBindingListener recyclerHistoryonAdapterChanged = new InverseBindingListener() {
        // Reads the view's current adapter first, then walks the null checks, so a missing view
        // model or filterAdapter LiveData simply drops the value.
        @Override
        public void onChange() {
            // Writes the adapter of recyclerHistory back into viewModel.getFilterAdapter()
            com.jalrelio.ui.common.RecyclerBaseAdapter callbackArg_0 = CommonBindingsAdapter.getAdapterObject(recyclerHistory);
            // localize variables for thread safety
            // viewModel
            com.jalrelio.ui.presentation.monitor.records.RecordListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFilterAdapter()
            androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> viewModelGetAdapter = null;
            // viewModel.getFilterAdapter() != null
            boolean viewModelGetAdapterJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetAdapter = viewModel.getFilterAdapter();

                viewModelGetAdapterJavaLangObjectNull = (viewModelGetAdapter) != (null);
                if (viewModelGetAdapterJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread.
                    viewModelGetAdapter.setValue(callbackArg_0);
                }
            }



        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 21-entry array: slots 0 to 10 come from
     * layout tags and includes, and slots 11 to 20 come from sViewsWithIds.
     */
    public ActivityRecordListBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRecordListBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of local observable field ids, 0 to 9, which matches the cases in
        // onFieldChange.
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
        // Clears the tag mapBindings used to locate each bound view, so these views no longer
        // carry binding markers.
        this.etHiddenField.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.jalrelio.databinding.ViewEmptyDataBinding) bindings[10];
        // Registers the included empty-state binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerHistory.setTag(null);
        this.swipeContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Leaves only bit 0x800 set and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is tested by every view-update mask in executeBindings, for example 0xe01,
                // 0xc02 and 0xd00, so the next pass recomputes every expression; it is also the
                // only bit that sets the empty-state text.
                mDirtyFlags = 0x800L;
        }
        toolbarInner.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or either included binding has its own.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id that setViewModel also reports through notifyPropertyChanged; any
        // other id returns false, so the caller knows this layout has no such variable.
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
            // Bit 0x400 is in every mask that reads from the view model, so swapping the view
            // model re-reads and re-registers all nine view-model observables.
            mDirtyFlags |= 0x400L;
        }
        // Notifies @Bindable observers of this binding that viewModel changed, then schedules a
        // rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData registrations (click listener, adapter, item layout) need a lifecycle owner
        // to observe, and passing it to the included bindings lets their LiveData observe too.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInner.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so each cast must match the type registered there; returning true asks
        // for a rebind, and unknown ids return false.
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
     * Each handler below acts only on BR._all, the whole-object change that set() on an observable
     * and a LiveData update report; it marks its own bit, here 0x1, and returns true.
     */
    private boolean onChangeViewModelIsErrorConnection(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsErrorConnection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0xc02, which drives the empty view and the swipe container.
     */
    private boolean onChangeViewModelShowEmpty(androidx.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0xc04, which drives the filter progress bar.
     */
    private boolean onChangeViewModelIsFilterLoading(androidx.databinding.ObservableBoolean ViewModelIsFilterLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0xce8, which drives the filter list binding.
     */
    private boolean onChangeViewModelFilterClickListener(androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.data.models.DataFilterItem>> ViewModelFilterClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in no mask of executeBindings, so a toolbar change recomputes nothing here; the
     * toolbar's own binding still runs through executeBindingsOn.
     */
    private boolean onChangeToolbarInner(com.jalrelio.databinding.ToolbarInnerBinding ToolbarInner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0xce8.
     */
    private boolean onChangeViewModelFilterAdapter(androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> ViewModelFilterAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0xce8.
     */
    private boolean onChangeViewModelFilterItemLayout(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFilterItemLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mask 0xce8.
     */
    private boolean onChangeViewModelFilterLiveData(androidx.databinding.ObservableField<java.util.List<com.jalrelio.data.models.DataFilterItem>> ViewModelFilterLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds mask 0xd00, which sets the hidden field's text.
     */
    private boolean onChangeViewModelSpanCount(androidx.databinding.ObservableField<java.lang.String> ViewModelSpanCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds mask 0xe00 (refresh state) and mask 0xe01 (the retry row).
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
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
        // Bits are taken and zeroed under the lock, so changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so a null view model or a null observable binds as
        // empty or false rather than failing.
        RecordListViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelIsErrorConnection = null;
        Boolean viewModelIsErrorConnectionGet = null;
        boolean viewModelIsErrorConnectionGetUnboxed = false;
        ObservableBoolean viewModelShowEmpty = null;
        boolean viewModelShowEmptyGet = false;
        boolean viewModelShowEmptyNot = false;
        ObservableBoolean viewModelIsFilterLoading = null;
        boolean viewModelIsFilterLoadingGet = false;
        MutableLiveData<ItemClickListener<DataFilterItem>> viewModelFilterClickListener = null;
        ItemClickListener<DataFilterItem> viewModelFilterClickListenerGetValue = null;
        MutableLiveData<RecyclerBaseAdapter> viewModelFilterAdapter = null;
        RecyclerBaseAdapter viewModelFilterAdapterGetValue = null;
        MutableLiveData<Integer> viewModelFilterItemLayout = null;
        Integer viewModelFilterItemLayoutGetValue = null;
        ObservableField<List<DataFilterItem>> viewModelFilterLiveData = null;
        List<DataFilterItem> viewModelFilterLiveDataGet = null;
        ObservableField<String> viewModelSpanCount = null;
        String viewModelSpanCountGet = null;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsLoadingNot = false;
        boolean mboundView7Visible = false;

        // 0xfef covers every bit from 0x1 to 0x800 except 0x10 (toolbar), so it matches any change
        // that needs a read from the view model.
        if (((dirtyFlags & 0xfefL) != 0)) {
            // 0xe01 is isErrorConnection (0x1), isLoading (0x200), the view model (0x400) or a
            // full invalidate (0x800); isLoading is in the mask because the retry row combines
            // both values.
            if (((dirtyFlags & 0xe01L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isErrorConnection()
                        viewModelIsErrorConnection = viewModel.isErrorConnection();
                    }
                // Registering a possibly null observable replaces any earlier listener at id 0, so
                // a replaced or removed view model stops being observed.
                updateRegistration(0, viewModelIsErrorConnection);

                // read viewModel.isErrorConnection().get()
                if (viewModelIsErrorConnection != null) {
                    viewModelIsErrorConnectionGet = viewModelIsErrorConnection.get();
                }
                viewModelIsErrorConnectionGet = viewModelIsErrorConnectionGet;
                // safeUnbox turns a null Boolean into false, so an unset error field counts as no
                // error.
                viewModelIsErrorConnectionGetUnboxed = ViewDataBinding.safeUnbox(viewModelIsErrorConnectionGet);
                // Records which branch of the retry-row ternary is taken in the local copy only:
                // 0x2000 when true, where isLoading must be read, and 0x1000 when false, where the
                // result is false anyway.
                if (viewModelIsErrorConnectionGetUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            if (((dirtyFlags & 0xc02L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.getShowEmpty();
                    }
                updateRegistration(1, viewModelShowEmpty);

                // read viewModel.showEmpty.get()
                if (viewModelShowEmpty != null) {
                    viewModelShowEmptyGet = viewModelShowEmpty.get();
                }

                // read !(viewModel.showEmpty.get())
                viewModelShowEmptyNot = !viewModelShowEmptyGet;
            }

            if (((dirtyFlags & 0xc04L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isFilterLoading()
                        viewModelIsFilterLoading = viewModel.isFilterLoading();
                    }
                updateRegistration(2, viewModelIsFilterLoading);

                // read viewModel.isFilterLoading().get()
                if (viewModelIsFilterLoading != null) {
                    viewModelIsFilterLoadingGet = viewModelIsFilterLoading.get();
                }
            }

            // 0xce8 is the click listener (0x8), adapter (0x20), item layout (0x40) and filter
            // list (0x80), plus 0x400 and 0x800; all four are read together because
            // bindListAdapter takes them in one call.
            if (((dirtyFlags & 0xce8L) != 0)) {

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
                // The three LiveData sources use updateLiveDataRegistration, which observes
                // through the lifecycle owner; the ObservableField at id 7 uses
                // updateRegistration.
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

            // 0xd00 is spanCount (0x100), the view model or a full invalidate.
            if (((dirtyFlags & 0xd00L) != 0)) {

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

            // 0xe00 is isLoading (0x200), the view model or a full invalidate.
            if (((dirtyFlags & 0xe00L) != 0)) {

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
        // on a connection error, mboundView7 also depends on viewModel.isLoading()
        if (((dirtyFlags & 0x2000L) != 0)) {

                // isLoading is read again because the 0xe00 block runs only when isLoading, the
                // view model or a full invalidate is dirty; if only isErrorConnection changed,
                // viewModelIsLoadingGet would otherwise stay false.
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
            updateRegistration(9, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                viewModelIsLoadingGet = viewModelIsLoading.get();
            }

            // read !(viewModel.isLoading().get())
            viewModelIsLoadingNot = !viewModelIsLoadingGet;
        }
        if (((dirtyFlags & 0xe01L) != 0)) {

            // read viewModel.isErrorConnection().get() ? !(viewModel.isLoading().get()) : false
            mboundView7Visible = ((viewModelIsErrorConnectionGetUnboxed) ? (viewModelIsLoadingNot) : (false));
        }

        if ((dirtyFlags & 0xd00L) != 0) {
            // Puts the span-count string into the hidden edit text; a null view model or null
            // field passes null.
            TextViewBindingAdapter.setText(this.etHiddenField, viewModelSpanCountGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Runs only on a full invalidate (0x800), since the text comes from a fixed string
            // resource.
            this.mboundView21.setText(getRoot().getResources().getString(R.string.record_list_empty_text));
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The empty-state view and the swipe container take opposite values; with a null view
            // model, showEmpty reads false, so the swipe container is shown.
            this.mboundView21.setVisibility(viewModelShowEmptyGet);
            CommonBindingsAdapter.setVisibility(this.swipeContainer, viewModelShowEmptyNot);
        }
        if (((dirtyFlags & 0xc01L) != 0)) {
            CommonBindingsAdapter.setVisibility(this.mboundView4, viewModelIsErrorConnectionGet);
        }
        if (((dirtyFlags & 0xe01L) != 0)) {
            CommonBindingsAdapter.setVisibility(this.mboundView7, mboundView7Visible);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The filter progress bar follows isFilterLoading, which is false when it cannot be
            // read.
            CommonBindingsAdapter.setVisibility(this.mboundView8, viewModelIsFilterLoadingGet);
        }
        if (((dirtyFlags & 0xce8L) != 0)) {
            // Passes the filter list, click listener, item layout and current adapter together,
            // along with the inverse listener that stores any adapter change back in
            // filterAdapter.
            CommonBindingsAdapter.bindListAdapter(this.recyclerHistory, viewModelFilterLiveDataGet, viewModelFilterClickListenerGetValue, viewModelFilterItemLayoutGetValue, viewModelFilterAdapterGetValue, (androidx.databinding.InverseBindingListener)recyclerHistoryonAdapterChanged);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // Drives the swipe container's refreshing state from isLoading.
            CommonBindingsAdapter.refreshLayout(this.swipeContainer, viewModelIsLoadingGet);
        }
        // Included bindings apply their own pending changes after this binding's views are set.
        executeBindingsOn(toolbarInner);
        executeBindingsOn(mboundView21);
    }
    /**
     * All bits are set at declaration; the constructor's invalidateAll replaces them with 0x800
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
