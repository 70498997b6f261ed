/*
 * Drives the wide landscape auth screen from an AuthViewModel. It captures an 18-slot view tree,
 * then mirrors three observables (dial code, invalid-phone flag, loading flag) onto the phone
 * field, error text, continue button, progress bar, sign-in frames and icons. Model swaps and
 * observable callbacks only OR bits into mDirtyFlags. executeBindings snapshots those bits,
 * recomputes only the affected values and writes them to the views. The nested underline layout's
 * binding follows this one through invalidation, pending checks, lifecycle owner and execution.
 */
package com.jalrelio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrelio.R;

public class FragmentAuthBindingSw600dpLandImpl extends FragmentAuthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots run 0 to 17. The included view_under_line sits inside slot 2, a LinearLayout, and
        // its binding is stored at slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(2,
                new String[]{"view_under_line"},
                new int[]{13},
                new int[]{R.layout.view_under_line});
        // Plain id-only views occupy slots 14 to 17. Here the agreement text comes before the
        // enter-phone text in slot order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcomeTextView, 14);
        sViewsWithIds.put(R.id.ivAppName, 15);
        sViewsWithIds.put(R.id.tvAgreementText, 16);
        sViewsWithIds.put(R.id.enterPhoneTextView, 17);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Nested underline binding from slot 13. This class hands it invalidation, pending checks, the
     * lifecycle owner and an execution pass.
     */
    @Nullable
    private final com.jalrelio.databinding.ViewUnderLineBinding mboundView21;
    // all bits set, meaning all variables are invalid
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAuthBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent __bindingComponent,
                                              @NonNull android.view.View root) {
        // One traversal of root fills the 18-entry array whose fixed positions the private
        // constructor casts and stores.
        this(__bindingComponent, root, mapBindings(__bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentAuthBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent __bindingComponent, android.view.View root, Object[] __boundResourceIds) {
        // 3 is the count of observable registrations this binding uses, slots 0, 1 and 2 in
        // executeBindings.
        super(__bindingComponent, root, 3
                , (android.widget.Button) __boundResourceIds[5]
                , (android.widget.TextView) __boundResourceIds[17]
                , (android.widget.FrameLayout) __boundResourceIds[7]
                , (android.widget.FrameLayout) __boundResourceIds[11]
                , (android.widget.FrameLayout) __boundResourceIds[9]
                , (android.widget.TextView) __boundResourceIds[4]
                , (android.widget.ImageView) __boundResourceIds[15]
                , (com.jalrelio.ui.view.edittext.PhoneEditText) __boundResourceIds[3]
                , (android.widget.ProgressBar) __boundResourceIds[6]
                , (android.widget.TextView) __boundResourceIds[16]
                , (android.widget.TextView) __boundResourceIds[14]
        );
        // Tags are cleared on every view taken from the array once it has been captured.
        this.continueButton.setTag(null);
        this.flContinueWithEmail.setTag(null);
        this.flContinueWithFacebook.setTag(null);
        this.flContinueWithGoogle.setTag(null);
        this.invalidPhoneTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) __boundResourceIds[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) __boundResourceIds[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) __boundResourceIds[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) __boundResourceIds[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) __boundResourceIds[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.jalrelio.databinding.ViewUnderLineBinding) __boundResourceIds[13];
        // Makes the nested binding a child of this one so the base class tracks them together.
        setContainedBinding(this.mboundView21);
        this.mboundView8 = (android.widget.ImageView) __boundResourceIds[8];
        this.mboundView8.setTag(null);
        this.phoneEditText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Last step, since invalidateAll needs mboundView21 assigned and also requests the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 forces every group. The per-input bits are 0x1 dial code, 0x2 invalid phone,
            // 0x4 loading and 0x8 model replaced. Every group mask in executeBindings contains
            // 0x10, so assigning it alone is enough for a complete pass.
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
        // The nested layout's pending state is reported too, so waiting on this binding also
        // covers it.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the only variable id handled. Anything else leaves the binding untouched and
        // returns false.
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.auth.auth.AuthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.auth.auth.AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // All three group masks include 0x8, so a new model, or null, causes every observable
            // to be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Pass the lifecycle owner on to the included binding.
        this.mboundView21.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the dial code field, 1 is the
        // invalid-phone flag and 2 is the loading flag. Unknown slots return false.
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
        // fieldId 0 means the whole observable changed. Only then is bit 0x1 set and true returned
        // to ask for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsInvalidPhone(androidx.databinding.ObservableBoolean ViewModelIsInvalidPhone, int fieldId) {
        // Same rule as the dial code callback, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Same rule, but it sets bit 0x4.
        if (fieldId == 0) {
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
        // Takes a snapshot and zeroes the shared flags in one locked step. Bits set by a callback
        // mid-pass survive for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDialCodeFieldGet = null;
        boolean viewModelIsInvalidPhoneGet = false;
        int viewModelIsInvalidPhoneViewINVISIBLEViewVISIBLE = 0;
        com.jalrelio.ui.presentation.auth.auth.AuthViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGetBoolean = false;
        boolean viewModelIsLoadingGetBoolean1 = false;
        int viewModelIsLoadingViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDialCodeField = null;
        androidx.databinding.ObservableBoolean viewModelIsInvalidPhone = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // 0x1f covers bits 0x1 through 0x10. If the snapshot has none of them, no model values are
        // read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines full rebind, new model and dial code change. For example, a snapshot
            // of 0x2 (invalid phone only) gives 0x2 & 0x19 = 0, so the dial code is neither read
            // nor pushed.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dialCodeField
                    viewModelDialCodeField = viewModel.getDialCodeField();
                }
                // Registers slot 0 on the field just read, or clears it when the model is null, so
                // the old field's changes no longer arrive.
                updateRegistration(0, viewModelDialCodeField);


                if (viewModelDialCodeField != null) {
                    // read viewModel.dialCodeField.get()
                    viewModelDialCodeFieldGet = viewModelDialCodeField.get();
                }
            }
            // 0x1a combines full rebind, new model and invalid-phone change. A null field leaves
            // the flag false, which hides the error text.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isInvalidPhone
                    viewModelIsInvalidPhone = viewModel.isInvalidPhone();
                }
                updateRegistration(1, viewModelIsInvalidPhone);


                if ((dirtyFlags & 0x1aL) != 0) {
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


                    // read viewModel.isInvalidPhone.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsInvalidPhoneViewINVISIBLEViewVISIBLE = ((viewModelIsInvalidPhoneGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            }
            // 0x1c combines full rebind, new model and loading change. For example, loading true
            // yields INVISIBLE for the continue button and false for every enable call. A missing
            // model yields VISIBLE and true.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(2, viewModelIsLoading);


                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGetBoolean = viewModelIsLoading.get();
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModelIsLoadingGetBoolean) {
                            dirtyFlags |= 0x40L;
                        } else {
                            dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.isLoading.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsLoadingViewINVISIBLEViewVISIBLE = ((viewModelIsLoadingGetBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read !viewModel.isLoading.get()
                    viewModelIsLoadingGetBoolean1 = !viewModelIsLoadingGetBoolean;
                }
            }
        }
        // The write mask equals the read mask, so these setters always see values computed in this
        // pass. The progress bar gets the raw loading flag through the shared adapter.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.continueButton.setVisibility(viewModelIsLoadingViewINVISIBLEViewVISIBLE);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.enableDisableView(this.flContinueWithEmail, viewModelIsLoadingGetBoolean1);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.enableDisableView(this.flContinueWithFacebook, viewModelIsLoadingGetBoolean1);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.enableDisableView(this.flContinueWithGoogle, viewModelIsLoadingGetBoolean1);
            this.mboundView10.setEnabled(viewModelIsLoadingGetBoolean1);
            this.mboundView12.setEnabled(viewModelIsLoadingGetBoolean1);
            this.mboundView8.setEnabled(viewModelIsLoadingGetBoolean1);
            this.phoneEditText.setEnabled(viewModelIsLoadingGetBoolean1);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.progressBar, viewModelIsLoadingGetBoolean);
        }
        // INVISIBLE, not GONE, for a valid phone, so the error text keeps its space and the layout
        // does not jump.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.invalidPhoneTextView.setVisibility(viewModelIsInvalidPhoneViewINVISIBLEViewVISIBLE);
            this.phoneEditText.setInvalidPhone(viewModelIsInvalidPhoneGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The dial code may be null when the model or its field is missing.
            this.phoneEditText.setDialCode(viewModelDialCodeFieldGet);
        }
        // The nested binding executes only after all of this binding's views have been written.
        executeBindingsOn(mboundView21);
    }
}
