package com.jalrelio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp/toolbar_with_arrow.xml has the same bound views, ids and includes as layout/toolbar_with_arrow.xml, so it binds
 * the same way.
 */
public class ToolbarWithArrowBindingSw600dpImpl extends ToolbarWithArrowBindingImpl {
    /**
     * The sw600dp layout maps through the parent's slot table, so both layouts must keep the same
     * ids.
     */
    public ToolbarWithArrowBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
