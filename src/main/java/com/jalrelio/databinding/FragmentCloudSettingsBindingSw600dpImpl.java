package com.jalrelio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp/fragment_cloud_settings.xml has the same bound views, ids and includes as layout/fragment_cloud_settings.xml, so it binds
 * the same way.
 */
public class FragmentCloudSettingsBindingSw600dpImpl extends FragmentCloudSettingsBindingImpl {
    /**
     * Reuses the parent's slot maps and four-slot layout, so the sw600dp layout must keep the same
     * views at the same indices.
     */
    public FragmentCloudSettingsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
