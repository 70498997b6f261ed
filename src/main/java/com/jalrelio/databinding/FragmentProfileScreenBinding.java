/*
 * Abstract binding for the profile screen layout: it holds the change-password button and six text
 * views found in that layout, a bindable view model field, and static factories. The inflate and
 * bind overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), which inflate or bind fragment_profile_screen through
 * ViewDataBinding's helpers. A subclass supplies setViewModel.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.profile.fragment.ProfileScreenViewModel;

public abstract class FragmentProfileScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textFullName;

  @NonNull
  public final TextView textLoginAs;

  @NonNull
  public final TextView textTitleEmail;

  @NonNull
  public final TextView textTitleFullName;

  @NonNull
  public final TextView textTitleLoginAs;

  @Bindable
  protected ProfileScreenViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the superclass; the view references are stored once and
   * are final afterwards.
   */
  protected FragmentProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePassword, TextView textEmail, TextView textFullName, TextView textLoginAs,
      TextView textTitleEmail, TextView textTitleFullName, TextView textTitleLoginAs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.textEmail = textEmail;
    this.textFullName = textFullName;
    this.textLoginAs = textLoginAs;
    this.textTitleEmail = textTitleEmail;
    this.textTitleFullName = textTitleFullName;
    this.textTitleLoginAs = textTitleLoginAs;
  }

  public abstract void setViewModel(@Nullable ProfileScreenViewModel viewModel);

  @Nullable
  public ProfileScreenViewModel getViewModel() {
    // Returns whatever is held in mViewModel, which is null until a subclass setter stores a
    // value.
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the layout root receives no layout params from a
    // parent.
    return ViewDataBinding.<FragmentProfileScreenBinding>inflateInternal(inflater, R.layout.fragment_profile_screen, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentProfileScreenBinding>inflateInternal(inflater, R.layout.fragment_profile_screen, root, attachToRoot, bindingComponent);
  }

  public static FragmentProfileScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileScreenBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to an existing view inflated from fragment_profile_screen instead of inflating a new
    // one, and casts the result to this type.
    return (FragmentProfileScreenBinding)bind(bindingComponent, view, R.layout.fragment_profile_screen);
  }
}
