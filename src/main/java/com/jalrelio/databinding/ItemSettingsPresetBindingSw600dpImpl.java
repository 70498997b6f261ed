package com.jalrelio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp/item_settings_preset.xml has the same bound views, ids and includes as layout/item_settings_preset.xml, so it binds
 * the same way.
 */
public class ItemSettingsPresetBindingSw600dpImpl extends ItemSettingsPresetBindingImpl {
    /**
     * Reuses the parent's slot map and casts, so this layout must keep a ConstraintLayout root and
     * the three ids.
     */
    public ItemSettingsPresetBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
