/*
 * Keeps the subscription screen's views in step with a SubscriptionViewModel for one resource
 * configuration, by extending FragmentSubscriptionBinding. The constructor maps the inflated
 * hierarchy into a 24-slot array, hands most slots to the base class, keeps the root and four
 * included feature-list bindings, and marks everything dirty. Setters and observable callbacks OR
 * bits into mDirtyFlags: 0x1 for isShowClose, 0x2 for isLoading, 0x4 for the view model and 0x8
 * for full invalidation. executeBindings takes those bits out under the lock, updates only the
 * views whose inputs changed, then runs the four child bindings.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrelio.R;

public class FragmentSubscriptionBindingSw600dpLandImpl extends FragmentSubscriptionBinding  {

    /**
     * Lists the four included feature-list layouts inside the view at slot 1; the 24 given here
     * matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The included bindings land in slots 5 to 8, which the constructor reads back as
        // mboundView1, mboundView11, mboundView12 and mboundView13, in that order.
        sIncludes.setIncludes(1, 
            new String[] {"view_premium_feature_list", "view_premium_feature_list", "view_premium_feature_list", "view_premium_feature_list"},
            new int[] {5, 6, 7, 8},
            new int[] {com.jalrelio.R.layout.view_premium_feature_list, com.jalrelio.R.layout.view_premium_feature_list, com.jalrelio.R.layout.view_premium_feature_list, com.jalrelio.R.layout.view_premium_feature_list});
        // Views found by id get slots 9 to 23, while slots 0 to 4 are tagged views and 5 to 8 the
        // includes, so every index from 0 to 23 has one owner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrelio.R.id.scrollContainerLeft, 9);
        sViewsWithIds.put(com.jalrelio.R.id.ivSubsBg, 10);
        sViewsWithIds.put(com.jalrelio.R.id.tvTitle, 11);
        sViewsWithIds.put(com.jalrelio.R.id.scrollContainerRight, 12);
        sViewsWithIds.put(com.jalrelio.R.id.rvPlan, 13);
        sViewsWithIds.put(com.jalrelio.R.id.llContinueContainer, 14);
        sViewsWithIds.put(com.jalrelio.R.id.tvTitleText, 15);
        sViewsWithIds.put(com.jalrelio.R.id.tvSubTitleText, 16);
        sViewsWithIds.put(com.jalrelio.R.id.textDescription, 17);
        sViewsWithIds.put(com.jalrelio.R.id.bottomSpace, 18);
        sViewsWithIds.put(com.jalrelio.R.id.textPrivacyPolicy, 19);
        sViewsWithIds.put(com.jalrelio.R.id.tvSeperator, 20);
        sViewsWithIds.put(com.jalrelio.R.id.textTermsOfService, 21);
        sViewsWithIds.put(com.jalrelio.R.id.tvSeperator1, 22);
        sViewsWithIds.put(com.jalrelio.R.id.textRestorePurchase, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.jalrelio.databinding.ViewPremiumFeatureListBinding mboundView1;
    @Nullable
    private final com.jalrelio.databinding.ViewPremiumFeatureListBinding mboundView11;
    @Nullable
    private final com.jalrelio.databinding.ViewPremiumFeatureListBinding mboundView12;
    @Nullable
    private final com.jalrelio.databinding.ViewPremiumFeatureListBinding mboundView13;

    /**
     * mapBindings walks the root once and returns the slot array that the private constructor
     * casts into typed fields.
     */
    public FragmentSubscriptionBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registration slots, matching cases 0 and 1 in
        // onFieldChange; each cast throws ClassCastException if its slot holds another view type.
        super(bindingComponent, root, 2
            , (android.widget.Space) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , null
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // The tags used to locate slots 1 to 4 are cleared now that each view is held in a field.
        this.containerGroup.setTag(null);
        this.ivClose.setTag(null);
        this.llPremiumFeatureList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalrelio.databinding.ViewPremiumFeatureListBinding) bindings[5];
        // Registers each included binding as contained in this one.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.jalrelio.databinding.ViewPremiumFeatureListBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jalrelio.databinding.ViewPremiumFeatureListBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.jalrelio.databinding.ViewPremiumFeatureListBinding) bindings[8];
        setContainedBinding(this.mboundView13);
        this.progressBar.setTag(null);
        // The root is tagged with this binding before invalidateAll marks everything dirty and
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 is inside every mask executeBindings tests (0xd, 0xe and 0x8), so the next pass
     * re-reads both observables and resets all eight feature texts; the children are invalidated
     * separately because their flags are their own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops no work: every block a pending 0x1, 0x2 or 0x4 would run
                // is also run by 0x8.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding's own flags, read under the same lock writers use, or any of the four
     * included bindings has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Only variable id 15 is accepted and cast to SubscriptionViewModel, so another type throws;
     * any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.subscription.fragment.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.subscription.fragment.SubscriptionViewModel ViewModel) {
        // The field is written before the bit so the scheduled pass reads the new model; 0x4 is in
        // both 0xd and 0xe, so both observables are re-read and re-registered against the new
        // model, or cleared for null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * The included bindings follow the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 holds the isShowClose observable and slot 1 the isLoading one, as registered by
     * updateRegistration in executeBindings; true means the matching dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowClose((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id an ObservableBoolean reports for a whole-value change, sets bit 0x1;
     * other ids return false and leave the flags alone.
     */
    private boolean onChangeViewModelIsShowClose(androidx.databinding.ObservableBoolean ViewModelIsShowClose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for isLoading, setting bit 0x2, which only the 0xe blocks test.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsShowClose = null;
        boolean viewModelIsLoadingInverse = false;
        boolean viewModelIsLoadingGetValue = false;
        com.jalrelio.ui.presentation.subscription.fragment.SubscriptionViewModel viewModel = mViewModel;
        int viewModelIsShowCloseViewGONEViewVISIBLE = 0;
        boolean viewModelIsShowCloseGetValue = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // When no view model is set the locals keep their defaults, so the close icon ends up
        // VISIBLE, containerGroup receives true and progressBar false.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers isShowClose, the model and invalidation; a change to isShowClose alone
            // sets 0x1 and runs only this block and the ivClose update.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowClose
                        viewModelIsShowClose = viewModel.isShowClose();
                    }
                    // Keeps registration slot 0 on whichever observable the current model returns.
                    updateRegistration(0, viewModelIsShowClose);


                    if (viewModelIsShowClose != null) {
                        // read viewModel.isShowClose.get()
                        viewModelIsShowCloseGetValue = viewModelIsShowClose.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsShowCloseGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isShowClose.get() ? View.GONE : View.VISIBLE
                    viewModelIsShowCloseViewGONEViewVISIBLE = ((viewModelIsShowCloseGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0xe covers isLoading, the model and invalidation; a loading change alone sets 0x2
            // and refreshes only containerGroup and progressBar.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGetValue = viewModelIsLoading.get();
                    }


                    // read !viewModel.isLoading.get()
                    viewModelIsLoadingInverse = !viewModelIsLoadingGetValue;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // isShowClose reading true makes the icon GONE; false makes it VISIBLE.
            this.ivClose.setVisibility(viewModelIsShowCloseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The group and the progress bar always receive opposite values: loading true passes
            // false to containerGroup and true to progressBar.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.containerGroup, viewModelIsLoadingInverse);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.progressBar, viewModelIsLoadingGetValue);
        }
        // The feature texts depend on no observable, so they are set only after invalidateAll,
        // such as once after construction; a model change alone does not reset them.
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
        // The children run after their titles and subtitles are set, so each included layout
        // applies the new texts in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
