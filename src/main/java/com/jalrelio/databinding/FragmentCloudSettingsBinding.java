/*
 * Declares typed fields for the lifetime button, the cloud RecyclerView and the schedule TextView,
 * and holds the CloudSettingsViewModel that subclasses bind into them. Every inflate and bind
 * factory calls ViewDataBinding with R.layout.fragment_cloud_settings. The no-component overloads
 * supply DataBindingUtil.getDefaultComponent(). The object returned is the subclass the library
 * pairs with the layout variant in use.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.cloudsetting.fragment.CloudSettingsViewModel;

/**
 * Binding for the cloud settings screen: the list of clouds, the record lifetime label and the
 * button that shows the current lifetime and opens the choice.
 */
public abstract class FragmentCloudSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDontDelete;

  @NonNull
  public final RecyclerView listClouds;

  @NonNull
  public final TextView textScheduleDelete;

  /**
   * Only getViewModel reads this here. A subclass's setViewModel must store the model and request
   * a rebind, as FragmentCloudSettingsBindingImpl does.
   */
  @Bindable
  protected CloudSettingsViewModel mViewModel;

  /**
   * Stores the three views the subclass found. _localFieldCount is how many observables the
   * subclass may register; FragmentCloudSettingsBindingImpl passes one.
   */
  protected FragmentCloudSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDontDelete, RecyclerView listClouds, TextView textScheduleDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDontDelete = btnDontDelete;
    this.listClouds = listClouds;
    this.textScheduleDelete = textScheduleDelete;
  }

  public abstract void setViewModel(@Nullable CloudSettingsViewModel viewModel);

  @Nullable
  public CloudSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCloudSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cloud_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCloudSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudSettingsBinding>inflateInternal(inflater, R.layout.fragment_cloud_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cloud_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCloudSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudSettingsBinding>inflateInternal(inflater, R.layout.fragment_cloud_settings, null, false, component);
  }

  public static FragmentCloudSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCloudSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry this layout's binding tag; otherwise the cast or the lookup fails.
    return (FragmentCloudSettingsBinding)bind(component, view, R.layout.fragment_cloud_settings);
  }
}
