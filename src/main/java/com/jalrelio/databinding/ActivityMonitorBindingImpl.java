/*
 * Binds the monitor screen layout to a MonitorViewModel. It maps the inflated views into fields
 * and records which view-model properties changed as bits in a dirty-flag word. On each rebind it
 * reads only the properties whose flags are set: the loading state drives the progress bar's
 * visibility, and the adapter, click listener, item layout and menu list go together into one
 * list-binding call on the navigation RecyclerView. Data also flows back, because when that
 * RecyclerView's adapter changes, an inverse listener writes it into the view model's adapter
 * LiveData. The included toolbar binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMonitorBindingImpl extends ActivityMonitorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover every view reachable by index. Slot 1, the LinearLayout, hosts the
        // included toolbar layout, whose binding lands in slot 4 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main_monitor"},
            new int[] {4},
            new int[] {com.jalrelio.R.layout.toolbar_main_monitor});
        // Views that have ids but no bound expressions get the fixed slots 5 to 8. The private
        // constructor casts them to the FrameLayout, NavigationView, ImageView and TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.alirezaiyan.arclayout.R.id.container, 5);
        sViewsWithIds.put(com.jalrelio.R.id.nav_view, 6);
        sViewsWithIds.put(com.jalrelio.R.id.ivNavClose, 7);
        sViewsWithIds.put(com.jalrelio.R.id.tvVersion, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener rvNavigationMenuListonAdapterChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the navigation list's adapter changes on the view side. It reads the current
        // adapter off the RecyclerView and pushes it into viewModel.adapter. It does nothing when
        // the view model or its adapter LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.adapter.get()
            //         is viewModel.adapter.setValue((RecyclerBaseAdapter) callbackArg_0)
            com.jalrelio.ui.common.RecyclerBaseAdapter adapterObject = com.jalrelio.ui.common.bindings.CommonBindingsAdapter.getAdapterObject(com.jalrelio.databinding.ActivityMonitorBindingImpl.this.rvNavigationMenuList);
            // localize variables for thread safety
            // viewModel
            com.jalrelio.ui.presentation.monitor.MonitorViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.adapter != null
            boolean viewModelAdapterJavaLangObjectNull = false;
            // viewModel.adapter
            androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> viewModelAdapter = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAdapter = viewModel.getAdapter();

                viewModelAdapterJavaLangObjectNull = (viewModelAdapter) != (null);
                if (viewModelAdapterJavaLangObjectNull) {




                    // setValue on a LiveData must run on the main thread. Once observed through
                    // slot 0, the new value sets flag 0x1 and leads to another list-binding pass.
                    viewModelAdapter.setValue(((com.jalrelio.ui.common.RecyclerBaseAdapter) adapterObject));
                }
            }
        }
    };

    /**
     * Resolves all nine slots from the root view and passes the resulting array to the private
     * constructor.
     */
    public ActivityMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, 0 to 5, that onFieldChange dispatches on. Each
        // cast must match the slot number given in the static block, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.navigation.NavigationView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.jalrelio.databinding.ToolbarMainMonitorBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags that mapBindings used to locate these views keeps them from being read
        // as binding markers later. The root then receives the binding's own tag, and
        // invalidateAll schedules the first full bind.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.rvNavigationMenuList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, but that bit belongs to both masks 0xdd and 0xe0 in
                // executeBindings, so every view-model read runs again. The toolbar is invalidated
                // as well, so both bindings refresh on the next pass.
                mDirtyFlags = 0x80L;
        }
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included toolbar counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the same id that setViewModel notifies. Any other id is left alone and reported as
        // false, so the caller knows this layout does not own that variable.
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.monitor.MonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.monitor.MonitorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x40 is in both rebind masks, so replacing the view model rereads every
            // property and moves each observer registration onto the new objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so that its own LiveData expressions can be observed as
        // well.
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration. Slots 0, 2, 3, 4 and 5 are the view-model observables, and
        // slot 1 carries toolbar changes. Returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter>) object, fieldId);
            case 1 :
                return onChangeToolbarMain((com.jalrelio.databinding.ToolbarMainMonitorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelClickListener((androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.NavMenuItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelItemLayout((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelNavMenuList((androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.NavMenuItem>>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdapter(androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> ViewModelAdapter, int fieldId) {
        // Each change handler reacts only to BR._all, a change of the whole observable, and sets
        // its own flag bit. Any other field id returns false and triggers no rebind.
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarMain(com.jalrelio.databinding.ToolbarMainMonitorBinding ToolbarMain, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickListener(androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.NavMenuItem>> ViewModelClickListener, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLayout(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemLayout, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavMenuList(androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.NavMenuItem>> ViewModelNavMenuList, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means that changes arriving during this
        // pass set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> viewModelAdapter = null;
        com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.NavMenuItem> viewModelClickListenerGetValue = null;
        java.util.List<com.jalrelio.domain.models.NavMenuItem> viewModelNavMenuListGet = null;
        androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.NavMenuItem>> viewModelNavMenuList = null;
        com.jalrelio.ui.presentation.monitor.MonitorViewModel viewModel = mViewModel;
        com.jalrelio.ui.common.RecyclerBaseAdapter viewModelAdapterGetValue = null;
        java.lang.Integer viewModelItemLayoutGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.NavMenuItem>> viewModelClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelItemLayout = null;

        // 0xfd is every flag except 0x2, so a change reported only by the toolbar skips all
        // view-model reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0xdd covers the four list inputs, the view model and invalidate-all. For example, a
            // navMenuList change sets 0x10, and 0x10 & 0xdd is nonzero, so all four list inputs
            // are read and registered again.
            if ((dirtyFlags & 0xddL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.getClickListener();
                        // read viewModel.itemLayout
                        viewModelItemLayout = viewModel.getItemLayout();
                        // read viewModel.navMenuList
                        viewModelNavMenuList = viewModel.getNavMenuList();
                    }
                    // Registration happens even when the value is null, so observers left on the
                    // previous view model's objects are detached and the old model stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, viewModelAdapter);
                    updateLiveDataRegistration(2, viewModelClickListener);
                    updateLiveDataRegistration(3, viewModelItemLayout);
                    updateRegistration(4, viewModelNavMenuList);


                    // A null LiveData or field leaves its value null, and bindListAdapter then
                    // receives that null instead of the call failing here.
                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.getValue()
                        viewModelAdapterGetValue = viewModelAdapter.getValue();
                    }
                    if (viewModelClickListener != null) {
                        // read viewModel.clickListener.getValue()
                        viewModelClickListenerGetValue = viewModelClickListener.getValue();
                    }
                    if (viewModelItemLayout != null) {
                        // read viewModel.itemLayout.getValue()
                        viewModelItemLayoutGetValue = viewModelItemLayout.getValue();
                    }
                    if (viewModelNavMenuList != null) {
                        // read viewModel.navMenuList.get()
                        viewModelNavMenuListGet = viewModelNavMenuList.get();
                    }
            }
            // 0xe0 covers isLoading, the view model and invalidate-all. A change to loading alone
            // (0x20 & 0xdd is 0) skips the list block above.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(5, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
        }
        // With no view model, viewModelIsLoadingGet stays false, and that is what setVisibility
        // receives for the progress bar.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView2, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xddL) != 0) {

            // All four values go in one call even when only one of them changed. The inverse
            // listener is passed along so the adapter change can be written back to the view
            // model.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.bindListAdapter(this.rvNavigationMenuList, viewModelNavMenuListGet, viewModelClickListenerGetValue, viewModelItemLayoutGetValue, viewModelAdapterGetValue, (androidx.databinding.InverseBindingListener)rvNavigationMenuListonAdapterChanged);
        }
        // The toolbar's own pending bindings run at the end of every pass.
        executeBindingsOn(toolbarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): toolbarMain
        flag 2 (0x4L): viewModel.clickListener
        flag 3 (0x8L): viewModel.itemLayout
        flag 4 (0x10L): viewModel.navMenuList
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
