/*
 * Binds an AuthViewModel to the tablet-width auth screen. It maps the inflated view tree into
 * fixed slots, then keeps the phone field, error text, continue button, progress bar and sign-in
 * frames in step with three observables on the model. Setters and observable callbacks only set
 * bits in mDirtyFlags, and executeBindings later takes and clears those bits and updates just the
 * views whose inputs changed. The included underline layout has its own binding, which is
 * invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * one.
 */
package com.jalrelio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrelio.R;

public class FragmentAuthBindingSw600dpImpl extends FragmentAuthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The tree has 17 slots, numbered 0 to 16. Slot 1, the LinearLayout, holds the included
        // view_under_line layout, and that layout's binding lands in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
                new String[]{"view_under_line"},
                new int[]{12},
                new int[]{R.layout.view_under_line});
        // Views that carry an id but no binding expression are put in slots 13 to 16, so they are
        // still captured and handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcomeTextView, 13);
        sViewsWithIds.put(R.id.ivAppName, 14);
        sViewsWithIds.put(R.id.enterPhoneTextView, 15);
        sViewsWithIds.put(R.id.tvAgreementText, 16);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView111;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Binding of the included underline layout, taken from slot 12. Invalidation, pending checks,
     * the lifecycle owner and execution are all forwarded to it.
     */
    @Nullable
    private final com.jalrelio.databinding.ViewUnderLineBinding mboundView11;
    // all bits set, meaning all variables are invalid
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAuthBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent __bindingComponent,
                                          @NonNull android.view.View root) {
        // mapBindings walks root once and returns the 17-slot array that the private constructor
        // then reads by index.
        this(__bindingComponent, root, mapBindings(__bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentAuthBindingSw600dpImpl(androidx.databinding.DataBindingComponent __bindingComponent, android.view.View root, Object[] __boundResourceIds) {
        // The 3 tells the base class how many observable fields it may register, matching
        // registration slots 0 to 2 used in executeBindings.
        super(__bindingComponent, root, 3
                , (android.widget.Button) __boundResourceIds[4]
                , (android.widget.TextView) __boundResourceIds[15]
                , (android.widget.FrameLayout) __boundResourceIds[6]
                , (android.widget.FrameLayout) __boundResourceIds[10]
                , (android.widget.FrameLayout) __boundResourceIds[8]
                , (android.widget.TextView) __boundResourceIds[3]
                , (android.widget.ImageView) __boundResourceIds[14]
                , (com.jalrelio.ui.view.edittext.PhoneEditText) __boundResourceIds[2]
                , (android.widget.ProgressBar) __boundResourceIds[5]
                , (android.widget.TextView) __boundResourceIds[16]
                , (android.widget.TextView) __boundResourceIds[13]
        );
        // Each captured view has its tag cleared after mapping, so the marker used to find it does
        // not stay on the view.
        this.continueButton.setTag(null);
        this.flContinueWithEmail.setTag(null);
        this.flContinueWithFacebook.setTag(null);
        this.flContinueWithGoogle.setTag(null);
        this.invalidPhoneTextView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) __boundResourceIds[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) __boundResourceIds[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jalrelio.databinding.ViewUnderLineBinding) __boundResourceIds[12];
        // Registers the included binding as a child so the base class tracks it together with this
        // one.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.ImageView) __boundResourceIds[11];
        this.mboundView111.setTag(null);
        this.mboundView7 = (android.widget.ImageView) __boundResourceIds[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) __boundResourceIds[9];
        this.mboundView9.setTag(null);
        this.phoneEditText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll touches mboundView11 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 means full rebind. The other bits are 0x1 for a dial code change, 0x2 for
            // invalid phone, 0x4 for loading and 0x8 for a new model. Every group mask in
            // executeBindings (0x19, 0x1a, 0x1c) contains 0x10, so assigning it alone still makes
            // the next pass read and apply all three values.
            mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller waiting on this binding
        // sees it too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 15, the view model, is accepted. Any other id returns false so the
        // caller knows it was not applied.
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
            // Bit 0x8 is in all three group masks, so swapping the model re-reads every observable
            // and moves the listeners onto the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Pass the lifecycle owner on to the included binding.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the dial code, 1 is invalid
        // phone and 2 is loading. Any other slot is ignored.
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
        // Only fieldId 0, a change to the observable's value as a whole, marks bit 0x1. Returning
        // true reports that the binding must rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsInvalidPhone(androidx.databinding.ObservableBoolean ViewModelIsInvalidPhone, int fieldId) {
        // Same rule as for the dial code, marking bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Same rule again, marking bit 0x4.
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
        // Copies and clears the flags under the lock. A change arriving during this pass sets
        // fresh bits and gets its own later pass instead of being wiped.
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

        // 0x1f is the union of all five trigger bits. With none set, nothing is read and the
        // locals keep their defaults.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, so the dial code is re-read only on a full rebind, a new
            // model or a dial code change. For example, a loading change alone gives 0x4, and 0x4
            // & 0x19 = 0, so setDialCode is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dialCodeField
                    viewModelDialCodeField = viewModel.getDialCodeField();
                }
                // Points slot 0 at the current field, or at nothing when the model is null, so
                // later changes to that field reach onFieldChange.
                updateRegistration(0, viewModelDialCodeField);


                if (viewModelDialCodeField != null) {
                    // read viewModel.dialCodeField.get()
                    viewModelDialCodeFieldGet = viewModelDialCodeField.get();
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2. With no model the flag stays false, so the error text
            // becomes INVISIBLE.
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
            // 0x1c = 0x10 | 0x8 | 0x4. For example, loading true gives continueButton INVISIBLE
            // and enabled false for the frames, icons and phone field. Loading false, or no model,
            // gives VISIBLE and enabled true.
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
        // Uses the same mask as the read above, so the locals hold freshly computed values rather
        // than defaults. Progress bar visibility goes through the shared adapter with the raw
        // loading flag.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.continueButton.setVisibility(viewModelIsLoadingViewINVISIBLEViewVISIBLE);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.enableDisableView(this.flContinueWithEmail, viewModelIsLoadingGetBoolean1);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.enableDisableView(this.flContinueWithFacebook, viewModelIsLoadingGetBoolean1);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.enableDisableView(this.flContinueWithGoogle, viewModelIsLoadingGetBoolean1);
            this.mboundView111.setEnabled(viewModelIsLoadingGetBoolean1);
            this.mboundView7.setEnabled(viewModelIsLoadingGetBoolean1);
            this.mboundView9.setEnabled(viewModelIsLoadingGetBoolean1);
            this.phoneEditText.setEnabled(viewModelIsLoadingGetBoolean1);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.progressBar, viewModelIsLoadingGetBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shown when the phone is invalid. INVISIBLE rather than GONE keeps the text's space
            // in the layout, so nearby views do not shift when it toggles.
            this.invalidPhoneTextView.setVisibility(viewModelIsInvalidPhoneViewINVISIBLEViewVISIBLE);
            this.phoneEditText.setInvalidPhone(viewModelIsInvalidPhoneGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes null when the model or its dial code field is null.
            this.phoneEditText.setDialCode(viewModelDialCodeFieldGet);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(mboundView11);
    }
}
