/*
 * Binds a RecordListViewModel to a screen made of a swipe-refresh list, status panels, a filter
 * list and two included layouts (toolbar and empty-data view). The constructor locates every view
 * through one mapBindings pass over the static include and id tables. Each observable the view
 * model exposes is registered under a local id 0–9, and a change to it sets one bit in
 * mDirtyFlags. executeBindings takes and clears those bits, re-reads only the values whose masks
 * match, and pushes them into visibility, refresh, text and list-adapter setters. The filter
 * list's adapter also flows back into the view model through an inverse listener.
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

import com.jalrelio.R;
import com.jalrelio.data.models.DataFilterItem;
import com.jalrelio.ui.common.ItemClickListener;
import com.jalrelio.ui.common.RecyclerBaseAdapter;
import com.jalrelio.ui.common.bindings.CommonBindingsAdapter;
import com.jalrelio.ui.presentation.monitor.records.RecordListViewModel;

import java.util.List;

/**
 * Bit map of mDirtyFlags: 0x1–0x200 follow local ids 0–9 in onFieldChange, 0x400 marks a new view
 * model, 0x800 a full invalidation, and 0x1000/0x2000 are branch bits added inside a single pass
 * for the connection-error condition.
 */
public class ActivityRecordListBindingLandImpl extends ActivityRecordListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 21 binding slots: slots 0–8 are the bound views the constructor reads, 9 and
        // 10 hold the two included bindings, and 11–20 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The include placed inside slot 1's layout fills slot 9 with its binding; likewise the
        // include inside slot 2 fills slot 10.
        sIncludes.setIncludes(1
                , new java.lang.String[] {"toolbar_inner"}
                , new int[] {9}
                , new int[] {R.layout.toolbar_inner});
        sIncludes.setIncludes(2
                , new java.lang.String[] {"view_empty_data"}
                , new int[] {10}
                , new int[] {R.layout.view_empty_data});
        // These views have ids but no expressions; mapBindings stores each one at the slot given
        // here, e.g. rvRecordList at 12, which the constructor then passes to the base class.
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
     * Binding of the empty-data include, taken from slot 10; executeBindings sets its text and
     * visibility.
     */
    @Nullable
    private final com.jalrelio.databinding.ViewEmptyDataBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener recyclerHistoryonAdapterChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.filterAdapter
            RecyclerBaseAdapter filterAdapter = CommonBindingsAdapter.getAdapterObject(
            		ActivityRecordListBindingLandImpl.this.recyclerHistory);
            // viewModel
            RecordListViewModel viewModel = mViewModel;
            // viewModel.filterAdapter.setValue(java.lang.Object)
            boolean viewModelFilterAdapterJavaLangObjectNull = false;
            // With no view model, or no filterAdapter LiveData, the adapter read from the
            // RecyclerView is simply not stored.
            if ((viewModel) != (null)) {
                viewModelFilterAdapterJavaLangObjectNull = true;
            }
            if (viewModelFilterAdapterJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> viewModelFilterAdapter = viewModel.getFilterAdapter();

                boolean viewModelFilterAdapterJavaLangObjectFlag = false;
                if ((viewModelFilterAdapter) != (null)) {
                    viewModelFilterAdapterJavaLangObjectFlag = true;
                }
                if (viewModelFilterAdapterJavaLangObjectFlag) {
                    viewModelFilterAdapter.setValue(((com.jalrelio.ui.common.RecyclerBaseAdapter) (filterAdapter)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRecordListBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 21-slot array using sIncludes and sViewsWithIds;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRecordListBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of local observable ids (0–9) that onFieldChange handles; the casts
        // follow the base class's parameter order, e.g. slot 6 is recyclerHistory and slot 3 is
        // swipeContainer.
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
        // Each bound view's tag is reset to null now that its slot is known.
        this.etHiddenField.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.jalrelio.databinding.ViewEmptyDataBinding) bindings[10];
        // Registers the empty-data include as a contained binding of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerHistory.setTag(null);
        this.swipeContainer.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Queues the first full bind, with flag 0x800 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x800 alone matches every mask in executeBindings, so every
                // value is re-read and every setter runs.
                mDirtyFlags = 0x800L;
        }
        // The includes keep their own dirty state apart from mDirtyFlags, so they are invalidated
        // separately.
        toolbarInner.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock; the two includes are asked
        // afterwards, outside it.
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
        // 15 is the view model's variable id, the same id setViewModel reports through
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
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
            // 0x400 is in every field mask, so a new view model re-reads every value and moves
            // each registration to the new observables; with null, each value falls back to its
            // default.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner goes to both includes, so their LiveData observation follows it
        // as well.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInner.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; returning true asks for a rebind.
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
     * Only fieldId 0, a change of the whole value, sets bit 0x1; a change reported under any other
     * property id returns false. The handlers below follow the same pattern, each with its own
     * bit.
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
     * Bit 0x10 is outside the 0xfef mask in executeBindings, so a toolbar change reads no view
     * model values; the include's own pass still runs at the end.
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
        // Flags are copied and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every expression in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        RecordListViewModel viewModel = mViewModel;
        Boolean viewModelIsErrorConnectionGet = null;
        boolean safeUnboxViewModelIsErrorConnectionGet = false;
        boolean viewModelShowEmptyGet = false;
        boolean viewModelShowEmptyGetNot = false;
        boolean viewModelIsFilterLoadingGet = false;
        String viewModelSpanCountGet = null;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        RecyclerBaseAdapter viewModelFilterAdapterGetValue = null;
        Integer viewModelFilterItemLayoutGetValue = null;
        List<DataFilterItem> viewModelFilterLiveDataGet = null;
        ItemClickListener<DataFilterItem> viewModelFilterClickListenerGetValue = null;

        // 0xfef is every bit from 0x1 to 0x800 except 0x10.
        if ((dirtyFlags & 0xfefL) != 0) {

            // 0xe01 covers a new view model, a full invalidation, isLoading and isErrorConnection;
            // loading is included because the mboundView7 visibility combines it with the error
            // flag.
            if ((dirtyFlags & 0xe01L) != 0) {
                ObservableField<Boolean> viewModelIsErrorConnection = null;
                if (viewModel != null) {
                    // read viewModel.isErrorConnection
                    viewModelIsErrorConnection = viewModel.isErrorConnection();
                }
                // Moves the listener for local id 0 to the current observable; with null, the old
                // registration is dropped.
                updateRegistration(0, viewModelIsErrorConnection);

                if (viewModelIsErrorConnection != null) {
                    // read viewModel.isErrorConnection.get()
                    viewModelIsErrorConnectionGet = viewModelIsErrorConnection.get();
                }

                // read safeUnbox(viewModel.isErrorConnection.get())
                safeUnboxViewModelIsErrorConnectionGet = ViewDataBinding.safeUnbox(viewModelIsErrorConnectionGet);
                // Adds a branch bit for this pass only: 0x2000 when the error flag unboxes to true
                // (null counts as false), otherwise 0x1000; only 0x2000 leads to the isLoading
                // read below.
                if((dirtyFlags & 0xe01L) != 0) {
                    if(safeUnboxViewModelIsErrorConnectionGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableBoolean viewModelShowEmpty = null;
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
                viewModelShowEmptyGetNot = !viewModelShowEmptyGet;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableBoolean viewModelIsFilterLoading = null;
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
            // 0xce8 covers the four list inputs (0x8, 0x20, 0x40, 0x80) plus 0x400 and 0x800; all
            // four are re-read together because bindListAdapter takes them in one call.
            if ((dirtyFlags & 0xce8L) != 0) {
                MutableLiveData<ItemClickListener<DataFilterItem>> viewModelFilterClickListener = null;
                MutableLiveData<RecyclerBaseAdapter> viewModelFilterAdapter = null;
                MutableLiveData<Integer> viewModelFilterItemLayout = null;
                ObservableField<List<DataFilterItem>> viewModelFilterLiveData = null;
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
                // The LiveData sources use updateLiveDataRegistration, which observes through the
                // lifecycle owner; the ObservableField uses updateRegistration.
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
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<String> viewModelSpanCount = null;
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
            // isLoading may be read both here and in the 0x2000 block below; both reads use the
            // same view model snapshot.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(9, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
        }
        // batch finished
        boolean viewModelIsLoadingGetNot = false;
        // the loading state is only needed while the connection error is shown
        if ((dirtyFlags & 0x2000L) != 0) {
                // Example: isLoading changes while the error flag is true, so the pass sees 0x200,
                // then adds 0x2000; loading is read and its negation feeds mboundView7Visible.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(9, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }

                // read !viewModel.isLoading.get()
                viewModelIsLoadingGetNot = !viewModelIsLoadingGet;
        }
        // batch finished
        // read safeUnbox(viewModel.isErrorConnection.get()) ? !viewModel.isLoading.get() : false
        boolean mboundView7Visible = ((dirtyFlags & 0xe01L) != 0) ? ((safeUnboxViewModelIsErrorConnectionGet) ? (viewModelIsLoadingGetNot) : (false)) : (false);

        if ((dirtyFlags & 0xd00L) != 0) {
            // The span count string goes into the hidden EditText and is reapplied whenever 0x100,
            // 0x400 or 0x800 is set.
            TextViewBindingAdapter.setText(this.etHiddenField, viewModelSpanCountGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Only a full invalidation sets the empty-state text, since it comes from a string
            // resource.
            this.mboundView21.setText(getRoot().getResources().getString(R.string.record_list_empty_text));
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // The empty view and swipe container take opposite visibility: with showEmpty true,
            // the empty view gets true and swipeContainer gets false.
            this.mboundView21.setVisibility(viewModelShowEmptyGet);
            CommonBindingsAdapter.setVisibility(this.swipeContainer, viewModelShowEmptyGetNot);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Passes the boxed Boolean as read, not the unboxed value, so the adapter receives
            // null when the view model or its field is absent.
            CommonBindingsAdapter.setVisibility(this.mboundView4, viewModelIsErrorConnectionGet);
        }
        if ((dirtyFlags & 0xe01L) != 0) {
            // Example: error true and loading false gives true; error true and loading true gives
            // false; error false or null gives false without reading loading.
            CommonBindingsAdapter.setVisibility(this.mboundView7, mboundView7Visible);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The progress bar follows isFilterLoading alone.
            CommonBindingsAdapter.setVisibility(this.mboundView8, viewModelIsFilterLoadingGet);
        }
        if ((dirtyFlags & 0xce8L) != 0) {
            // All four list inputs and the inverse listener go in one call;
            // recyclerHistoryonAdapterChanged lets the adapter set on the RecyclerView be written
            // back to viewModel.filterAdapter.
            CommonBindingsAdapter.bindListAdapter(this.recyclerHistory, viewModelFilterLiveDataGet, viewModelFilterClickListenerGetValue, viewModelFilterItemLayoutGetValue, viewModelFilterAdapterGetValue, recyclerHistoryonAdapterChanged);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // The swipe container's refresh state follows isLoading, re-applied on 0x200, 0x400 or
            // 0x800.
            CommonBindingsAdapter.refreshLayout(this.swipeContainer, viewModelIsLoadingGet);
        }
        // The included bindings run their pending work after this binding's own setters.
        executeBindingsOn(toolbarInner);
        executeBindingsOn(mboundView21);
    }
}
