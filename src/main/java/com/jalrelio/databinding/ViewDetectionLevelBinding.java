/*
 * Exposes the radio group and its three options from the view_detection_level layout, plus a
 * nullable isMonitor flag, and gives static factories to inflate or bind that layout. The short
 * factory forms pass DataBindingUtil's default component on to the long forms, which let
 * ViewDataBinding create the concrete binding. The flag is written by the subclass's setIsMonitor,
 * which also schedules the colour refresh. getIsMonitor returns the stored value, which is null
 * until it is set.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

/**
 * Binding for the three-step detection level picker; isMonitor switches the label colour between the monitor and the camera side.
 */
public abstract class ViewDetectionLevelBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioOptionGroup;

    @NonNull
    public final RadioButton rbOptionHigh;

    @NonNull
    public final RadioButton rbOptionLow;

    @NonNull
    public final RadioButton rbOptionMiddle;

    /**
     * Boxed so it can hold null; the subclass turns null into false when it picks the colour.
     */
    @Bindable
    protected Boolean mIsMonitor;

    /**
     * Receives the group and the options already found and cast by the subclass.
     */
    protected ViewDetectionLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup radioOptionGroup, RadioButton rbOptionHigh, RadioButton rbOptionLow, RadioButton rbOptionMiddle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioOptionGroup = radioOptionGroup;
        this.rbOptionHigh = rbOptionHigh;
        this.rbOptionLow = rbOptionLow;
        this.rbOptionMiddle = rbOptionMiddle;
    }

    public abstract void setIsMonitor(@Nullable Boolean isMonitor);

    @Nullable
    public Boolean getIsMonitor() {
        return mIsMonitor;
    }

    @NonNull
    public static ViewDetectionLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_detection_level, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewDetectionLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_detection_level, attaching it to root only when attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.<ViewDetectionLevelBinding>inflateInternal(inflater, R.layout.view_detection_level, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDetectionLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_detection_level, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewDetectionLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot false, so the caller must add the returned view.
        return ViewDataBinding.<ViewDetectionLevelBinding>inflateInternal(inflater, R.layout.view_detection_level, null, false, component);
    }

    public static ViewDetectionLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewDetectionLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from view_detection_level; the fixed layout id is what
        // makes the cast hold.
        return (ViewDetectionLevelBinding)bind(component, view, R.layout.view_detection_level);
    }
}
