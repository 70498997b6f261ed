package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the landscape dialog_review: texts from reviewModel, negative button visibility from
 * isToShowNegative.
 */
public class DialogReviewBindingLandImpl extends DialogReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogReviewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogReviewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setReviewModel((com.jalrelio.data.models.ReviewModel) variable);
        }
        else if (11 == variableId) {
            setIsToShowNegative((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReviewModel(@Nullable com.jalrelio.data.models.ReviewModel ReviewModel) {
        this.mReviewModel = ReviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIsToShowNegative(@Nullable java.lang.Boolean IsToShowNegative) {
        this.mIsToShowNegative = IsToShowNegative;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewModelTitle = null;
        java.lang.String reviewModelMsg = null;
        java.lang.String reviewModelPosText = null;
        java.lang.String reviewModelNegText = null;
        com.jalrelio.data.models.ReviewModel reviewModel = mReviewModel;
        java.lang.Boolean isToShowNegative = mIsToShowNegative;

        if ((dirtyFlags & 0x5L) != 0) {
                if (reviewModel != null) {
                    // read reviewModel.title
                    reviewModelTitle = reviewModel.getTitle();
                    // read reviewModel.msg
                    reviewModelMsg = reviewModel.getMsg();
                    // read reviewModel.posText
                    reviewModelPosText = reviewModel.getPosText();
                    // read reviewModel.negText
                    reviewModelNegText = reviewModel.getNegText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNegative, reviewModelNegText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPositive, reviewModelPosText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, reviewModelMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, reviewModelTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.btnNegative, isToShowNegative);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewModel
        flag 1 (0x2L): isToShowNegative
        flag 2 (0x4L): null
    flag mapping end*/
}
