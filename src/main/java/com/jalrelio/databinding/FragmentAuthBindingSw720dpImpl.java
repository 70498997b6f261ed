/*
 * Binds an auth layout rooted in a ScrollView to an AuthViewModel's dial code, invalid-phone flag
 * and loading flag, and owns the binding of an included under-line layout. The constructor maps
 * the layout's views into a 17-slot array. It passes the shared views to FragmentAuthBinding,
 * keeps the variant-specific ones in private fields, and ends with invalidateAll. Setting the view
 * model, or a change on one of its three observables, ORs a bit into mDirtyFlags under the
 * instance lock. executeBindings then takes and clears those bits and refreshes only the view
 * groups whose mask they hit. Invalidation, pending checks, lifecycle owner and each binding pass
 * are also forwarded to the included binding.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAuthBindingSw720dpImpl extends FragmentAuthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the constructor reads indices 0 to 11 as views, index 12 as the
        // included binding, and 13 to 16 as the id-only views listed below. mapBindings fills an
        // array of exactly this size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Declares one include, view_under_line, nested in the view at index 1 (kept as
        // mboundView1), whose binding is stored at index 12.
        sIncludes.setIncludes(1, 
            new String[] {"view_under_line"},
            new int[] {12},
            new int[] {com.jalrelio.R.layout.view_under_line});
        // Views found by id land in slots 13 to 16 so the constructor can hand them to the base
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrelio.R.id.welcomeTextView, 13);
        sViewsWithIds.put(com.jalrelio.R.id.ivAppName, 14);
        sViewsWithIds.put(com.jalrelio.R.id.enterPhoneTextView, 15);
        sViewsWithIds.put(com.jalrelio.R.id.tvAgreementText, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included under-line layout; this class relays every invalidate, pending
     * check, lifecycle owner and execution pass to it.
     */
    @Nullable
    private final com.jalrelio.databinding.ViewUnderLineBinding mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public FragmentAuthBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once through mapBindings and delegates with the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAuthBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching registration slots 0 to 2 in
        // executeBindings and the cases in onFieldChange. Each cast throws ClassCastException if a
        // slot holds another view type.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (com.jalrelio.ui.view.edittext.PhoneEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag of each mapped view once its reference is held; the id-only views in
        // slots 13 to 16 are not cleared.
        this.continueButton.setTag(null);
        this.flContinueWithEmail.setTag(null);
        this.flContinueWithFacebook.setTag(null);
        this.flContinueWithGoogle.setTag(null);
        this.invalidPhoneTextView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (com.jalrelio.databinding.ViewUnderLineBinding) bindings[12];
        // Slot 12 holds a binding, not a view, so it is registered as a contained binding instead
        // of having a tag cleared.
        setContainedBinding(this.mboundView12);;
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneEditText.setTag(null);
        this.progressBar.setTag(null);
        // invalidateAll must come last because it calls mboundView12, which needs every field
        // already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 is in every group mask of executeBindings
                // (0x19, 0x1a, 0x1c), so all three view groups refresh on the next pass.
                mDirtyFlags = 0x10L;
        }
        mboundView12.invalidateAll();
        // Asks the base class for a binding pass instead of running executeBindings directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding's own bits or pending work in the included binding counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the only one accepted; any other id leaves state untouched and returns
        // false.
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.auth.auth.AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.auth.auth.AuthViewModel ViewModel) {
        // Stores the model first, then sets 0x8, which lies in every group mask. All three
        // observables are then re-read and re-registered against the new model, or cleared when it
        // is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding under the same id 15 that setVariable accepts.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so both follow one lifecycle.
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 dial code, 1 invalid-phone
        // flag, 2 loading flag. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDialCodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInvalidPhone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDialCodeField(androidx.databinding.ObservableField<java.lang.String> ViewModelDialCodeField, int fieldId) {
        // Only fieldId 0, which an observable sends when its whole value is set, marks bit 0x1.
        // Other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the dial-code handler, marking bit 0x2.
     */
    private boolean onChangeViewModelIsInvalidPhone(androidx.databinding.ObservableBoolean ViewModelIsInvalidPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4, which only the loading group's mask 0x1c contains.
     */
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
        synchronized(this) {
            // Reads and clears the bits in one lock. A change arriving while views are being set
            // then ORs into the fresh mDirtyFlags and is handled on a later pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or an observable is null: no dial code, invalid-phone false
        // and loading false.
        java.lang.String viewModelDialCodeFieldGet = null;
        int viewModelIsInvalidPhoneViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsInvalidPhone = null;
        boolean viewModelIsInvalidPhoneGet = false;
        com.jalrelio.ui.presentation.auth.auth.AuthViewModel viewModel = mViewModel;
        int viewModelIsLoadingViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDialCodeField = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGetViewGONEViewVISIBLE = false;

        // 0x1f covers bits 0 to 4; with none of them set, no observable is read and every view
        // block below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is dial code (0x1), model (0x8) or invalidate (0x10). A change only to the
            // loading flag gives 0x4 & 0x19 = 0, so this read is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.getDialCodeField() : null
                    viewModelDialCodeField = viewModel != null ? viewModel.getDialCodeField() : null;
                    // Re-registering on each pass moves the slot 0 listener to whatever field the
                    // current model returns, or to none when the model is null.
                    updateRegistration(0, viewModelDialCodeField);


                    if (viewModelDialCodeField != null) {
                        // read viewModel.dialCodeField.get()
                        viewModelDialCodeFieldGet = viewModelDialCodeField.get();
                    }
            }
            // 0x1a is invalid-phone (0x2), model or invalidate. A true value shows the error text;
            // false makes it INVISIBLE, so it still keeps its space in the layout.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.isInvalidPhone() : null
                    viewModelIsInvalidPhone = viewModel != null ? viewModel.isInvalidPhone() : null;
                    updateRegistration(1, viewModelIsInvalidPhone);


                    if (viewModelIsInvalidPhone != null) {
                        // read viewModel.isInvalidPhone.get()
                        viewModelIsInvalidPhoneGet = viewModelIsInvalidPhone.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsInvalidPhoneGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isInvalidPhone.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsInvalidPhoneViewVISIBLEViewINVISIBLE = ((viewModelIsInvalidPhoneGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1c is loading (0x4), model or invalidate. Example: isLoading set to true marks
            // 0x4, and only this block runs. The continue button becomes INVISIBLE and the negated
            // flag becomes false.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.isLoading() : null
                    viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
                    updateRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsLoadingViewINVISIBLEViewVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                    // read !viewModel.isLoading.get()
                    viewModelIsLoadingGetViewGONEViewVISIBLE = !viewModelIsLoadingGet;
            }
        }

        // While loading, the continue button hides. The three FrameLayouts, three ImageViews and
        // phone field get the negated flag as their enabled state, and the progress bar adapter
        // gets the raw flag.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.continueButton.setVisibility(viewModelIsLoadingViewINVISIBLEViewVISIBLE);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.enableDisableView(this.flContinueWithEmail, viewModelIsLoadingGetViewGONEViewVISIBLE);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.enableDisableView(this.flContinueWithFacebook, viewModelIsLoadingGetViewGONEViewVISIBLE);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.enableDisableView(this.flContinueWithGoogle, viewModelIsLoadingGetViewGONEViewVISIBLE);
            this.mboundView11.setEnabled(viewModelIsLoadingGetViewGONEViewVISIBLE);
            this.mboundView7.setEnabled(viewModelIsLoadingGetViewGONEViewVISIBLE);
            this.mboundView9.setEnabled(viewModelIsLoadingGetViewGONEViewVISIBLE);
            this.phoneEditText.setEnabled(viewModelIsLoadingGetViewGONEViewVISIBLE);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.progressBar, viewModelIsLoadingGet);
        }
        // The error text and the phone field's invalid state are always updated together from one
        // value.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.invalidPhoneTextView.setVisibility(viewModelIsInvalidPhoneViewVISIBLEViewINVISIBLE);
            this.phoneEditText.setInvalidPhone(viewModelIsInvalidPhoneGet);
        }
        // A null model or null field passes null to setDialCode.
        if ((dirtyFlags & 0x19L) != 0) {

            this.phoneEditText.setDialCode(viewModelDialCodeFieldGet);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dialCodeField
        flag 1 (0x2L): viewModel.isInvalidPhone
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isLoading.get() ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): viewModel.isLoading.get() ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): viewModel.isInvalidPhone.get() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.isInvalidPhone.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
