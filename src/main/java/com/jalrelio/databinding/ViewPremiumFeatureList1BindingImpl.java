/*
 * Binds a title string and a nullable divider-disable flag onto the inflated views. Each setter
 * stores its value, sets a bit in mDirtyFlags, raises a property change and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bit was set.
 * Bit 0x1 tracks the title, 0x2 the divider flag and 0x4 a full invalidation. Every read and write
 * of mDirtyFlags happens under the instance lock, so concurrent setters cannot drop each other's
 * bits.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrelio.ui.common.bindings.CommonBindingsAdapter;

public class ViewPremiumFeatureList1BindingImpl extends ViewPremiumFeatureList1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final View mboundView2;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;

  public ViewPremiumFeatureList1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a three-slot array: slot 0 holds the LinearLayout root,
    // slot 1 the title TextView and slot 2 the divider View. No view is looked up by id, so
    // sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewPremiumFeatureList1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tags releases the marker tags that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Setting the 0x4 bit makes the first executeBindings push both the title and the divider
    // state, even if no setter is ever called.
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
        // Any nonzero bit, including the 0x4 left by construction, means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Maps generic variable ids to the typed setters; the ids are the same ones each setter
    // reports to notifyPropertyChanged. A false result tells the caller that this layout has no
    // such variable.
    if (6 == variableId) {
      setTitle((String) variable);
    }
    else if (21 == variableId) {
      setDisableDivider((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // OR-ing merges the new bit with any bits still pending, so several setter calls before one
      // pass lead to a single combined update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  public void setDisableDivider(@Nullable Boolean DisableDivider) {
    this.mDisableDivider = DisableDivider;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and zeroed inside the lock, so a setter that fires while the views
      // are being updated sets a fresh bit and gets its own pass.
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.Boolean disableDivider = mDisableDivider;
    boolean showDivider = false;

    // The mask 0x6 is the divider bit plus the full-invalidate bit. Example: after only setTitle
    // the flags are 0x1; 0x1 & 0x6 is 0, so the divider is left alone, while 0x1 & 0x5 is 1, so
    // the title is rewritten.
    if ((dirtyFlags & 0x6L) != 0) {
      // the divider is shown unless explicitly disabled
      showDivider = !ViewDataBinding.safeUnbox(disableDivider);
      CommonBindingsAdapter.setVisibility(this.mboundView2, showDivider);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero local fields, so there is no observed field for this to react
    // to, and false reports that no rebind is needed.
    return false;
  }
}
