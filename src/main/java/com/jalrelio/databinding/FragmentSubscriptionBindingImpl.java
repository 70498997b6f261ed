/*
 * Wires the subscription screen's views to a SubscriptionViewModel. At construction, mapBindings
 * walks the view tree into a 23-slot array using the static include and id tables. The slots are
 * handed to the base constructor, and the four included feature-row bindings become child
 * bindings. A change to the model or to its isShowClose and isLoading observables sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later consumes those bits to toggle the close
 * icon, content group and progress bar, and it fills the feature rows on full rebinds.
 * invalidateAll, pending-binding checks and lifecycle owners are forwarded to the four child
 * bindings.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrelio.BR;
import com.jalrelio.R;
import com.jalrelio.ui.common.bindings.CommonBindingsAdapter;
import com.jalrelio.ui.presentation.subscription.fragment.SubscriptionViewModel;

public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 23 is the size of the slot array that mapBindings fills, indices 0 through 22. setIncludes
    // declares that the view at slot 1 contains four includes of view_premium_feature_list, whose
    // bindings land in slots 5 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(1, 
            new String[] {"view_premium_feature_list", "view_premium_feature_list", "view_premium_feature_list", "view_premium_feature_list"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.view_premium_feature_list, R.layout.view_premium_feature_list, R.layout.view_premium_feature_list, R.layout.view_premium_feature_list});
    // Views listed here are found by id. Slots 0 to 4 are found by tag instead, which is why the
    // constructor clears those tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srollContainer, 9);
    sViewsWithIds.put(R.id.ivSubsBg, 10);
    sViewsWithIds.put(R.id.tvTitle, 11);
    sViewsWithIds.put(R.id.rvPlan, 12);
    sViewsWithIds.put(R.id.llContinueContainer, 13);
    // Slot 14 is passed to the constructor as tvTitleText, so that field refers to the view with
    // id tvTitleText.
    sViewsWithIds.put(R.id.tvTitleText, 14);
    sViewsWithIds.put(R.id.tvSubTitleText, 15);
    sViewsWithIds.put(R.id.textDescription, 16);
    sViewsWithIds.put(R.id.bottomSpace, 17);
    sViewsWithIds.put(R.id.textPrivacyPolicy, 18);
    sViewsWithIds.put(R.id.tvSeperator, 19);
    sViewsWithIds.put(R.id.textTermsOfService, 20);
    sViewsWithIds.put(R.id.tvSeperator1, 21);
    sViewsWithIds.put(R.id.textRestorePurchase, 22);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * The four feature rows, from slots 5, 6, 7 and 8 in that order. Each is a nested binding driven
   * from executeBindings.
   */
  @Nullable
  private final ViewPremiumFeatureListBinding mboundView1;
  @Nullable
  private final ViewPremiumFeatureListBinding mboundView11;
  @Nullable
  private final ViewPremiumFeatureListBinding mboundView12;
  @Nullable
  private final ViewPremiumFeatureListBinding mboundView13;

  public FragmentSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count and tables must agree with the index reads in the private constructor;
    // otherwise a cast there would hit the wrong view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observables this binding registers, matching the local field ids 0 and 1
    // used in executeBindings and onFieldChange. The two nulls fill scrollContainerLeft and
    // scrollContainerRight, so those fields are always null in this implementation.
    super(bindingComponent, root, 2
      , (Space) bindings[17]
      , (Group) bindings[2]
      , (AppCompatImageView) bindings[4]
      , (ImageView) bindings[10]
      , (LinearLayout) bindings[13]
      , (LinearLayout) bindings[1]
      , (ProgressBar) bindings[3]
      , (RecyclerView) bindings[12]
      , null
      , null
      , (NestedScrollView) bindings[9]
      , (TextView) bindings[16]
      , (TextView) bindings[18]
      , (TextView) bindings[22]
      , (TextView) bindings[20]
      , (TextView) bindings[19]
      , (TextView) bindings[21]
      , (TextView) bindings[15]
      , (TextView) bindings[11]
      , (TextView) bindings[14]
      );
    // These views were located by tag during mapBindings; their tags are cleared once they are
    // held in fields.
    this.containerGroup.setTag(null);
    this.ivClose.setTag(null);
    this.llPremiumFeatureList.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ViewPremiumFeatureListBinding) bindings[5];
    // Registers each included binding as a child of this one, so that the child's rebinding is
    // tied to this parent.
    setContainedBinding(this.mboundView1);
    this.mboundView11 = (ViewPremiumFeatureListBinding) bindings[6];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (ViewPremiumFeatureListBinding) bindings[7];
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (ViewPremiumFeatureListBinding) bindings[8];
    setContainedBinding(this.mboundView13);
    this.progressBar.setTag(null);
    // Marks root as belonging to this binding so that later lookups on that view can find this
    // instance.
    setRootTag(root);
    // Forces the first full bind; see invalidateAll.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone triggers a full rebind, because it lies in both masks 0xd and 0xe tested in
        // executeBindings and it also gates the feature-row text. Assigning rather than OR-ing
        // replaces any pending bits, including the field initializer's all-ones value on the first
        // call from the constructor.
        mDirtyFlags = 0x8L;
    }
    // Children keep their own flags, so each one is invalidated separately.
    mboundView1.invalidateAll();
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own flags first, then each child in turn; pending work anywhere reports true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    if (mboundView13.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 15 is the same id that setViewModel passes to notifyPropertyChanged. Any other id returns
      // false, telling the caller that the variable is not part of this layout. variable must be a
      // SubscriptionViewModel or null, or the cast throws.
      if (15 == variableId) {
          setViewModel((SubscriptionViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SubscriptionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 lies in both masks 0xd and 0xe, so a new model makes executeBindings re-read and
        // re-register both observables, which replaces the listeners on the old model's ones.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Included bindings track their own owner, so the owner is forwarded to all four.
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration: 0 for isShowClose and 1 for
    // isLoading.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsShowClose((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsShowClose(ObservableBoolean ViewModelIsShowClose, int fieldId) {
    // ObservableBoolean reports value changes with BR._all, so only that id sets the flag. Other
    // ids return false and cause no rebind.
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during binding then sets fresh bits and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean viewModelIsShowClose = false;
    int viewModelIsShowCloseViewGoneViewVisible = 0;
    SubscriptionViewModel viewModel = mViewModel;
    boolean viewModelIsLoadingViewVisible = false;
    boolean viewModelIsLoading = false;
    ObservableBoolean viewModelIsShowCloseObservable = null;
    ObservableBoolean viewModelIsLoadingObservable = null;

    // 0xf is the union of flags 0 to 3; with none of them set, no model data is read.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd combines the isShowClose, viewModel and full-rebind flags.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.isShowClose()
            if (viewModel != null) {
                viewModelIsShowCloseObservable = viewModel.isShowClose();
            }
            // Registering a null observable drops the previous listener in slot 0, for example
            // after the model is set to null.
            updateRegistration(0, viewModelIsShowCloseObservable);
            if (viewModelIsShowCloseObservable != null) {
                viewModelIsShowClose = viewModelIsShowCloseObservable.get();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsShowClose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // For example, isShowClose true gives View.GONE and hides the close icon, while false
            // or a null model gives View.VISIBLE.
            viewModelIsShowCloseViewGoneViewVisible = ((viewModelIsShowClose) ? (View.GONE) : (View.VISIBLE));
        }
        // 0xe combines the isLoading, viewModel and full-rebind flags.
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.isLoading()
            if (viewModel != null) {
                viewModelIsLoadingObservable = viewModel.isLoading();
            }
            updateRegistration(1, viewModelIsLoadingObservable);
            if (viewModelIsLoadingObservable != null) {
                viewModelIsLoading = viewModelIsLoadingObservable.get();
            }

            // The content group's value is the inverse of isLoading. Loading true yields false
            // here and true for the progress bar; a null model yields true here and false for the
            // progress bar.
            viewModelIsLoadingViewVisible = ((viewModelIsLoading) ? (false) : (true));
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Both views are updated in the same step, so the group and the progress bar always switch
        // together.
        CommonBindingsAdapter.setVisibility(this.containerGroup, viewModelIsLoadingViewVisible);
        CommonBindingsAdapter.setVisibility(this.progressBar, viewModelIsLoading);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.ivClose.setVisibility(viewModelIsShowCloseViewGoneViewVisible);
    }
    // Flag 0x8 is set only by invalidateAll, so the feature-row strings are read from resources on
    // full rebinds and not on model changes.
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView1.setSubTitle(getRoot().getResources().getString(R.string.subs_hd_viewing_and_recording));
        this.mboundView1.setTitle(getRoot().getResources().getString(R.string.subs_dialog_connect_devices));
        this.mboundView11.setSubTitle(getRoot().getResources().getString(R.string.subs_keep_backup_of_recordings));
        this.mboundView11.setTitle(getRoot().getResources().getString(R.string.subs_dialog_record_video));
        this.mboundView12.setSubTitle(getRoot().getResources().getString(R.string.subs_record_video_on_motion));
        this.mboundView12.setTitle(getRoot().getResources().getString(R.string.subs_dialog_sound_detection));
        this.mboundView13.setSubTitle(getRoot().getResources().getString(R.string.subs_focus_on_what_matters));
        this.mboundView13.setTitle(getRoot().getResources().getString(R.string.subs_dialog_zoom_feature));
    }
    // Children bind after their title and subtitle are set, so the new strings reach their views
    // in this same pass.
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isShowClose
      flag 1 (0x2L): viewModel.isLoading
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.isShowClose() ? View.GONE : View.VISIBLE
      flag 5 (0x20L): viewModel.isShowClose() ? View.GONE : View.VISIBLE
  flag mapping end*/
}
