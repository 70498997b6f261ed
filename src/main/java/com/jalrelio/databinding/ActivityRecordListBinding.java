/*
 * Exposes the views of the record list layout as public final fields, plus a bindable view model
 * that a subclass sets through setViewModel. Static inflate and bind factories create or attach
 * instances for the activity_record_list layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The constructor
 * only stores the views it is given and registers the included toolbar.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.internal.BaselineLayout;
import com.jalrelio.R;
import com.jalrelio.ui.presentation.monitor.records.RecordListViewModel;

public abstract class ActivityRecordListBinding extends ViewDataBinding {
  @NonNull
  public final BaselineLayout baseLayout;

  @NonNull
  public final ConstraintLayout bottomSheetView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText etHiddenField;

  @NonNull
  public final ImageView ivCloseBottomsheet;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textErrorConnection;

  @NonNull
  public final TextView textFilterErrorConnection;

  @NonNull
  public final TextView textFilterRefresh;

  @NonNull
  public final TextView textRefresh;

  @NonNull
  public final ToolbarInnerBinding toolbarInner;

  @NonNull
  public final TextView tvClearAll;

  /**
   * Bindable field read by getViewModel; it is written only by the subclass implementation of
   * setViewModel.
   */
  @Bindable
  protected RecordListViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is how many observable fields
   * the base class tracks.
   */
  protected ActivityRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaselineLayout baseLayout, ConstraintLayout bottomSheetView, Button btnDone,
      EditText etHiddenField, ImageView ivCloseBottomsheet, RecyclerView recyclerHistory,
      RecyclerView rvRecordList, SwipeRefreshLayout swipeContainer, TextView textErrorConnection,
      TextView textFilterErrorConnection, TextView textFilterRefresh, TextView textRefresh,
      ToolbarInnerBinding toolbarInner, TextView tvClearAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.bottomSheetView = bottomSheetView;
    this.btnDone = btnDone;
    this.etHiddenField = etHiddenField;
    this.ivCloseBottomsheet = ivCloseBottomsheet;
    this.recyclerHistory = recyclerHistory;
    this.rvRecordList = rvRecordList;
    this.swipeContainer = swipeContainer;
    this.textErrorConnection = textErrorConnection;
    this.textFilterErrorConnection = textFilterErrorConnection;
    this.textFilterRefresh = textFilterRefresh;
    this.textRefresh = textRefresh;
    this.toolbarInner = toolbarInner;
    // Registers the included toolbar so the base class treats it as a child binding of this one.
    setContainedBinding(this.toolbarInner);
    this.tvClearAll = tvClearAll;
  }

  /**
   * Left to the subclass, which stores the model and schedules whatever rebinding the layout
   * needs.
   */
  public abstract void setViewModel(@Nullable RecordListViewModel viewModel);

  @Nullable
  public RecordListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false the view is inflated against root's layout
   * parameters but not added to it.
   */
  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if activity_record_list resolves to a binding of this type.
    return (ActivityRecordListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for inflating without a parent: forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and has no
    // parent layout parameters.
    return (ActivityRecordListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_record_list, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view; the layout id tells the lookup which
    // binding class to build.
    return (ActivityRecordListBinding)bind(component, view, R.layout.activity_record_list);
  }
}
