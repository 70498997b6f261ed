/*
 * Keeps the sign-up screen's views in step with a SignUpViewModel in both directions. The model's
 * observable last name, first name, email and password fill the four edit texts, and four inverse
 * listeners copy user edits back into those fields. The isLoading flag swaps the sign-up button
 * and the progress bar. Setters, invalidateAll and the onChange handlers only record bits in
 * mDirtyFlags and request a rebind; executeBindings then takes and clears those bits, re-reads
 * only the affected values, re-registers observers and writes the views. The included toolbar
 * binding is invalidated, checked and executed along with this one.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrelio.R;
import com.jalrelio.ui.common.bindings.CommonBindingsAdapter;
import com.jalrelio.ui.presentation.auth.signup.SignUpViewModel;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots hold every view that mapBindings finds; slot 0 (the root) includes the
        // toolbar_with_arrow layout, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_arrow"},
            new int[] {8},
            new int[] {R.layout.toolbar_with_arrow});
        // These views carry no binding expressions, so mapBindings locates them by resource id and
        // places them in slots 9 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilPassword, 9);
        sViewsWithIds.put(R.id.tvDoYouHaveAccount, 10);
        sViewsWithIds.put(R.id.tvAgreementText, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etEmail's text changes and pushes it into viewModel.getEmail(); if the model
        // or its field is null the edit is dropped. Setting the field sets flag 0x8, and the next
        // pass calls setText with the same string, which TextViewBindingAdapter skips when the
        // contents are unchanged, so the loop stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            //         is viewModel.getEmail().set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail()
            ObservableField<String> viewModelEmail = null;
            // viewModel.getEmail() != null
            boolean viewModelEmailJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same two-way path as the email listener, for etFirstName and viewModel.getFirstName();
        // setting the field sets flag 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.getFirstName()
            //         is viewModel.getFirstName().set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            // viewModel
            SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFirstName()
            ObservableField<String> viewModelFirstName = null;
            // viewModel.getFirstName() != null
            boolean viewModelFirstNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {

                    viewModelFirstName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for etLastName and viewModel.getLastName(); setting the field sets flag 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.getLastName()
            //         is viewModel.getLastName().set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            // viewModel
            SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLastName()
            ObservableField<String> viewModelLastName = null;
            // viewModel.getLastName() != null
            boolean viewModelLastNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {

                    viewModelLastName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for etPassword and viewModel.getPassword(); setting the field sets flag 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword()
            //         is viewModel.getPassword().set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel
            SignUpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPassword()
            ObservableField<String> viewModelPassword = null;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivitySignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-entry array using layout tags, the id
        // table and the include table built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, which matches localFieldId 0 to 5 in
        // onFieldChange; the casts rely on the slot layout (button 6, email 4, first name 2, last
        // name 3, password 5, progress bar 7).
        super(bindingComponent, root, 6
            , (Button) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (ProgressBar) bindings[7]
            , (TextInputLayout) bindings[9]
            , (ToolbarWithArrowBinding) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        // mapBindings only needed these tags to find the views; clearing them leaves each view's
        // tag free for other use.
        this.btnSignUp.setTag(null);
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root view, so later binding lookups on that root return this
        // instance.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings reads every value and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of OR-ing is enough because every mask in executeBindings
                // (0xfe, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0x80) contains that bit. It also replaces
                // the all-ones starting value.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is queued; a pending toolbar rebind also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
            setViewModel((SignUpViewModel) variable);
        }
        else {
            // Any id other than the view model's is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SignUpViewModel ViewModel) {
        // Bit 0x40 appears in every field mask, so the next pass re-reads and re-registers all
        // five observables against the new model. With a null model the registrations are cleared
        // and the views get null texts and a false loading flag.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included toolbar, so its lifecycle-aware bindings follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; slot 0
        // is the toolbar. Returning true asks for a rebind, and returning false for an unknown
        // slot ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarWithArrowBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLastName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarWithArrowBinding toolbar, int fieldId) {
        // Only fieldId 0, which means the whole object changed, marks the toolbar dirty;
        // notifications for a single property are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(ObservableField<String> viewModelLastName, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so each set on the last name marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(ObservableField<String> viewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField<String> viewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean viewModelIsLoading, int fieldId) {
        // Bit 0x10 drives both the button and the progress bar visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> viewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelLastNameGet = null;
        String viewModelFirstNameGet = null;
        String viewModelEmailGet = null;
        String viewModelPasswordGet = null;
        SignUpViewModel viewModel = mViewModel;
        ObservableField<String> viewModelLastName = null;
        boolean viewModelIsLoadingGet = false;
        int R0 = 0;
        ObservableField<String> viewModelFirstName = null;
        ObservableField<String> viewModelEmail = null;
        ObservableBoolean viewModelIsLoading = null;
        ObservableField<String> viewModelPassword = null;

        // 0xfe covers bits 1 to 7; when only the toolbar bit 0x1 is set, nothing of the view model
        // is read and only the toolbar is executed.
        if ((dirtyFlags & 0xfeL) != 0) {

            // 0xc2 is lastName (0x2), the model (0x40) or invalidate-all (0x80). For example,
            // dirtyFlags 0x40 gives 0x40 & 0xc2 = 0x40, so a model swap re-reads the last name.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLastName()
                        viewModelLastName = viewModel.getLastName();
                    }
                    // Runs even when the field is null, so a swapped-out model's field stops being
                    // observed and slot 1 follows the current one.
                    updateRegistration(1, viewModelLastName);

                if (viewModelLastName != null) {
                    // read viewModel.getLastName().get()
                    viewModelLastNameGet = viewModelLastName.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFirstName()
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateRegistration(2, viewModelFirstName);

                if (viewModelFirstName != null) {
                    // read viewModel.getFirstName().get()
                    viewModelFirstNameGet = viewModelFirstName.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(3, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.getEmail().get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            // R0 becomes 4 (INVISIBLE) when loading and 0 (VISIBLE) otherwise. For example,
            // isLoading true hides the button while the progress bar gets true. A null model or
            // field leaves the flag false.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(4, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // viewModel.isLoading().get() ? View.INVISIBLE : View.VISIBLE
                R0 = ((viewModelIsLoadingGet) ? (4) : (0));
            }
            // 0xe0 is password (0x20), the model or invalidate-all.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPassword()
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(5, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.getPassword().get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // The button and the progress bar are both driven by the same boolean, so each loading
        // change updates them together.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.btnSignUp.setVisibility(R0);
            CommonBindingsAdapter.setVisibility(this.progressBar, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGet);
        }
        // The watchers are attached only on an invalidate-all pass. They read mViewModel when they
        // fire, so a later model swap needs no re-attach.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFirstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        // Each edit text is written only when its own bit, the model bit or invalidate-all is set,
        // so typing in one field does not rewrite the others.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.etFirstName, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.etLastName, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // Runs the toolbar's pending bindings in the same pass, whichever bits were set here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.lastName
        flag 2 (0x4L): viewModel.firstName
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.isLoading().get() ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): viewModel.isLoading().get() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
