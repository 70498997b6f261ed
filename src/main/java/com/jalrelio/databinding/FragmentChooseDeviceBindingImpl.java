/*
 * Binds the choose-device layout to a ChooseDeviceViewModel, driving a content group, a container,
 * an error panel and two progress bars from three observable booleans: isErrorConnection,
 * isLoadingMonitor and isLoading. setViewModel sets bit 0x8, invalidateAll sets 0x10, and
 * onFieldChange sets 0x1, 0x2 or 0x4 when one of those observables reports a change.
 * executeBindings then takes and clears the bits and rewrites only the views whose mask overlaps
 * them. The error panel depends on two observables at once, so a true error flag forces a fresh
 * read of isLoading even when only the error bit was set, and the progress colours are applied
 * only on a full invalidation.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

public class FragmentChooseDeviceBindingImpl extends FragmentChooseDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slots 0 to 5 hold views with expressions, found through
        // their tags, and slots 6 to 14 hold views found by id alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.llMonitor, 7);
        sViewsWithIds.put(R.id.ivMonitor, 8);
        sViewsWithIds.put(R.id.llCamera, 9);
        sViewsWithIds.put(R.id.ivCamera, 10);
        sViewsWithIds.put(R.id.monitorView, 11);
        sViewsWithIds.put(R.id.monitorMainView, 12);
        sViewsWithIds.put(R.id.textErrorConnection, 13);
        sViewsWithIds.put(R.id.textRefresh, 14);
    }

    public FragmentChooseDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array whose indices must match the table above and the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChooseDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: local ids 0 isErrorConnection, 1 isLoadingMonitor, 2 isLoading.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // The tags mapBindings used to find the six expression-bearing views are cleared once the
        // views are held in fields.
        this.dataGroup.setTag(null);
        this.llContainer.setTag(null);
        this.llErrorConnection.setTag(null);
        this.mainConstraintLayout.setTag(null);
        this.progressBar.setTag(null);
        this.progressBarMonitor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone lies inside every mask in executeBindings, including the colour-only
                // test, so the first pass and every later invalidation set every bound property.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the viewModel variable id; any other id returns false.
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.settingupdevice.choosedevice.ChooseDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalrelio.ui.presentation.settingupdevice.choosedevice.ChooseDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that pending observable bits survive.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; only fieldId 0, a whole-object change, marks it
        // dirty and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsErrorConnection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingMonitor((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorConnection(androidx.databinding.ObservableBoolean ViewModelIsErrorConnection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingMonitor(androidx.databinding.ObservableBoolean ViewModelIsLoadingMonitor, int fieldId) {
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
        // Taking and zeroing under the lock means a change during this pass sets new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingMonitorGetBoolean = false;
        androidx.databinding.ObservableBoolean viewModelIsLoadingMonitorGet = null;
        androidx.databinding.ObservableBoolean viewModelIsErrorConnectionGet = null;
        boolean viewModelIsErrorConnectionGetBoolean = false;
        com.jalrelio.ui.presentation.settingupdevice.choosedevice.ChooseDeviceViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGetBoolean = false;
        boolean virtualViewModelIsErrorConnectionVirtualViewVISIBLEVirtualViewGONE = false;
        androidx.databinding.ObservableBoolean viewModelIsLoadingGet = null;
        boolean viewModelIsErrorConnectionGetBoolean1 = false;
        boolean viewModelIsErrorConnectionGetBoolean2 = false;

        // 0x1f is any of the five change bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is isErrorConnection, isLoading, viewModel and invalidateAll; the error value
            // is re-read on a loading change too, because the error panel depends on both.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isErrorConnection()
                        viewModelIsErrorConnectionGet = viewModel.isErrorConnection();
                    }
                    // Registering in slot 0 follows a replaced model to its new observable, so
                    // later changes reach onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelIsErrorConnectionGet);


                    if (viewModelIsErrorConnectionGet != null) {
                        // read viewModel.isErrorConnection().get()
                        viewModelIsErrorConnectionGetBoolean = viewModelIsErrorConnectionGet.get();
                    }
                // Records the error value in the local copy as 0x40 when true or 0x20 when false;
                // 0x40 is tested below to decide whether isLoading must be read.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelIsErrorConnectionGetBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // 0x19 is isErrorConnection, viewModel and invalidateAll: the data group shows the
                // inverse of the error flag, so a change to loading alone leaves it untouched.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read !viewModel.isErrorConnection().get()
                        viewModelIsErrorConnectionGetBoolean1 = !viewModelIsErrorConnectionGetBoolean;
                }
            }
            // 0x1a is isLoadingMonitor, viewModel and invalidateAll; only the monitor progress bar
            // uses this value.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingMonitor()
                        viewModelIsLoadingMonitorGet = viewModel.isLoadingMonitor();
                    }
                    updateRegistration(1, viewModelIsLoadingMonitorGet);


                    if (viewModelIsLoadingMonitorGet != null) {
                        // read viewModel.isLoadingMonitor().get()
                        viewModelIsLoadingMonitorGetBoolean = viewModelIsLoadingMonitorGet.get();
                    }
            }
            // Despite its name, viewModelIsErrorConnectionGetBoolean2 holds the inverse of
            // isLoading; it drives both the container's enabled state and the error panel.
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


                    // read !viewModel.isLoading().get()
                    viewModelIsErrorConnectionGetBoolean2 = !viewModelIsLoadingGetBoolean;
            }
        }

        // When only the error bit is set, e.g. dirtyFlags 0x1 with the error now true, the 0x1c
        // block was skipped, so isLoading is read here; with loading false this yields true and
        // the error panel is shown.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoadingGet = viewModel.isLoading();
                }
                updateRegistration(2, viewModelIsLoadingGet);


                if (viewModelIsLoadingGet != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGetBoolean = viewModelIsLoadingGet.get();
                }

                // read !viewModel.isLoading().get()
                viewModelIsErrorConnectionGetBoolean2 = !viewModelIsLoadingGetBoolean;
        }

        if ((dirtyFlags & 0x1dL) != 0) {

            // The error panel is visible only with an error and no loading: error true and loading
            // false give true; error false gives false without consulting loading.
            virtualViewModelIsErrorConnectionVirtualViewVISIBLEVirtualViewGONE = viewModelIsErrorConnectionGetBoolean ? viewModelIsErrorConnectionGetBoolean2 : false;
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null model the error value stays false, so the data group receives true.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.dataGroup, viewModelIsErrorConnectionGetBoolean1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The container is enabled only while not loading, and the main progress bar is shown
            // only while loading.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.enableDisableView(this.llContainer, viewModelIsErrorConnectionGetBoolean2);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.progressBar, viewModelIsLoadingGetBoolean);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.llErrorConnection, virtualViewModelIsErrorConnectionVirtualViewVISIBLEVirtualViewGONE);
        }
        // The colours are constants, so they are set only when 0x10 is present: on the first pass
        // and after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setProgressColor(this.progressBar, R.color.white);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setProgressColor(this.progressBarMonitor, R.color.bgColorCyan);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With a null model or observable the monitor progress bar receives false.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.progressBarMonitor, viewModelIsLoadingMonitorGetBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isErrorConnection
        flag 1 (0x2L): viewModel.isLoadingMonitor
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.isErrorConnection.get() is false
        flag 6 (0x40L): viewModel.isErrorConnection.get() is true
    flag mapping end*/
}
