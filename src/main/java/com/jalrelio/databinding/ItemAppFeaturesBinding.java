/*
 * Abstract binding for the item_app_features layout that exposes its two ImageViews and title
 * TextView as final public fields. The static inflate and bind methods supply the default binding
 * component and hand the layout id to ViewDataBinding, which returns the binding object for that
 * layout.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

public abstract class ItemAppFeaturesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imagePhoto;

    @NonNull
    public final ImageView imageSmallIcon;

    @NonNull
    public final TextView textTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the view references
     * are stored unchanged.
     */
    protected ItemAppFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView imagePhoto, ImageView imageSmallIcon, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePhoto = imagePhoto;
        this.imageSmallIcon = imageSmallIcon;
        this.textTitle = textTitle;
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemAppFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAppFeaturesBinding>inflateInternal(inflater, R.layout.item_app_features, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the XML's layout parameters are not applied until the view is
     * added to one.
     */
    @NonNull
    public static ItemAppFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAppFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAppFeaturesBinding>inflateInternal(inflater, R.layout.item_app_features, null, false, component);
    }

    /**
     * Wraps a view of this layout that is already inflated instead of inflating a new one.
     */
    public static ItemAppFeaturesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAppFeaturesBinding) bind(component, view, R.layout.item_app_features);
    }
}
