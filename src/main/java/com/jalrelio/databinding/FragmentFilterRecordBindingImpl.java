/*
 * Binds the filter-record screen's layout to a FilterRecordViewModel, showing or hiding a content
 * card, an error panel and a progress bar and filling a RecyclerView from the model's observable
 * and LiveData fields. Each observed field owns one bit of mDirtyFlags: the onChange handlers set
 * bits, and executeBindings snapshots and clears them, then reads and applies only the groups
 * whose masks those bits touch. setViewModel and invalidateAll set broad bits that are in every
 * group. A two-way listener copies the RecyclerView's adapter back into the model. The included
 * toolbar header is invalidated, rebound and given the lifecycle owner together with this binding.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.jalrelio.R;
import com.jalrelio.data.models.DataFilterItem;
import com.jalrelio.ui.common.ItemClickListener;
import com.jalrelio.ui.common.RecyclerBaseAdapter;
import com.jalrelio.ui.common.bindings.CommonBindingsAdapter;
import com.jalrelio.ui.presentation.filter.FilterRecordViewModel;

import java.util.List;

public class FragmentFilterRecordBindingImpl extends FragmentFilterRecordBinding {

    /**
     * The layout has 11 binding slots; slot 0, the root, includes the toolbar header layout, and
     * that header's binding is placed in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions, mapped to slots 6 to 10 so the constructor can pass
     * them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_header"},
            new int[] {5},
            new int[] {com.jalrelio.R.layout.view_toolbar_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrelio.R.id.tvClearAll, 6);
        sViewsWithIds.put(com.jalrelio.R.id.marginSpacer, 7);
        sViewsWithIds.put(com.jalrelio.R.id.btnDone, 8);
        sViewsWithIds.put(com.jalrelio.R.id.textErrorConnection, 9);
        sViewsWithIds.put(com.jalrelio.R.id.textRefresh, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Toggled by showContent.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * Shown only when isErrorConnection is true and isLoading is false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shown while isLoading is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener recyclerHistoryonAdapterChanged = new InverseBindingListener() {
        // Runs when the RecyclerView's adapter changes: it reads the adapter back from the view
        // and stores it in viewModel.adapter, and does nothing if the model or that LiveData is
        // null. Storing it fires the adapter registration (bit 0x8), so the list binding runs
        // again with that adapter.
        @Override
        public void onChange() {
            // Inverse of viewModel.adapter.setValue((adapter))
            //         is viewModel.adapter.setValue((com.jalrelio.ui.common.RecyclerBaseAdapter) callbackArg_0)
            RecyclerBaseAdapter callbackArg_0 = CommonBindingsAdapter.getAdapterObject(recyclerHistory);
            // localize variables for thread safety
            // viewModel
            FilterRecordViewModel viewModel = mViewModel;
            // viewModel.adapter != null
            boolean viewModelAdapterJavaLangObjectNull = false;
            // viewModel.adapter
            MutableLiveData<RecyclerBaseAdapter> viewModelAdapter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAdapter = viewModel.getAdapter();
                viewModelAdapterJavaLangObjectNull = (viewModelAdapter) != (null);
                if (viewModelAdapterJavaLangObjectNull) {




                    viewModelAdapter.setValue((callbackArg_0));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an 11-slot array using sIncludes and sViewsWithIds, and
     * the private constructor then unpacks that array.
     */
    public FragmentFilterRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFilterRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, ids 0 to 7, used by the registrations and by
        // onFieldChange. Slots 8, 7, 2, 9, 10, 5 and 6 go to the base class's public view fields
        // in its parameter order.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[8]
            , (androidx.legacy.widget.Space) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.jalrelio.databinding.ViewToolbarHeaderBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout put on bound views, now that each view sits in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerHistory.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind; this replaces the initial -1 in mDirtyFlags with 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone is in every group mask (0x3ef, 0x381,
                // 0x36a, 0x304, 0x380), and it is the only bit that also sets the header's fixed
                // values, so one pass redraws everything.
                mDirtyFlags = 0x200L;
        }
        toolbarHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included header counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false so the caller can tell
        // that this layout has no such variable.
        boolean variableSet = true;
        // 15 is the id of the viewModel variable
        if (15 == variableId) {
            setViewModel((FilterRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterRecordViewModel ViewModel) {
        // The field is assigned outside the lock. Bit 0x100 then makes executeBindings re-read
        // every field of the new model and move each registration onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header gets the same owner. The LiveData registrations here (slots 1, 3 and 5) only
        // deliver changes once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot id given to a registration call, so it matches those calls: 0
        // isErrorConnection, 1 clickListener, 2 showContent, 3 adapter, 4 the header, 5
        // itemLayout, 6 filterLiveData, 7 isLoading. A true result means a bit was set and a
        // rebind follows; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsErrorConnection((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelClickListener((androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.data.models.DataFilterItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelShowContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAdapter((androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter>) object, fieldId);
            case 4 :
                return onChangeToolbarHeader((com.jalrelio.databinding.ViewToolbarHeaderBinding) object, fieldId);
            case 5 :
                return onChangeViewModelItemLayout((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelFilterLiveData((androidx.databinding.ObservableField<java.util.List<com.jalrelio.data.models.DataFilterItem>>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorConnection(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsErrorConnection, int fieldId) {
        // Only a change reported with field id 0 marks the slot dirty; any other id returns false
        // and is ignored. Each handler below keeps this rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is read only by the error-panel group, mask 0x381.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickListener(androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.data.models.DataFilterItem>> ViewModelClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds the list group, mask 0x36a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContent(androidx.databinding.ObservableBoolean ViewModelShowContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds the card group, mask 0x304.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> ViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds the list group, mask 0x36a.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarHeader(com.jalrelio.databinding.ViewToolbarHeaderBinding ToolbarHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is in no group mask, so a header change only reaches the
                    // executeBindingsOn call at the end of executeBindings.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLayout(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 feeds the list group, mask 0x36a.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterLiveData(androidx.databinding.ObservableField<java.util.List<com.jalrelio.data.models.DataFilterItem>> ViewModelFilterLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 feeds the list group, mask 0x36a.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 feeds both the progress group (0x380) and the error-panel group
                    // (0x381).
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelItemLayoutGet = null;
        FilterRecordViewModel viewModel = mViewModel;
        RecyclerBaseAdapter viewModelAdapterGet = null;
        Boolean viewModelIsErrorConnectionGet = null;
        ObservableField<Boolean> viewModelIsErrorConnection = null;
        List<DataFilterItem> viewModelFilterLiveDataGet = null;
        MutableLiveData<Integer> viewModelItemLayout = null;
        ObservableField<List<DataFilterItem>> viewModelFilterLiveData = null;
        ObservableBoolean viewModelShowContent = null;
        boolean viewModelShowContentGet = false;
        boolean viewModelIsLoadingGet = false;
        ObservableBoolean viewModelIsLoading = null;
        ItemClickListener<DataFilterItem> viewModelClickListenerGet = null;
        MutableLiveData<RecyclerBaseAdapter> viewModelAdapter = null;
        MutableLiveData<ItemClickListener<DataFilterItem>> viewModelClickListener = null;
        // isErrorConnection && !isLoading
        boolean viewModelIsErrorConnectionViewModelIsLoading = false;
        boolean viewModelIsErrorConnectionGet0 = false;



        // 0x3ef is every bit whose group needs model reads: 0x200, 0x100, 0x80, 0x40, 0x20, 0x8,
        // 0x4, 0x2 and 0x1. Only the header bit 0x10 is left out.
        if ((dirtyFlags & 0x3efL) != 0) {

                if ((dirtyFlags & 0x381L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isErrorConnection
                            viewModelIsErrorConnection = viewModel.isErrorConnection();
                        }
                        // Called even when the model or the field is null, which drops any old
                        // registration in slot 0.
                        updateRegistration(0, viewModelIsErrorConnection);


                        if (viewModelIsErrorConnection != null) {
                            // read viewModel.isErrorConnection.get()
                            viewModelIsErrorConnectionGet = viewModelIsErrorConnection.get();
                        }


                        // read viewModel.isErrorConnection.get()
                        viewModelIsErrorConnectionGet0 = ViewDataBinding.safeUnbox(viewModelIsErrorConnectionGet);
                    // 0x800 and 0x400 are local-only bits that record which branch of
                    // isErrorConnection ? !isLoading : false is taken. A null Boolean unboxes to
                    // false and takes the 0x400 branch.
                    if((dirtyFlags & 0x381L) != 0) {
                        if(viewModelIsErrorConnectionGet0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
            }

            if ((dirtyFlags & 0x36aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.getClickListener();
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.itemLayout
                        viewModelItemLayout = viewModel.getItemLayout();
                        // read viewModel.filterLiveData
                        viewModelFilterLiveData = viewModel.getFilterLiveData();
                    }
                    // Slots 1, 3 and 5 are LiveData and slot 6 is an ObservableField. Each
                    // registration is refreshed so that a new model's fields replace the old ones.
                    updateLiveDataRegistration(1, viewModelClickListener);
                    updateLiveDataRegistration(3, viewModelAdapter);
                    updateLiveDataRegistration(5, viewModelItemLayout);
                    updateRegistration(6, viewModelFilterLiveData);


                    if (viewModelClickListener != null) {
                        // read viewModel.clickListener.getValue()
                        viewModelClickListenerGet = viewModelClickListener.getValue();
                    }
                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.getValue()
                        viewModelAdapterGet = viewModelAdapter.getValue();
                    }
                    if (viewModelItemLayout != null) {
                        // read viewModel.itemLayout.getValue()
                        viewModelItemLayoutGet = viewModelItemLayout.getValue();
                    }
                    if (viewModelFilterLiveData != null) {
                        // read viewModel.filterLiveData.get()
                        viewModelFilterLiveDataGet = viewModelFilterLiveData.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showContent
                        viewModelShowContent = viewModel.getShowContent();
                    }
                    updateRegistration(2, viewModelShowContent);


                    if (viewModelShowContent != null) {
                        // read viewModel.showContent.get()
                        viewModelShowContentGet = viewModelShowContent.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(7, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
        }
        // isLoading is read here only when the error branch is true, because only then does
        // !isLoading matter. If the 0x380 block also ran, both read it in the same pass.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(7, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }

                // read !viewModel.isLoading.get()
                viewModelIsErrorConnectionViewModelIsLoading = !viewModelIsLoadingGet;
        }
        // Example: isErrorConnection true and isLoading false sets 0x800 and gives !false = true,
        // so the error panel shows. isErrorConnection false sets 0x400, and the result stays false
        // without reading isLoading.
        if ((dirtyFlags & 0x381L) != 0) {

                // read viewModel.isErrorConnection.get() ? !viewModel.isLoading.get() : false
                viewModelIsErrorConnectionViewModelIsLoading = ((viewModelIsErrorConnectionGet0) ? (viewModelIsErrorConnectionViewModelIsLoading) : (false));
        }
        else {
                // Outside the error group this value is unused, because the panel update below
                // checks the same mask.
                viewModelIsErrorConnectionViewModelIsLoading = false;
        }
        if ((dirtyFlags & 0x304L) != 0) {

            CommonBindingsAdapter.setVisibility(this.mboundView1, viewModelShowContentGet);
        }
        if ((dirtyFlags & 0x381L) != 0) {

            CommonBindingsAdapter.setVisibility(this.mboundView3, viewModelIsErrorConnectionViewModelIsLoading);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            CommonBindingsAdapter.setVisibility(this.mboundView4, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x36aL) != 0) {

            // Passes the list, the click listener, the item layout id and the current adapter
            // together. The inverse listener is passed as well so that the RecyclerView's adapter
            // can be written back to viewModel.adapter.
            CommonBindingsAdapter.bindListAdapter(this.recyclerHistory, viewModelFilterLiveDataGet, viewModelClickListenerGet, viewModelItemLayoutGet, viewModelAdapterGet, recyclerHistoryonAdapterChanged);
        }
        // The header's fixed values are applied only on a full pass (0x200), never on model
        // changes.
        if ((dirtyFlags & 0x200L) != 0) {

            toolbarHeader.setIsMonitorHeader(true);
            toolbarHeader.setIsSubTitleVisible(false);
            toolbarHeader.setTitleText(getRoot().getResources().getString(R.string.filter_record_title));
        }
        // Runs the header's own pending bindings after this layout's, on every pass.
        executeBindingsOn(toolbarHeader);
    }
}
