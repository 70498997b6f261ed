package com.jalrelio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-land/activity_full_screen_media.xml has the same bound views, ids and includes as layout/activity_full_screen_media.xml, so it binds
 * the same way.
 */
public class ActivityFullScreenMediaBindingLandImpl extends ActivityFullScreenMediaBindingImpl {
    /**
     * Only forwards to the default variant, so the landscape layout must keep the same bound views
     * and slots.
     */
    public ActivityFullScreenMediaBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
