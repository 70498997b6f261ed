package com.jalrelio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-land/dialog_password_reset.xml has the same bound views, ids and includes as layout/dialog_password_reset.xml, so it binds
 * the same way.
 */
public class DialogPasswordResetBindingLandImpl extends DialogPasswordResetBindingImpl {
    /**
     * Adds nothing. The portrait mapping works here because ids and slot count match.
     */
    public DialogPasswordResetBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
