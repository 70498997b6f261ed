/*
 * Holds typed references to the views of the record list fragment layout and to two included
 * layouts, plus the bindable RecordListViewModel that drives them. The static inflate and bind
 * factories all build the binding from R.layout.fragment_record_list. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The subclass implements
 * setViewModel, which stores the model in mViewModel, and getViewModel reads it back.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.internal.BaselineLayout;
import com.jalrelio.R;
import com.jalrelio.ui.presentation.monitor.records.RecordListViewModel;

public abstract class FragmentRecordListBinding extends ViewDataBinding {
  @NonNull
  public final BaselineLayout baseLayout;

  @NonNull
  public final Group groupRecordHeader;

  @NonNull
  public final ViewRecordDeleteHeaderBinding headerToolbar;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textErrorConnection;

  @NonNull
  public final TextView textRefresh;

  /**
   * Also an included layout binding, linked to this one the same way as headerToolbar.
   */
  @NonNull
  public final ViewHomeTitleBinding tvTitle;

  @Bindable
  protected RecordListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this layout; the
   * implementation passes 6.
   */
  protected FragmentRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaselineLayout baseLayout, Group groupRecordHeader,
      ViewRecordDeleteHeaderBinding headerToolbar, ImageView ivFilter, RecyclerView rvRecordList,
      SwipeRefreshLayout swipeContainer, TextView textErrorConnection, TextView textRefresh,
      ViewHomeTitleBinding tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.groupRecordHeader = groupRecordHeader;
    this.headerToolbar = headerToolbar;
    // Links the included binding to this parent so that its rebinds run as part of this binding's
    // passes.
    setContainedBinding(this.headerToolbar);
    this.ivFilter = ivFilter;
    this.rvRecordList = rvRecordList;
    this.swipeContainer = swipeContainer;
    this.textErrorConnection = textErrorConnection;
    this.textRefresh = textRefresh;
    this.tvTitle = tvTitle;
    setContainedBinding(this.tvTitle);
  }

  /**
   * Implementations must store the model and schedule a rebind so that views pick up its fields.
   */
  public abstract void setViewModel(@Nullable RecordListViewModel viewModel);

  @Nullable
  public RecordListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, or attaches it to root if attachToRoot is
    // true, and returns the binding mapped to it.
    return ViewDataBinding.<FragmentRecordListBinding>inflateInternal(inflater, R.layout.fragment_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentRecordListBinding>inflateInternal(inflater, R.layout.fragment_record_list, null, false, component);
  }

  public static FragmentRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated hierarchy by this layout's id; the cast relies on the view having
    // come from fragment_record_list.
    return (FragmentRecordListBinding)bind(component, view, R.layout.fragment_record_list);
  }
}
