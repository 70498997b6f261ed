package com.jalrelio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp-land/item_settings_preset_normal.xml has the same bound views, ids and includes as layout/item_settings_preset_normal.xml, so it binds
 * the same way.
 */
public class ItemSettingsPresetNormalBindingSw600dpLandImpl extends ItemSettingsPresetNormalBindingImpl {
    /**
     * Reuses the parent's slot map and casts, so this layout must keep a LinearLayout root and the
     * three ids.
     */
    public ItemSettingsPresetNormalBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
