/*
 * Holds typed references to the settings layout's detection level views, switches, scroll view,
 * text views and presets view, plus the bindable SettingsFragmentViewModel. The static inflate and
 * bind factories all build the binding from R.layout.fragment_settings. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The subclass implements
 * setViewModel, which stores the model in mViewModel, and getViewModel reads it back.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.settings.fragment.SettingsFragmentViewModel;
import com.jalrelio.ui.view.detectionlevel.DetectionLevelView;
import com.jalrelio.ui.view.presets.settings.PresetsSettingsViewNormal;
import com.jalrelio.ui.view.switchview.SwitchView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final DetectionLevelView levelMotionDetection;

  @NonNull
  public final DetectionLevelView levelSoundDetection;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchView switchMotionDetection;

  @NonNull
  public final SwitchView switchRecordOnMotion;

  @NonNull
  public final SwitchView switchSoundDetection;

  @Nullable
  public final TextView textAlarmsTitle;

  @NonNull
  public final TextView textCloudSettings;

  @NonNull
  public final TextView textErrorConnection;

  @Nullable
  public final TextView textOtherTitle;

  @NonNull
  public final TextView textRefresh;

  @NonNull
  public final PresetsSettingsViewNormal viewPresets;

  @Bindable
  protected SettingsFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding tracks.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetectionLevelView levelMotionDetection, DetectionLevelView levelSoundDetection,
      NestedScrollView scrollView, SwitchView switchMotionDetection,
      SwitchView switchRecordOnMotion, SwitchView switchSoundDetection,
      @Nullable TextView textAlarmsTitle, TextView textCloudSettings, TextView textErrorConnection,
      @Nullable TextView textOtherTitle, TextView textRefresh,
      PresetsSettingsViewNormal viewPresets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelMotionDetection = levelMotionDetection;
    this.levelSoundDetection = levelSoundDetection;
    this.scrollView = scrollView;
    this.switchMotionDetection = switchMotionDetection;
    this.switchRecordOnMotion = switchRecordOnMotion;
    this.switchSoundDetection = switchSoundDetection;
    this.textAlarmsTitle = textAlarmsTitle;
    this.textCloudSettings = textCloudSettings;
    this.textErrorConnection = textErrorConnection;
    this.textOtherTitle = textOtherTitle;
    this.textRefresh = textRefresh;
    this.viewPresets = viewPresets;
  }

  /**
   * Implementations must store the model so that getViewModel returns it, and rebind so that views
   * reflect it.
   */
  public abstract void setViewModel(@Nullable SettingsFragmentViewModel viewModel);

  @Nullable
  public SettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form passes the default binding component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_settings under root, attaching it only if attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated hierarchy by this layout's id; the cast assumes the view came from
    // fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
