/*
 * Binds three ObservableBoolean flags from ChooseDeviceViewModel (error connection, monitor
 * loading and loading) to the visibility and enabled state of six views in an inflated layout. The
 * constructor gathers thirteen views into slots and marks the whole binding dirty. From then on,
 * setViewModel and the observable callbacks only set bits in mDirtyFlags while holding this
 * object's lock, then request a rebind. executeBindings later takes the bits, recomputes only the
 * values whose inputs changed, re-registers listeners on the current observables and applies the
 * results through CommonBindingsAdapter. Bits 0x1, 0x2 and 0x4 stand for the three flags, 0x8 for
 * a new view model and 0x10 for full invalidation; 0x20 and 0x40 live only in the local copy
 * during a pass.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.common.bindings.CommonBindingsAdapter;
import com.jalrelio.ui.presentation.settingupdevice.choosedevice.ChooseDeviceViewModel;

public class FragmentChooseDeviceBindingSw600dpImpl extends FragmentChooseDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have ids but no expressions slots 6 to 12 in the array mapBindings fills;
     * slots 0 to 5 hold the bound views, located by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.llMonitor, 7);
        sViewsWithIds.put(R.id.llCamera, 8);
        sViewsWithIds.put(R.id.monitorView, 9);
        sViewsWithIds.put(R.id.monitorMainView, 10);
        sViewsWithIds.put(R.id.textErrorConnection, 11);
        sViewsWithIds.put(R.id.textRefresh, 12);
    }

    public FragmentChooseDeviceBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChooseDeviceBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can watch, matching local field ids 0, 1
        // and 2 used by updateRegistration and onFieldChange; the casts fix each slot's view type,
        // so reordering views in the layout breaks here.
        super(bindingComponent, root, 3
            , (Group) bindings[1]
            , null
            , null
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (ProgressBar) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            );
        // These tags only let mapBindings locate the views, so they are cleared and no binding tag
        // remains.
        this.dataGroup.setTag(null);
        this.llContainer.setTag(null);
        this.llErrorConnection.setTag(null);
        this.mainConstraintLayout.setTag(null);
        this.progressBar.setTag(null);
        this.progressBarMonitor.setTag(null);
        setRootTag(root);
        // Without this first invalidation no pass would run, and the views would show layout
        // defaults until a value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (15 == variableId) {
            setViewModel((ChooseDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChooseDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsErrorConnection((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingMonitor((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is how an ObservableBoolean signals a new value; any other id is ignored.
     */
    private boolean onChangeViewModelIsErrorConnection(ObservableBoolean ViewModelIsErrorConnection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingMonitor(ObservableBoolean ViewModelIsLoadingMonitor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the bits in one locked step keeps a change made during this pass as
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsErrorConnectionGet = false;
        boolean viewModelIsLoadingGet = false;
        ObservableBoolean viewModelIsErrorConnection = null;
        boolean viewModelIsLoadingMonitorGet = false;
        boolean viewModelIsErrorConnectionGetJavaLangBooleanFalse = false;
        boolean viewModelIsLoadingGetJavaLangBooleanFalse = false;
        ObservableBoolean viewModelIsLoading = null;
        ChooseDeviceViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsLoadingMonitor = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x1d includes the loading bit 0x4 because the error view needs the error flag
            // even when only loading changed.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isErrorConnection
                    viewModelIsErrorConnection = viewModel.isErrorConnection();
                }
                // Points the slot 0 listener at the observable just returned, or removes it when
                // that is null.
                updateRegistration(0, viewModelIsErrorConnection);


                if (viewModelIsErrorConnection != null) {
                    // read viewModel.isErrorConnection.get()
                    viewModelIsErrorConnectionGet = viewModelIsErrorConnection.get();
                }
                // Example: dirty bits 0x1 with the error flag true set 0x40, so loading is still
                // fetched afterwards even though mask 0x1c does not match.
                if((dirtyFlags & 0x1dL) != 0) {
                    // on error the loading state is read again below
                    if(viewModelIsErrorConnectionGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                if((dirtyFlags & 0x19L) != 0) {

                        // read !viewModel.isErrorConnection.get()
                        viewModelIsErrorConnectionGetJavaLangBooleanFalse = !viewModelIsErrorConnectionGet;
                }
            }
            // Mask 0x1a covers monitor loading, a new view model or full invalidation; its result
            // reaches only progressBarMonitor.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoadingMonitor
                    viewModelIsLoadingMonitor = viewModel.isLoadingMonitor();
                }
                updateRegistration(1, viewModelIsLoadingMonitor);


                if (viewModelIsLoadingMonitor != null) {
                    // read viewModel.isLoadingMonitor.get()
                    viewModelIsLoadingMonitorGet = viewModelIsLoadingMonitor.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }

                    // read !viewModel.isLoading.get()
                    viewModelIsLoadingGetJavaLangBooleanFalse = !viewModelIsLoadingGet;
            }
        }
        // If mask 0x1c matched too, this repeats the same read and slot 2 registration.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            updateRegistration(2, viewModelIsLoading);


            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.get()
                viewModelIsLoadingGet = viewModelIsLoading.get();
            }

                // read !viewModel.isLoading.get()
                viewModelIsLoadingGetJavaLangBooleanFalse = !viewModelIsLoadingGet;
        }
        if ((dirtyFlags & 0x19L) != 0) {

            CommonBindingsAdapter.setVisibility(this.dataGroup, viewModelIsErrorConnectionGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            CommonBindingsAdapter.setVisibility(this.progressBarMonitor, viewModelIsLoadingMonitorGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            CommonBindingsAdapter.enableDisableView(this.llContainer, viewModelIsLoadingGetJavaLangBooleanFalse);
            CommonBindingsAdapter.setVisibility(this.progressBar, viewModelIsLoadingGet);
        }
        // Example: error true and loading false passes true; error true and loading true passes
        // false, and error false always passes false.
        if ((dirtyFlags & 0x1dL) != 0) {
            // error view is shown only while there is an error and nothing is loading
            CommonBindingsAdapter.setVisibility(this.llErrorConnection, viewModelIsErrorConnectionGet ? viewModelIsLoadingGetJavaLangBooleanFalse : false);
        }
        // Only a full invalidation such as the constructor's sets 0x10, so the colors are not
        // reapplied when a flag changes.
        if ((dirtyFlags & 0x10L) != 0) {

            CommonBindingsAdapter.setProgressColor(this.progressBar, R.color.white);
            CommonBindingsAdapter.setProgressColor(this.progressBarMonitor, R.color.bgColorCyan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
