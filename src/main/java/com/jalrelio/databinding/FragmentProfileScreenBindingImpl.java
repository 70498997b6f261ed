/*
 * Binds a profile screen layout to a ProfileScreenViewModel, turning its four observable string
 * fields into texts and visibilities on the mapped views and on three included underline bindings.
 * A field change arrives in onFieldChange and sets one bit of mDirtyFlags; setViewModel and
 * invalidateAll set their own bits, and each then asks for a rebind. executeBindings later takes
 * and clears the bits under the object's lock and recomputes only the views whose masks match. The
 * registration-from value drives the branching: it picks which field fills the name text, which
 * title string is shown, and whether the email rows, the change-password button and the last
 * underline line appear. Each pass ends by running the three included bindings.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrelio.R;

public class FragmentProfileScreenBindingImpl extends FragmentProfileScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots for mapBindings: 0 and 1 hold the scroll view and linear layout, 2 to 7 the
        // tagged views handed to the superclass, 8 to 10 the included bindings, and 11 the view
        // found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The three view_under_line includes sit inside the view in slot 1 and fill slots 8, 9 and
        // 10 in that order, which is why mboundView11, 12 and 13 read those indices.
        sIncludes.setIncludes(1, 
            new String[] {"view_under_line", "view_under_line", "view_under_line"},
            new int[] {8, 9, 10},
            new int[] {R.layout.view_under_line, R.layout.view_under_line, R.layout.view_under_line});
        sViewsWithIds = new android.util.SparseIntArray();
        // A view with an id but no binding expression gets slot 11, so it is reachable from the
        // binding without carrying a binding tag.
        sViewsWithIds.put(R.id.textTitleLoginAs, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.jalrelio.databinding.ViewUnderLineBinding mboundView11;
    @Nullable
    private final com.jalrelio.databinding.ViewUnderLineBinding mboundView12;
    @Nullable
    private final com.jalrelio.databinding.ViewUnderLineBinding mboundView13;

    public FragmentProfileScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills the 12-slot array that the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProfileScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable ids, 0 to 3, shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Once a view is mapped, its binding tag is no longer needed, so it is cleared here and
        // for the other bound views below.
        this.btnChangePassword.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jalrelio.databinding.ViewUnderLineBinding) bindings[8];
        // Registers the include as a child, so its pending state counts in hasPendingBindings and
        // its bindings run at the end of executeBindings.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jalrelio.databinding.ViewUnderLineBinding) bindings[9];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.jalrelio.databinding.ViewUnderLineBinding) bindings[10];
        setContainedBinding(this.mboundView13);
        this.textEmail.setTag(null);
        this.textFullName.setTag(null);
        this.textLoginAs.setTag(null);
        this.textTitleEmail.setTag(null);
        this.textTitleFullName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show view-model values without any extra
        // call from the owner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings (0x3f,
                // 0x37, 0x31, 0x38), so the next pass recomputes every view, and it replaces the
                // all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; only when none are set are the three includes asked in
            // turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the only id this binding accepts; any other id leaves the binding untouched and
        // returns false, so a caller can tell the variable does not belong to this layout.
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.profile.fragment.ProfileScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.profile.fragment.ProfileScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask, so a new view model recomputes all views; with null all
            // reads are skipped and the bound texts become null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included bindings follow the same lifecycle as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 registrationFrom, 1
        // fullName, 2 mobileNumber, 3 email; an unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegistrationFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMobileNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegistrationFrom(androidx.databinding.ObservableField<java.lang.String> ViewModelRegistrationFrom, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; the bit is
        // marked and true returned so a rebind follows, and the three handlers below do the same
        // with 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.databinding.ObservableField<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock the setters use, so a change that arrives
            // while this pass runs sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrelio.ui.presentation.profile.fragment.ProfileScreenViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRegistrationFrom = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFullName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobileNumber = null;
        java.lang.String viewModelRegistrationFromGet = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelFullNameGet = null;
        java.lang.String viewModelMobileNumberGet = null;
        java.lang.String textTitleFullNameText = null;
        java.lang.String textFullNameText = null;
        int btnChangePasswordVisibility = 0;
        int textEmailVisibility = 0;
        boolean isMobileNumber = false;
        boolean isMobileNumberLineHide = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x37 is registrationFrom, fullName, mobileNumber, view model and invalidate; the
            // name text depends on all of them, so registrationFrom is reread even when only
            // fullName changed, because it decides which field is shown.
            if ((dirtyFlags & 0x37L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registrationFrom
                        viewModelRegistrationFrom = viewModel.getRegistrationFrom();
                    }
                    // Points the listener for local id 0 at the current observable, so a later set
                    // on it reaches onChangeViewModelRegistrationFrom.
                    updateRegistration(0, viewModelRegistrationFrom);


                    if (viewModelRegistrationFrom != null) {
                        // read viewModel.registrationFrom.get()
                        viewModelRegistrationFromGet = viewModelRegistrationFrom.get();
                    }


                // 0x31 is registrationFrom, view model and invalidate, the only bits that can
                // change the button, email rows, title and underline, so a fullName-only change
                // skips this block.
                if ((dirtyFlags & 0x31L) != 0) {

                        boolean isEmail = false;
                        if (viewModelRegistrationFromGet != null) {
                            // Exact, case-sensitive match; null or any other value gives false,
                            // which makes the button GONE.
                            isEmail = viewModelRegistrationFromGet.equals("Email");
                        }
                        if(isEmail) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }


                        // the change password button is only shown for e-mail registrations
                        btnChangePasswordVisibility = ((isEmail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                if (viewModelRegistrationFromGet != null) {
                    // Computed whenever 0x37 matched, because the name text needs it even on
                    // passes that skip the visibility work.
                    isMobileNumber = viewModelRegistrationFromGet.equals("Mobile Number");
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if(isMobileNumber) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                }


                // Chooses which single field is read below: 0x2000 reads mobileNumber when
                // isMobileNumber, else 0x1000 reads fullName, so only the shown field is fetched
                // and registered.
                if ((dirtyFlags & 0x37L) != 0) {
                        if(isMobileNumber) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }


                if ((dirtyFlags & 0x31L) != 0) {

                        textTitleFullNameText = ((isMobileNumber) ? (textTitleFullName.getResources().getString(R.string.profile_mobile_number)) : (textTitleFullName.getResources().getString(R.string.profile_full_name)));
                        isMobileNumberLineHide = isMobileNumber;
                        // Only an exact "Mobile Number" hides the email rows; "Email", other
                        // values and null leave them visible.
                        textEmailVisibility = ((isMobileNumber) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


            }


            // 0x38 is email, view model and invalidate; the email text does not depend on
            // registrationFrom.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
        }


        if ((dirtyFlags & 0x1000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                }
                updateRegistration(1, viewModelFullName);


                if (viewModelFullName != null) {
                    // read viewModel.fullName.get()
                    viewModelFullNameGet = viewModelFullName.get();
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mobileNumber
                    viewModelMobileNumber = viewModel.getMobileNumber();
                }
                updateRegistration(2, viewModelMobileNumber);


                if (viewModelMobileNumber != null) {
                    // read viewModel.mobileNumber.get()
                    viewModelMobileNumberGet = viewModelMobileNumber.get();
                }
        }
        if ((dirtyFlags & 0x37L) != 0) {

                // Example: registrationFrom "Mobile Number" shows the mobileNumber value; "Email"
                // or null shows fullName; both are null when the view model is null.
                textFullNameText = ((isMobileNumber) ? (viewModelMobileNumberGet) : (viewModelFullNameGet));
        }
        // Applies all registrationFrom-driven state in one block; textLoginAs shows the raw
        // registrationFrom string, null included.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnChangePassword.setVisibility(btnChangePasswordVisibility);
            this.mboundView13.setLineHide(isMobileNumberLineHide);
            this.textEmail.setVisibility(textEmailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLoginAs, viewModelRegistrationFromGet);
            this.textTitleEmail.setVisibility(textEmailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitleFullName, textTitleFullNameText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFullName, textFullNameText);
        }
        // Children run last, so mboundView13 applies the setLineHide value set just above in this
        // same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }    
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
