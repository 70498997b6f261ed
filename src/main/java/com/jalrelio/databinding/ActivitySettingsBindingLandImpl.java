package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalrelio.R;

/**
 * Binding for layout-land/activity_settings. This layout has no variables. The only observed field
 * is the included toolbar, tracked as local field 0.
 */
public class ActivitySettingsBindingLandImpl extends ActivitySettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 3 slots: 0 is the root LinearLayout, 1 the toolbar include and 2 the container found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"toolbar_inner"}, new int[]{1}, new int[]{R.layout.toolbar_inner});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivitySettingsBindingLandImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
  }

  private ActivitySettingsBindingLandImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 1, (FrameLayout) bindings[2], (ToolbarInnerBinding) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag((Object) null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 requests a full rebind, while bit 1 marks a toolbar change.
      this.mDirtyFlags = 2L;
    }

    this.toolbarInner.invalidateAll();
    this.requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    return this.toolbarInner.hasPendingBindings();
  }

  public boolean setVariable(int id, @Nullable Object variable) {
    return true;
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarInner.setLifecycleOwner(lifecycleOwner);
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return this.onChangeToolbarInner((ToolbarInnerBinding) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeToolbarInner(ToolbarInnerBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
        return true;
      }
    } else {
      return false;
    }
  }

  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    this.executeBindingsOn(this.toolbarInner);
  }
}
