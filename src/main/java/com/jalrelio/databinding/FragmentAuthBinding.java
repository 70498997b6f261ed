/*
 * Abstract binding for the fragment_auth layout: it holds a reference to each of the eleven views
 * the layout exposes, along with the AuthViewModel bound to it, and leaves setViewModel to a
 * subclass. The static inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and bind wraps a view that already exists. The overloads that take no component use
 * DataBindingUtil's default one.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.auth.auth.AuthViewModel;
import com.jalrelio.ui.view.edittext.PhoneEditText;

public abstract class FragmentAuthBinding extends ViewDataBinding {

    @NonNull
    public final Button continueButton;

    @NonNull
    public final TextView enterPhoneTextView;

    @NonNull
    public final FrameLayout flContinueWithEmail;

    @NonNull
    public final FrameLayout flContinueWithFacebook;

    @NonNull
    public final FrameLayout flContinueWithGoogle;

    @NonNull
    public final TextView invalidPhoneTextView;

    @NonNull
    public final ImageView ivAppName;

    @NonNull
    public final PhoneEditText phoneEditText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvAgreementText;

    @NonNull
    public final TextView welcomeTextView;

    @Bindable
    protected AuthViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables may be registered; the view
     * arguments arrive in the same order as the fields they fill.
     */
    protected FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button continueButton, TextView enterPhoneTextView, FrameLayout flContinueWithEmail,
        FrameLayout flContinueWithFacebook, FrameLayout flContinueWithGoogle,
        TextView invalidPhoneTextView, ImageView ivAppName, PhoneEditText phoneEditText,
        ProgressBar progressBar, TextView tvAgreementText, TextView welcomeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
    this.enterPhoneTextView = enterPhoneTextView;
    this.flContinueWithEmail = flContinueWithEmail;
    this.flContinueWithFacebook = flContinueWithFacebook;
    this.flContinueWithGoogle = flContinueWithGoogle;
    this.invalidPhoneTextView = invalidPhoneTextView;
    this.ivAppName = ivAppName;
    this.phoneEditText = phoneEditText;
    this.progressBar = progressBar;
    this.tvAgreementText = tvAgreementText;
    this.welcomeTextView = welcomeTextView;
    }

    public abstract void setViewModel(@Nullable AuthViewModel viewModel);

    @Nullable
    public AuthViewModel getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the new root is added to parent as well as returned.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // No parent is given, so layout params that a parent would supply are not applied and the
        // root comes back unattached.
        return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, null, false, component);
    }
    public static FragmentAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the fragment_auth layout id so the base bind can build the matching binding for
        // the given view, then narrows the result to this type.
        return (FragmentAuthBinding)bind(component, view, R.layout.fragment_auth);
    }
}
