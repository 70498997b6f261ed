/*
 * Keeps the stream-camera screen's views in step with a StreamCameraViewModel. The static tables
 * tell mapBindings which array slot each included layout and id'd view goes into, and the
 * constructor turns those slots into fields. Each observable the view model exposes is registered
 * under a local field id. A change to one sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags, re-reads only the observables whose bits are
 * set, pushes the values into views, and finally runs the three included bindings. Four inverse
 * listeners carry user toggles on viewOptions back into the view model's ObservableBooleans.
 */
package com.jalrelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStreamCameraBindingImpl extends ActivityStreamCameraBinding  {

    /**
     * Describes the layouts pulled in with include tags, so mapBindings can inflate their bindings
     * into the right slots of the shared bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the length of the bindings array, the same count passed to mapBindings in the
        // public constructor; slots run 0 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The container in slot 2, the header ConstraintLayout, includes one toolbar layout, and
        // its binding is placed in slot 8 (toolbarMain).
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_main_stream"},
            new int[] {8},
            new int[] {com.jalrelio.R.layout.toolbar_main_stream});
        // The LinearLayout in slot 7 includes the same preview layout twice, so there are two
        // separate bindings, in slots 9 and 10, kept as mboundView71 and mboundView72.
        sIncludes.setIncludes(7, 
            new String[] {"view_under_line_preview", "view_under_line_preview"},
            new int[] {9, 10},
            new int[] {com.jalrelio.R.layout.view_under_line_preview,
                com.jalrelio.R.layout.view_under_line_preview});
        // Views that carry an id but no binding expression are mapped to slots 11 to 21 so the
        // constructor can pass them up as plain view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrelio.R.id.clData, 11);
        sViewsWithIds.put(com.jalrelio.R.id.layoutPreview, 12);
        sViewsWithIds.put(com.jalrelio.R.id.cameraPreview, 13);
        sViewsWithIds.put(com.jalrelio.R.id.cardLoader, 14);
        sViewsWithIds.put(com.jalrelio.R.id.llViewOption, 15);
        sViewsWithIds.put(com.jalrelio.R.id.spaceBottom, 16);
        sViewsWithIds.put(com.jalrelio.R.id.bottomSheetView, 17);
        sViewsWithIds.put(com.jalrelio.R.id.ivCloseBottomsheet, 18);
        sViewsWithIds.put(com.jalrelio.R.id.textEventHistory, 19);
        sViewsWithIds.put(com.jalrelio.R.id.textCameraSettings, 20);
        sViewsWithIds.put(com.jalrelio.R.id.textShare, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Parent of the two included preview layouts, taken from slot 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Binding of the first included preview (slot 9); setContainedBinding ties it to this binding,
     * and invalidateAll, setLifecycleOwner and executeBindings all forward to it.
     */
    @Nullable
    private final com.jalrelio.databinding.ViewUnderLinePreviewBinding mboundView71;
    @Nullable
    private final com.jalrelio.databinding.ViewUnderLinePreviewBinding mboundView72;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener viewOptionsflashOptionSelectedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the flash option on viewOptions changes. It reads the selected state back
        // through getFlashOption and stores it in viewModel.isFlashOn(). If the view model or its
        // observable is null, the value is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.isFlashOn()
            //         is viewModel.isFlashOn().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.getFlashOption(viewOptions);
            // localize variables for thread safety
            // viewModel
            com.jalrelio.ui.presentation.monitor.stream.StreamCameraViewModel viewModel = mViewModel;
            // viewModel.isFlashOn()
            androidx.databinding.ObservableBoolean viewModelIsFlashOn = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // One flag is reused for both null checks: first for the view model, then for the
            // observable it returns.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsFlashOn = viewModel.isFlashOn();

                viewModelJavaLangObjectNull = (viewModelIsFlashOn) != (null);
                if (viewModelJavaLangObjectNull) {




                    // ObservableBoolean.set notifies only when the value differs. When it does,
                    // field id 8 marks bit 0x100, and the next pass calls setFlashOptionSelected
                    // with the value the view already shows.
                    viewModelIsFlashOn.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the motion-or-rotate option: the state read by motionOrRotateOption goes
     * into isCaptureRotationOn(), which is watched under field id 9 (bit 0x200).
     */
    private androidx.databinding.InverseBindingListener viewOptionsmotionOrRotateOptionSelectedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isCaptureRotationOn()
            //         is viewModel.isCaptureRotationOn().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.motionOrRotateOption(viewOptions);
            // localize variables for thread safety
            // viewModel
            com.jalrelio.ui.presentation.monitor.stream.StreamCameraViewModel viewModel = mViewModel;
            // viewModel.isCaptureRotationOn()
            androidx.databinding.ObservableBoolean viewModelIsCaptureRotationOn = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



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
     * Same pattern for night mode: the state from getNightModeOption goes into isNightModeOn(),
     * which is watched under field id 5 (bit 0x20).
     */
    private androidx.databinding.InverseBindingListener viewOptionsnightModeOptionSelectedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isNightModeOn()
            //         is viewModel.isNightModeOn().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.getNightModeOption(viewOptions);
            // localize variables for thread safety
            // viewModel
            com.jalrelio.ui.presentation.monitor.stream.StreamCameraViewModel viewModel = mViewModel;
            // viewModel.isNightModeOn()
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
     * Same pattern for rotate: the state goes into isRotateOn() (field id 7, bit 0x80). Through
     * executeBindings this also flips whether the flash option is enabled.
     */
    private androidx.databinding.InverseBindingListener viewOptionsrotateOptionSelectedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isRotateOn()
            //         is viewModel.isRotateOn().set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.getRotateOption(viewOptions);
            // localize variables for thread safety
            // viewModel
            com.jalrelio.ui.presentation.monitor.stream.StreamCameraViewModel viewModel = mViewModel;
            // viewModel.isRotateOn()
            androidx.databinding.ObservableBoolean viewModelIsRotateOn = null;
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
     * Bits 0x1 to 0x400 stand for local field ids 0 to 10, 0x800 for a new view model and 0x1000
     * for a full rebind. The initial -1 is replaced by 0x1000 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 22-slot array using sIncludes and
     * sViewsWithIds; the private constructor then picks views out of it by index.
     */
    public ActivityStreamCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityStreamCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observable fields this binding can watch, matching ids 0 to 10 in
        // onFieldChange. The cast order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[17]
            , (com.jalrelio.ui.presentation.camera.capturer.ZoomableSurfaceViewMR) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Space) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (com.jalrelio.databinding.ToolbarMainStreamBinding) bindings[8]
            , (com.jalrelio.ui.view.cameraoptions.OptionBtnsView) bindings[6]
            );
        // Clears the layout tags mapBindings used to locate these views, leaving each view's tag
        // free for other use.
        this.clHeader.setTag(null);
        this.imageBackgroundThumb.setTag(null);
        this.ivMic.setTag(null);
        this.ivSpeakar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.jalrelio.databinding.ViewUnderLinePreviewBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (com.jalrelio.databinding.ViewUnderLinePreviewBinding) bindings[10];
        setContainedBinding(this.mboundView72);
        this.textOnlineStatus.setTag(null);
        this.viewOptions.setTag(null);
        // Stores this binding on the root view so a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // Called last because invalidateAll dereferences toolbarMain and both included bindings,
        // which are only assigned above.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1000 instead of OR-ing it in. Every mask in executeBindings
     * contains 0x1000, so the next pass re-reads every observable and attaches the option
     * listeners. The included bindings are invalidated too before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        toolbarMain.invalidateAll();
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own flags are non-zero or when any included binding
     * still has unapplied changes.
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
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 15 is accepted. Any other id leaves state untouched and returns false,
     * which tells the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id of the viewModel variable
        if (15 == variableId) {
            setViewModel((com.jalrelio.ui.presentation.monitor.stream.StreamCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x800, which appears in every per-observable mask. The next pass therefore re-reads
     * every observable from the new model and moves each registration over to it. For example,
     * 0x1802 & 0x800 is non-zero, so connectionState is read again.
     */
    @Override
    public void setViewModel(@Nullable com.jalrelio.ui.presentation.monitor.stream.StreamCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every included binding so they observe with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index that executeBindings passed to updateRegistration. Returning true
     * means a bit was marked and a rebind is wanted. Ids outside 0 to 10 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarMain((com.jalrelio.databinding.ToolbarMainStreamBinding) object, fieldId);
            case 1 :
                return onChangeViewModelConnectionState((androidx.databinding.ObservableField<com.jalrelio.ui.common.ConnectionState>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMicOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsSpeakerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsNightModeOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelPreviewID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsRotateOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsFlashOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsCaptureRotationOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsPortrait((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the catch-all property id, meaning the whole object changed; any other property
     * id is ignored and returns false.
     */
    private boolean onChangeToolbarMain(com.jalrelio.databinding.ToolbarMainStreamBinding ToolbarMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler from here on sets bit 1 << localFieldId under the lock. For example,
     * connectionState has id 1 and sets 0x2, and isPortrait has id 10 and sets 0x400.
     */
    private boolean onChangeViewModelConnectionState(androidx.databinding.ObservableField<com.jalrelio.ui.common.ConnectionState> ViewModelConnectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMicOn(androidx.databinding.ObservableBoolean ViewModelIsMicOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSpeakerOn(androidx.databinding.ObservableBoolean ViewModelIsSpeakerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceId(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNightModeOn(androidx.databinding.ObservableBoolean ViewModelIsNightModeOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviewID(androidx.databinding.ObservableField<java.lang.String> ViewModelPreviewID, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRotateOn(androidx.databinding.ObservableBoolean ViewModelIsRotateOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFlashOn(androidx.databinding.ObservableBoolean ViewModelIsFlashOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCaptureRotationOn(androidx.databinding.ObservableBoolean ViewModelIsCaptureRotationOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPortrait(androidx.databinding.ObservableBoolean ViewModelIsPortrait, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or an observable is null:
        // 0, null or false, and GONE for the header.
        int viewModelConnectionStateGetSymbol = 0;
        java.lang.String viewModelConnectionStateGetDisplayName = null;
        com.jalrelio.ui.common.ConnectionState viewModelConnectionState = null;
        boolean viewModelIsSpeakerOnGet = false;
        boolean viewModelIsMicOnGet = false;
        com.jalrelio.ui.presentation.monitor.stream.StreamCameraViewModel viewModel = mViewModel;
        java.lang.String viewModelDeviceIdGet = null;
        java.lang.String viewModelPreviewIDGet = null;
        boolean viewModelIsNightModeOnGet = false;
        boolean viewModelIsRotateOnGet = false;
        boolean viewModelIsFlashOnGet = false;
        boolean viewModelIsCaptureRotationOnGet = false;
        boolean viewModelIsRotateOnGetsFalsetrue = false;
        int viewModelIsPortraitAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        androidx.databinding.ObservableField<com.jalrelio.ui.common.ConnectionState> viewModelConnectionState3 = null;
        androidx.databinding.ObservableBoolean viewModelIsSpeakerOn3 = null;
        androidx.databinding.ObservableBoolean viewModelIsMicOn3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceId3 = null;
        androidx.databinding.ObservableBoolean viewModelIsNightModeOn3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPreviewID3 = null;
        androidx.databinding.ObservableBoolean viewModelIsRotateOn3 = null;
        androidx.databinding.ObservableBoolean viewModelIsFlashOn3 = null;
        androidx.databinding.ObservableBoolean viewModelIsCaptureRotationOn3 = null;
        androidx.databinding.ObservableBoolean viewModelIsPortrait = null;
        boolean viewModelIsPortraitGet = false;

        // 0x1ffe covers every bit from 0x2 to 0x1000, so reading is skipped when only the toolbar
        // bit 0x1 is set.
        if ((dirtyFlags & 0x1ffeL) != 0) {


            // 0x1802 is full rebind (0x1000), new view model (0x800) or connectionState changed
            // (0x2).
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectionState
                        viewModelConnectionState3 = viewModel.getConnectionState();
                    }
                    // Called even with null, so the observable of a replaced or cleared view model
                    // stops triggering this binding.
                    updateRegistration(1, viewModelConnectionState3);


                    if (viewModelConnectionState3 != null) {
                        // read viewModel.connectionState.get()
                        viewModelConnectionState = viewModelConnectionState3.get();
                    }


                    // With no connection state, textOnlineStatus gets symbol 0 and null text.
                    if (viewModelConnectionState != null) {
                        // read viewModel.connectionState.get().getDisplayName
                        viewModelConnectionStateGetDisplayName = viewModelConnectionState.getGetDisplayName();
                        // read viewModel.connectionState.get().getSymbol
                        viewModelConnectionStateGetSymbol = viewModelConnectionState.getGetSymbol();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMicOn
                        viewModelIsMicOn3 = viewModel.isMicOn();
                    }
                    updateRegistration(2, viewModelIsMicOn3);


                    if (viewModelIsMicOn3 != null) {
                        // read viewModel.isMicOn.get()
                        viewModelIsMicOnGet = viewModelIsMicOn3.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSpeakerOn
                        viewModelIsSpeakerOn3 = viewModel.isSpeakerOn();
                    }
                    updateRegistration(3, viewModelIsSpeakerOn3);


                    if (viewModelIsSpeakerOn3 != null) {
                        // read viewModel.isSpeakerOn.get()
                        viewModelIsSpeakerOnGet = viewModelIsSpeakerOn3.get();
                    }
            }
            // 0x1850 is 0x1000, 0x800, deviceId's 0x10 and previewID's 0x40. Both values feed one
            // image load, so a change to either reads both again.
            if ((dirtyFlags & 0x1850L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceId
                        viewModelDeviceId3 = viewModel.getDeviceId();
                        // read viewModel.previewID
                        viewModelPreviewID3 = viewModel.getPreviewID();
                    }
                    updateRegistration(4, viewModelDeviceId3);
                    updateRegistration(6, viewModelPreviewID3);


                    if (viewModelDeviceId3 != null) {
                        // read viewModel.deviceId.get()
                        viewModelDeviceIdGet = viewModelDeviceId3.get();
                    }
                    if (viewModelPreviewID3 != null) {
                        // read viewModel.previewID.get()
                        viewModelPreviewIDGet = viewModelPreviewID3.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNightModeOn
                        viewModelIsNightModeOn3 = viewModel.isNightModeOn();
                    }
                    updateRegistration(5, viewModelIsNightModeOn3);


                    if (viewModelIsNightModeOn3 != null) {
                        // read viewModel.isNightModeOn.get()
                        viewModelIsNightModeOnGet = viewModelIsNightModeOn3.get();
                    }
            }
            // Rotate on gives setFlashOptionEnabled(false) and rotate off gives true, so flash is
            // enabled only while rotate is off.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRotateOn
                        viewModelIsRotateOn3 = viewModel.isRotateOn();
                    }
                    updateRegistration(7, viewModelIsRotateOn3);


                    if (viewModelIsRotateOn3 != null) {
                        // read viewModel.isRotateOn.get()
                        viewModelIsRotateOnGet = viewModelIsRotateOn3.get();
                    }


                    // read viewModel.isRotateOn.get() ? false : true
                    viewModelIsRotateOnGetsFalsetrue = ((viewModelIsRotateOnGet) ? (false) : (true));
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFlashOn
                        viewModelIsFlashOn3 = viewModel.isFlashOn();
                    }
                    updateRegistration(8, viewModelIsFlashOn3);


                    if (viewModelIsFlashOn3 != null) {
                        // read viewModel.isFlashOn.get()
                        viewModelIsFlashOnGet = viewModelIsFlashOn3.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCaptureRotationOn
                        viewModelIsCaptureRotationOn3 = viewModel.isCaptureRotationOn();
                    }
                    updateRegistration(9, viewModelIsCaptureRotationOn3);


                    if (viewModelIsCaptureRotationOn3 != null) {
                        // read viewModel.isCaptureRotationOn.get()
                        viewModelIsCaptureRotationOnGet = viewModelIsCaptureRotationOn3.get();
                    }
            }
            // 0x1c00 is 0x1000, 0x800 and isPortrait's 0x400.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPortrait
                        viewModelIsPortrait = viewModel.isPortrait();
                    }
                    updateRegistration(10, viewModelIsPortrait);


                    if (viewModelIsPortrait != null) {
                        // read viewModel.isPortrait.get()
                        viewModelIsPortraitGet = viewModelIsPortrait.get();
                    }


                // The extra bits record which branch was taken and are set only on the local copy;
                // they are never written back to mDirtyFlags.
                if ((dirtyFlags & 0x1c00L) != 0) {
                    if(viewModelIsPortraitGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.isPortrait.get() ? View.VISIBLE : View.GONE
                    viewModelIsPortraitAndroidViewViewVISIBLEAndroidViewViewGONE = ((viewModelIsPortraitGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The header is VISIBLE when isPortrait is true, and GONE otherwise or when the value is
        // missing.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.clHeader.setVisibility(viewModelIsPortraitAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x1850L) != 0) {

            // Receives previewID and deviceId, either of which is null when the view model or its
            // field is absent.
            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.loadFirebaseImage(this.imageBackgroundThumb, viewModelPreviewIDGet, viewModelDeviceIdGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.ivMic.setSelected(viewModelIsMicOnGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.ivSpeakar.setSelected(viewModelIsSpeakerOnGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.jalrelio.ui.common.bindings.CommonBindingsAdapter.setStartDrawable(this.textOnlineStatus, viewModelConnectionStateGetSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOnlineStatus, viewModelConnectionStateGetDisplayName);
        }
        // The toolbar gets the view model only on a full rebind or a new view model; its own
        // bindings then follow that model's changes.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.toolbarMain.setViewModel(viewModel);
        }
        // One rotate change updates both the flash option's enabled state and the rotate option's
        // selection.
        if ((dirtyFlags & 0x1880L) != 0) {

            this.viewOptions.setFlashOptionEnabled(viewModelIsRotateOnGetsFalsetrue);
            this.viewOptions.setRotateOptionSelected(viewModelIsRotateOnGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.viewOptions.setFlashOptionSelected(viewModelIsFlashOnGet);
        }
        // Listeners and monitor mode are set only on a full rebind, that is, the first pass after
        // construction or after invalidateAll. The listeners read mViewModel when they fire, so
        // they follow a new view model without being attached again.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.setFlashOptionChangeListener(this.viewOptions, (androidx.databinding.InverseBindingListener)viewOptionsflashOptionSelectedAttrChanged);
            com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.isMonitor(this.viewOptions, true);
            com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.setMotionOrRotateOptionChangeListener(this.viewOptions, (androidx.databinding.InverseBindingListener)viewOptionsmotionOrRotateOptionSelectedAttrChanged);
            com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.setNightModeOptionChangeListener(this.viewOptions, (androidx.databinding.InverseBindingListener)viewOptionsnightModeOptionSelectedAttrChanged);
            com.jalrelio.ui.view.cameraoptions.OptionBtnsViewBindingAdapterKt.setRotateOptionChangeListener(this.viewOptions, (androidx.databinding.InverseBindingListener)viewOptionsrotateOptionSelectedAttrChanged);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.viewOptions.setMotionOrRotateOptionSelected(viewModelIsCaptureRotationOnGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.viewOptions.setNightModeOptionSelected(viewModelIsNightModeOnGet);
        }
        // Included bindings run after this binding's own views; each applies only the changes it
        // has pending.
        executeBindingsOn(toolbarMain);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
    }
}
