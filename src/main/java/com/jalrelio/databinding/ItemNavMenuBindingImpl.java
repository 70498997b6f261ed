/*
 * Binds one navigation menu row, a LinearLayout root holding a title TextView and an included
 * underline layout. Setters store the item model, position and click callback, set a dirty bit and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then writes
 * the title and end drawable through CommonBindingsAdapter. A row click reads the current fields
 * and hands them to the callback. Invalidation, pending checks and the lifecycle owner are passed
 * on to the underline binding.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNavMenuBindingImpl extends ItemNavMenuBinding implements com.jalrelio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; the include registered on slot 0, the root, is view_under_line, and
        // its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_under_line"},
            new int[] {2},
            new int[] {com.jalrelio.R.layout.view_under_line});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.jalrelio.databinding.ViewUnderLineBinding underLineBinding;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bit 0b1 marks the item model, 0b10 the position, 0b100 the callback and 0b1000 a full
     * refresh; the all-ones start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNavMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three: the root layout, the title TextView and the
        // underline binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNavMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) b[1]
            );
        this.rootLayout = (android.widget.LinearLayout) b[0];
        this.rootLayout.setTag(null);
        this.underLineBinding = (com.jalrelio.databinding.ViewUnderLineBinding) b[2];
        setContainedBinding(this.underLineBinding);
        this.tvCameraTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.jalrelio.generated.callback.OnClickListener(this, 1);
        // Runs last, once every view field is set, because the pass it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since executeBindings tests 0b1001 and 0b1000 and both match
                // it, so title and click listener are rewritten.
                mDirtyFlags = 0b1000L;
        }
        underLineBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the position and callback bits that executeBindings
            // never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (underLineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The same ids are sent by notifyPropertyChanged in the matching setters; a value of
            // the wrong type throws ClassCastException at the cast.
            if (20 == variableId) {
                setItemViewModel((com.jalrelio.domain.models.NavMenuItem) variable);
            }
            else if (18 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (16 == variableId) {
                setCallback((com.jalrelio.ui.common.ItemClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItemViewModel(@Nullable com.jalrelio.domain.models.NavMenuItem ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position only matters at click time. Example: setPosition(3) leaves flags 0b10,
            // which matches neither 0b1001 nor 0b1000, so no view changes.
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.jalrelio.ui.common.ItemClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        underLineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrelio.domain.models.NavMenuItem itemViewModel = mItemViewModel;
        java.lang.Integer position = mPosition;
        com.jalrelio.ui.common.ItemClickListener callback = mCallback;
        java.lang.String tvCameraTitleJavaLangStringItemViewModelNavMenuName = null;
        java.lang.Integer itemViewModelDrawableEnd = null;

        if ((dirtyFlags & 0b1001L) != 0) {



                // With a null model the name and drawable stay null and are still passed to the
                // adapter below.
                if (itemViewModel != null) {
                    // read itemViewModel.navMenuName
                    tvCameraTitleJavaLangStringItemViewModelNavMenuName = itemViewModel.getNavMenuName();
                    // read itemViewModel.drawableEnd
                    itemViewModelDrawableEnd = itemViewModel.getDrawableEnd();
                }
        }
        if ((dirtyFlags & 0b1000L) != 0) {

            // Attached once per full refresh; the listener reads the fields at click time, so
            // later setter calls need no reattachment.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0b1001L) != 0) {

            // Example: after setItemViewModel(item) the flags are 0b1, and 0b1 & 0b1001 is
            // nonzero, so text and drawable are rewritten.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setDrawableWithName(this.tvCameraTitle, tvCameraTitleJavaLangStringItemViewModelNavMenuName, itemViewModelDrawableEnd);
        }
        executeBindingsOn(underLineBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel
        com.jalrelio.domain.models.NavMenuItem itemViewModel = mItemViewModel;
        // position
        java.lang.Integer position = mPosition;
        // callback
        com.jalrelio.ui.common.ItemClickListener callback = mCallback;

        // With no callback the click is dropped; position and model may be null and pass through
        // unchanged.
        if (callback != null) {
            callback.onClick(callbackArg_0, position, itemViewModel);
        }
    }
}
