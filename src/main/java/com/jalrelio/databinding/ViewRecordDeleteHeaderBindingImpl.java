/*
 * Shows or hides the AppBarLayout root from one nullable Boolean. setVisibility stores the value,
 * sets bit 0x1 in mDirtyFlags under the instance lock, raises a property change and requests a
 * rebind. executeBindings takes and clears the bits, and when either the value bit or the
 * full-invalidate bit 0x2 is set, it hands the resulting boolean to
 * CommonBindingsAdapter.setVisibility for the root. The back button, delete button and title are
 * only located; none of them is bound.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrelio.R;
import com.jalrelio.ui.common.bindings.CommonBindingsAdapter;

public class ViewRecordDeleteHeaderBindingImpl extends ViewRecordDeleteHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // None of the three child views has a bound value, so each is found by id and stored in slots
    // 1 to 3, with the root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivDelete, 3);
  }

  @NonNull
  private final AppBarLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewRecordDeleteHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The casts in the private constructor read slot 1 as the back icon, slot 3 as the delete icon
    // and slot 2 as the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewRecordDeleteHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (AppBarLayout) bindings[0];
    // Only the root has its tag cleared; the children found by id are left untouched.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Because of this call, the header's visibility is applied once, even if setVisibility is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With a single variable, 0x2 is the full-invalidate bit here rather than 0x4.
        mDirtyFlags = 0x2L;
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
    // Id 1 is the same id that setVisibility reports to notifyPropertyChanged; any other id
    // returns false.
    if (1 == variableId) {
      setVisibility((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVisibility(@Nullable Boolean Visibility) {
    this.mVisibility = Visibility;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing inside the lock means a setVisibility call during the update sets a new bit for a
      // later pass.
      mDirtyFlags = 0;
    }
    java.lang.Boolean visibility = mVisibility;
    boolean visible = false;

    // Example: right after construction the flags are 0x2 and 0x2 & 0x3 = 2, so the block runs;
    // mVisibility is still null, visible stays false, and the root is set hidden.
    if ((dirtyFlags & 0x3L) != 0) {
      // a null value keeps the header hidden
      if (visibility != null) {
        visible = visibility;
      }
      CommonBindingsAdapter.setVisibility(this.mboundView0, visible);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero local fields, so there is nothing observed to react to, and
    // false requests no rebind.
    return false;
  }
}
