/*
 * Declares the views of activity_full_screen_media and the view model slot;
 * ActivityFullScreenMediaBindingImpl and its landscape subclass find the views and implement
 * setViewModel. Only ivVideoPreview receives bound data, taken from viewModel.recordItem; the
 * other views are exposed so the activity can drive them directly. The inflate and bind overloads
 * all resolve to R.layout.activity_full_screen_media, so the binding returned is whichever
 * subclass matches the inflated folder variant.
 */
package com.jalrelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.media.FullScreenMediaViewModel;

/**
 * Base binding for activity_full_screen_media: the record preview, the video view with its play
 * button and progress bar, and the back, share and delete buttons of the top bar.
 */
public abstract class ActivityFullScreenMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivShare;

  /**
   * The only view the Impl writes bound data to: it receives the preview URL of the current
   * record.
   */
  @NonNull
  public final ImageView ivVideoPreview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final VideoView videoView;

  /**
   * Null until setViewModel runs; with a null model the Impl passes a null URL to the preview.
   */
  @Bindable
  protected FullScreenMediaViewModel mViewModel;

  protected ActivityFullScreenMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPlayVideo, ImageView ivBack, ImageView ivDelete,
      ImageView ivShare, ImageView ivVideoPreview, ProgressBar progressBar, VideoView videoView) {
    // _localFieldCount sizes the table of observed fields the subclass may register; with no
    // included layout, no contained binding is set up after the assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlayVideo = imgPlayVideo;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivShare = ivShare;
    this.ivVideoPreview = ivVideoPreview;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable FullScreenMediaViewModel viewModel);

  @Nullable
  public FullScreenMediaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFullScreenMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullScreenMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullScreenMediaBinding>inflateInternal(inflater, R.layout.activity_full_screen_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullScreenMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullScreenMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityFullScreenMediaBinding>inflateInternal(inflater, R.layout.activity_full_screen_media, null, false, component);
  }

  public static ActivityFullScreenMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullScreenMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_full_screen_media; the mapper returns the
    // variant's subclass, which is cast to this base.
    return (ActivityFullScreenMediaBinding)bind(component, view, R.layout.activity_full_screen_media);
  }
}
