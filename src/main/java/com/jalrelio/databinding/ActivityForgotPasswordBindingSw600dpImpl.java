package com.jalrelio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp/activity_forgot_password.xml has the same bound views, ids and includes as layout/activity_forgot_password.xml, so it binds
 * the same way.
 */
public class ActivityForgotPasswordBindingSw600dpImpl extends ActivityForgotPasswordBindingImpl {
    /**
     * Inherits all binding code. This works only while the wide-screen layout keeps the same bound
     * views and slot numbers.
     */
    public ActivityForgotPasswordBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
