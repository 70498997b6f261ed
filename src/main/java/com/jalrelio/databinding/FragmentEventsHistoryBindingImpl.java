/*
 * Binds the events-history screen to its EventsHistoryViewModel through a bit mask of dirty flags.
 * setViewModel, invalidateAll and change callbacks from the view model's four ObservableBoolean
 * fields each set a bit and request a rebind. executeBindings then takes and clears the mask,
 * re-reads only the observables whose bits are set, and re-registers listeners on them through
 * updateRegistration. It passes the resulting booleans to CommonBindingsAdapter.setVisibility. The
 * included empty-data binding is invalidated, given the lifecycle owner and executed together with
 * this one, and every read or write of the mask happens inside synchronized(this).
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.BR;
import com.jalrelio.R;
import com.jalrelio.ui.common.bindings.CommonBindingsAdapter;

public class FragmentEventsHistoryBindingImpl extends FragmentEventsHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all. Slot 3, the inner ConstraintLayout, holds the view_empty_data
        // include, whose binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"view_empty_data"},
            new int[] {8},
            new int[] {R.layout.view_empty_data});
        sViewsWithIds = new SparseIntArray();
        // imgEmptyHistory is found by its view id rather than by a binding tag, and stored in slot
        // 9.
        sViewsWithIds.put(R.id.imgEmptyHistory, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView7;

    public FragmentEventsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 10 entries, indexed as the
        // constructor below expects: 0 root, 1 swipe-refresh, 2 list, 3 inner layout, 4 group, 5
        // and 6 the two texts, 7 progress bar, 8 include, 9 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEventsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields. Slot 0 is the included binding and slots 1 to
        // 4 are the view model's ObservableBoolean fields, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.jalrelio.databinding.ViewEmptyDataBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tags mapBindings used to locate each view are cleared once the view is captured.
        // imgEmptyHistory is skipped because it was found by id.
        this.groupEmptyHistory.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerHistory.setTag(null);
        this.refreshLayout.setTag(null);
        this.textErrorConnection.setTag(null);
        this.textRefresh.setTag(null);
        // Marks the root view as belonging to this binding before invalidateAll schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. 0x40 alone is
                // part of every mask tested against the stored flags, so this one bit makes every
                // block run, including the empty-history text.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so it redoes all of its own bindings on the
        // next pass.
        textEmptyHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's mask is non-zero or the included binding reports
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (textEmptyHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15: id of the viewModel variable
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.eventshistory.EventsHistoryViewModel) variable);
        }
        else {
            // Any other variable id is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.eventshistory.EventsHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every view-model mask, so the next pass re-reads all four observables
            // from the new view model. updateRegistration then moves the listeners off the old
            // view model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers that the Bindable viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        textEmptyHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case maps one observed
        // object to its dirty bit, 0x1 through 0x10. A true result makes the base class request a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTextEmptyHistory((com.jalrelio.databinding.ViewEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowErrorConnection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsFirstLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowEmptyHistory((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextEmptyHistory(com.jalrelio.databinding.ViewEmptyDataBinding TextEmptyHistory, int fieldId) {
        // Only a whole-object change (BR._all) counts. A notification naming a single property of
        // the included binding is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorConnection(androidx.databinding.ObservableBoolean ViewModelShowErrorConnection, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so each change of showErrorConnection
        // reaches this branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstLoading(androidx.databinding.ObservableBoolean ViewModelIsFirstLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // isFirstLoading feeds the progress bar and, through mask 0x66, the error
                    // texts.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContent(androidx.databinding.ObservableBoolean ViewModelShowContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 drives only the list's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyHistory(androidx.databinding.ObservableBoolean ViewModelShowEmptyHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 affects the empty-history group and, combined with showErrorConnection,
                    // the swipe-refresh container.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A bit set by a callback after this point
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values start as false and observables as null, so a null view model reads as all false.
        // The group, progress bar, list and error texts then receive false, and the swipe-refresh
        // container receives !false ? !false : false = true.
        boolean viewModelShowEmptyHistoryGet = false;
        androidx.databinding.ObservableBoolean viewModelShowErrorConnection = null;
        com.jalrelio.ui.presentation.eventshistory.EventsHistoryViewModel viewModel = mViewModel;
        boolean viewModelShowEmptyHistoryGetValue = false;
        boolean viewModelIsFirstLoadingGetValue = false;
        boolean viewModelShowErrorConnectionGetValue = false;
        boolean viewModelShowErrorConnectionGet = false;
        boolean viewModelIsFirstLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsFirstLoading = null;
        androidx.databinding.ObservableBoolean viewModelShowContent = null;
        boolean viewModelShowContentGet = false;
        androidx.databinding.ObservableBoolean viewModelShowEmptyHistory = null;
        boolean viewModelShowEmptyHistoryGetValueViewModelShowErrorConnectionGetValueBooleanFalse = false;
        boolean viewModelShowErrorConnectionGetViewModelIsFirstLoadingGetValueBooleanFalse = false;

        // 0x7e covers the full-invalidate, view-model and four observable bits. 0x1 is excluded,
        // so a change in the included binding alone skips these reads.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x66 also covers isFirstLoading, because the error texts depend on both
            // showErrorConnection and isFirstLoading.
            if ((dirtyFlags & 0x66L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showErrorConnection
                        viewModelShowErrorConnection = viewModel.getShowErrorConnection();
                    }
                    // Registers the listener for slot 1 on the current observable; passing null
                    // drops any earlier registration.
                    updateRegistration(1, viewModelShowErrorConnection);


                    if (viewModelShowErrorConnection != null) {
                        // read viewModel.showErrorConnection.get()
                        viewModelShowErrorConnectionGet = viewModelShowErrorConnection.get();
                    }
                // Records the outcome in the local copy only, as 0x400 for true or 0x200 for
                // false, so later steps know whether isFirstLoading must be read.
                if((dirtyFlags & 0x66L) != 0) {
                    if(viewModelShowErrorConnectionGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x64 covers isFirstLoading alone, for the progress bar.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isFirstLoading
                        viewModelIsFirstLoading = viewModel.isFirstLoading();
                    }
                    updateRegistration(2, viewModelIsFirstLoading);


                    if (viewModelIsFirstLoading != null) {
                        // read viewModel.isFirstLoading.get()
                        viewModelIsFirstLoadingGet = viewModelIsFirstLoading.get();
                    }
            }
            // 0x68 covers showContent alone, for the list.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showContent
                        viewModelShowContent = viewModel.getShowContent();
                    }
                    updateRegistration(3, viewModelShowContent);


                    if (viewModelShowContent != null) {
                        // read viewModel.showContent.get()
                        viewModelShowContentGet = viewModelShowContent.get();
                    }
            }
            // 0x72 includes 0x2 because the swipe-refresh visibility combines showEmptyHistory
            // with showErrorConnection.
            if ((dirtyFlags & 0x72L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showEmptyHistory
                        viewModelShowEmptyHistory = viewModel.getShowEmptyHistory();
                    }
                    updateRegistration(4, viewModelShowEmptyHistory);


                    if (viewModelShowEmptyHistory != null) {
                        // read viewModel.showEmptyHistory.get()
                        viewModelShowEmptyHistoryGet = viewModelShowEmptyHistory.get();
                    }


                // read !viewModel.showEmptyHistory.get()
                viewModelShowEmptyHistoryGetValue = !viewModelShowEmptyHistoryGet;
                // 0x100 means showEmptyHistory is false, so the second operand of the ternary is
                // needed. 0x80 means it is true, so the result is already false.
                if((dirtyFlags & 0x72L) != 0) {
                    if(viewModelShowEmptyHistoryGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // Reads showErrorConnection again because the earlier read ran only under 0x66. A
                // lone showEmptyHistory change (0x10) does not set any bit of 0x66.
                if (viewModel != null) {
                    // read viewModel.showErrorConnection
                    viewModelShowErrorConnection = viewModel.getShowErrorConnection();
                }
                updateRegistration(1, viewModelShowErrorConnection);


                if (viewModelShowErrorConnection != null) {
                    // read viewModel.showErrorConnection.get()
                    viewModelShowErrorConnectionGet = viewModelShowErrorConnection.get();
                }
            // Repeats the 0x400/0x200 marking for this read; it only takes effect when a 0x66 bit
            // is also dirty.
            if((dirtyFlags & 0x66L) != 0) {
                if(viewModelShowErrorConnectionGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read !viewModel.showErrorConnection.get()
                viewModelShowErrorConnectionGetValue = !viewModelShowErrorConnectionGet;
        }

        // Example: showEmptyHistory false and showErrorConnection false give true, while either
        // one true gives false. With showEmptyHistory true, showErrorConnection does not matter.
        if ((dirtyFlags & 0x72L) != 0) {
            // read !viewModel.showEmptyHistory.get() ? !viewModel.showErrorConnection.get() : false
            viewModelShowEmptyHistoryGetValueViewModelShowErrorConnectionGetValueBooleanFalse = ((viewModelShowEmptyHistoryGetValue) ? (viewModelShowErrorConnectionGetValue) : (false));
        }
        // isFirstLoading is read and negated here only when showErrorConnection was true.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFirstLoading
                    viewModelIsFirstLoading = viewModel.isFirstLoading();
                }
                updateRegistration(2, viewModelIsFirstLoading);


                if (viewModelIsFirstLoading != null) {
                    // read viewModel.isFirstLoading.get()
                    viewModelIsFirstLoadingGet = viewModelIsFirstLoading.get();
                }


                // read !viewModel.isFirstLoading.get()
                viewModelIsFirstLoadingGetValue = !viewModelIsFirstLoadingGet;
        }

        // Example: showErrorConnection true with isFirstLoading false gives true, and true with
        // isFirstLoading true gives false. showErrorConnection false gives false without needing
        // isFirstLoading.
        if ((dirtyFlags & 0x66L) != 0) {
            // read viewModel.showErrorConnection.get() ? !viewModel.isFirstLoading.get() : false
            viewModelShowErrorConnectionGetViewModelIsFirstLoadingGetValueBooleanFalse = ((viewModelShowErrorConnectionGet) ? (viewModelIsFirstLoadingGetValue) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // Mask 0x70 leaves out 0x2 since the group depends only on showEmptyHistory.
            CommonBindingsAdapter.setVisibility(this.groupEmptyHistory, viewModelShowEmptyHistoryGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The progress bar follows isFirstLoading directly.
            CommonBindingsAdapter.setVisibility(this.mboundView7, viewModelIsFirstLoadingGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            CommonBindingsAdapter.setVisibility(this.recyclerHistory, viewModelShowContentGet);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            CommonBindingsAdapter.setVisibility(this.refreshLayout, viewModelShowEmptyHistoryGetValueViewModelShowErrorConnectionGetValueBooleanFalse);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The empty-history text is a fixed string resource, so it is set only on a full
            // invalidation (0x40).
            this.textEmptyHistory.setText(getRoot().getResources().getString(R.string.events_history_empty));
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // Both texts take the same computed value, so in this method their visibility changes
            // together.
            CommonBindingsAdapter.setVisibility(this.textErrorConnection, viewModelShowErrorConnectionGetViewModelIsFirstLoadingGetValueBooleanFalse);
            CommonBindingsAdapter.setVisibility(this.textRefresh, viewModelShowErrorConnectionGetViewModelIsFirstLoadingGetValueBooleanFalse);
        }

        // Runs the included binding's pending work after this binding's own views are updated.
        executeBindingsOn(textEmptyHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textEmptyHistory
        flag 1 (0x2L): viewModel.showErrorConnection
        flag 2 (0x4L): viewModel.isFirstLoading
        flag 3 (0x8L): viewModel.showContent
        flag 4 (0x10L): viewModel.showEmptyHistory
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showEmptyHistory.get() is true
        flag 8 (0x100L): viewModel.showEmptyHistory.get() is false
        flag 9 (0x200L): viewModel.showErrorConnection.get() is false
        flag 10 (0x400L): viewModel.showErrorConnection.get() is true
    flag mapping end*/
}
