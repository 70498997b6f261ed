/*
 * Provides a second concrete ViewPremiumFeatureListBinding with the same view slots, dirty bits
 * and update logic as ViewPremiumFeatureListBindingImpl. The setters store the subtitle or title,
 * mark bit 0x1 or 0x2 in mDirtyFlags under the instance lock, raise a property change and request
 * a rebind. executeBindings consumes the bits and rewrites only the matching TextViews, and bit
 * 0x4 from invalidateAll forces both to be rewritten. The ivCheck icon is only located by id and
 * is never bound.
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

public class ViewPremiumFeatureListBindingLandImpl extends ViewPremiumFeatureListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // ivCheck carries no bound value, so mapBindings finds it by id and stores it in slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivCheck, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewPremiumFeatureListBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has four slots: 0 for the ConstraintLayout root, 1 for the title, 2 for the
    // subtitle and 3 for the icon; the casts below rely on this order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewPremiumFeatureListBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tags of the root and the two bound TextViews are cleared, while the icon found by id is
    // left untouched.
    this.tvSubTitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // The 0x4 bit makes the first pass write both strings, even when no setter is called.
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
    // Accepts only ids 12 and 6, the same ones the setters report to notifyPropertyChanged; other
    // ids return false and change nothing.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Setting bit 0x2 leaves a pending 0x1 in place, so the title and subtitle set in one frame
      // are applied in the same pass.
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
      // Zeroing under the lock lets a setter that runs during the view updates record a fresh bit
      // for another pass.
      mDirtyFlags = 0;
    }
    java.lang.String subTitle = mSubTitle;
    java.lang.String title = mTitle;

    // Example: after only setSubTitle the flags are 0x1; 0x1 & 0x5 = 1 rewrites the subtitle, and
    // 0x1 & 0x6 = 0 skips the title.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tvSubTitle, subTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered, so there is nothing to observe and false requests no
    // rebind.
    return false;
  }
}
