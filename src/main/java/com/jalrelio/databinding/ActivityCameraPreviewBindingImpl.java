/*
 * Binds the camera preview screen's layout to a CameraPreviewViewModel. Static tables of included
 * layouts and view ids let mapBindings fill a 33-slot array, which the constructor spreads over
 * base-class fields and its own fields. View-model observables are registered under local slots
 * 0–12. A change sets a bit in mDirtyFlags, and executeBindings then re-reads only the affected
 * values and pushes them into the views. In the other direction, inverse listeners on the option
 * buttons view and the navigation list write user changes back into the view model. Four included
 * bindings are invalidated, checked, given the lifecycle owner and executed together with this
 * one.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrelio.R;

/**
 * Every read or write of mDirtyFlags happens inside synchronized(this). Observer callbacks that
 * mark bits therefore cannot interleave with executeBindings, which takes and clears the flags.
 */
public class ActivityCameraPreviewBindingImpl extends ActivityCameraPreviewBinding  {

    /**
     * For each parent slot, lists the layouts included there and the slots their bindings are
     * stored in. Its capacity of 33 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the CoordinatorLayout that the constructor keeps as mboundView1. The
        // view_tips layout included there gets its binding in slot 13, which becomes
        // bottomSheetTips.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"view_tips"},
            new int[] {13},
            new int[] {com.jalrelio.R.layout.view_tips});
        // The toolbar layout included under slot 2 puts its binding in slot 10, which the
        // constructor passes on as toolbarMain.
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_main_camera"},
            new int[] {10},
            new int[] {com.jalrelio.R.layout.toolbar_main_camera});
        // The same layout is included twice under slot 6, with bindings in slots 11 and 12. This
        // gives mboundView61 and mboundView62 separate binding instances for the two copies.
        sIncludes.setIncludes(6, 
            new String[] {"view_under_line_preview", "view_under_line_preview"},
            new int[] {11, 12},
            new int[] {com.jalrelio.R.layout.view_under_line_preview,
                com.jalrelio.R.layout.view_under_line_preview});
        // Views located by resource id rather than by binding tag take slots 14 through 32. For
        // example, R.id.cameraPreview lands in slot 16, which the constructor casts to
        // AutoFitTextureView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clData, 14);
        sViewsWithIds.put(R.id.layoutPreview, 15);
        sViewsWithIds.put(R.id.cameraPreview, 16);
        sViewsWithIds.put(R.id.vvBlack, 17);
        sViewsWithIds.put(R.id.baseLayout, 18);
        sViewsWithIds.put(R.id.imageView21, 19);
        sViewsWithIds.put(R.id.pbLoader, 20);
        sViewsWithIds.put(R.id.btnStopRecording, 21);
        sViewsWithIds.put(R.id.llViewOption, 22);
        sViewsWithIds.put(R.id.spaceBottom, 23);
        sViewsWithIds.put(R.id.bottomSheetView, 24);
        sViewsWithIds.put(R.id.ivCloseBottomsheet, 25);
        sViewsWithIds.put(R.id.textEventHistory, 26);
        sViewsWithIds.put(R.id.textCameraSettings, 27);
        sViewsWithIds.put(R.id.textShare, 28);
        sViewsWithIds.put(R.id.cardLoader, 29);
        sViewsWithIds.put(R.id.nav_view, 30);
        sViewsWithIds.put(R.id.ivNavClose, 31);
        sViewsWithIds.put(R.id.tvVersion, 32);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * The slot-1, slot-6, slot-7 and slot-8 views are kept only in this class, not in the base
     * class. They are used for tag clearing and for loading visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * The two bindings from slots 11 and 12. invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings all forward to them.
     */
    @Nullable
    private final com.jalrelio.databinding.ViewUnderLinePreviewBinding mboundView61;
    @Nullable
    private final com.jalrelio.databinding.ViewUnderLinePreviewBinding mboundView62;
    /**
     * Shown or hidden together with mboundView8 from viewModel.isLoading in the 0x6008 group of
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener rvNavigationMenuListonAdapterChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the navigation RecyclerView reports an adapter change. It reads the adapter
        // back from the view and stores it into the view model's adapter LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.adapter
            com.jalrelio.ui.common.RecyclerBaseAdapter adapterObject = com.jalrelio.ui.common.bindings.CommonBindingsAdapter.getAdapterObject(rvNavigationMenuList);
            // localize variables for thread safety
            // viewModel
            com.jalrelio.ui.presentation.camera.preview.CameraPreviewViewModel viewModel = mViewModel;
            // viewModel.getAdapter()
            androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> viewModelAdapter = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAdapter() != null
            boolean viewModelAdapterJavaLangObjectNull = false;



            // Without a view model, or without its adapter LiveData, the adapter read from the
            // view is dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAdapter = viewModel.getAdapter();

                viewModelAdapterJavaLangObjectNull = (viewModelAdapter) != (null);
                if (viewModelAdapterJavaLangObjectNull) {




                    // setValue must run on the main thread. With a lifecycle owner set, the
                    // observer on slot 10 then marks 0x400, so the list is rebound with the stored
                    // adapter.
                    viewModelAdapter.setValue(((com.jalrelio.ui.common.RecyclerBaseAdapter) (adapterObject)));
                }
            }
        }
    };
    /**
     * Attached to viewOptions only in a full-invalidation pass. It copies the flash state the user
     * picked into viewModel.isFlashOn.
     */
    private androidx.databinding.InverseBindingListener viewOptionsflashOptionSelectedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isFlashOn
            boolean flashOptionSelected = com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.getFlashOption(viewOptions);
            // localize variables for thread safety
            // viewModel.isFlashOn
            androidx.databinding.ObservableBoolean viewModelIsFlashOn = null;
            // viewModel
            com.jalrelio.ui.presentation.camera.preview.CameraPreviewViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A null view model or a null isFlashOn silently drops the user's selection.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsFlashOn = viewModel.isFlashOn();

