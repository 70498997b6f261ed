package com.jalrelio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-land/activity_forgot_password.xml has the same bound views, ids and includes as layout/activity_forgot_password.xml, so it binds
 * the same way.
 */
public class ActivityForgotPasswordBindingLandImpl extends ActivityForgotPasswordBindingImpl {
    /**
     * Only forwards to the default variant. Bound views that differ in this layout would need
     * their own binding code here.
     */
    public ActivityForgotPasswordBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
