/*
 * Binds an auth layout rooted in a LinearLayout to an AuthViewModel's dial code, invalid-phone
 * flag and loading flag, and owns the binding of an included under-line layout. Construction maps
 * 18 view slots, passes the shared views to FragmentAuthBinding, keeps three LinearLayouts and
 * three ImageViews privately, and then invalidates everything. The view model setter and the three
 * observable handlers OR bits into mDirtyFlags under the instance lock. executeBindings takes and
 * clears those bits and refreshes only the view groups whose masks they hit. Every such step is
 * also relayed to the included binding.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAuthBindingSw720dpLandImpl extends FragmentAuthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: indices 0 to 12 are read as views, 13 as the included binding, and 14 to
        // 17 as the id-only views below. mapBindings must return an array of this size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the view at index 2 (mboundView2), and its binding goes to index
        // 13, one slot later than in the other auth variant.
        sIncludes.setIncludes(2, 
            new String[] {"view_under_line"},
            new int[] {13},
            new int[] {com.jalrelio.R.layout.view_under_line});
        // Id-only views fill slots 14 to 17; here tvAgreementText is 16 and enterPhoneTextView is
        // 17, which the super call below relies on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrelio.R.id.welcomeTextView, 14);
        sViewsWithIds.put(com.jalrelio.R.id.ivAppName, 15);
        sViewsWithIds.put(com.jalrelio.R.id.tvAgreementText, 16);
        sViewsWithIds.put(com.jalrelio.R.id.enterPhoneTextView, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included under-line layout; this class relays every invalidate, pending
     * check, lifecycle owner and binding pass to it.
     */
    @Nullable
    private final com.jalrelio.databinding.ViewUnderLineBinding mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public FragmentAuthBindingSw720dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the whole view tree once and delegates with the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAuthBindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching slots 0 to 2 in updateRegistration and
        // onFieldChange. A wrong view type in any slot makes its cast throw ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (com.jalrelio.ui.view.edittext.PhoneEditText) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Each mapped view's tag is cleared once its reference is held; slots 14 to 17 are left as
        // they are.
        this.continueButton.setTag(null);
        this.flContinueWithEmail.setTag(null);
        this.flContinueWithFacebook.setTag(null);
        this.flContinueWithGoogle.setTag(null);
        this.invalidPhoneTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView13 = (com.jalrelio.databinding.ViewUnderLineBinding) bindings[13];
        // Slot 13 holds a binding, so it is registered as contained rather than having a tag
        // cleared.
        setContainedBinding(this.mboundView13);;
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.phoneEditText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Must follow every field assignment, since invalidateAll calls mboundView13.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10 alone. That bit is inside the masks 0x19,
                // 0x1a and 0x1c, so the dial code, invalid-phone and loading groups are all
                // redone.
                mDirtyFlags = 0x10L;
        }
        mboundView13.invalidateAll();
        // Requests a pass from the base class rather than binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending when this binding has bits left or the included binding has work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the only variable id handled; anything else returns false with no change made.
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
        // The new model is stored before bit 0x8 is set. 0x8 is in every group mask, so all three
        // observables are re-read from it and re-registered, or cleared if it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding, using the same id 15 that setVariable accepts.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, keeping both on one lifecycle.
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot: 0 dial code, 1 invalid-phone, 2 loading. Unknown
        // slots return false.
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
        // Marks 0x1 only for fieldId 0, the id sent when the observable's value is set as a whole.
        // Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the dial-code handler, with bit 0x2.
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
     * Same rule with bit 0x4, which only the loading group's mask 0x1c contains.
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
            // Copying and zeroing in one lock means a change that lands mid-pass is kept for a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fallback values when the model or an observable is null: dial code null, invalid-phone
        // false, loading false.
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

        // 0x1f is the union of bits 0 to 4. If none is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for dial code (0x1), model (0x8) or invalidate (0x10). For example, a flags
            // value of 0x2 gives 0x2 & 0x19 = 0, so the dial code is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.getDialCodeField() : null
                    viewModelDialCodeField = viewModel != null ? viewModel.getDialCodeField() : null;
                    // Registering on each pass keeps slot 0 listening to the field the current
                    // model returns, or to nothing when the model is null.
                    updateRegistration(0, viewModelDialCodeField);


                    if (viewModelDialCodeField != null) {
                        // read viewModel.dialCodeField.get()
                        viewModelDialCodeFieldGet = viewModelDialCodeField.get();
                    }
            }
            // Runs for invalid-phone (0x2), model or invalidate. True gives VISIBLE; false gives
            // INVISIBLE, which hides the error text but keeps its layout space.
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
            // Runs for loading (0x4), model or invalidate. Example: isLoading set to false marks
            // 0x4, so the button becomes VISIBLE and the negated flag becomes true, enabling the
            // inputs.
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

        // While loading, the continue button is hidden. The three FrameLayouts, ImageViews 8, 10
        // and 12 and the phone field take the negated flag as their enabled state, and the
        // progress bar adapter takes the raw flag.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.continueButton.setVisibility(viewModelIsLoadingViewINVISIBLEViewVISIBLE);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.enableDisableView(this.flContinueWithEmail, viewModelIsLoadingGetViewGONEViewVISIBLE);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.enableDisableView(this.flContinueWithFacebook, viewModelIsLoadingGetViewGONEViewVISIBLE);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.enableDisableView(this.flContinueWithGoogle, viewModelIsLoadingGetViewGONEViewVISIBLE);
            this.mboundView10.setEnabled(viewModelIsLoadingGetViewGONEViewVISIBLE);
            this.mboundView12.setEnabled(viewModelIsLoadingGetViewGONEViewVISIBLE);
            this.mboundView8.setEnabled(viewModelIsLoadingGetViewGONEViewVISIBLE);
            this.phoneEditText.setEnabled(viewModelIsLoadingGetViewGONEViewVISIBLE);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.progressBar, viewModelIsLoadingGet);
        }
        // The error text and the phone field's invalid state always change together from one
        // value.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.invalidPhoneTextView.setVisibility(viewModelIsInvalidPhoneViewVISIBLEViewINVISIBLE);
            this.phoneEditText.setInvalidPhone(viewModelIsInvalidPhoneGet);
        }
        // setDialCode receives null whenever the model or its field is null.
        if ((dirtyFlags & 0x19L) != 0) {

            this.phoneEditText.setDialCode(viewModelDialCodeFieldGet);
        }
        // The included binding's pending work runs after this binding's views are updated.
        executeBindingsOn(mboundView13);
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
