package com.jalrelio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-land/item_settings_preset_normal.xml has the same bound views, ids and includes as layout/item_settings_preset_normal.xml, so it binds
 * the same way.
 */
public class ItemSettingsPresetNormalBindingLandImpl extends ItemSettingsPresetNormalBindingImpl {
    /**
     * Reuses the parent's slot map and casts, so the landscape layout must keep a LinearLayout
     * root and the three ids.
     */
    public ItemSettingsPresetNormalBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
