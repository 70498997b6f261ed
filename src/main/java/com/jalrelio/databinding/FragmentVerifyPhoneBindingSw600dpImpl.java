/*
 * Connects a verify-phone view model to views under a scroll view and delegates to an included
 * toolbar binding. Construction maps twelve view slots through mapBindings, casts them by index,
 * strips their lookup tags and marks the whole binding dirty. Setting the view model or a change
 * in one of its observables ORs a bit into mDirtyFlags while holding the instance lock.
 * executeBindings swaps those bits out, re-reads only the observables they select, re-registers
 * them under local field ids 0, 2, 3 and 4, and writes visibility, enabled state and timer text.
 * The toolbar binding's own pending work runs at the end of every pass.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrelio.R;

/**
 * The named views, toolbar and mViewModel are inherited from FragmentVerifyPhoneBinding; this
 * class holds the four unnamed views and the dirty-bit logic.
 */
public class FragmentVerifyPhoneBindingSw600dpImpl extends FragmentVerifyPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total; slot 1, the ConstraintLayout, contains the toolbar_with_arrow
        // include, whose binding is stored in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_with_arrow"},
            new int[] {10},
            new int[] {R.layout.toolbar_with_arrow});
        // guideLine2 carries no tag, so it is located by id into slot 11, which goes to the parent
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideLine2, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Visibility follows isValidCode, the same as textIncorrectCode.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * VISIBLE only while isLoading is true, GONE otherwise.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;

    /**
     * The array from mapBindings is indexed by the slot numbers set in sIncludes and
     * sViewsWithIds; the private constructor relies on those indices.
     */
    public FragmentVerifyPhoneBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyPhoneBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local field ids, 0 to 4, are tracked, one per case in onFieldChange.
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
        // Removes the tag markers that mapBindings used to locate each view.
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
        // Associates root with this binding for DataBindingUtil.getBinding(root).
        setRootTag(root);
        // Starts with only the invalidate-all bit, forcing a full read on the first pass even with
        // no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the bits with 0x40 because that bit alone satisfies every mask in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The toolbar binding tracks its own dirty bits, so it needs its own invalidation.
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
        // A toolbar with pending work is enough, because executeBindings always ends with
        // executeBindingsOn(toolbar).
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id of the viewModel variable
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.auth.verifyphone.VerifyPhoneViewModel) variable);
        }
        else {
            // Returns false for ids this layout does not declare; for id 15 a value of the wrong
            // type throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.auth.verifyphone.VerifyPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in all four masks, so changing or clearing the view model re-fetches
            // and re-registers every observable.
            mDirtyFlags |= 0x20L;
        }
        // Property id 15 is the viewModel id handled in setVariable.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here are the ones used with updateRegistration in executeBindings; id 1 is the
        // toolbar.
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
        // Ids outside 0 to 4 are treated as no change.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelTimerText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimerText, int fieldId) {
        // Only fieldId 0 counts; other ids return false without touching the dirty bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is not part of 0x7d, so a toolbar change skips every observable read and view write here
     * and is handled only by executeBindingsOn(toolbar).
     */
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
        // Taking and zeroing the bits together under the lock means a change made mid-pass sets a
        // new bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsTimeoutBoolean = false;
        java.lang.String viewModelTimerTextGet = null;
        int viewModelIsTimeoutViewGONEViewVISIBLE = 0;
        boolean viewModelIsLoadingBoolean = false;
        int viewModelIsTimeoutViewVISIBLEViewGONE = 0;
        // Read once; with a null view model all observables stay null and the derived values keep
        // their defaults of false, null or 0.
        com.jalrelio.ui.presentation.auth.verifyphone.VerifyPhoneViewModel viewModel = mViewModel;
        boolean viewModelIsValidCodeBoolean = false;
        int viewModelIsLoadingViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimerText = null;
        androidx.databinding.ObservableBoolean viewModelIsTimeout = null;
        int viewModelIsValidCodeViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsValidCode = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // 0x7d covers all source bits except 0x2. Each inner mask pairs one observable's bit with
        // 0x20 and 0x40. Example: a timerText change sets 0x1, which matches only 0x61, so only
        // the timer text is re-read.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerText
                        viewModelTimerText = viewModel.getTimerText();
                    }
                    // With no view model null is registered, releasing whatever was observed at id
                    // 0.
                    updateRegistration(0, viewModelTimerText);


                    if (viewModelTimerText != null) {
                        // read viewModel.timerText.get()
                        viewModelTimerTextGet = viewModelTimerText.get();
                    }
            }
            // Example: isTimeout false shows resendCodeTextView and hides timerTextView with GONE;
            // true swaps them.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTimeout
                        viewModelIsTimeout = viewModel.isTimeout();
                    }
                    updateRegistration(2, viewModelIsTimeout);


                    if (viewModelIsTimeout != null) {
                        // read viewModel.isTimeout.get()
                        viewModelIsTimeoutBoolean = viewModelIsTimeout.get();
                    }
                // These branch bits are set on the local snapshot only and never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsTimeoutBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isTimeout.get() ? View.GONE : View.VISIBLE
                    viewModelIsTimeoutViewGONEViewVISIBLE = ((viewModelIsTimeoutBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isTimeout.get() ? View.VISIBLE : View.GONE
                    viewModelIsTimeoutViewVISIBLEViewGONE = ((viewModelIsTimeoutBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Valid code means INVISIBLE for the image and the error text, which keeps their
            // layout space; invalid or unknown means VISIBLE.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValidCode
                        viewModelIsValidCode = viewModel.isValidCode();
                    }
                    updateRegistration(3, viewModelIsValidCode);


                    if (viewModelIsValidCode != null) {
                        // read viewModel.isValidCode.get()
                        viewModelIsValidCodeBoolean = viewModelIsValidCode.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsValidCodeBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isValidCode.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsValidCodeViewINVISIBLEViewVISIBLE = ((viewModelIsValidCodeBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

            }
            // Example: isLoading false gives doneButton VISIBLE and the progress bar GONE, and
            // enables clearButton, resendCodeTextView and smsCodeEditText; true reverses all five.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(4, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingBoolean = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsLoadingBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isLoading.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsLoadingViewINVISIBLEViewVISIBLE = ((viewModelIsLoadingBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // Writes use the same masks as the reads, so a view changes only when its source bit,
            // 0x20 or 0x40 was in the snapshot.
            this.clearButton.setEnabled(!viewModelIsLoadingBoolean);
            this.doneButton.setVisibility(viewModelIsLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.resendCodeTextView.setEnabled(!viewModelIsLoadingBoolean);
            this.smsCodeEditText.setEnabled(!viewModelIsLoadingBoolean);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView5.setVisibility(viewModelIsValidCodeViewINVISIBLEViewVISIBLE);
            this.textIncorrectCode.setVisibility(viewModelIsValidCodeViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Visibility comes from isTimeout here, while enabled state for the same view comes
            // from isLoading in the first block.
            this.resendCodeTextView.setVisibility(viewModelIsTimeoutViewGONEViewVISIBLE);
            this.timerTextView.setVisibility(viewModelIsTimeoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null text, when the view model or field is missing, is passed to the adapter
            // unchanged.
            TextViewBindingAdapter.setText(this.timerTextView, viewModelTimerTextGet);
        }
        // Always runs last, regardless of the bits, so the toolbar's pending bindings are flushed.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timerText
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.isTimeout
        flag 3 (0x8L): viewModel.isValidCode
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flags 7-16: branches taken on isTimeout, isValidCode and isLoading
    */
}
