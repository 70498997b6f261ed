package com.jalrelio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-land/item_camera_list.xml has the same bound views, ids and includes as layout/item_camera_list.xml, so it binds
 * the same way.
 */
public class ItemCameraListBindingLandImpl extends ItemCameraListBindingImpl {
    /**
     * This class adds nothing. The landscape layout must keep the same bound views and slots as
     * the default layout.
     */
    public ItemCameraListBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
