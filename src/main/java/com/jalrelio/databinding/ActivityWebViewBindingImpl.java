/*
 * Concrete binding for activity_web_view. It takes the root, the web view, the progress bar and
 * the toolbar binding from a four-slot array and keeps the toolbar in step with itself.
 * Invalidation, pending checks, lifecycle owner and rebinding are all passed on to the toolbar
 * after this binding handles its own flags. Its own dirty bits are 0x1 for a change reported by
 * the toolbar and 0x2 for a full invalidate.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalrelio.R;

/**
 * Binding for activity_web_view. It has no variables; the only observed field is the included
 * toolbar, tracked as local field 0.
 */
public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 4 slots: 0 is the root LinearLayout, 1 the toolbar include, 2 and 3 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Registers the toolbar_with_arrow include inside the root in slot 0, with the include's
    // binding stored in slot 1.
    sIncludes.setIncludes(0, new String[]{"toolbar_with_arrow"}, new int[]{1}, new int[]{R.layout.toolbar_with_arrow});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as dirty until invalidateAll narrows the
   * flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityWebViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
  }

  private ActivityWebViewBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // A local field count of 1 reserves one observed slot, which the toolbar uses as local field
    // 0. The array slots map as 1 for the toolbar, 2 for the web view and 3 for the progress bar.
    super(component, view, 1, (ProgressBar) bindings[3], (ToolbarWithArrowBinding) bindings[1], (WebView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag((Object) null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }

    // Also invalidates the toolbar, so both bind fully on the next pass.
    this.toolbar.invalidateAll();
    this.requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    // Checks this binding's own flags first. If none are set, pending work in the toolbar still
    // counts.
    return this.toolbar.hasPendingBindings();
  }

  public boolean setVariable(int id, @Nullable Object variable) {
    return true;
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return this.onChangeToolbar((ToolbarWithArrowBinding) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeToolbar(ToolbarWithArrowBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Bit 0x1 records a toolbar change for field id 0. Any other field id returns false and
        // marks nothing.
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

    // Runs the toolbar's pending bindings as part of this same pass.
    this.executeBindingsOn(this.toolbar);
  }
}
