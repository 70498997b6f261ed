/*
 * Declares the review dialog binding: four final view fields, two bindable variables and the
 * static ways to inflate or attach one. The setters are abstract so the subclass can mark its
 * dirty flags and schedule a rebind, while the getters here just return the stored fields. Each
 * inflate overload reaches inflateInternal with the dialog_review layout id, using
 * DataBindingUtil's default component when none is given and a null parent with no attach when no
 * parent is given.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.data.models.ReviewModel;

/**
 * Binding for the review prompt: title, message and two buttons. The texts come from the
 * reviewModel variable; the negative button shows only while isToShowNegative is true.
 */
public abstract class DialogReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass setter; the getter returns the last value set, even before the
   * views show it.
   */
  @Bindable
  protected ReviewModel mReviewModel;

  /**
   * Null counts as false, so the negative button stays hidden.
   */
  @Bindable
  protected Boolean mIsToShowNegative;

  /**
   * Views arrive in the order negative, positive, message, title, matching the slots the subclass
   * reads.
   */
  protected DialogReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Views change on the next binding pass, not inside this call.
   */
  public abstract void setReviewModel(@Nullable ReviewModel reviewModel);

  @Nullable
  public ReviewModel getReviewModel() {
    return mReviewModel;
  }

  public abstract void setIsToShowNegative(@Nullable Boolean isToShowNegative);

  @Nullable
  public Boolean getIsToShowNegative() {
    return mIsToShowNegative;
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares the four-argument path with the default component so both forms inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_review, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<DialogReviewBinding>inflateInternal(inflater, R.layout.dialog_review, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_review, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReviewBinding>inflateInternal(inflater, R.layout.dialog_review, null, false, component);
  }

  public static DialogReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the dialog_review binding class before the cast to this type.
    return (DialogReviewBinding)bind(component, view, R.layout.dialog_review);
  }
}
