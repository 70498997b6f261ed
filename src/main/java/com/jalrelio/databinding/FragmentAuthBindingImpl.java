/*
 * Binds an AuthViewModel's three observables to the auth screen's views: a dial-code string, an
 * invalid-phone flag and a loading flag. Setters and observable callbacks only OR bits into
 * mDirtyFlags under the instance lock and then request a rebind. executeBindings later takes and
 * clears those bits, rereads only the groups whose bits are set, re-registers listeners for them
 * and pushes the values into the views. Bits 0x1, 0x2 and 0x4 mark a change in one observable, 0x8
 * a new view model and 0x10 a full invalidation, so every apply mask contains 0x18. The included
 * underline binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.jalrelio.databinding;

import android.view.View;

import com.jalrelio.R;

public class FragmentAuthBindingImpl extends FragmentAuthBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 1, the LinearLayout, holds a view_under_line include whose binding is placed in
        // slot 12 of the 17-slot array built by mapBindings.
        sIncludes.setIncludes(1,
                new String[]{"view_under_line"},
                new int[]{12},
                new int[]{R.layout.view_under_line});
        // Views that have ids but no expressions are mapped to slots 13 to 16 so mapBindings can
        // find them by id. They are handed to the superclass and never updated in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcomeTextView, 13);
        sViewsWithIds.put(R.id.ivAppName, 14);
        sViewsWithIds.put(R.id.enterPhoneTextView, 15);
        sViewsWithIds.put(R.id.tvAgreementText, 16);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @androidx.annotation.Nullable
    private final com.jalrelio.databinding.ViewUnderLineBinding mboundView11;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView111;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView7;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * -1 marks every bit dirty only until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentAuthBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated root and returns a 17-element array indexed by the slots
        // the static tables and layout tags assign. The private constructor then picks each view
        // out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many local observable ids this binding registers (0, 1
        // and 2), matching the cases in onFieldChange.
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
        // Clearing the tags removes the markers mapBindings used to locate bound views.
        this.continueButton.setTag(null);
        this.flContinueWithEmail.setTag(null);
        this.flContinueWithFacebook.setTag(null);
        this.flContinueWithGoogle.setTag(null);
        this.invalidPhoneTextView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jalrelio.databinding.ViewUnderLineBinding) bindings[12];
        // Links the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.ImageView) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneEditText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no model value reaches any view before executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 is part of every mask in executeBindings, so all three
            // groups are reread on the next pass.
            mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding or the included underline binding has dirty
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the view-model variable id, the same id later passed to notifyPropertyChanged. Any
        // other id returns false so the caller knows it was not consumed, and a value of another
        // type under 15 fails the cast.
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.auth.auth.AuthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.jalrelio.ui.presentation.auth.auth.AuthViewModel ViewModel) {
        // Null is accepted. executeBindings then reads nothing, so the dial code becomes null and
        // both flags false, which leaves the inputs enabled, the continue button visible and the
        // error text invisible.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 forces all three groups to be reread, because the observables must now come from
            // the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its observation follows the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Returning true
        // makes the base class request a rebind, and false ignores the event.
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
        // Only BR._all, the id reported when an observable's whole value changes, marks the dial
        // code dirty.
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
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDialCodeFieldGet = null;
        boolean viewModelIsInvalidPhoneGet = false;
        com.jalrelio.ui.presentation.auth.auth.AuthViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDialCodeField = null;
        int viewModelDialCodeFieldViewVISIBLEViewViewVISIBLE = 0;
        int viewModelIsInvalidPhoneViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsInvalidPhone = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGetBooleanFalse = false;
        int viewModelIsLoadingGetBooleanFalseViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsLoadingGet = false;

        // 0x1f is true when any of the five input bits is set; otherwise only the included binding
        // is run.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: the dial code is reread on full invalidation, a new view
            // model or a dial-code change.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dialCodeField
                    viewModelDialCodeField = viewModel.getDialCodeField();
                }
                // Re-registering with the current observable moves the listener onto it, or drops
                // it when it is null, so a replaced model's fields stop triggering rebinds.
                updateRegistration(0, viewModelDialCodeField);


                if (viewModelDialCodeField != null) {
                    // read viewModel.dialCodeField.get()
                    viewModelDialCodeFieldGet = viewModelDialCodeField.get();
                }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the invalid-phone group.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isInvalidPhone
                    viewModelIsInvalidPhone = viewModel.isInvalidPhone();
                }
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
            // 0x1c is 0x10 | 0x8 | 0x4. Example: isLoading true yields INVISIBLE for the continue
            // button and false for every enabled flag, while false yields VISIBLE and true.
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
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelIsLoadingGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read (viewModel.isLoading.get()) ? View.INVISIBLE : View.VISIBLE
                viewModelIsLoadingGetBooleanFalseViewVISIBLEViewINVISIBLE = ((viewModelIsLoadingGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModel.isLoading.get() ? View.INVISIBLE : View.VISIBLE
                viewModelDialCodeFieldViewVISIBLEViewViewVISIBLE = viewModelIsLoadingGetBooleanFalseViewVISIBLEViewINVISIBLE;
                // read viewModel.isLoading.get() ? false : true
                viewModelIsLoadingGetBooleanFalse = !(viewModelIsLoadingGet);
            }
        }
        // Uses the same mask as the read step, so views change only when their values were just
        // recomputed. With loading true, the three social frames, the three image views and the
        // phone field are disabled, and the progress bar adapter receives true.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.continueButton.setVisibility(viewModelDialCodeFieldViewVISIBLEViewViewVISIBLE);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.enableDisableView(this.flContinueWithEmail, viewModelIsLoadingGetBooleanFalse);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.enableDisableView(this.flContinueWithFacebook, viewModelIsLoadingGetBooleanFalse);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.enableDisableView(this.flContinueWithGoogle, viewModelIsLoadingGetBooleanFalse);
            this.mboundView111.setEnabled(viewModelIsLoadingGetBooleanFalse);
            this.mboundView7.setEnabled(viewModelIsLoadingGetBooleanFalse);
            this.mboundView9.setEnabled(viewModelIsLoadingGetBooleanFalse);
            this.phoneEditText.setEnabled(viewModelIsLoadingGetBooleanFalse);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.progressBar, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // True shows the error text and marks the phone field invalid; false makes the text
            // INVISIBLE, so it keeps its layout space.
            this.invalidPhoneTextView.setVisibility(viewModelIsInvalidPhoneViewVISIBLEViewINVISIBLE);
            this.phoneEditText.setInvalidPhone(viewModelIsInvalidPhoneGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The dial code passes through as null when the model or its field is null.
            this.phoneEditText.setDialCode(viewModelDialCodeFieldGet);
        }
        // Runs the included binding's pending work after this binding's own views are set.
        executeBindingsOn(mboundView11);
    }
}
