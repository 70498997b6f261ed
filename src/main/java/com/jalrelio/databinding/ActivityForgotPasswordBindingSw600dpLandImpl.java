package com.jalrelio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp-land/activity_forgot_password.xml has the same bound views, ids and includes as layout/activity_forgot_password.xml, so it binds
 * the same way.
 */
public class ActivityForgotPasswordBindingSw600dpLandImpl extends ActivityForgotPasswordBindingImpl {
    /**
     * Adds nothing to the default variant, so the slot numbers in its constructor must also fit
     * this layout.
     */
    public ActivityForgotPasswordBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
