/*
 * Drives the same AuthViewModel bindings as the other auth binding in this document, but over an
 * 18-slot layout whose root is a LinearLayout, with the underline include at slot 13. The three
 * observables (dial code, invalid-phone flag, loading flag) each own one dirty bit, and bit 0x8
 * (new model) and bit 0x10 (full invalidation) dirty all three. Callbacks and setters only record
 * bits and ask for a rebind. executeBindings consumes the bits, rereads and re-registers the
 * affected observables, and writes visibility, enabled state and phone-field values before running
 * the included binding.
 */
package com.jalrelio.databinding;

import android.view.View;

import com.jalrelio.R;

public class FragmentAuthBindingLandImpl extends FragmentAuthBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The LinearLayout in slot 2 contains a view_under_line include; its binding goes into
        // slot 13 of the 18-slot array.
        sIncludes.setIncludes(2,
                new String[]{"view_under_line"},
                new int[]{13},
                new int[]{R.layout.view_under_line});
        // Slots 14 to 17 hold views found by id alone. They are passed to the superclass, but no
        // binding step here writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcomeTextView, 14);
        sViewsWithIds.put(R.id.ivAppName, 15);
        sViewsWithIds.put(R.id.tvAgreementText, 16);
        sViewsWithIds.put(R.id.enterPhoneTextView, 17);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView10;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView12;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView2;
    @androidx.annotation.Nullable
    private final com.jalrelio.databinding.ViewUnderLineBinding mboundView21;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * The initial all-ones value is overwritten with 0x10 by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentAuthBindingLandImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 must match the slot count used in the static tables; mapBindings fills each slot with
        // the view or included binding assigned to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentAuthBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (0 to 2) this binding can register, one per case in
        // onFieldChange.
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
        // Clears the tags through which mapBindings located each bound view.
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
        this.mboundView21 = (com.jalrelio.databinding.ViewUnderLineBinding) bindings[13];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.phoneEditText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so views show model values only after executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x10 outright. Any bits already pending are discarded, but each apply mask
            // includes 0x10, so nothing is skipped.
            mDirtyFlags = 0x10L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work held by the included underline binding.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 15, the view-model variable, is handled; for other ids the false result tells
        // the caller the variable was not applied.
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.auth.auth.AuthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.jalrelio.ui.presentation.auth.auth.AuthViewModel ViewModel) {
        // A null model is allowed and leads to default values: dial code null, not loading, not
        // invalid.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks every group dirty, since each observable must be fetched again from the model
            // just set.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch cases correspond to the updateRegistration slots: 0 dial code, 1 invalid
        // phone, 2 loading. Unknown ids return false and do not trigger a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDialCodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsInvalidPhone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDialCodeField(androidx.databinding.ObservableField<java.lang.String> ViewModelDialCodeField, int fieldId) {
        // A change is recorded only for BR._all, the id sent when the observable's value as a
        // whole changes.
        if (fieldId == com.jalrelio.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsInvalidPhone(androidx.databinding.ObservableBoolean ViewModelIsInvalidPhone, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The local copy is what drives this pass; clearing the shared field under the lock
            // lets a concurrent change schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDialCodeFieldGet = null;
        boolean viewModelIsInvalidPhoneGet = false;
        com.jalrelio.ui.presentation.auth.auth.AuthViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDialCodeField = null;
        int viewModelIsInvalidPhoneViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsInvalidPhone = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingGetBooleanFalseViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsLoadingGetBooleanFalse = false;
        int viewModelIsLoadingGetBooleanFalseViewVISIBLEViewINVISIBLE0 = 0;
        boolean viewModelIsLoadingGet = false;

        // If none of bits 0x1 to 0x10 is set, every read and write is skipped and only the
        // included binding runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for bit 0x1, 0x8 or 0x10 (mask 0x19).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dialCodeField
                    viewModelDialCodeField = viewModel.getDialCodeField();
                }
                // Slot 0 listener follows whichever dial-code field the current model exposes; a
                // null field unregisters it.
                updateRegistration(0, viewModelDialCodeField);


                if (viewModelDialCodeField != null) {
                    // read viewModel.dialCodeField.get()
                    viewModelDialCodeFieldGet = viewModelDialCodeField.get();
                }
            }
            // Runs for bit 0x2, 0x8 or 0x10 (mask 0x1a).
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isInvalidPhone
                    viewModelIsInvalidPhone = viewModel.isInvalidPhone();
                }
                // Slot 1 listener is moved to the current invalid-phone observable, or removed
                // when there is none.
                updateRegistration(1, viewModelIsInvalidPhone);


                if (viewModelIsInvalidPhone != null) {
                    // read viewModel.isInvalidPhone.get()
                    viewModelIsInvalidPhoneGet = viewModelIsInvalidPhone.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelIsInvalidPhoneGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read (viewModel.isInvalidPhone.get()) ? View.VISIBLE : View.INVISIBLE
                viewModelIsInvalidPhoneViewVISIBLEViewINVISIBLE = ((viewModelIsInvalidPhoneGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Runs for bit 0x4, 0x8 or 0x10 (mask 0x1c). Example: loading false gives VISIBLE for
            // the continue button and true for the enabled flag; loading true gives INVISIBLE and
            // false.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Slot 2 listener tracks the current loading observable.
                updateRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelIsLoadingGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read (viewModel.isLoading.get()) ? View.INVISIBLE : View.VISIBLE
                viewModelIsLoadingGetBooleanFalseViewVISIBLEViewINVISIBLE0 = ((viewModelIsLoadingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModel.isLoading.get() ? View.INVISIBLE : View.VISIBLE
                viewModelIsLoadingGetBooleanFalseViewVISIBLEViewINVISIBLE = viewModelIsLoadingGetBooleanFalseViewVISIBLEViewINVISIBLE0;
                // read viewModel.isLoading.get() ? false : true
                viewModelIsLoadingGetBooleanFalse = !(viewModelIsLoadingGet);
            }
        }
        // While loading, every input control and social frame is disabled and the continue button
        // hidden. The progress bar's visibility is delegated to the adapter with the raw loading
        // value.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.continueButton.setVisibility(viewModelIsLoadingGetBooleanFalseViewVISIBLEViewINVISIBLE);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.enableDisableView(this.flContinueWithEmail, viewModelIsLoadingGetBooleanFalse);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.enableDisableView(this.flContinueWithFacebook, viewModelIsLoadingGetBooleanFalse);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.enableDisableView(this.flContinueWithGoogle, viewModelIsLoadingGetBooleanFalse);
            this.mboundView10.setEnabled(viewModelIsLoadingGetBooleanFalse);
            this.mboundView12.setEnabled(viewModelIsLoadingGetBooleanFalse);
            this.mboundView8.setEnabled(viewModelIsLoadingGetBooleanFalse);
            this.phoneEditText.setEnabled(viewModelIsLoadingGetBooleanFalse);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.progressBar, viewModelIsLoadingGet);
        }
        // Error text is VISIBLE when the phone is invalid, otherwise INVISIBLE, and the phone
        // field receives the same flag.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.invalidPhoneTextView.setVisibility(viewModelIsInvalidPhoneViewVISIBLEViewINVISIBLE);
            this.phoneEditText.setInvalidPhone(viewModelIsInvalidPhoneGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null dial code is passed to the phone field as is.
            this.phoneEditText.setDialCode(viewModelDialCodeFieldGet);
        }
        // The included binding executes its own pending bindings last.
        executeBindingsOn(mboundView21);
    }
}
