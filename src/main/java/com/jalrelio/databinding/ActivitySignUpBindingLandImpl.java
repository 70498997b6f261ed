package com.jalrelio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-land/activity_sign_up.xml has the same bound views, ids and includes as layout/activity_sign_up.xml, so it binds
 * the same way.
 */
public class ActivitySignUpBindingLandImpl extends ActivitySignUpBindingImpl {
    /**
     * This delegates entirely to ActivitySignUpBindingImpl; the landscape layout binds the same
     * views.
     */
    public ActivitySignUpBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
