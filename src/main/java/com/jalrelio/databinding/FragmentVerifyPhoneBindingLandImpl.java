/*
 * Binds a verify-phone view model to a set of views inside a scroll view and forwards work to an
 * included toolbar binding. The constructor takes a twelve-slot array filled by mapBindings, casts
 * each slot to its view, clears the views' lookup tags and marks everything dirty. Observable
 * changes and setViewModel set bits in mDirtyFlags under the instance lock. executeBindings later
 * takes and clears those bits, re-reads only the observables whose bits are set, re-registers them
 * under local field ids 0, 2, 3 and 4, and pushes visibility, enabled state and timer text to the
 * views. Each pass ends by running the toolbar binding's pending work.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrelio.R;

/**
 * mViewModel, toolbar and the named view fields come from FragmentVerifyPhoneBinding; this class
 * adds the four views that have no name of their own and all dirty-bit handling.
 */
public class FragmentVerifyPhoneBindingLandImpl extends FragmentVerifyPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, includes the toolbar_with_arrow layout, whose binding
        // lands in slot 10; 12 is the slot count and must equal the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_with_arrow"},
            new int[] {10},
            new int[] {R.layout.toolbar_with_arrow});
        // guideLine2 is found by its id rather than a tag and stored in slot 11, which the private
        // constructor hands to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideLine2, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Shown or hidden together with textIncorrectCode, driven by isValidCode.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Progress indicator: VISIBLE while isLoading is true, otherwise GONE.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;

    /**
     * mapBindings walks root and returns the 12-slot array that the private constructor casts by
     * index, so slot numbers there must agree with sIncludes and sViewsWithIds.
     */
    public FragmentVerifyPhoneBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyPhoneBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local field ids this binding tracks, 0 to 4, matching the cases
        // in onFieldChange.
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
        // Clearing the tags removes the markers mapBindings used to find each view.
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
        // Links root to this binding, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings pass reads every observable
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x40 is inside every mask in executeBindings, so any earlier
        // bits are covered by it.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately.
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
        // Work counts as pending when only the toolbar has some, since executeBindings always runs
        // it through executeBindingsOn.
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
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout; an object of the wrong type for id 15 fails the cast with
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.auth.verifyphone.VerifyPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all four masks in executeBindings, so a new view model, or null, makes
            // every observable be fetched and registered again on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Uses property id 15, the same id setVariable accepts.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same owner, tying both layouts to one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; 1 is the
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
        // Unknown ids report no change.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelTimerText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimerText, int fieldId) {
        // Any other fieldId is ignored and returns false, leaving the dirty bits as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which is outside 0x7d, so a toolbar-only change reads no observable and writes no
     * view here; only executeBindingsOn(toolbar) acts on it.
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
        // Snapshot and clear under the lock, so a change arriving while views are updated sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsTimeoutBoolean = false;
        java.lang.String viewModelTimerTextGet = null;
        int viewModelIsTimeoutViewGONEViewVISIBLE = 0;
        boolean viewModelIsLoadingBoolean = false;
        int viewModelIsTimeoutViewVISIBLEViewGONE = 0;
        // Read once into a local; when it is null every observable below stays null and each
        // derived value keeps its default of false, null or 0.
        com.jalrelio.ui.presentation.auth.verifyphone.VerifyPhoneViewModel viewModel = mViewModel;
        boolean viewModelIsValidCodeBoolean = false;
        int viewModelIsLoadingViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimerText = null;
        androidx.databinding.ObservableBoolean viewModelIsTimeout = null;
        int viewModelIsValidCodeViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsValidCode = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // 0x7d is every source bit except the toolbar's 0x2; each inner mask is one observable's
        // bit plus 0x20 and 0x40. Example: isValidCode changing sets 0x8, which matches only 0x68,
        // so only that observable is re-read.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timerText
                        viewModelTimerText = viewModel.getTimerText();
                    }
                    // Registering null when there is no view model drops the listener previously
                    // held at id 0.
                    updateRegistration(0, viewModelTimerText);


                    if (viewModelTimerText != null) {
                        // read viewModel.timerText.get()
                        viewModelTimerTextGet = viewModelTimerText.get();
                    }
            }
            // Example: isTimeout true gives resendCodeTextView GONE and timerTextView VISIBLE;
            // false gives the reverse.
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
                // The branch bits go into the local copy only; mDirtyFlags is not changed by them.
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
            // isValidCode true hides the image and the error text with INVISIBLE, which keeps
            // their space in the layout; false shows both.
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
            // Example: isLoading true gives doneButton INVISIBLE and the progress bar VISIBLE, and
            // disables clearButton, resendCodeTextView and smsCodeEditText; a null view model
            // reads as false.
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

            // The view-writing blocks reuse the masks above, so a view is written only when its
            // source bit, 0x20 or 0x40 was in the snapshot.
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

            // resendCodeTextView takes its enabled state from isLoading and its visibility from
            // isTimeout, in separate blocks with different masks.
            this.resendCodeTextView.setVisibility(viewModelIsTimeoutViewGONEViewVISIBLE);
            this.timerTextView.setVisibility(viewModelIsTimeoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null text, from a missing view model or field, is passed to the adapter unchanged.
            TextViewBindingAdapter.setText(this.timerTextView, viewModelTimerTextGet);
        }
        // Runs on every pass, whatever the bits, so the toolbar's pending work is flushed last.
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
