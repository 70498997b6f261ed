/*
 * Binds the choose-country screen's layout to a ChooseCountryViewModel, pushing the model's
 * empty-list and loading flags onto the empty-list text and the progress bar. Changes are kept as
 * bits in mDirtyFlags: setViewModel sets 0x8, invalidateAll sets 0x10, and onFieldChange sets 0x1,
 * 0x2 or 0x4 when the included toolbar or one of the two observable booleans reports a change.
 * executeBindings takes and clears those bits under the object's lock, then rewrites only the
 * views whose mask overlaps them. The included toolbar binding is invalidated, given the lifecycle
 * owner and executed along with this one.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

public class FragmentChooseCountryBindingImpl extends FragmentChooseCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root view, slot 0, includes the toolbar_with_arrow layout, whose binding is placed
        // in slot 3 of the 7-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_arrow"},
            new int[] {3},
            new int[] {R.layout.toolbar_with_arrow});
        // Views that carry only an id and no expression are found by id and go into slots 4 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.countryCodeRecyclerView, 5);
        sViewsWithIds.put(R.id.fastScroll, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentChooseCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-slot array; these slot numbers must
        // agree with the static tables and with the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChooseCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields, matching local field ids 0 to 2 in onFieldChange;
        // slots 0 and 2 are kept here as the root layout and the progress bar.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.futuremind.recyclerviewfastscroll.FastScroller) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (com.jalrelio.databinding.ToolbarWithArrowBinding) bindings[3]
            );
        // The tags that let mapBindings find these expression-bearing views are cleared once the
        // views are held in fields.
        this.emptyListTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The initial pass must write every view, so all views start dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced, not ORed: 0x10 alone lies inside every mask in
                // executeBindings, so each view is rewritten.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty bits, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind also counts, so a caller waiting on this binding waits on the
        // include as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id of the viewModel variable; any other id is rejected by returning false.
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.auth.chosecountry.ChooseCountryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalrelio.ui.presentation.auth.chosecountry.ChooseCountryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that bits already pending from observable changes are not lost.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under: 0 toolbar, 1 isEmptyList, 2
        // isLoading; only fieldId 0, meaning the whole object changed, marks it dirty, and
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.jalrelio.databinding.ToolbarWithArrowBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmptyList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrelio.databinding.ToolbarWithArrowBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyList(androidx.databinding.ObservableBoolean ViewModelIsEmptyList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change arriving during this pass sets
        // fresh bits and brings another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEmptyListGet = false;
        com.jalrelio.ui.presentation.auth.chosecountry.ChooseCountryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoadingGet = null;
        boolean viewModelIsLoadingGetBoolean = false;
        int virtualViewModelIsLoadingVirtualViewVISIBLEVirtualViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsEmptyList = null;

        // 0x1e covers isEmptyList, isLoading, viewModel and invalidateAll; the toolbar bit 0x1 is
        // absent because the toolbar is rebound by executeBindingsOn at the end.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is isEmptyList, viewModel and invalidateAll. If only isLoading changed,
            // dirtyFlags is 0x4, 0x4 & 0x1a is 0, and the empty-list observable is neither re-read
            // nor re-registered.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmptyList()
                        viewModelIsEmptyList = viewModel.isEmptyList();
                    }
                    // Registering in slot 1 follows a replaced view model to its new observable,
                    // so later changes arrive through onFieldChange with localFieldId 1.
                    updateRegistration(1, viewModelIsEmptyList);


                    // With a null model or a null observable the value stays false.
                    if (viewModelIsEmptyList != null) {
                        // read viewModel.isEmptyList().get()
                        viewModelIsEmptyListGet = viewModelIsEmptyList.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoadingGet = viewModel.isLoading();
                    }
                    updateRegistration(2, viewModelIsLoadingGet);


                    if (viewModelIsLoadingGet != null) {
                        // read viewModel.isLoading().get()
                        viewModelIsLoadingGetBoolean = viewModelIsLoadingGet.get();
                    }
                // Records in the local copy which branch of the loading ternary applies, following
                // the flag mapping below.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsLoadingGetBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                    virtualViewModelIsLoadingVirtualViewVISIBLEVirtualViewGONE = viewModelIsLoadingGetBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Visibility of the empty-list text is left to CommonBindingsAdapter, given the
            // boolean rather than a View constant.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.emptyListTextView, viewModelIsEmptyListGet);
        }
        // With a null model the loading value stays false, so the progress bar is set to GONE.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(virtualViewModelIsLoadingVirtualViewVISIBLEVirtualViewGONE);
        }
        // The included toolbar's pending bindings run after this layout's own.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.isEmptyList
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.isLoading.get() is false
        flag 6 (0x40L): viewModel.isLoading.get() is true
    flag mapping end*/
}
