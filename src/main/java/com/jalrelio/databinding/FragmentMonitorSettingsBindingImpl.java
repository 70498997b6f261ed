/*
 * Binds the monitor settings screen: one included toolbar header, six included settings items,
 * five divider views, a card and a progress bar, all driven by an isMonitorHeader flag and a view
 * model's isLoading observable. Setters and change callbacks only set bits in mDirtyFlags under
 * the object lock and ask for a rebind. executeBindings later takes and clears those bits, applies
 * only the updates whose masks match, then runs pending bindings on every nested binding.
 * invalidateAll sets the one-time bit that makes the first pass write static titles and initial
 * values.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.jalrelio.R;
import com.jalrelio.ui.presentation.monitor.settings.MonitorSettingsViewModel;

public class FragmentMonitorSettingsBindingImpl extends FragmentMonitorSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 16 matches the 16 slots mapBindings fills. Slot 0, the root, holds the header
        // include at index 9, and slot 2 holds the six item includes at indexes 10 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_header"},
            new int[] {9},
            new int[] {com.jalrelio.R.layout.view_toolbar_header});
        sIncludes.setIncludes(2, 
            new String[] {"view_monitor_settings_item", "view_monitor_settings_item", "view_monitor_settings_item", "view_monitor_settings_item", "view_monitor_settings_item", "view_monitor_settings_item"},
            new int[] {10, 11, 12, 13, 14, 15},
            new int[] {com.jalrelio.R.layout.view_monitor_settings_item, com.jalrelio.R.layout.view_monitor_settings_item, com.jalrelio.R.layout.view_monitor_settings_item, com.jalrelio.R.layout.view_monitor_settings_item, com.jalrelio.R.layout.view_monitor_settings_item, com.jalrelio.R.layout.view_monitor_settings_item});
        // The dividers with ids get binding indexes 4 to 8, which lets the constructor pass them
        // to the superclass from the same bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileDivider, 4);
        sViewsWithIds.put(R.id.cloudDivider, 5);
        sViewsWithIds.put(R.id.supportDivider, 6);
        sViewsWithIds.put(R.id.shareDivider, 7);
        sViewsWithIds.put(R.id.reviewDivider, 8);
    }
    // views
    @Nullable
    private final com.jalrelio.databinding.ViewToolbarHeaderBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    private long mDirtyFlags = -1L;

    public FragmentMonitorSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 16-element array indexed by the
        // numbers in the two static tables; the private constructor then casts each slot to its
        // expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMonitorSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed local fields, ids 0 to 6 in onFieldChange: six item
        // bindings plus viewModel.isLoading. Entries follow the superclass parameter order, not
        // index order, which is why slots such as 11 and 15 appear out of sequence.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (com.jalrelio.databinding.ViewMonitorSettingsItemBinding) bindings[11]
            , (com.jalrelio.databinding.ViewMonitorSettingsItemBinding) bindings[15]
            , (android.view.View) bindings[4]
            , (com.jalrelio.databinding.ViewMonitorSettingsItemBinding) bindings[10]
            , (com.jalrelio.databinding.ViewMonitorSettingsItemBinding) bindings[14]
            , (android.view.View) bindings[8]
            , (com.jalrelio.databinding.ViewMonitorSettingsItemBinding) bindings[13]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (com.jalrelio.databinding.ViewMonitorSettingsItemBinding) bindings[12]
            );
        this.baseLayout.setTag(null);
        this.mboundView0 = (com.jalrelio.databinding.ViewToolbarHeaderBinding) bindings[9];
        // Registers the included header as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all titles, the header flag
        // and both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, which has no variable and is set only here. It is assigned
                // rather than OR-ed, but it still covers every case because both the 0x340 and
                // 0x280 masks in executeBindings include 0x200, so this bit alone triggers every
                // block.
                mDirtyFlags = 0x200L;
        }
        // Each nested binding is invalidated too, so each one rewrites its full state when
        // executeBindingsOn runs it.
        mboundView0.invalidateAll();
        profileLayout.invalidateAll();
        cloudLayout.invalidateAll();
        supportLayout.invalidateAll();
        shareAppLayout.invalidateAll();
        reviewAppLayout.invalidateAll();
        logoutLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then each nested binding in turn; the
            // first one with work pending makes the whole result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (profileLayout.hasPendingBindings()) {
            return true;
        }
        if (cloudLayout.hasPendingBindings()) {
            return true;
        }
        if (supportLayout.hasPendingBindings()) {
            return true;
        }
        if (shareAppLayout.hasPendingBindings()) {
            return true;
        }
        if (reviewAppLayout.hasPendingBindings()) {
            return true;
        }
        if (logoutLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 3 and 15 are handled; any other id returns false so the caller can tell the
        // variable was not accepted. A value of the wrong type for a handled id fails at the cast.
        boolean variableSet = true;
        // 3: isMonitorHeader
        if (3 == variableId) {
            setIsMonitorHeader((Boolean) variable);
        }
        // 15: viewModel
        else if (15 == variableId) {
            setViewModel((MonitorSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsMonitorHeader(@Nullable Boolean IsMonitorHeader) {
        this.mIsMonitorHeader = IsMonitorHeader;
        synchronized(this) {
            // 0x80 is flag 7, and only the 0x280 mask picks it up, so this setter touches just the
            // header's isMonitorHeader and nothing else.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MonitorSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is flag 8, which falls inside the 0x340 mask. A new view model therefore
            // re-reads isLoading and re-points the observer registration at its observable.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is handed to the header and all six item bindings so that
        // nested bindings share it with this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        profileLayout.setLifecycleOwner(lifecycleOwner);
        cloudLayout.setLifecycleOwner(lifecycleOwner);
        supportLayout.setLifecycleOwner(lifecycleOwner);
        shareAppLayout.setLifecycleOwner(lifecycleOwner);
        reviewAppLayout.setLifecycleOwner(lifecycleOwner);
        logoutLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under. Slot 6 is the isLoading
        // registration made in executeBindings, and each slot sets its own bit from the flag
        // mapping. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCloudLayout((com.jalrelio.databinding.ViewMonitorSettingsItemBinding) object, fieldId);
            case 1 :
                return onChangeSupportLayout((com.jalrelio.databinding.ViewMonitorSettingsItemBinding) object, fieldId);
            case 2 :
                return onChangeReviewAppLayout((com.jalrelio.databinding.ViewMonitorSettingsItemBinding) object, fieldId);
            case 3 :
                return onChangeProfileLayout((com.jalrelio.databinding.ViewMonitorSettingsItemBinding) object, fieldId);
            case 4 :
                return onChangeShareAppLayout((com.jalrelio.databinding.ViewMonitorSettingsItemBinding) object, fieldId);
            case 5 :
                return onChangeLogoutLayout((com.jalrelio.databinding.ViewMonitorSettingsItemBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCloudLayout(com.jalrelio.databinding.ViewMonitorSettingsItemBinding CloudLayout, int fieldId) {
        // Only fieldId 0 counts as a change here; any other property id returns false and leaves
        // the dirty bits alone. The same rule holds in the five sibling handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupportLayout(com.jalrelio.databinding.ViewMonitorSettingsItemBinding SupportLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewAppLayout(com.jalrelio.databinding.ViewMonitorSettingsItemBinding ReviewAppLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileLayout(com.jalrelio.databinding.ViewMonitorSettingsItemBinding ProfileLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareAppLayout(com.jalrelio.databinding.ViewMonitorSettingsItemBinding ShareAppLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogoutLayout(com.jalrelio.databinding.ViewMonitorSettingsItemBinding LogoutLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Any notification with fieldId 0 from the observed isLoading sets flag 6 (0x40), which
        // schedules both visibility updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset together under the lock, so a change that arrives while
        // binding is running sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsMonitorHeader = mIsMonitorHeader;
        androidx.databinding.ObservableBoolean ViewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading1 = false;
        com.jalrelio.ui.presentation.monitor.settings.MonitorSettingsViewModel ViewModel = mViewModel;

        // 0x340 is 0x200, 0x100 and 0x40 combined: the first pass, a new view model, or an
        // isLoading change. For example, an isLoading change sets only 0x40, so this block and the
        // visibility block run but the title block does not.
        if ((dirtyFlags & 0x340L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.isLoading
                    ViewModelIsLoading = ViewModel.isLoading();
                }
                // Re-registers slot 6 on the current observable. With no view model this is null,
                // which leaves nothing observed in that slot.
                updateRegistration(6, ViewModelIsLoading);


                // With a null view model or null observable, loading stays false and its negation
                // true.
                if (ViewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = ViewModelIsLoading.get();
                }
            // read !viewModel.isLoading.get()
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading;
        }

        // Only flag 9 reaches here, so the titles and header text are read from resources once per
        // invalidateAll, not on every rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            this.cloudLayout.setTitle(getRoot().getResources().getString(R.string.cloud_title));
            this.logoutLayout.setTitle(getRoot().getResources().getString(R.string.settings_logout));
            this.mboundView0.setIsSubTitleVisible(false);
            this.mboundView0.setTitleText(getRoot().getResources().getString(R.string.settings_title));
            this.profileLayout.setTitle(getRoot().getResources().getString(R.string.profile_title));
            this.reviewAppLayout.setTitle(getRoot().getResources().getString(R.string.monitor_settings_review_app));
            this.shareAppLayout.setTitle(getRoot().getResources().getString(R.string.monitor_settings_share_app));
            this.supportLayout.setTitle(getRoot().getResources().getString(R.string.monitor_settings_write_support));
        }
        // 0x280 is flag 7 or flag 9: a changed isMonitorHeader or the first pass.
        if ((dirtyFlags & 0x280L) != 0) {

                this.mboundView0.setIsMonitorHeader(IsMonitorHeader);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                // The card and the progress bar always receive opposite booleans, so exactly one
                // of them is passed true at any time.
                com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading1);
                com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
        }
        // Nested bindings run after this binding has pushed titles and the header flag into them,
        // so those values are applied in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(profileLayout);
        executeBindingsOn(cloudLayout);
        executeBindingsOn(supportLayout);
        executeBindingsOn(shareAppLayout);
        executeBindingsOn(reviewAppLayout);
        executeBindingsOn(logoutLayout);
    }
    /* flag mapping
        flag 0 (0x1L): cloudLayout
        flag 1 (0x2L): supportLayout
        flag 2 (0x4L): reviewAppLayout
        flag 3 (0x8L): profileLayout
        flag 4 (0x10L): shareAppLayout
        flag 5 (0x20L): logoutLayout
        flag 6 (0x40L): viewModel.isLoading
        flag 7 (0x80L): isMonitorHeader
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