                if (viewModelIsFlashOn != null) {
                    // Setting the observable notifies slot 11, which marks 0x800. The next pass
                    // then calls setFlashOptionSelected with the value just read from the view.
                    viewModelIsFlashOn.set(((boolean) (flashOptionSelected)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener viewOptionsmotionOrRotateOptionSelectedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the motion-or-rotate selection from viewOptions and writes it into
        // viewModel.isMotionDetectionOn.
        @Override
        public void onChange() {
            // Inverse of viewModel.isMotionDetectionOn
            boolean motionOptionSelected = com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.motionOrRotateOption(viewOptions);
            // localize variables for thread safety
            // viewModel
            com.jalrelio.ui.presentation.camera.preview.CameraPreviewViewModel viewModel = mViewModel;
            // viewModel.isMotionDetectionOn
            androidx.databinding.ObservableBoolean viewModelIsMotionDetectionOn = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsMotionDetectionOn = viewModel.isMotionDetectionOn();

                if (viewModelIsMotionDetectionOn != null) {
                    // The set notifies slot 12, which marks 0x1000.
                    // setMotionOrRotateOptionSelected then re-applies the value on the next pass.
                    viewModelIsMotionDetectionOn.set(((boolean) (motionOptionSelected)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener viewOptionsnightModeOptionSelectedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the night-mode selection from viewOptions into viewModel.isNightModeOn. The
        // change returns through slot 6 and bit 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.isNightModeOn
            boolean nightOptionSelected = com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.getNightModeOption(viewOptions);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isNightModeOn
            androidx.databinding.ObservableBoolean viewModelIsNightModeOn = null;
            // viewModel
            com.jalrelio.ui.presentation.camera.preview.CameraPreviewViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsNightModeOn = viewModel.isNightModeOn();

                if (viewModelIsNightModeOn != null) {
                    viewModelIsNightModeOn.set(((boolean) (nightOptionSelected)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener viewOptionsrotateOptionSelectedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the rotate selection into viewModel.isRotateOn.
        @Override
        public void onChange() {
            // Inverse of viewModel.isRotateOn
            boolean rotateOptionSelected = com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.getRotateOption(viewOptions);
            // localize variables for thread safety
            // viewModel
            com.jalrelio.ui.presentation.camera.preview.CameraPreviewViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isRotateOn
            androidx.databinding.ObservableBoolean viewModelIsRotateOn = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsRotateOn = viewModel.isRotateOn();

                if (viewModelIsRotateOn != null) {
                    // The change returns through slot 9 and bit 0x200. That group sets
                    // rotate-selected and also recomputes flash-enabled as its negation.
                    viewModelIsRotateOn.set(((boolean) (rotateOptionSelected)));
                }
            }
        }
    };


    /**
     * mapBindings walks the root view and fills all 33 slots using sIncludes and sViewsWithIds,
     * then hands the array to the private constructor.
     */
    public ActivityCameraPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityCameraPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observation slots, matching cases 0–12 in onFieldChange. The
        // casts follow the base constructor's parameter order, and each cast must match the view
        // type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 13
            , (com.google.android.material.internal.BaselineLayout) bindings[18]
            , (com.jalrelio.databinding.ViewTipsBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (com.jalrelio.ui.view.AutoFitTextureView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.navigation.NavigationView) bindings[30]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Space) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (com.jalrelio.databinding.ToolbarMainCameraBinding) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (com.jalrelio.ui.view.cameraoptions.OptionBtnsView) bindings[5]
            , (android.view.View) bindings[17]
            );
        // Clears the tags that mapBindings used to find these views, leaving the tags free for
        // other uses.
        this.clHeader.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.jalrelio.databinding.ViewUnderLinePreviewBinding) bindings[11];
        // Registers each included binding as a child of this binding.
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (com.jalrelio.databinding.ViewUnderLinePreviewBinding) bindings[12];
        setContainedBinding(this.mboundView62);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.rvNavigationMenuList.setTag(null);
        this.textOnlineStatus.setTag(null);
        this.tvRecord.setTag(null);
        this.viewOptions.setTag(null);
        // Associates the root view with this binding, so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Called last, because invalidateAll touches toolbarMain and the included bindings, which
        // must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4000 alone. Every group mask in executeBindings
                // contains 0x4000, so the next pass recomputes every value and attaches the
                // inverse listeners. During construction this also overwrites the all-ones initial
                // value.
                mDirtyFlags = 0x4000L;
        }
        // The included bindings keep their own dirty flags, so each one is invalidated separately.
        toolbarMain.invalidateAll();
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        bottomSheetTips.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any bit set or if any included binding has
        // pending bindings. The checks run in order and return at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView62.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 15 is accepted. Any other id returns false and changes nothing. A value
        // of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 15 is the id of the viewModel variable
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.camera.preview.CameraPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.camera.preview.CameraPreviewViewModel ViewModel) {
        // The field is assigned before the flag is set, so the pass triggered below reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is in every group mask except the listener-attach mask 0x4000. A new view
            // model therefore re-reads and re-registers every property. The inverse listeners stay
            // attached because they read mViewModel each time they fire.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding's own viewModel property, which uses id 15.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Propagates the owner to all four included bindings. The LiveData registrations on slots
        // 2, 5 and 10 observe through the owner, so they do not deliver changes without one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
        bottomSheetTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observed change to its handler by local slot. The slots match the numbers
        // passed to updateRegistration and updateLiveDataRegistration in executeBindings; for
        // example, slot 1 is isOnline. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMain((com.jalrelio.databinding.ToolbarMainCameraBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItemLayout((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsVideoRecord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelClickListener((androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.NavMenuItem>>) object, fieldId);
            case 6 :
                return onChangeViewModelIsNightModeOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeBottomSheetTips((com.jalrelio.databinding.ViewTipsBinding) object, fieldId);
            case 8 :
                return onChangeViewModelNavMenuList((androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.NavMenuItem>>) object, fieldId);
            case 9 :
                return onChangeViewModelIsRotateOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelAdapter((androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter>) object, fieldId);
            case 11 :
                return onChangeViewModelIsFlashOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsMotionDetectionOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // a fieldId of 0 means all properties of the observed object changed
    private boolean onChangeToolbarMain(com.jalrelio.databinding.ToolbarMainCameraBinding ToolbarMain, int fieldId) {
        // Only fieldId 0 marks a bit. Returning true asks the base class to schedule a rebind, and
        // returning false ignores the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which selects the online-status drawable and text group (mask 0x6002).
     */
    private boolean onChangeViewModelIsOnline(androidx.databinding.ObservableBoolean ViewModelIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, one of four inputs to the navigation list group (mask 0x6524).
     */
    private boolean onChangeViewModelItemLayout(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which drives the visibility of the loading views.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which drives the visibility of tvRecord.
     */
    private boolean onChangeViewModelIsVideoRecord(androidx.databinding.ObservableBoolean ViewModelIsVideoRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, another input to the navigation list group.
     */
    private boolean onChangeViewModelClickListener(androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.NavMenuItem>> ViewModelClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40, which re-applies the night-mode selection on viewOptions.
     */
    private boolean onChangeViewModelIsNightModeOn(androidx.databinding.ObservableBoolean ViewModelIsNightModeOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetTips(com.jalrelio.databinding.ViewTipsBinding BottomSheetTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, the menu items input of the navigation list group.
     */
    private boolean onChangeViewModelNavMenuList(androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.NavMenuItem>> ViewModelNavMenuList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which updates both rotate-selected and flash-enabled.
     */
    private boolean onChangeViewModelIsRotateOn(androidx.databinding.ObservableBoolean ViewModelIsRotateOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, the adapter input of the navigation list group.
     */
    private boolean onChangeViewModelAdapter(androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> ViewModelAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which re-applies the flash selection.
     */
    private boolean onChangeViewModelIsFlashOn(androidx.databinding.ObservableBoolean ViewModelIsFlashOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which re-applies the motion-or-rotate selection.
     */
    private boolean onChangeViewModelIsMotionDetectionOn(androidx.databinding.ObservableBoolean ViewModelIsMotionDetectionOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them in one locked step. A change that arrives while views
        // are being updated sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, and only non-null sources overwrite it. A missing
        // view model therefore binds as false or null; for example, isOnline false shows the
        // offline pair.
        java.lang.String viewModelOnlineStatusString = null;
        androidx.databinding.ObservableBoolean viewModelIsNightModeOn = null;
        androidx.databinding.ObservableBoolean viewModelIsVideoRecord = null;
        boolean viewModelIsFlashOnGet = false;
        java.lang.Integer viewModelItemLayoutValue = null;
        boolean viewModelFlashEnabled = false;
        androidx.databinding.ObservableBoolean viewModelIsMotionDetectionOn = null;
        // The view model is read once, so every group in this pass uses the same instance.
        com.jalrelio.ui.presentation.camera.preview.CameraPreviewViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsOnline = null;
        androidx.databinding.ObservableBoolean viewModelIsFlashOn = null;
        androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.NavMenuItem>> viewModelClickListener = null;
        androidx.lifecycle.MutableLiveData<com.jalrelio.ui.common.RecyclerBaseAdapter> viewModelAdapter = null;
        androidx.databinding.ObservableField<java.util.List<com.jalrelio.domain.models.NavMenuItem>> viewModelNavMenuList = null;
        java.util.List<com.jalrelio.domain.models.NavMenuItem> viewModelNavMenuListGet = null;
        boolean viewModelIsVideoRecordGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelItemLayout = null;
        android.graphics.drawable.Drawable viewModelOnlineStatusDrawable = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsNightModeOnGet = false;
        boolean viewModelIsMotionDetectionOnGet = false;
        com.jalrelio.ui.common.ItemClickListener<com.jalrelio.domain.models.NavMenuItem> viewModelClickListenerValue = null;
        boolean viewModelIsOnlineGet = false;
        com.jalrelio.ui.common.RecyclerBaseAdapter viewModelAdapterValue = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsRotateOn = null;
        boolean viewModelIsRotateOnGet = false;

        // 0x7f7e covers bits 1–6 and 8–14, which are all the bits that need values read from the
        // view model. Bits 0 and 7 belong to the toolbar and tips bindings, which rebind
        // themselves at the end.
        if ((dirtyFlags & 0x7f7eL) != 0) {


            // 0x6002 is invalidate-all, viewModel and isOnline. Any one of them re-reads the
            // online state.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOnline
                        viewModelIsOnline = viewModel.isOnline();
                    }
                    // Moves slot 1's observation to the current observable. Passing null drops the
                    // old observation, so a replaced view model no longer triggers rebinds.
                    updateRegistration(1, viewModelIsOnline);


                    if (viewModelIsOnline != null) {
                        // read viewModel.isOnline.get()
                        viewModelIsOnlineGet = viewModelIsOnline.get();
                    }
                if((dirtyFlags & 0x6002L) != 0) {
                    if(viewModelIsOnlineGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read viewModel.isOnline ? @drawable/ic_online_status : @drawable/ic_offline_status
                viewModelOnlineStatusDrawable = getDrawableFromResource(textOnlineStatus, ((viewModelIsOnlineGet) ? (R.drawable.ic_online_status) : (R.drawable.ic_offline_status)));
                // For example, isOnline true gives the live string with ic_online_status. Without
                // a view model the value is false, giving the offline string and
                // ic_offline_status.
                if(viewModelIsOnlineGet) {
                    // read viewModel.isOnline ? @string/preview_camera_live : @string/preview_camera_offline
                    viewModelOnlineStatusString = textOnlineStatus.getResources().getString(R.string.preview_camera_live);
                }
                else {
                    // read viewModel.isOnline ? @string/preview_camera_live : @string/preview_camera_offline
                    viewModelOnlineStatusString = textOnlineStatus.getResources().getString(R.string.preview_camera_offline);
                }
             }


            // 0x6524 is 0x4000 | 0x2000 | 0x400 | 0x100 | 0x20 | 0x4. All four list inputs are
            // read together because bindListAdapter takes them together, so a change to any one
            // re-sends all four.
            if ((dirtyFlags & 0x6524L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getItemLayout()
                        viewModelItemLayout = viewModel.getItemLayout();
                        // read viewModel.getClickListener()
                        viewModelClickListener = viewModel.getClickListener();
                        // read viewModel.getNavMenuList()
                        viewModelNavMenuList = viewModel.getNavMenuList();
                        // read viewModel.getAdapter()
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    // The LiveData fields are observed through the lifecycle owner. navMenuList is
                    // an ObservableField and uses the plain registration.
                    updateLiveDataRegistration(2, viewModelItemLayout);
                    updateLiveDataRegistration(5, viewModelClickListener);
                    updateRegistration(8, viewModelNavMenuList);
                    updateLiveDataRegistration(10, viewModelAdapter);


                    if (viewModelItemLayout != null) {
                        // read viewModel.getItemLayout().getValue()
                        viewModelItemLayoutValue = viewModelItemLayout.getValue();
                    }
                    if (viewModelClickListener != null) {
                        // read viewModel.getClickListener().getValue()
                        viewModelClickListenerValue = viewModelClickListener.getValue();
                    }
                    if (viewModelNavMenuList != null) {
                        // read viewModel.getNavMenuList().get()
                        viewModelNavMenuListGet = viewModelNavMenuList.get();
                    }
                    if (viewModelAdapter != null) {
                        // read viewModel.getAdapter().getValue()
                        viewModelAdapterValue = viewModelAdapter.getValue();
                    }
             }


            // 0x6008 re-reads isLoading for the two loading views.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
             }


            // 0x6010 re-reads isVideoRecord for tvRecord.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideoRecord()
                        viewModelIsVideoRecord = viewModel.isVideoRecord();
                    }
                    updateRegistration(4, viewModelIsVideoRecord);


                    if (viewModelIsVideoRecord != null) {
                        // read viewModel.isVideoRecord().get()
                        viewModelIsVideoRecordGet = viewModelIsVideoRecord.get();
                    }
             }


            // 0x6040 re-reads isNightModeOn.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNightModeOn()
                        viewModelIsNightModeOn = viewModel.isNightModeOn();
                    }
                    updateRegistration(6, viewModelIsNightModeOn);


                    if (viewModelIsNightModeOn != null) {
                        // read viewModel.isNightModeOn().get()
                        viewModelIsNightModeOnGet = viewModelIsNightModeOn.get();
                    }
             }


            // Flash-enabled is derived as the negation of rotate. For example, rotate true gives
            // flash disabled, and a missing view model gives rotate false, so flash stays enabled.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRotateOn()
                        viewModelIsRotateOn = viewModel.isRotateOn();
                    }
                    updateRegistration(9, viewModelIsRotateOn);


                    if (viewModelIsRotateOn != null) {
                        // read viewModel.isRotateOn().get()
                        viewModelIsRotateOnGet = viewModelIsRotateOn.get();
                    }

                // read !viewModel.isRotateOn().get()
                viewModelFlashEnabled = !viewModelIsRotateOnGet;
             }


            // 0x6800 re-reads isFlashOn for the flash selection.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFlashOn()
                        viewModelIsFlashOn = viewModel.isFlashOn();
                    }
                    updateRegistration(11, viewModelIsFlashOn);


                    if (viewModelIsFlashOn != null) {
                        // read viewModel.isFlashOn().get()
                        viewModelIsFlashOnGet = viewModelIsFlashOn.get();
                    }
             }


            // 0x7000 is 0x4000 | 0x2000 | 0x1000 and re-reads isMotionDetectionOn.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMotionDetectionOn()
                        viewModelIsMotionDetectionOn = viewModel.isMotionDetectionOn();
                    }
                    updateRegistration(12, viewModelIsMotionDetectionOn);


                    if (viewModelIsMotionDetectionOn != null) {
                        // read viewModel.isMotionDetectionOn().get()
                        viewModelIsMotionDetectionOnGet = viewModelIsMotionDetectionOn.get();
                    }
             }
        }

        // The write phase reuses the same masks, so each view is touched only when one of its
        // inputs changed. Both views follow isLoading.
        if ((dirtyFlags & 0x6008L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView7, viewModelIsLoadingGet);
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.mboundView8, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x6524L) != 0) {

            // The inverse listener is passed along so that the list binding can report adapter
            // changes back to the view model.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.bindListAdapter(this.rvNavigationMenuList, viewModelNavMenuListGet, viewModelClickListenerValue, viewModelItemLayoutValue, viewModelAdapterValue, (androidx.databinding.InverseBindingListener)rvNavigationMenuListonAdapterChanged);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.textOnlineStatus, viewModelOnlineStatusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOnlineStatus, viewModelOnlineStatusString);
        }
        // The toolbar receives the view model only when it is replaced or on full invalidation.
        // After that, the toolbar's own observations handle property changes.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.toolbarMain.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.tvRecord, viewModelIsVideoRecordGet);
        }
        // Both the flash-enabled state and the rotate-selected state come from the rotate value
        // read in the 0x6200 group.
        if ((dirtyFlags & 0x6200L) != 0) {

            this.viewOptions.setFlashOptionEnabled(viewModelFlashEnabled);
            this.viewOptions.setRotateOptionSelected(viewModelIsRotateOnGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.viewOptions.setFlashOptionSelected(viewModelIsFlashOnGet);
        }
        // The inverse listeners are attached only when invalidate-all is set. A setViewModel alone
        // never reattaches them.
        if ((dirtyFlags & 0x4000L) != 0) {

            com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.setFlashOptionChangeListener(this.viewOptions, (androidx.databinding.InverseBindingListener)viewOptionsflashOptionSelectedAttrChanged);
            com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.setMotionOrRotateOptionChangeListener(this.viewOptions, (androidx.databinding.InverseBindingListener)viewOptionsmotionOrRotateOptionSelectedAttrChanged);
            com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.setNightModeOptionChangeListener(this.viewOptions, (androidx.databinding.InverseBindingListener)viewOptionsnightModeOptionSelectedAttrChanged);
            com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.setRotateOptionChangeListener(this.viewOptions, (androidx.databinding.InverseBindingListener)viewOptionsrotateOptionSelectedAttrChanged);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            this.viewOptions.setMotionOrRotateOptionSelected(viewModelIsMotionDetectionOnGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.viewOptions.setNightModeOptionSelected(viewModelIsNightModeOnGet);
        }
        // The included bindings run after this binding's writes, so the toolbar binds in the same
        // pass with the view model it just received.
        executeBindingsOn(toolbarMain);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
        executeBindingsOn(bottomSheetTips);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarMain
        flag 1 (0x2L): viewModel.isOnline
        flag 2 (0x4L): viewModel.itemLayout
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel.isVideoRecord
        flag 5 (0x20L): viewModel.clickListener
        flag 6 (0x40L): viewModel.isNightModeOn
        flag 7 (0x80L): bottomSheetTips
        flag 8 (0x100L): viewModel.navMenuList
        flag 9 (0x200L): viewModel.isRotateOn
        flag 10 (0x400L): viewModel.adapter
        flag 11 (0x800L): viewModel.isFlashOn
        flag 12 (0x1000L): viewModel.isMotionDetectionOn
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidate all
    flag mapping end*/
}
