/*
 * Binds the verify-phone screen's views to a VerifyPhoneViewModel and forwards lifecycle and
 * invalidation to an included toolbar binding. The constructor finds twelve views through
 * mapBindings and then invalidates everything. After that, setViewModel, observable changes routed
 * through onFieldChange, and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock. It re-reads only the
 * view-model properties whose bits are set, re-subscribes to their observables, and pushes the
 * derived visibility, enabled state and text into the views.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentVerifyPhoneBindingSw600dpLandImpl extends FragmentVerifyPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, contains the toolbar_with_arrow include, and its binding
        // is stored at slot 10. The size 12 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_with_arrow"},
            new int[] {10},
            new int[] {com.jalrelio.R.layout.toolbar_with_arrow});
        // image_logo is found by its id rather than by a binding tag, and this map puts it at slot
        // 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrelio.R.id.image_logo, 11);
    }
    /**
     * Bound views that the superclass does not expose. The root ScrollView and the
     * ConstraintLayout only have their tags cleared; the ImageView and ProgressBar below get their
     * visibility set in executeBindings.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Visible or invisible together with textIncorrectCode, driven by isValidCode.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * VISIBLE while isLoading is true, GONE otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;

    public FragmentVerifyPhoneBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-element array. Tagged views go
        // to their tag index, views with ids go to the index given in sViewsWithIds, and the
        // include binding goes to slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyPhoneBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count because onFieldChange uses slots 0 to 4: slot 1 is the
        // toolbar binding and the other four are view-model observables registered in
        // executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.jalrelio.databinding.ToolbarWithArrowBinding) bindings[10]
            );
        // Clears the binding markers that mapBindings used to find each view.
        this.clearButton.setTag(null);
        this.doneButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.resendCodeTextView.setTag(null);
        this.smsCodeEditText.setTag(null);
        this.textIncorrectCode.setTag(null);
        this.timerTextView.setTag(null);
        // Attaches this binding to the root view, so looking up the binding for that view later
        // returns this instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x40 and schedules the first pass, so every
        // view gets its initial state even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is part of every mask tested in executeBindings (0x61, 0x64, 0x68, 0x70), so the
        // next pass re-reads all four properties.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately.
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
        // A pending change in the included toolbar also counts, because its bindings run at the
        // end of this binding's executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted, and it is routed to setViewModel. Any other id changes
        // nothing and returns false.
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.auth.verifyphone.VerifyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.auth.verifyphone.VerifyPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every property mask, so a new view model makes the next pass re-read
            // and re-register all four observables from it. A null view model leaves them null,
            // which gives null timer text and false for each flag.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * The toolbar include gets the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is timer text, 2 is timeout, 3
        // is valid code and 4 is loading, while slot 1 is the toolbar. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.jalrelio.databinding.ToolbarWithArrowBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsTimeout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsValidCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0 by ORing its own bit into mDirtyFlags and returning
     * true, which makes the base class schedule a rebind. Any other field id returns false.
     */
    private boolean onChangeViewModelTimerText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrelio.databinding.ToolbarWithArrowBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTimeout(androidx.databinding.ObservableBoolean ViewModelIsTimeout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValidCode(androidx.databinding.ObservableBoolean ViewModelIsValidCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock means a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skipped groups and a null view model leave these defaults of null, false or 0. A value
        // is only written to a view when the same mask that computed it is set.
        androidx.databinding.ObservableBoolean viewModelIsTimeout = null;
        boolean viewModelIsTimeoutGet = false;
        int viewModelIsTimeoutViewVISIBLEViewGONE = 0;
        com.jalrelio.ui.presentation.auth.verifyphone.VerifyPhoneViewModel viewModel = mViewModel;
        int viewModelIsTimeoutViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsValidCode = null;
        boolean viewModelIsValidCodeGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimerText = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelIsLoadingBooleanFalseBooleanTrue = false;
        int viewModelIsLoadingInt4Int0 = 0;
        java.lang.String viewModelTimerTextGet = null;
        int viewModelIsValidCodeInt4Int0 = 0;

        // 0x7d is the union of the four property masks and leaves out the toolbar bit 0x2.
        // Example: an isValidCode change sets 0x8; 0x8 & 0x7d is non-zero, but below only 0x8 &
        // 0x68 is non-zero, so only the valid-code group runs.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerText
                        viewModelTimerText = viewModel.getTimerText();
                    }
                    // Registering even a null observable drops the listener on the previous one,
                    // so a replaced view model stops driving slot 0.
                    updateRegistration(0, viewModelTimerText);


                    if (viewModelTimerText != null) {
                        // read viewModel.timerText.get()
                        viewModelTimerTextGet = viewModelTimerText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTimeout
                        viewModelIsTimeout = viewModel.isTimeout();
                    }
                    // Slot 2: when true, timerTextView becomes VISIBLE and resendCodeTextView
                    // GONE; when false, the reverse.
                    updateRegistration(2, viewModelIsTimeout);


                    if (viewModelIsTimeout != null) {
                        // read viewModel.isTimeout.get()
                        viewModelIsTimeoutGet = viewModelIsTimeout.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsTimeoutGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isTimeout.get() ? View.VISIBLE : View.GONE
                    viewModelIsTimeoutViewVISIBLEViewGONE = ((viewModelIsTimeoutGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isTimeout.get() ? View.GONE : View.VISIBLE
                    viewModelIsTimeoutViewGONEViewVISIBLE = ((viewModelIsTimeoutGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 3: 4 is View.INVISIBLE, so a valid code hides the image and the incorrect-code
            // text while keeping their space, and an invalid one shows them with 0 (VISIBLE).
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValidCode
                        viewModelIsValidCode = viewModel.isValidCode();
                    }
                    updateRegistration(3, viewModelIsValidCode);


                    if (viewModelIsValidCode != null) {
                        // read viewModel.isValidCode.get()
                        viewModelIsValidCodeGet = viewModelIsValidCode.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsValidCodeGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isValidCode.get() ? 4 : 0
                    viewModelIsValidCodeInt4Int0 = ((viewModelIsValidCodeGet) ? (4) : (0));
            }
            // Slot 4 derives three values from one boolean. Example: loading true gives VISIBLE
            // for the progress bar, 4 (INVISIBLE) for doneButton, and false for enabling
            // clearButton, resendCodeTextView and smsCodeEditText; loading false reverses each.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(4, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isLoading.get() ? false : true
                    viewModelIsLoadingBooleanFalseBooleanTrue = !viewModelIsLoadingGet;
                    // read viewModel.isLoading.get() ? 4 : 0
                    viewModelIsLoadingInt4Int0 = ((viewModelIsLoadingGet) ? (4) : (0));
            }
        }
        // Views are written only when their group's bits were set, so groups that did not change
        // keep their current state.
        if ((dirtyFlags & 0x70L) != 0) {

            this.clearButton.setEnabled(viewModelIsLoadingBooleanFalseBooleanTrue);
            this.doneButton.setVisibility(viewModelIsLoadingInt4Int0);
            this.mboundView7.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.resendCodeTextView.setEnabled(viewModelIsLoadingBooleanFalseBooleanTrue);
            this.smsCodeEditText.setEnabled(viewModelIsLoadingBooleanFalseBooleanTrue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView5.setVisibility(viewModelIsValidCodeInt4Int0);
            this.textIncorrectCode.setVisibility(viewModelIsValidCodeInt4Int0);
        }
        // resendCodeTextView takes its enabled state from loading and its visibility from timeout,
        // so the two observables control it independently.
        if ((dirtyFlags & 0x64L) != 0) {

            this.resendCodeTextView.setVisibility(viewModelIsTimeoutViewGONEViewVISIBLE);
            this.timerTextView.setVisibility(viewModelIsTimeoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerTextView, viewModelTimerTextGet);
        }
        // Runs the toolbar include's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
