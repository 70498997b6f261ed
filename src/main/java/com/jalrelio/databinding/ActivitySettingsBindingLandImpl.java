package com.jalrelio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-land/activity_settings.xml has the same bound views, ids and includes as layout/activity_settings.xml, so it binds
 * the same way.
 */
public class ActivitySettingsBindingLandImpl extends ActivitySettingsBindingImpl {
    /**
     * This delegates entirely to ActivitySettingsBindingImpl, so any change there applies to
     * landscape too.
     */
    public ActivitySettingsBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
