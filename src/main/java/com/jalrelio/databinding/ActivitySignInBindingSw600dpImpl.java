package com.jalrelio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp/activity_sign_in.xml has the same bound views, ids and includes as layout/activity_sign_in.xml, so it binds
 * the same way.
 */
public class ActivitySignInBindingSw600dpImpl extends ActivitySignInBindingImpl {
    /**
     * This delegates entirely to ActivitySignInBindingImpl; the sw600dp layout binds the same
     * slots.
     */
    public ActivitySignInBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
