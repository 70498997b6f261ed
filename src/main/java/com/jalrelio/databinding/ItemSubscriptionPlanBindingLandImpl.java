package com.jalrelio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-land/item_subscription_plan.xml has the same bound views, ids and includes as layout/item_subscription_plan.xml, so it binds
 * the same way.
 */
public class ItemSubscriptionPlanBindingLandImpl extends ItemSubscriptionPlanBindingImpl {
    /**
     * The landscape layout maps through the parent's slot table, so both layouts must keep the
     * same ids.
     */
    public ItemSubscriptionPlanBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
