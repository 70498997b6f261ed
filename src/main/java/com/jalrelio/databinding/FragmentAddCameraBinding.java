/*
 * Base binding for the fragment_add_camera layout. It holds the layout's eight views as final
 * fields, together with the bound AddCameraViewModel, and a subclass supplies setViewModel. The
 * static inflate and bind methods create or attach a binding through ViewDataBinding, using the
 * default component unless one is given.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.settingupdevice.addcamera.AddCameraViewModel;
import com.jalrelio.ui.view.presets.PresetsView;
import com.jalrelio.ui.view.presets.PresetsViewDeviceName;

public abstract class FragmentAddCameraBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDone;
    @NonNull
    public final LinearLayout llSubHeader;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textErrorConnection;
    @NonNull
    public final TextView textHelp;
    @NonNull
    public final TextView textRefresh;
    @NonNull
    public final PresetsView viewPresets;
    @NonNull
    public final PresetsViewDeviceName viewPresetsDeviceName;
    @Bindable
    protected AddCameraViewModel mViewModel;

    protected FragmentAddCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnDone, LinearLayout llSubHeader, ProgressBar progressBar, TextView textErrorConnection
        , TextView textHelp, TextView textRefresh, PresetsView viewPresets
        , PresetsViewDeviceName viewPresetsDeviceName) {
        // _localFieldCount is passed through unchanged and sets how many observable slots the
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.llSubHeader = llSubHeader;
        this.progressBar = progressBar;
        this.textErrorConnection = textErrorConnection;
        this.textHelp = textHelp;
        this.textRefresh = textRefresh;
        this.viewPresets = viewPresets;
        this.viewPresetsDeviceName = viewPresetsDeviceName;
    }

    public abstract void setViewModel(@Nullable AddCameraViewModel viewModel);

    @Nullable
    public AddCameraViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAddCameraBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; the layout is inflated under root
        // and attached to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddCameraBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddCameraBinding>inflateInternal(inflater, R.layout.fragment_add_camera, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddCameraBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // No parent is given, so the inflated root is not attached and gets no layout parameters
        // from a container.
        return ViewDataBinding.<FragmentAddCameraBinding>inflateInternal(inflater, R.layout.fragment_add_camera, null, false, component);
    }
    public static FragmentAddCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddCameraBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the lookup binds the view as fragment_add_camera; the cast
        // assumes the view came from that layout.
        return (FragmentAddCameraBinding)bind(component, view, R.layout.fragment_add_camera);
    }
}
