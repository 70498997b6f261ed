/*
 * Abstract binding for the item_camera_list row: seven view references plus three bindable inputs,
 * which are the Device shown, its position and an ItemClickListener. The setters are abstract, so
 * a concrete binding decides how each value reaches the views. The getters here only return the
 * protected fields, which stay null until set. The static inflate and bind methods pass the
 * item_camera_list layout id and the default component to ViewDataBinding.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.domain.models.Device;
import com.jalrelio.ui.common.ItemClickListener;

public abstract class ItemCameraListBinding extends ViewDataBinding {

    @Bindable
    protected Device mItemViewModel;
    /**
     * A boxed Integer, so an unset position reads as null rather than 0.
     */
    @Bindable
    protected Integer mPosition;
    /**
     * Click listener for the row, null until setCallback assigns one.
     */
    @Bindable
    protected ItemClickListener mCallback;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView ivBatteryIcon;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivPreviewImage;
    @NonNull
    public final TextView tvBatteryPercentage;
    @NonNull
    public final TextView tvCameraStatus;
    @NonNull
    public final TextView tvCameraTitle;

    /**
     * The seven views are stored as given and stay fixed for the life of the binding.
     */
    protected ItemCameraListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView imageView, ImageView ivBatteryIcon, ImageView ivDelete,
                                    ImageView ivPreviewImage, TextView tvBatteryPercentage,
                                    TextView tvCameraStatus, TextView tvCameraTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ivBatteryIcon = ivBatteryIcon;
        this.ivDelete = ivDelete;
        this.ivPreviewImage = ivPreviewImage;
        this.tvBatteryPercentage = tvBatteryPercentage;
        this.tvCameraStatus = tvCameraStatus;
        this.tvCameraTitle = tvCameraTitle;
    }

    /**
     * getItemViewModel returns only what is held in mItemViewModel, so a value set here is visible
     * through the getter only if the implementation stores it in that field.
     */
    public abstract void setItemViewModel(@Nullable Device itemViewModel);

    @Nullable
    public Device getItemViewModel() {
        return mItemViewModel;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setCallback(@Nullable ItemClickListener callback);

    @Nullable
    public ItemClickListener getCallback() {
        return mCallback;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, the usual choice when a list
     * adapter creates a row.
     */
    @NonNull
    public static ItemCameraListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCameraListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCameraListBinding>inflateInternal(inflater, R.layout.item_camera_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCameraListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCameraListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCameraListBinding>inflateInternal(inflater, R.layout.item_camera_list, null, false, component);
    }

    /**
     * Binds to a row view that is already inflated, such as one kept by a view holder.
     */
    public static ItemCameraListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCameraListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCameraListBinding) bind(component, view, R.layout.item_camera_list);
    }
}
