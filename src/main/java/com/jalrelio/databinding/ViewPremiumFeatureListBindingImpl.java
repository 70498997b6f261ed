/*
 * Writes the title and subtitle strings into their TextViews. Each setter stores its string, sets
 * a bit in mDirtyFlags under the instance lock, raises a property change and requests a rebind.
 * executeBindings then takes and clears the bits and rewrites only the TextViews whose bit was
 * set. Bit 0x1 is the subtitle, 0x2 the title and 0x4 a full invalidation. The ivCheck icon is
 * located but never bound.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrelio.R;

public class ViewPremiumFeatureListBindingImpl extends ViewPremiumFeatureListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The icon has no bound value, so it is found by its id and placed in slot 3 of the array that
    // mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCheck, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewPremiumFeatureListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The four slots are 0 for the ConstraintLayout root, 1 for the title, 2 for the subtitle and
    // 3 for the icon; the casts in the private constructor depend on this order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewPremiumFeatureListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the two bound TextViews are cleared; the icon, which was found by id, is
    // left untouched.
    this.tvSubTitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Setting the 0x4 bit makes the first pass write both strings, even if neither setter ever
    // runs.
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
    // Ids 12 and 6 are the same ones that setSubTitle and setTitle report to
    // notifyPropertyChanged. Any other id returns false, so the caller knows the variable is not
    // in this layout.
    if (12 == variableId) {
      setSubTitle((String) variable);
    }
    else if (6 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSubTitle(@Nullable String SubTitle) {
    this.mSubTitle = SubTitle;
    synchronized(this) {
      // OR-ing keeps any bits still pending, so setting both strings before one pass leaves 0x3
      // and updates both views together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are zeroed inside the lock, so a setter that fires during the update sets a new
      // bit and gets its own pass.
      mDirtyFlags = 0;
    }
    java.lang.String subTitle = mSubTitle;
    java.lang.String title = mTitle;

    // 0x5 is the subtitle bit plus the full-invalidate bit. Example: flags of 0x2 after only
    // setTitle give 0x2 & 0x5 = 0, so the subtitle is skipped, and 0x2 & 0x6 = 2, so the title is
    // written.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tvSubTitle, subTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
