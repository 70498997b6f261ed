package com.jalrelio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-land/toolbar_with_arrow.xml has the same bound views, ids and includes as layout/toolbar_with_arrow.xml, so it binds
 * the same way.
 */
public class ToolbarWithArrowBindingLandImpl extends ToolbarWithArrowBindingImpl {
    /**
     * The landscape layout maps through the parent's slot table, so both layouts must keep the
     * same ids.
     */
    public ToolbarWithArrowBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
