/*
 * Connects the demo-camera screen's views to a DemoCameraViewModel and keeps both in step. Setting
 * the view model, or a change in an observed ObservableBoolean, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and pushes only the affected
 * values into the mic and speaker icons, the option buttons and the included toolbar. Four inverse
 * listeners carry option-button changes back into the view model's flags, closing the two-way loop
 * for flash, night mode, rotate and motion-or-rotate. Dirty flags are guarded by synchronizing on
 * the binding, and the included toolbar binding receives each invalidation, the lifecycle owner
 * and each binding pass.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt;

public class ActivityDemoCameraBindingImpl extends ActivityDemoCameraBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Include table with 15 binding slots: the view in slot 1 (clHeader) hosts the
        // toolbar_main_demo_camera layout, whose binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main_demo_camera"},
            new int[] {6},
            new int[] {com.jalrelio.R.layout.toolbar_main_demo_camera});
        // Views found by resource id go into slots 5 and 7 to 14. Slots 0 to 4 are not listed
        // here; those are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrelio.R.id.viewInstruction, 5);
        sViewsWithIds.put(com.jalrelio.R.id.clData, 7);
        sViewsWithIds.put(com.jalrelio.R.id.layoutPreview, 8);
        sViewsWithIds.put(com.jalrelio.R.id.zoomLayout, 9);
        sViewsWithIds.put(com.jalrelio.R.id.textureView, 10);
        sViewsWithIds.put(com.jalrelio.R.id.viewDarkLayer, 11);
        sViewsWithIds.put(com.jalrelio.R.id.textOnlineStatus, 12);
        sViewsWithIds.put(com.jalrelio.R.id.llViewOption, 13);
        sViewsWithIds.put(com.jalrelio.R.id.spaceBottom, 14);
    }
    /**
     * The root CoordinatorLayout from slot 0, held so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Two-way path for the flash option. When the option view reports a change, the adapter reads
     * its current selection and the value is written into viewModel.isFlashOn. If the view model
     * or the observable is null the write is skipped, so a toggle made before setViewModel is
     * dropped. If the value changed, set() notifies onFieldChange (flag 0x20), and the next pass
     * writes the same value back through setFlashOptionSelected.
     */
    private InverseBindingListener viewOptionsflashOptionSelectedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isFlashOn
            //         is viewModel.isFlashOn.set((boolean) callbackArg_0)
            boolean callbackArg_0 = OptionBtnsViewBindingAdapterKt.getFlashOption(viewOptions);
            // localize variables for thread safety
            // viewModel
            com.jalrelio.ui.presentation.monitor.democamera.DemoCameraViewModel viewModel = mViewModel;
            // viewModel.isFlashOn
            androidx.databinding.ObservableBoolean viewModelIsFlashOn = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Both the view model and its observable are checked on every change, because either
            // can be null when the option view fires.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsFlashOn = viewModel.isFlashOn();

                viewModelJavaLangObjectNull = (viewModelIsFlashOn) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelIsFlashOn.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the motion-or-rotate option, writing into viewModel.isCaptureRotationOn.
     * The resulting change raises flag 0x40 and feeds setMotionOrRotateOptionSelected on the next
     * pass.
     */
    private InverseBindingListener viewOptionsmotionOrRotateOptionSelectedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isCaptureRotationOn
            //         is viewModel.isCaptureRotationOn.set((boolean) callbackArg_0)
            boolean callbackArg_0 = OptionBtnsViewBindingAdapterKt.motionOrRotateOption(viewOptions);
            // localize variables for thread safety
            // viewModel.isCaptureRotationOn
            androidx.databinding.ObservableBoolean viewModelIsCaptureRotationOn = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jalrelio.ui.presentation.monitor.democamera.DemoCameraViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsCaptureRotationOn = viewModel.isCaptureRotationOn();

                viewModelJavaLangObjectNull = (viewModelIsCaptureRotationOn) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelIsCaptureRotationOn.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for night mode, writing into viewModel.isNightModeOn. The change raises flag
     * 0x2 and is echoed by setNightModeOptionSelected.
     */
    private InverseBindingListener viewOptionsnightModeOptionSelectedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isNightModeOn
            //         is viewModel.isNightModeOn.set((boolean) callbackArg_0)
            boolean callbackArg_0 = OptionBtnsViewBindingAdapterKt.getNightModeOption(viewOptions);
            // localize variables for thread safety
            // viewModel
            com.jalrelio.ui.presentation.monitor.democamera.DemoCameraViewModel viewModel = mViewModel;
            // viewModel.isNightModeOn
            androidx.databinding.ObservableBoolean viewModelIsNightModeOn = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsNightModeOn = viewModel.isNightModeOn();

                viewModelJavaLangObjectNull = (viewModelIsNightModeOn) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelIsNightModeOn.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for rotate, writing into viewModel.isRotateOn. The change raises flag 0x8,
     * which also re-evaluates whether the flash option is enabled.
     */
    private InverseBindingListener viewOptionsrotateOptionSelectedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isRotateOn
            //         is viewModel.isRotateOn.set((boolean) callbackArg_0)
            boolean callbackArg_0 = OptionBtnsViewBindingAdapterKt.getRotateOption(viewOptions);
            // localize variables for thread safety
            // viewModel.isRotateOn
            androidx.databinding.ObservableBoolean viewModelIsRotateOn = null;
            // viewModel
            com.jalrelio.ui.presentation.monitor.democamera.DemoCameraViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsRotateOn = viewModel.isRotateOn();

                viewModelJavaLangObjectNull = (viewModelIsRotateOn) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelIsRotateOn.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root once and fills a 15-slot array from the include and id
     * tables above. The private constructor then unpacks that array.
     */
    public ActivityDemoCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDemoCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields: the toolbar binding (id 0 in onFieldChange)
        // and the six ObservableBoolean fields registered with ids 1 to 6 in executeBindings. Each
        // slot is cast to the view type the base constructor takes, so moving a view to another
        // slot in the tables must be mirrored here.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.jalrelio.ui.view.AutoFitTextureView) bindings[10]
            , (com.jalrelio.databinding.ToolbarMainDemoCameraBinding) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            , (com.jalrelio.ui.view.cameraoptions.OptionBtnsView) bindings[4]
            , (com.shopgun.android.zoomlayout.ZoomLayout) bindings[9]
            );
        // Clears the tags on the views that receive bound values or carry the include.
        this.clHeader.setTag(null);
        this.ivMic.setTag(null);
        this.ivSpeakar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewOptions.setTag(null);
        // setRootTag records this binding on the root view.
        setRootTag(root);
        // The field initializer set every bit of mDirtyFlags, and invalidateAll narrows that to
        // 0x100. That bit still selects every read and also installs the option listeners.
        invalidateAll();
    }

    /**
     * Flag 8 (0x100) alone gives a full refresh, because every mask tested in executeBindings
     * includes it. The toolbar's own flag 0x1 is not set here, because the toolbar is invalidated
     * directly.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        toolbarMain.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set or the included toolbar still has
     * unflushed changes. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 15, the same id that setViewModel announces, is accepted. Any other id
     * returns false, so the caller learns the variable is unknown here. A value of the wrong type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.monitor.democamera.DemoCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 7 (0x80) is part of every read mask, so the next pass re-reads all six flags and moves
     * the listeners to the new view model's observables. Passing null sets every selected state to
     * false and leaves the flash option enabled.
     */
    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.monitor.democamera.DemoCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Forwarded to the included toolbar so its bindings follow the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the id given to
     * updateRegistration (0 for the toolbar) and chooses which flag to raise. Unknown ids return
     * false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMain((com.jalrelio.databinding.ToolbarMainDemoCameraBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsNightModeOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsMicOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsRotateOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsSpeakerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsFlashOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsCaptureRotationOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler raises its bit only for BR._all, the field id sent when a whole observable
     * changes, and returning true asks for a rebind. The bit each handler sets matches the flag
     * mapping at the end of the class.
     */
    private boolean onChangeToolbarMain(com.jalrelio.databinding.ToolbarMainDemoCameraBinding ToolbarMain, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNightModeOn(androidx.databinding.ObservableBoolean ViewModelIsNightModeOn, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMicOn(androidx.databinding.ObservableBoolean ViewModelIsMicOn, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRotateOn(androidx.databinding.ObservableBoolean ViewModelIsRotateOn, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSpeakerOn(androidx.databinding.ObservableBoolean ViewModelIsSpeakerOn, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFlashOn(androidx.databinding.ObservableBoolean ViewModelIsFlashOn, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCaptureRotationOn(androidx.databinding.ObservableBoolean ViewModelIsCaptureRotationOn, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Take and clear the flags under the lock. A change that arrives during this pass then sets
     * fresh bits and triggers another pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each get value defaults to false and stays false when the view model or that field is
        // null.
        boolean viewModelIsNightModeOnGet = false;
        boolean viewModelIsMicOnGet = false;
        androidx.databinding.ObservableBoolean viewModelIsCaptureRotationOn = null;
        boolean viewModelIsSpeakerOnGet = false;
        androidx.databinding.ObservableBoolean viewModelIsNightModeOn = null;
        boolean viewModelIsRotateOn = false;
        boolean viewModelIsRotateOnGet = false;
        androidx.databinding.ObservableBoolean viewModelIsSpeakerOn = null;
        androidx.databinding.ObservableBoolean viewModelIsRotateOn1 = null;
        com.jalrelio.ui.presentation.monitor.democamera.DemoCameraViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsFlashOn = null;
        boolean viewModelIsFlashOnGet = false;
        boolean viewModelIsCaptureRotationOnGet = false;
        androidx.databinding.ObservableBoolean viewModelIsMicOn = null;

        // 0x1feL covers bits 1 to 8, every data flag, so a pass raised only by the toolbar (0x1)
        // skips all view-model reads. Each inner mask is one field bit plus 0x180 (view model
        // replaced, or full refresh); for example, 0x182 is night mode plus 0x80 plus 0x100.
        if ((dirtyFlags & 0x1feL) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNightModeOn
                        viewModelIsNightModeOn = viewModel.isNightModeOn();
                    }
                    // updateRegistration points listener id 1 at the current observable. Passing
                    // null drops the old listener, so a replaced view model no longer drives this
                    // binding.
                    updateRegistration(1, viewModelIsNightModeOn);
                if (viewModelIsNightModeOn != null) {
                    // read viewModel.isNightModeOn.get()
                    viewModelIsNightModeOnGet = viewModelIsNightModeOn.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMicOn
                        viewModelIsMicOn = viewModel.isMicOn();
                    }
                    updateRegistration(2, viewModelIsMicOn);
                if (viewModelIsMicOn != null) {
                    // read viewModel.isMicOn.get()
                    viewModelIsMicOnGet = viewModelIsMicOn.get();
                }
            }
            // Besides reading isRotateOn, this block derives its negation, which controls whether
            // the flash option is enabled.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRotateOn
                        viewModelIsRotateOn1 = viewModel.isRotateOn();
                    }
                    updateRegistration(3, viewModelIsRotateOn1);
                if (viewModelIsRotateOn1 != null) {
                    // read viewModel.isRotateOn.get()
                    viewModelIsRotateOnGet = viewModelIsRotateOn1.get();
                }
                    // read !viewModel.isRotateOn.get()
                    viewModelIsRotateOn = !viewModelIsRotateOnGet;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSpeakerOn
                        viewModelIsSpeakerOn = viewModel.isSpeakerOn();
                    }
                    updateRegistration(4, viewModelIsSpeakerOn);
                if (viewModelIsSpeakerOn != null) {
                    // read viewModel.isSpeakerOn.get()
                    viewModelIsSpeakerOnGet = viewModelIsSpeakerOn.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFlashOn
                        viewModelIsFlashOn = viewModel.isFlashOn();
                    }
                    updateRegistration(5, viewModelIsFlashOn);
                if (viewModelIsFlashOn != null) {
                    // read viewModel.isFlashOn.get()
                    viewModelIsFlashOnGet = viewModelIsFlashOn.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCaptureRotationOn
                        viewModelIsCaptureRotationOn = viewModel.isCaptureRotationOn();
                    }
                    updateRegistration(6, viewModelIsCaptureRotationOn);
                if (viewModelIsCaptureRotationOn != null) {
                    // read viewModel.isCaptureRotationOn.get()
                    viewModelIsCaptureRotationOnGet = viewModelIsCaptureRotationOn.get();
                }
            }
        }
        // View writes use the same masks as the reads, so only views whose inputs changed are
        // touched. For example, a mic change (0x4) updates ivMic alone.
        if ((dirtyFlags & 0x184L) != 0) {

            this.ivMic.setSelected(viewModelIsMicOnGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.ivSpeakar.setSelected(viewModelIsSpeakerOnGet);
        }
        // The toolbar receives the view model only when it is replaced or on a full refresh
        // (0x180). Field-level changes do not reach the toolbar through this binding.
        if ((dirtyFlags & 0x180L) != 0) {

            this.toolbarMain.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Flash is enabled only while rotate is off. With isRotateOn true, the negation is
            // false, so setFlashOptionEnabled(false) is called; with a null view model, get stays
            // false and flash stays enabled.
            this.viewOptions.setFlashOptionEnabled(viewModelIsRotateOn);
            this.viewOptions.setRotateOptionSelected(viewModelIsRotateOnGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.viewOptions.setFlashOptionSelected(viewModelIsFlashOnGet);
        }
        // The change listeners and monitor mode do not depend on data, so they are installed only
        // on a full refresh (0x100), which the constructor triggers.
        if ((dirtyFlags & 0x100L) != 0) {

            OptionBtnsViewBindingAdapterKt.setFlashOptionChangeListener(this.viewOptions, viewOptionsflashOptionSelectedAttrChanged);
            OptionBtnsViewBindingAdapterKt.isMonitor(this.viewOptions, true);
            OptionBtnsViewBindingAdapterKt.setMotionOrRotateOptionChangeListener(this.viewOptions, viewOptionsmotionOrRotateOptionSelectedAttrChanged);
            OptionBtnsViewBindingAdapterKt.setNightModeOptionChangeListener(this.viewOptions, viewOptionsnightModeOptionSelectedAttrChanged);
            OptionBtnsViewBindingAdapterKt.setRotateOptionChangeListener(this.viewOptions, viewOptionsrotateOptionSelectedAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.viewOptions.setMotionOrRotateOptionSelected(viewModelIsCaptureRotationOnGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.viewOptions.setNightModeOptionSelected(viewModelIsNightModeOnGet);
        }
        // Runs the included toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(toolbarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarMain
        flag 1 (0x2L): viewModel.isNightModeOn
        flag 2 (0x4L): viewModel.isMicOn
        flag 3 (0x8L): viewModel.isRotateOn
        flag 4 (0x10L): viewModel.isSpeakerOn
        flag 5 (0x20L): viewModel.isFlashOn
        flag 6 (0x40L): viewModel.isCaptureRotationOn
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
