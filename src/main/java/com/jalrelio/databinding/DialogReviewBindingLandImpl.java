package com.jalrelio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-land/dialog_review.xml has the same bound views, ids and includes as layout/dialog_review.xml, so it binds
 * the same way.
 */
public class DialogReviewBindingLandImpl extends DialogReviewBindingImpl {
    /**
     * Adds nothing. The portrait mapping fits because views, tags and slot count match.
     */
    public DialogReviewBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
