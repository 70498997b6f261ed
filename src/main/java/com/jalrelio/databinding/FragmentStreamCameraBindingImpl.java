/*
 * Binds a stream-camera screen layout to a StreamCameraFragmentViewModel through Android data
 * binding. Each of the view model's twelve observable fields owns one bit in a dirty-flag word.
 * When a field changes, onFieldChange sets that bit. executeBindings later takes a snapshot of the
 * word, clears it, re-reads only the flagged fields and pushes them into the header, battery, mic
 * and speaker icons, status text, preview thumbnail and the OptionBtnsView. Four inverse listeners
 * work in the other direction, copying the option view's flash, rotate, capture-rotation and
 * night-mode selections back into the view model's observable booleans. All reads and writes of
 * the dirty word happen under the instance lock.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.BR;
import com.jalrelio.R;

/**
 * Concrete binding for the layout; the unchecked casts in onFieldChange rely on each local field
 * id always being registered with the same observable type.
 */
@SuppressWarnings("unchecked")
public class FragmentStreamCameraBindingImpl extends FragmentStreamCameraBinding {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array, so
     * mapBindings can find them by id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 23 follow the tagged views. Slot 0 is the root, and slots 1 to 10 are the
        // views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clData, 11);
        sViewsWithIds.put(R.id.layoutPreview, 12);
        sViewsWithIds.put(R.id.cameraPreview, 13);
        sViewsWithIds.put(R.id.cardLoader, 14);
        sViewsWithIds.put(R.id.barrier, 15);
        sViewsWithIds.put(R.id.batteryView, 16);
        sViewsWithIds.put(R.id.llBattery, 17);
        sViewsWithIds.put(R.id.ivFullscreen, 18);
        sViewsWithIds.put(R.id.ivExpand, 19);
        sViewsWithIds.put(R.id.textEventHistory, 20);
        sViewsWithIds.put(R.id.textCameraSettings, 21);
        sViewsWithIds.put(R.id.textShare, 22);
        sViewsWithIds.put(R.id.textSettings, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the inflated tree and fills a 24-slot array, with the
     * root, tagged views and id-mapped views each in their fixed slot, before the private
     * constructor unpacks it.
     */
    public FragmentStreamCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the view type the base binding expects. A layout change that moves
     * a view to another slot would break these casts at runtime.
     */
    private FragmentStreamCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable fields this binding can register, matching
        // cases 0 to 11 in onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 12
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (com.jalrelio.ui.presentation.camera.capturer.ZoomableSurfaceView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (com.jalrelio.ui.view.cameraoptions.OptionBtnsView) bindings[10]
            );
        // Clears the tags that marked bound views during mapping, so the views no longer carry
        // binding markers once they are captured in fields.
        this.bottomSheetView.setTag(null);
        this.clHeader.setTag(null);
        this.imageBackgroundThumb.setTag(null);
        this.ivMic.setTag(null);
        this.ivSpeakar.setTag(null);
        // The root CoordinatorLayout is kept only here, since the base binding exposes no field
        // for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbBattery.setTag(null);
        this.textCameraName.setTag(null);
        this.textOnlineStatus.setTag(null);
        this.tvBatteryPercentage.setTag(null);
        this.viewOptions.setTag(null);
        // Tags the root with this binding so the library can later find the binding from the root
        // view.
        setRootTag(root);
        // Schedules the first full bind. This replaces the all-ones initial flag value with just
        // the invalidate-all bit.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with the invalidate-all bit (0x2000). Every field
     * block's mask in executeBindings includes 0x2000, so the next pass re-reads every field and
     * also runs the one-time listener wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including a single field change or the view-model bit, counts as pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 15, the same id setViewModel notifies. Any other id returns false
     * so callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A wrong object type for id 15 fails with a ClassCastException here rather than returning
        // false.
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.monitor.stream.fragments.StreamCameraFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first and then sets bit 0x1000, which is in every field block's mask. The
     * next pass therefore re-reads all twelve fields and moves each registration to the new
     * model's observables. The listener-wiring block is keyed only on 0x2000 and does not run
     * again.
     */
    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.monitor.stream.fragments.StreamCameraFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The flag write is locked because executeBindings swaps the word out under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * The localFieldId is the first argument given to updateRegistration in executeBindings, for
     * example 0 for batteryLevel and 11 for isPortrait. A true result tells the base class the
     * binding is dirty and needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBatteryLevel((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelConnectionState((androidx.databinding.ObservableField<com.jalrelio.ui.common.ConnectionState>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMicOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsSpeakerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDeviceId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsNightModeOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelPreviewID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsRotateOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsFlashOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsCaptureRotationOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsPortrait((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown ids are ignored and trigger no rebind.
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-object change (BR._all). Notifications for any other property
     * id return false and leave the flags alone. The other eleven handlers follow the same pattern
     * with their own bit.
     */
    private boolean onChangeViewModelBatteryLevel(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBatteryLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectionState(androidx.databinding.ObservableField<com.jalrelio.ui.common.ConnectionState> ViewModelConnectionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMicOn(androidx.databinding.ObservableBoolean ViewModelIsMicOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSpeakerOn(androidx.databinding.ObservableBoolean ViewModelIsSpeakerOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceId(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNightModeOn(androidx.databinding.ObservableBoolean ViewModelIsNightModeOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviewID(androidx.databinding.ObservableField<java.lang.String> ViewModelPreviewID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRotateOn(androidx.databinding.ObservableBoolean ViewModelIsRotateOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFlashOn(androidx.databinding.ObservableBoolean ViewModelIsFlashOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCaptureRotationOn(androidx.databinding.ObservableBoolean ViewModelIsCaptureRotationOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPortrait(androidx.databinding.ObservableBoolean ViewModelIsPortrait, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. It computes values for the flagged blocks, then applies them, so
     * each view setter runs only when one of its inputs or the model itself changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the word in one locked step means a field that changes while this
        // pass runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBatteryLevelInt = null;
        boolean viewModelIsMicOnGet = false;
        boolean viewModelIsSpeakerOnGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBatteryLevel = 0;
        java.lang.String viewModelConnectionStateGetDisplayName = null;
        int viewModelConnectionStateGetSymbol = 0;
        java.lang.Integer viewModelBatteryLevelGet = null;
        boolean viewModelIsRotateOnGet = false;
        java.lang.String viewModelDeviceIdGet = null;
        boolean viewModelIsCaptureRotationOnGet = false;
        boolean viewModelIsPortraitGet = false;
        boolean viewModelIsFlashOnGet = false;
        // Reads the model once, so the whole pass works from one instance even if setViewModel
        // runs concurrently.
        com.jalrelio.ui.presentation.monitor.stream.fragments.StreamCameraFragmentViewModel viewModel = mViewModel;
        com.jalrelio.ui.common.ConnectionState viewModelConnectionStateGet = null;
        java.lang.String viewModelDeviceNameGet = null;
        boolean viewModelIsNightModeOnGet = false;
        java.lang.String viewModelPreviewIDGet = null;
        boolean viewModelIsRotateOnGetBoolea = false;
        int viewModelIsPortraitVisibility = 0;

        // 0x3fff covers bits 0 to 13: the twelve field bits, the model bit and invalidate-all.
        // Only the later listener-wiring block sits outside this test.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block's mask is its own field bit plus 0x1000 and 0x2000, so a block runs when
            // its field changed, the model was replaced, or everything was invalidated. For
            // example, 0x3001 is 0x2000, 0x1000 and 0x1.
            if ((dirtyFlags & 0x3001L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Integer> viewModelBatteryLevel1 = null;
                    if (viewModel != null) {
                        // read viewModel.batteryLevel
                        viewModelBatteryLevel1 = viewModel.getBatteryLevel();
                    }
                    // Re-registers local field 0 on every run. With a null model the observable is
                    // null, which drops any earlier listener, so a replaced model stops driving
                    // this binding.
                    updateRegistration(0, viewModelBatteryLevel1);


                    // safeUnbox turns a null Integer into 0, so the progress bar shows 0. A level
                    // of 42 gives progress 42 and the text "42%".
                    if (viewModelBatteryLevel1 != null) {
                        // read viewModel.batteryLevel.get()
                        viewModelBatteryLevelGet = viewModelBatteryLevel1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.batteryLevel.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBatteryLevel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBatteryLevelGet);
                    // read viewModel.batteryLevel.get() + "%"
                    viewModelBatteryLevelInt = viewModelBatteryLevelGet + "%";
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    androidx.databinding.ObservableField<com.jalrelio.ui.common.ConnectionState> viewModelConnectionState1 = null;
                    if (viewModel != null) {
                        // read viewModel.connectionState
                        viewModelConnectionState1 = viewModel.getConnectionState();
                    }
                    updateRegistration(1, viewModelConnectionState1);


                    if (viewModelConnectionState1 != null) {
                        // read viewModel.connectionState.get()
                        viewModelConnectionStateGet = viewModelConnectionState1.get();
                    }


                    // A null connection state leaves the display name null and the symbol 0, and
                    // both are still passed to the status text adapters below.
                    if (viewModelConnectionStateGet != null) {
                        // read viewModel.connectionState.get().getDisplayName()
                        viewModelConnectionStateGetDisplayName = viewModelConnectionStateGet.getGetDisplayName();
                        // read viewModel.connectionState.get().getSymbol()
                        viewModelConnectionStateGetSymbol = viewModelConnectionStateGet.getGetSymbol();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    androidx.databinding.ObservableBoolean viewModelIsMicOn = null;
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
            if ((dirtyFlags & 0x3008L) != 0) {

                    androidx.databinding.ObservableBoolean viewModelIsSpeakerOn = null;
                    if (viewModel != null) {
                        // read viewModel.isSpeakerOn
                        viewModelIsSpeakerOn = viewModel.isSpeakerOn();
                    }
                    updateRegistration(3, viewModelIsSpeakerOn);


                    if (viewModelIsSpeakerOn != null) {
                        // read viewModel.isSpeakerOn.get()
                        viewModelIsSpeakerOnGet = viewModelIsSpeakerOn.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName1 = null;
                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName1 = viewModel.getDeviceName();
                    }
                    updateRegistration(4, viewModelDeviceName1);


                    if (viewModelDeviceName1 != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName1.get();
                    }
            }
            // The deviceId and previewID fields share one block (0x30a0 is 0x3000, 0x80 and 0x20)
            // because the thumbnail adapter needs both. A change to either one re-reads both.
            if ((dirtyFlags & 0x30a0L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelDeviceId1 = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelPreviewID = null;
                    if (viewModel != null) {
                        // read viewModel.deviceId
                        viewModelDeviceId1 = viewModel.getDeviceId();
                        // read viewModel.previewID
                        viewModelPreviewID = viewModel.getPreviewID();
                    }
                    // Both registrations are refreshed together even when only one bit is dirty.
                    // This stays harmless because registering the same observable again keeps its
                    // listener.
                    updateRegistration(5, viewModelDeviceId1);
                    updateRegistration(7, viewModelPreviewID);


                    if (viewModelDeviceId1 != null) {
                        // read viewModel.deviceId.get()
                        viewModelDeviceIdGet = viewModelDeviceId1.get();
                    }



                    if (viewModelPreviewID != null) {
                        // read viewModel.previewID.get()
                        viewModelPreviewIDGet = viewModelPreviewID.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    androidx.databinding.ObservableBoolean viewModelIsNightModeOn = null;
                    if (viewModel != null) {
                        // read viewModel.isNightModeOn
                        viewModelIsNightModeOn = viewModel.isNightModeOn();
                    }
                    updateRegistration(6, viewModelIsNightModeOn);


                    if (viewModelIsNightModeOn != null) {
                        // read viewModel.isNightModeOn.get()
                        viewModelIsNightModeOnGet = viewModelIsNightModeOn.get();
                    }
            }
            // Also derives the inverted value: when isRotateOn is true, the rotate option is
            // selected and the flash option is disabled; when false, the reverse.
            if ((dirtyFlags & 0x3100L) != 0) {

                    androidx.databinding.ObservableBoolean viewModelIsRotateOn = null;
                    if (viewModel != null) {
                        // read viewModel.isRotateOn
                        viewModelIsRotateOn = viewModel.isRotateOn();
                    }
                    updateRegistration(8, viewModelIsRotateOn);


                    if (viewModelIsRotateOn != null) {
                        // read viewModel.isRotateOn.get()
                        viewModelIsRotateOnGet = viewModelIsRotateOn.get();
                    }


                    // read !viewModel.isRotateOn.get()
                    viewModelIsRotateOnGetBoolea = !(viewModelIsRotateOnGet);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    androidx.databinding.ObservableBoolean viewModelIsFlashOn = null;
                    if (viewModel != null) {
                        // read viewModel.isFlashOn
                        viewModelIsFlashOn = viewModel.isFlashOn();
                    }
                    updateRegistration(9, viewModelIsFlashOn);


                    if (viewModelIsFlashOn != null) {
                        // read viewModel.isFlashOn.get()
                        viewModelIsFlashOnGet = viewModelIsFlashOn.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    androidx.databinding.ObservableBoolean viewModelIsCaptureRotationOn = null;
                    if (viewModel != null) {
                        // read viewModel.isCaptureRotationOn
                        viewModelIsCaptureRotationOn = viewModel.isCaptureRotationOn();
                    }
                    updateRegistration(10, viewModelIsCaptureRotationOn);


                    if (viewModelIsCaptureRotationOn != null) {
                        // read viewModel.isCaptureRotationOn.get()
                        viewModelIsCaptureRotationOnGet = viewModelIsCaptureRotationOn.get();
                    }
            }
            // Header visibility comes from isPortrait: true gives 0 (View.VISIBLE) and false gives
            // 8 (View.GONE).
            if ((dirtyFlags & 0x3800L) != 0) {

                    androidx.databinding.ObservableBoolean viewModelIsPortrait = null;
                    if (viewModel != null) {
                        // read viewModel.isPortrait
                        viewModelIsPortrait = viewModel.isPortrait();
                    }
                    updateRegistration(11, viewModelIsPortrait);


                    if (viewModelIsPortrait != null) {
                        // read viewModel.isPortrait.get()
                        viewModelIsPortraitGet = viewModelIsPortrait.get();
                    }

                    // Records which branch of the conditional was taken in local bits 0x8000 and
                    // 0x4000. These bits live only in the local copy and are cleared with it.
                    if((dirtyFlags & 0x3800L) != 0) {
                        if(viewModelIsPortraitGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                // read viewModel.isPortrait.get() ? 0 : 8
                if((dirtyFlags & 0x3800L) != 0) {
                    if(viewModelIsPortraitGet) {
                            viewModelIsPortraitVisibility = 0;
                    }
                    else {
                            viewModelIsPortraitVisibility = 8;
                    }
                }
            }
        }

        // The apply phase below reuses the same masks as the read phase, so a view is touched only
        // if its values were recomputed in this pass.
        if ((dirtyFlags & 0x3800L) != 0) {

            this.clHeader.setVisibility(viewModelIsPortraitVisibility);
        }
        // The thumbnail adapter receives both previewID and deviceId, either of which may be null
        // if the model or its fields are absent.
        if ((dirtyFlags & 0x30a0L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.loadFirebaseImage(this.imageBackgroundThumb, viewModelPreviewIDGet, viewModelDeviceIdGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.ivMic.setSelected(viewModelIsMicOnGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.ivSpeakar.setSelected(viewModelIsSpeakerOnGet);
        }
        // The progress bar and the percentage text always update together from the same battery
        // read.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.pbBattery.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelBatteryLevel);
            this.tvBatteryPercentage.setText(viewModelBatteryLevelInt);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCameraName, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The drawable is set before the text. Both come from the same connection-state
            // snapshot, so icon and label stay consistent.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setStartDrawable(this.textOnlineStatus, viewModelConnectionStateGetSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOnlineStatus, viewModelConnectionStateGetDisplayName);
        }
        // Flash enablement and rotate selection share the isRotateOn bit, so toggling rotate also
        // updates whether flash can be used.
        if ((dirtyFlags & 0x3100L) != 0) {

            this.viewOptions.setFlashOptionEnabled(viewModelIsRotateOnGetBoolea);
            this.viewOptions.setRotateOptionSelected(viewModelIsRotateOnGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.viewOptions.setFlashOptionSelected(viewModelIsFlashOnGet);
        }
        // Runs only when the invalidate-all bit is set, which happens on construction or on an
        // explicit invalidateAll. It wires the four inverse listeners and puts the option view in
        // monitor mode. A new view model does not rewire them, because the listeners read
        // mViewModel each time they fire.
        if ((dirtyFlags & 0x2000L) != 0) {
                com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.setFlashOptionChangeListener(this.viewOptions, viewOptionsflashOptionSelectedAttrChanged);
                com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.isMonitor(this.viewOptions, true);
                com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.setMotionOrRotateOptionChangeListener(this.viewOptions, viewOptionsmotionOrRotateOptionSelectedAttrChanged);
                com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.setNightModeOptionChangeListener(this.viewOptions, viewOptionsnightModeOptionSelectedAttrChanged);
                com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.setRotateOptionChangeListener(this.viewOptions, viewOptionsrotateOptionSelectedAttrChanged);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.viewOptions.setMotionOrRotateOptionSelected(viewModelIsCaptureRotationOnGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.viewOptions.setNightModeOptionSelected(viewModelIsNightModeOnGet);
        }
    }
    // Inverse binding listeners
    private androidx.databinding.InverseBindingListener viewOptionsflashOptionSelectedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the option view's flash selection changes and writes it into
        // viewModel.isFlashOn. Setting that observable notifies local field 9, which schedules a
        // rebind that pushes the same value back to the view. With no model, or a null observable,
        // the user's change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.isFlashOn
            boolean viewOptionsflashOptionSelected = com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.getFlashOption(viewOptions);
            // viewModel
            com.jalrelio.ui.presentation.monitor.stream.fragments.StreamCameraFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isFlashOn
            androidx.databinding.ObservableBoolean viewModelIsFlashOn = null;
            // Checks the model read at the moment of the change, so a listener wired earlier
            // follows whatever model is current.
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                viewModelIsFlashOn = viewModel.isFlashOn();

                if (viewModelIsFlashOn != null) {
                    viewModelIsFlashOn.set(((viewOptionsflashOptionSelected)));
                }
            }
        }
    };
    /**
     * Copies the option view's motion-or-rotate selection into viewModel.isCaptureRotationOn,
     * which then flags bit 0x400 and reflects the value back through
     * setMotionOrRotateOptionSelected. It does nothing without a model or observable.
     */
    private androidx.databinding.InverseBindingListener viewOptionsmotionOrRotateOptionSelectedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isCaptureRotationOn
            boolean viewOptionsmotionOrRotateOptionSelected = com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.motionOrRotateOption(viewOptions);
            // viewModel
            com.jalrelio.ui.presentation.monitor.stream.fragments.StreamCameraFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isCaptureRotationOn
            androidx.databinding.ObservableBoolean viewModelIsCaptureRotationOn = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                viewModelIsCaptureRotationOn = viewModel.isCaptureRotationOn();

                if (viewModelIsCaptureRotationOn != null) {
                    viewModelIsCaptureRotationOn.set(((viewOptionsmotionOrRotateOptionSelected)));
                }
            }
        }
    };
    /**
     * Copies the night-mode selection into viewModel.isNightModeOn. The resulting change flags bit
     * 0x40, and the next pass calls setNightModeOptionSelected with the same value. A missing
     * model or observable drops the change.
     */
    private androidx.databinding.InverseBindingListener viewOptionsnightModeOptionSelectedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isNightModeOn
            boolean viewOptionsnightModeOptionSelected = com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.getNightModeOption(viewOptions);
            // viewModel
            com.jalrelio.ui.presentation.monitor.stream.fragments.StreamCameraFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isNightModeOn
            androidx.databinding.ObservableBoolean viewModelIsNightModeOn = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                viewModelIsNightModeOn = viewModel.isNightModeOn();

                if (viewModelIsNightModeOn != null) {
                    viewModelIsNightModeOn.set(((viewOptionsnightModeOptionSelected)));
                }
            }
        }
    };
    /**
     * Copies the rotate selection into viewModel.isRotateOn. Because that field also drives flash
     * enablement, turning rotate on here disables the flash option on the following rebind. A
     * missing model or observable leaves both unchanged.
     */
    private androidx.databinding.InverseBindingListener viewOptionsrotateOptionSelectedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isRotateOn
            boolean viewOptionsrotateOptionSelected = com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.getRotateOption(viewOptions);
            // viewModel
            com.jalrelio.ui.presentation.monitor.stream.fragments.StreamCameraFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isRotateOn
            androidx.databinding.ObservableBoolean viewModelIsRotateOn = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {
                viewModelIsRotateOn = viewModel.isRotateOn();

                if (viewModelIsRotateOn != null) {
                    viewModelIsRotateOn.set(((viewOptionsrotateOptionSelected)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.batteryLevel
        flag 1 (0x2L): viewModel.connectionState
        flag 2 (0x4L): viewModel.isMicOn
        flag 3 (0x8L): viewModel.isSpeakerOn
        flag 4 (0x10L): viewModel.deviceName
        flag 5 (0x20L): viewModel.deviceId
        flag 6 (0x40L): viewModel.isNightModeOn
        flag 7 (0x80L): viewModel.previewID
        flag 8 (0x100L): viewModel.isRotateOn
        flag 9 (0x200L): viewModel.isFlashOn
        flag 10 (0x400L): viewModel.isCaptureRotationOn
        flag 11 (0x800L): viewModel.isPortrait
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidate all
        flag 14 (0x4000L): viewModel.isPortrait.get() ? 0 : 8 (false)
        flag 15 (0x8000L): viewModel.isPortrait.get() ? 0 : 8 (true)
    */
}
