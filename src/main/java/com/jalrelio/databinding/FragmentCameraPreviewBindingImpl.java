/*
 * Binds a camera preview screen's views to a CameraPreviewFragmentViewModel, whose eight
 * observable fields drive battery progress and text, online drawable and label, camera name,
 * recording indicator and the states of the OptionBtnsView. A change reaches onFieldChange, which
 * sets one bit per field in mDirtyFlags; setViewModel sets 0x100, invalidateAll sets 0x200, and
 * each of these paths asks for a rebind. executeBindings takes and clears the bits under the
 * object's lock, then re-reads and re-registers only the fields whose bits, the view-model bit or
 * the full-rebind bit are set, and pushes the results into views. Four InverseBindingListeners
 * carry user toggles on the option view back into the matching observable booleans, so flash,
 * motion-or-rotate, night mode and rotate run both ways.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrelio.R;

/**
 * The view fields and mViewModel used here are not declared in this class, so they come from
 * FragmentCameraPreviewBinding; this class fills them from the mapped view array and keeps the
 * dirty-bit bookkeeping.
 */
public class FragmentCameraPreviewBindingImpl extends FragmentCameraPreviewBinding {

    /**
     * Null because this layout needs no included sub-layout bindings, and mapBindings gets the
     * null as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 8 to 24 of the bindings array. Slots 0 to 7 hold the eight views
     * found through binding tags, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clData, 8);
        sViewsWithIds.put(R.id.layoutPreview, 9);
        sViewsWithIds.put(R.id.cameraPreview, 10);
        sViewsWithIds.put(R.id.baseLayout, 11);
        sViewsWithIds.put(R.id.clHeader, 12);
        sViewsWithIds.put(R.id.batteryView, 13);
        sViewsWithIds.put(R.id.llBattery, 14);
        sViewsWithIds.put(R.id.ivChangeType, 15);
        sViewsWithIds.put(R.id.pbLoader, 16);
        sViewsWithIds.put(R.id.btnStopRecording, 17);
        sViewsWithIds.put(R.id.ivFullscreen, 18);
        sViewsWithIds.put(R.id.ivExpand, 19);
        sViewsWithIds.put(R.id.textEventHistory, 20);
        sViewsWithIds.put(R.id.textCameraSettings, 21);
        sViewsWithIds.put(R.id.textShare, 22);
        sViewsWithIds.put(R.id.textSettings, 23);
        // The highest slot is 24, which is why the public constructor asks mapBindings for an
        // array of 25; a new id needs both an entry here and a larger size.
        sViewsWithIds.put(R.id.textAppVersion, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the hierarchy under root once and fills each slot with the view whose id
     * or tag maps to it, then hands the array to the private constructor.
     */
    public FragmentCameraPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of local field ids, 0 to 7, that executeBindings
     * registers through updateRegistration and onFieldChange switches on.
     */
    private FragmentCameraPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order, and each cast must
        // match the view type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 8
            , (com.google.android.material.internal.BaselineLayout) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (com.jalrelio.ui.view.AutoFitTextureView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.jalrelio.ui.view.cameraoptions.OptionBtnsView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these eight views; mboundView0
        // is cleared the same way after it is taken from slot 0.
        this.bottomSheetView.setTag(null);
        // The root CoordinatorLayout has no field in the superclass, so this class keeps it
        // privately.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbBattery.setTag(null);
        this.textCameraName.setTag(null);
        this.textOnlineStatus.setTag(null);
        this.tvBatteryPercentage.setTag(null);
        this.tvRecord.setTag(null);
        this.viewOptions.setTag(null);
        // Links this binding to the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Runs last so the first executeBindings sees the full-rebind bit and computes every
        // value, including attaching the option listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment replaces any pending bits; nothing is lost because 0x200 is part of
        // every mask executeBindings checks, e.g. 0x301 & 0x200 is nonzero.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags uses; before the
        // constructor's invalidateAll the field starts with all bits set, so this already reports
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 15, the same id setViewModel announces with notifyPropertyChanged, is
     * accepted; any other id leaves the binding untouched and returns false so the caller knows
     * nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type under id 15 fails the cast with ClassCastException.
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.camera.preview.fragment.CameraPreviewFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.camera.preview.fragment.CameraPreviewFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the viewModel variable changed, under the same id
        // setVariable accepts.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, 0 for battery through
     * 7 for motion detection. Returning true marks the binding dirty so a rebind follows; unknown
     * ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBatteryLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOnline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsVideoRecord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsNightModeOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsRotateOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsFlashOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsMotionDetectionOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notice that ObservableField and ObservableBoolean send from
     * set(); any other property id is ignored and causes no rebind. Battery uses bit 0x1, which
     * the 0x301 mask picks up.
     */
    private boolean onChangeViewModelBatteryLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBatteryLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Online flag, localFieldId 1, sets bit 0x2, which is read by the 0x302 mask.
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
     * Device name, localFieldId 2, sets bit 0x4 for the 0x304 mask.
     */
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Recording flag, localFieldId 3, sets bit 0x8 for the 0x308 mask.
     */
    private boolean onChangeViewModelIsVideoRecord(androidx.databinding.ObservableBoolean ViewModelIsVideoRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Night mode, localFieldId 4, sets bit 0x10 for the 0x310 mask.
     */
    private boolean onChangeViewModelIsNightModeOn(androidx.databinding.ObservableBoolean ViewModelIsNightModeOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Rotate, localFieldId 5, sets bit 0x20; its 0x320 mask updates both the rotate and the
     * flash-enabled state.
     */
    private boolean onChangeViewModelIsRotateOn(androidx.databinding.ObservableBoolean ViewModelIsRotateOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flash, localFieldId 6, sets bit 0x40 for the 0x340 mask.
     */
    private boolean onChangeViewModelIsFlashOn(androidx.databinding.ObservableBoolean ViewModelIsFlashOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Motion detection, localFieldId 7, sets bit 0x80 for the 0x380 mask.
     */
    private boolean onChangeViewModelIsMotionDetectionOn(androidx.databinding.ObservableBoolean ViewModelIsMotionDetectionOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: compute values for the dirty bits, then apply them to views, each view
     * update guarded by the same mask as its computation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared as one step under the lock, so a field change that
        // arrives during this pass sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0; when the view model or a field is null the reads
        // are skipped and these defaults reach the views.
        java.lang.Integer viewModelBatteryLevelPGet = null;
        android.graphics.drawable.Drawable viewModelIsOnlineDrawableResId = null;
        java.lang.String viewModelIsOnlineTextViewAndroidStringTextViewResR = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBatteryLevel = null;
        boolean viewModelIsOnline = false;
        boolean viewModelIsNightModeOnGet = false;
        boolean viewModelIsRotateOnGet = false;
        androidx.databinding.ObservableBoolean viewModelIsVideoRecord = null;
        boolean viewModelIsVideoRecordGet = false;
        boolean viewModelIsRotateOnNot = false;
        java.lang.String viewModelDeviceName = null;
        boolean viewModelIsFlashOnGet = false;
        boolean viewModelIsMotionDetectionOnGet = false;
        androidx.databinding.ObservableBoolean viewModelIsFlashOn1 = null;
        androidx.databinding.ObservableBoolean viewModelIsMotionDetectionOn1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName1 = null;
        com.jalrelio.ui.presentation.camera.preview.fragment.CameraPreviewFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelBatteryLevelBatteryViewAndroidStringBatteryViewTo = null;
        int viewModelBatteryLevelPGetViewModelBatteryLevelBatteryView = 0;
        androidx.databinding.ObservableBoolean viewModelIsRotateOn = null;
        androidx.databinding.ObservableBoolean viewModelIsNightModeOn1 = null;
        androidx.databinding.ObservableBoolean viewModelIsOnline1 = null;

        // 0x3ff covers bits 0 to 9: the eight fields, the view model and the full rebind.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the battery bit plus the view-model and full-rebind bits. If only isOnline
            // changed, flags are 0x2, 0x2 & 0x301 is 0, and this block is skipped.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.batteryLevel
                        viewModelBatteryLevel = viewModel.getBatteryLevel();
                    }
                    // Points local field id 0 at the current ObservableField, so its later set()
                    // calls arrive in onFieldChange as localFieldId 0; this runs even when the
                    // field is null.
                    updateRegistration(0, viewModelBatteryLevel);


                    // With level 57 the progress is 57 and the text "57%". With a null field or
                    // value, safeUnbox gives progress 0 and Java's concatenation gives the text
                    // "null%".
                    if (viewModelBatteryLevel != null) {
                        // read viewModel.batteryLevel.get()
                        viewModelBatteryLevelPGet = viewModelBatteryLevel.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.batteryLevel.get())
                        viewModelBatteryLevelPGetViewModelBatteryLevelBatteryView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBatteryLevelPGet);


                        // read (viewModel.batteryLevel.get()) + ("%")
                        viewModelBatteryLevelBatteryViewAndroidStringBatteryViewTo = (viewModelBatteryLevelPGet) + ("%");
                }
            // Same pattern for isOnline under mask 0x302, registered as local field id 1.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isOnline
                        viewModelIsOnline1 = viewModel.isOnline();
                    }
                    updateRegistration(1, viewModelIsOnline1);


                    if (viewModelIsOnline1 != null) {
                        // read viewModel.isOnline.get()
                        viewModelIsOnline = viewModelIsOnline1.get();
                    }
                // The bits 0x400 to 0x2000 record which branch was taken, on the local copy only,
                // so they never reach mDirtyFlags. The drawable and the label both follow the same
                // flag and are resolved through textOnlineStatus's resources; a null view model or
                // field leaves the flag false, giving the offline drawable and text.
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelIsOnline) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isOnline.get() ? @drawable/ic_online_status : @drawable/ic_offline_status
                    viewModelIsOnlineDrawableResId = viewModelIsOnline ? getDrawableFromResource(textOnlineStatus, R.drawable.ic_online_status) : getDrawableFromResource(textOnlineStatus, R.drawable.ic_offline_status);


                    // read viewModel.isOnline.get() ? @string/preview_camera_live : @string/preview_camera_offline
                    viewModelIsOnlineTextViewAndroidStringTextViewResR = viewModelIsOnline ? textOnlineStatus.getResources().getString(R.string.preview_camera_live) : textOnlineStatus.getResources().getString(R.string.preview_camera_offline);
            }
            // Device name under mask 0x304; a null field passes a null string to the text adapter.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName1 = viewModel.getDeviceName();
                    }
                    updateRegistration(2, viewModelDeviceName1);


                    if (viewModelDeviceName1 != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceName = viewModelDeviceName1.get();
                    }
            }
            // Recording flag under mask 0x308; it only feeds the tvRecord visibility adapter.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isVideoRecord
                        viewModelIsVideoRecord = viewModel.isVideoRecord();
                    }
                    updateRegistration(3, viewModelIsVideoRecord);


                    if (viewModelIsVideoRecord != null) {
                        // read viewModel.isVideoRecord.get()
                        viewModelIsVideoRecordGet = viewModelIsVideoRecord.get();
                    }
            }
            // Night-mode flag under mask 0x310, registered as local field id 4.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isNightModeOn
                        viewModelIsNightModeOn1 = viewModel.isNightModeOn();
                    }
                    updateRegistration(4, viewModelIsNightModeOn1);


                    if (viewModelIsNightModeOn1 != null) {
                        // read viewModel.isNightModeOn.get()
                        viewModelIsNightModeOnGet = viewModelIsNightModeOn1.get();
                    }
            }
            // Rotate under mask 0x320; the negation is computed here so one read drives two
            // setters. Example: rotate on gives flash enabled false.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRotateOn
                        viewModelIsRotateOn = viewModel.isRotateOn();
                    }
                    updateRegistration(5, viewModelIsRotateOn);


                    if (viewModelIsRotateOn != null) {
                        // read viewModel.isRotateOn.get()
                        viewModelIsRotateOnGet = viewModelIsRotateOn.get();
                    }
                    // read !(viewModel.isRotateOn.get())
                    viewModelIsRotateOnNot = !(viewModelIsRotateOnGet);
            }
            // Flash flag under mask 0x340, registered as local field id 6.
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isFlashOn
                        viewModelIsFlashOn1 = viewModel.isFlashOn();
                    }
                    updateRegistration(6, viewModelIsFlashOn1);


                    if (viewModelIsFlashOn1 != null) {
                        // read viewModel.isFlashOn.get()
                        viewModelIsFlashOnGet = viewModelIsFlashOn1.get();
                    }
            }
            // Motion-detection flag under mask 0x380, registered as local field id 7.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMotionDetectionOn
                        viewModelIsMotionDetectionOn1 = viewModel.isMotionDetectionOn();
                    }
                    updateRegistration(7, viewModelIsMotionDetectionOn1);


                    if (viewModelIsMotionDetectionOn1 != null) {
                        // read viewModel.isMotionDetectionOn.get()
                        viewModelIsMotionDetectionOnGet = viewModelIsMotionDetectionOn1.get();
                    }
            }
        }
            // Apply phase, run outside the lock with the values computed above; a block whose mask
            // misses every dirty bit leaves its views untouched.
            if((dirtyFlags & 0x301L) != 0) {

                this.pbBattery.setProgress(viewModelBatteryLevelPGetViewModelBatteryLevelBatteryView);
                this.tvBatteryPercentage.setText(viewModelBatteryLevelBatteryViewAndroidStringBatteryViewTo);
            }
            // Runs for a name change, a new view model or a full rebind, through the standard
            // TextViewBindingAdapter.
            if((dirtyFlags & 0x304L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCameraName, viewModelDeviceName);
            }
            // The drawable and label are applied together because both come from the same isOnline
            // read.
            if((dirtyFlags & 0x302L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.textOnlineStatus, (viewModelIsOnlineDrawableResId));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOnlineStatus, (viewModelIsOnlineTextViewAndroidStringTextViewResR));
            }
            // The boolean recording flag goes to the app's own visibility adapter for tvRecord.
            if((dirtyFlags & 0x308L) != 0) {

                com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setVisibility(this.tvRecord, viewModelIsVideoRecordGet);
            }
            // With isRotateOn true the flash option is set disabled and the rotate option
            // selected; with false, the reverse for both.
            if((dirtyFlags & 0x320L) != 0) {

                this.viewOptions.setFlashOptionEnabled(viewModelIsRotateOnNot);
                this.viewOptions.setRotateOptionSelected(viewModelIsRotateOnGet);
            }
            // Reflects isFlashOn into the option view's flash selection.
            if((dirtyFlags & 0x340L) != 0) {

                this.viewOptions.setFlashOptionSelected(viewModelIsFlashOnGet);
            }
            // Only the full-rebind bit attaches the four listeners, so this happens on the first
            // pass and after invalidateAll but not on a view-model swap; the listeners read
            // mViewModel when they fire, so they follow swaps anyway.
            if((dirtyFlags & 0x200L) != 0) {

                com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.setFlashOptionChangeListener(this.viewOptions, viewOptionsflashOptionSelectedAttrChanged);
                com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.setMotionOrRotateOptionChangeListener(this.viewOptions, viewOptionsmotionOrRotateOptionSelectedAttrChanged);
                com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.setNightModeOptionChangeListener(this.viewOptions, viewOptionsnightModeOptionSelectedAttrChanged);
                com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.setRotateOptionChangeListener(this.viewOptions, viewOptionsrotateOptionSelectedAttrChanged);
            }
            // Reflects isMotionDetectionOn into the motion-or-rotate selection.
            if((dirtyFlags & 0x380L) != 0) {

                this.viewOptions.setMotionOrRotateOptionSelected(viewModelIsMotionDetectionOnGet);
            }
            // Reflects isNightModeOn into the night-mode selection.
            if((dirtyFlags & 0x310L) != 0) {

                this.viewOptions.setNightModeOptionSelected(viewModelIsNightModeOnGet);
            }
    }
    /**
     * Fires when the option view reports a flash change: reads the view's state and writes it into
     * viewModel.isFlashOn. That set() comes back through onFieldChange as bit 0x40 and a rebind
     * that pushes the same value to the view; ObservableBoolean.set notifies only when the value
     * differs.
     */
    private androidx.databinding.InverseBindingListener viewOptionsflashOptionSelectedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isFlashOn.get()
            //         is viewModel.isFlashOn.set((boolean) callbackArg_0)
            boolean callbackArg_0 = com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.getFlashOption(viewOptions);
            // localize variables for thread safety
            // viewModel
            com.jalrelio.ui.presentation.camera.preview.fragment.CameraPreviewFragmentViewModel viewModel = mViewModel;
            // viewModel.isFlashOn
            androidx.databinding.ObservableBoolean viewModelIsFlashOn = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model the user's change is dropped and the view model stays as it was.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsFlashOn = viewModel.isFlashOn();

                boolean viewModelIsFlashOnJavaLangObjectNull = false;
                // A null isFlashOn also drops the change.
                viewModelIsFlashOnJavaLangObjectNull = (viewModelIsFlashOn) != (null);
                if (viewModelIsFlashOnJavaLangObjectNull) {




                    viewModelIsFlashOn.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the motion-or-rotate option: its state, read with motionOrRotateOption,
     * goes into isMotionDetectionOn and comes back through bit 0x80.
     */
    private androidx.databinding.InverseBindingListener viewOptionsmotionOrRotateOptionSelectedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isMotionDetectionOn.get()
            //         is viewModel.isMotionDetectionOn.set((boolean) callbackArg_0)
            boolean callbackArg_0 = com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.motionOrRotateOption(viewOptions);
            // localize variables for thread safety
            // viewModel.isMotionDetectionOn
            androidx.databinding.ObservableBoolean viewModelIsMotionDetectionOn = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jalrelio.ui.presentation.camera.preview.fragment.CameraPreviewFragmentViewModel viewModel = mViewModel;



            // Reads mViewModel at call time, so the newest view model gets the change; null drops
            // it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsMotionDetectionOn = viewModel.isMotionDetectionOn();

                boolean viewModelIsMotionDetectionOnJavaLangObjectNull = false;
                viewModelIsMotionDetectionOnJavaLangObjectNull = (viewModelIsMotionDetectionOn) != (null);
                if (viewModelIsMotionDetectionOnJavaLangObjectNull) {




                    viewModelIsMotionDetectionOn.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for night mode: the state goes into isNightModeOn and comes back through bit
     * 0x10.
     */
    private androidx.databinding.InverseBindingListener viewOptionsnightModeOptionSelectedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isNightModeOn.get()
            //         is viewModel.isNightModeOn.set((boolean) callbackArg_0)
            boolean callbackArg_0 = com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.getNightModeOption(viewOptions);
            // localize variables for thread safety
            // viewModel.isNightModeOn != null
            boolean viewModelIsNightModeOnJavaLangObjectNull = false;
            // viewModel
            com.jalrelio.ui.presentation.camera.preview.fragment.CameraPreviewFragmentViewModel viewModel = mViewModel;
            // viewModel.isNightModeOn
            androidx.databinding.ObservableBoolean viewModelIsNightModeOn = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A null view model or a null isNightModeOn leaves the change unwritten.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsNightModeOn = viewModel.isNightModeOn();


                viewModelIsNightModeOnJavaLangObjectNull = (viewModelIsNightModeOn) != (null);
                if (viewModelIsNightModeOnJavaLangObjectNull) {




                    viewModelIsNightModeOn.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for rotate; the write sets bit 0x20, and that rebind also flips the flash
     * option's enabled state.
     */
    private androidx.databinding.InverseBindingListener viewOptionsrotateOptionSelectedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isRotateOn.get()
            //         is viewModel.isRotateOn.set((boolean) callbackArg_0)
            boolean callbackArg_0 = com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.getRotateOption(viewOptions);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isRotateOn
            androidx.databinding.ObservableBoolean viewModelIsRotateOn = null;
            // viewModel
            com.jalrelio.ui.presentation.camera.preview.fragment.CameraPreviewFragmentViewModel viewModel = mViewModel;



            // A null view model or a null isRotateOn drops the change, so the flash option's
            // enabled state stays as it was.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsRotateOn = viewModel.isRotateOn();

                boolean viewModelIsRotateOnJavaLangObjectNull = false;
                viewModelIsRotateOnJavaLangObjectNull = (viewModelIsRotateOn) != (null);
                if (viewModelIsRotateOnJavaLangObjectNull) {




                    viewModelIsRotateOn.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag: bits 0-7 are the observable fields in onFieldChange order,
    // 0x100 is the view model and 0x200 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
