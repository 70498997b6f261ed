package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;
import com.jalrelio.data.models.DataRecord;
import com.jalrelio.ui.common.bindings.CommonBindingsAdapter;
import com.jalrelio.ui.presentation.media.FullScreenMediaViewModel;

/**
 * Binding for layout-land/activity_full_screen_media. The preview image follows
 * viewModel.recordItem.previewURL; playback and the top bar buttons are driven by the activity.
 */
public class ActivityFullScreenMediaBindingLandImpl extends ActivityFullScreenMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the tagged preview image; these views only need to be found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.imgPlayVideo, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivShare, 6);
        sViewsWithIds.put(R.id.ivDelete, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityFullScreenMediaBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFullScreenMediaBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: viewModel.recordItem.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[4]
            , (VideoView) bindings[2]
            );
        this.ivVideoPreview.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id of the viewModel variable
        if (15 == variableId) {
            setViewModel((FullScreenMediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FullScreenMediaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecordItem((ObservableField<DataRecord>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecordItem(ObservableField<DataRecord> ViewModelRecordItem, int fieldId) {
        if (fieldId == com.jalrelio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataRecord viewModelRecordItemGet = null;
        ObservableField<DataRecord> viewModelRecordItem = null;
        FullScreenMediaViewModel viewModel = mViewModel;
        String viewModelRecordItemPreviewURL = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recordItem
                    viewModelRecordItem = viewModel.getRecordItem();
                }
                // Registering null drops the listener on a replaced view model's field.
                updateRegistration(0, viewModelRecordItem);


                if (viewModelRecordItem != null) {
                    // read viewModel.recordItem.get()
                    viewModelRecordItemGet = viewModelRecordItem.get();
                }


                if (viewModelRecordItemGet != null) {
                    // read viewModel.recordItem.get().previewURL
                    viewModelRecordItemPreviewURL = viewModelRecordItemGet.getPreviewURL();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            CommonBindingsAdapter.loadImage(this.ivVideoPreview, viewModelRecordItemPreviewURL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recordItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
