package com.jalrelio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp-land/activity_sign_up.xml has the same bound views, ids and includes as layout/activity_sign_up.xml, so it binds
 * the same way.
 */
public class ActivitySignUpBindingSw600dpLandImpl extends ActivitySignUpBindingImpl {
    /**
     * This delegates entirely to ActivitySignUpBindingImpl; the sw600dp-land layout binds the same
     * views.
     */
    public ActivitySignUpBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
