/*
 * Implements FragmentVerifyPhoneBinding: it maps the inflated phone-verification layout into
 * twelve slots, keeps the views the base class does not expose, and keeps all of them in step with
 * a VerifyPhoneViewModel. Four observables of the model (timer text, timeout, valid code, loading)
 * and the included toolbar binding each have a registration slot and a dirty bit, while
 * setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings takes the pending bits under
 * the lock, re-reads only the observables whose bit, 0x20 or 0x40 is set, applies enabled state,
 * visibility and text, and finally runs the toolbar binding.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrelio.R;

public class FragmentVerifyPhoneBindingImpl extends FragmentVerifyPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twelve slots in all; the included toolbar sits inside the view at slot 1 and is stored
        // at slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[]{"toolbar_with_arrow"},
                new int[]{10},
                new int[]{R.layout.toolbar_with_arrow});
        // The one view located by id rather than by tag goes to slot 11, which the constructor
        // hands to the base class as textSubtitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362385, 11);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView7;

    /**
     * mapBindings walks the root once with the same count of 12 and returns the array that the
     * private constructor reads.
     */
    public FragmentVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five localFieldId cases in onFieldChange; each cast throws
        // ClassCastException if its slot holds another view type.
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
        // Tags used to locate slots during mapping are cleared; textSubtitle is not in this list
        // because it was located by id.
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
        // The root is tagged with this binding before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x40 is inside every mask tested in executeBindings (0x61, 0x64, 0x68, 0x70), so the
     * next pass re-reads all four observables; the toolbar is invalidated on its own because its
     * flags are separate.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting drops no work, since each block that any pending bit could enable is
            // also enabled by 0x40.
            mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding's flags are non-zero or the toolbar binding has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only id 15, cast to VerifyPhoneViewModel, so another type throws; any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.auth.verifyphone.VerifyPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.auth.verifyphone.VerifyPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in all four masks, so a new model, or null, makes every observable be
            // re-read and its registration moved to the new model's instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding follows the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot map: 0 timer text, 1 toolbar, 2 timeout, 3 valid code, 4 loading; each handler sets
        // the matching bit from 0x1 up to 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTimerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeToolbar((com.jalrelio.databinding.ToolbarWithArrowBinding) object, fieldId);
            case 2:
                return onChangeViewModelIsTimeout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIsValidCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTimerText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimerText, int fieldId) {
        // Only field id 0, the id an observable reports for a whole-value change, counts; other
        // ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(com.jalrelio.databinding.ToolbarWithArrowBinding Toolbar, int fieldId) {
        // Bit 0x2 is in none of the masks in executeBindings, so a toolbar change leaves the flags
        // non-zero but updates no view of this binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsTimeout(androidx.databinding.ObservableBoolean ViewModelIsTimeout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsValidCode(androidx.databinding.ObservableBoolean ViewModelIsValidCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step lets a change that arrives during the pass set
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsTimeoutViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.jalrelio.ui.presentation.auth.verifyphone.VerifyPhoneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsTimeout = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimerText = null;
        int viewModelIsValidCodeViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsTimeoutViewGONEViewVISIBLE = 0;
        int viewModelIsLoadingViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelIsValidCodeGetValue = false;
        java.lang.String viewModelTimerTextGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        boolean viewModelIsTimeoutGetValue = false;
        boolean viewModelIsLoadingInverse = false;
        androidx.databinding.ObservableBoolean viewModelIsValidCode = null;

        // 0x7d is every bit except the toolbar's 0x2; with a null model the locals keep their
        // defaults, so the timer text is null and GONE, resend is VISIBLE, the error icon and text
        // are VISIBLE, and the inputs stay enabled.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x61 covers timer text, the model and invalidation.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timerText
                    viewModelTimerText = viewModel.getTimerText();
                }
                // Keeps registration slot 0 on whichever ObservableField the current model
                // returns.
                updateRegistration(0, viewModelTimerText);


                if (viewModelTimerText != null) {
                    // read viewModel.timerText.get()
                    viewModelTimerTextGetValue = viewModelTimerText.get();
                }
            }
            // 0x64 covers timeout, the model and invalidation; timeout true makes the timer
            // VISIBLE and the resend link GONE, false the reverse.
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isTimeout
                    viewModelIsTimeout = viewModel.isTimeout();
                }
                updateRegistration(2, viewModelIsTimeout);


                if (viewModelIsTimeout != null) {
                    // read viewModel.isTimeout.get()
                    viewModelIsTimeoutGetValue = viewModelIsTimeout.get();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelIsTimeoutGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.isTimeout.get() ? View.VISIBLE : View.GONE
                viewModelIsTimeoutViewVISIBLEViewGONE = ((viewModelIsTimeoutGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isTimeout.get() ? View.GONE : View.VISIBLE
                viewModelIsTimeoutViewGONEViewVISIBLE = ((viewModelIsTimeoutGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x68 covers valid code, the model and invalidation; true hides the error icon and
            // text with INVISIBLE, which keeps their space in the layout, and false shows them.
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isValidCode
                    viewModelIsValidCode = viewModel.isValidCode();
                }
                updateRegistration(3, viewModelIsValidCode);


                if (viewModelIsValidCode != null) {
                    // read viewModel.isValidCode.get()
                    viewModelIsValidCodeGetValue = viewModelIsValidCode.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelIsValidCodeGetValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.isValidCode.get() ? View.INVISIBLE : View.VISIBLE
                viewModelIsValidCodeViewINVISIBLEViewVISIBLE = ((viewModelIsValidCodeGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x70 covers loading, the model and invalidation; the one read feeds the enabled
            // state and both visibility values.
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(4, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGetValue = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read !viewModel.isLoading.get()
                viewModelIsLoadingInverse = !viewModelIsLoadingGetValue;
                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isLoading.get() ? View.INVISIBLE : View.VISIBLE
                viewModelIsLoadingViewINVISIBLEViewVISIBLE = ((viewModelIsLoadingGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Loading true disables clearButton, resendCodeTextView and smsCodeEditText, makes
        // doneButton INVISIBLE and shows the progress bar at slot 7; false reverses each of these.
        if ((dirtyFlags & 0x70L) != 0) {

            this.clearButton.setEnabled(viewModelIsLoadingInverse);
            this.doneButton.setVisibility(viewModelIsLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.resendCodeTextView.setEnabled(viewModelIsLoadingInverse);
            this.smsCodeEditText.setEnabled(viewModelIsLoadingInverse);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView5.setVisibility(viewModelIsValidCodeViewINVISIBLEViewVISIBLE);
            this.textIncorrectCode.setVisibility(viewModelIsValidCodeViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // resendCodeTextView takes its enabled state from loading and its visibility from
            // timeout, and each is refreshed only when its own bit group is dirty.
            this.resendCodeTextView.setVisibility(viewModelIsTimeoutViewGONEViewVISIBLE);
            this.timerTextView.setVisibility(viewModelIsTimeoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null model or null field passes null text to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerTextView, viewModelTimerTextGetValue);
        }
        // Runs last so the toolbar applies its own pending changes in this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
