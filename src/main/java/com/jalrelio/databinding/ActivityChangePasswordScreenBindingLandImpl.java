/*
 * Binds the landscape change-password layout to a ChangePasswordScreenActivityViewModel in both
 * directions. Three InverseBindingListener instances copy edited text from the EditTexts into the
 * view model's ObservableFields. onFieldChange and setViewModel record what changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits, re-reads only the
 * affected view model values, pushes them into the views and then runs the included toolbar
 * binding. The bits are 1 confirm, 2 current, 4 new password, 8 toolbar, 16 loading, 32 view model
 * replaced and 64 full invalidation; every mask that reads or writes a view model value contains
 * both 32 and 64, so either one refreshes all of them.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrelio.R;
import com.jalrelio.ui.common.bindings.CommonBindingsAdapter;
import com.jalrelio.ui.presentation.auth.changepassword.ChangePasswordScreenActivityViewModel;

public class ActivityChangePasswordScreenBindingLandImpl extends ActivityChangePasswordScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Ten binding slots in total: slot 0 (the root) includes the toolbar_inner layout, and
        // that layout's binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_inner"}, new int[]{6}, new int[]{R.layout.toolbar_inner});
        // The three TextInputLayouts are found by id and placed in slots 7 to 9, after the tagged
        // views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilCurrentPassword, 7);
        sViewsWithIds.put(R.id.tilNewPassword, 8);
        sViewsWithIds.put(R.id.tilConfirmNewPassword, 9);
    }

    /**
     * Two-way path for the confirm field: it reads the EditText's current text and writes it into
     * the view model's field, and it drops the edit when the view model or the field is null.
     * Writing the field fires onFieldChange slot 0, which schedules setText back into this same
     * EditText. TextViewBindingAdapter.setText leaves the view alone when the content is
     * unchanged, so the round trip stops there.
     */
    private InverseBindingListener etConfirmNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ActivityChangePasswordScreenBindingLandImpl.this.etConfirmNewPassword);
            ChangePasswordScreenActivityViewModel viewModel = ActivityChangePasswordScreenBindingLandImpl.this.mViewModel;
            byte isPresent;
            if (viewModel != null) {
                isPresent = 1;
            } else {
                isPresent = 0;
            }

            if (isPresent != 0) {
                ObservableField<String> confirmNewPassword = viewModel.getConfirmNewPassword();
                if (confirmNewPassword != null) {
                    isPresent = 1;
                } else {
                    isPresent = 0;
                }

                if (isPresent != 0) {
                    confirmNewPassword.set(text);
                }
            }

        }
    };
    /**
     * Same write-back for the current password field. It reads mViewModel at call time, so a view
     * model set later is picked up without reattaching the watcher.
     */
    private InverseBindingListener etCurrentPasswordandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ActivityChangePasswordScreenBindingLandImpl.this.etCurrentPassword);
            ChangePasswordScreenActivityViewModel viewModel = ActivityChangePasswordScreenBindingLandImpl.this.mViewModel;
            byte isPresent;
            if (viewModel != null) {
                isPresent = 1;
            } else {
                isPresent = 0;
            }

            if (isPresent != 0) {
                ObservableField<String> currentPassword = viewModel.getCurrentPassword();
                if (currentPassword != null) {
                    isPresent = 1;
                } else {
                    isPresent = 0;
                }

                if (isPresent != 0) {
                    currentPassword.set(text);
                }
            }

        }
    };
    /**
     * Same write-back for the new password field; the change comes back through slot 2 and bit 4,
     * which re-pushes newPasswordText.
     */
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ActivityChangePasswordScreenBindingLandImpl.this.etNewPassword);
            ChangePasswordScreenActivityViewModel viewModel = ActivityChangePasswordScreenBindingLandImpl.this.mViewModel;
            byte isPresent;
            if (viewModel != null) {
                isPresent = 1;
            } else {
                isPresent = 0;
            }

            if (isPresent != 0) {
                ObservableField<String> newPassword = viewModel.getNewPassword();
                if (newPassword != null) {
                    isPresent = 1;
                } else {
                    isPresent = 0;
                }

                if (isPresent != 0) {
                    newPassword.set(text);
                }
            }

        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 64.
     */
    private long mDirtyFlags = -1L;

    /**
     * bindings holds the slots filled by mapBindings, and the casts pick each slot in the order
     * the base constructor expects. 5 is the number of observable slots that onFieldChange handles
     * (0 to 4).
     */
    private ActivityChangePasswordScreenBindingLandImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 5, (Button) bindings[4], (EditText) bindings[3], (EditText) bindings[1], (EditText) bindings[2], (ProgressBar) bindings[5], (TextInputLayout) bindings[9], (TextInputLayout) bindings[7], (TextInputLayout) bindings[8], (ToolbarInnerBinding) bindings[6]);
        // Clears the tags that the layout used to locate these views during mapping.
        this.btnSave.setTag((Object) null);
        this.etConfirmNewPassword.setTag((Object) null);
        this.etCurrentPassword.setTag((Object) null);
        this.etNewPassword.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.setRootTag(view);
        // Marks everything dirty, so the first executeBindings pushes all values and attaches the
        // text watchers.
        this.invalidateAll();
    }

    public ActivityChangePasswordScreenBindingLandImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Maps the inflated view tree into the ten-slot array that sIncludes and sViewsWithIds
        // describe.
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: bit 64 alone is enough, because every mask in
            // executeBindings contains it.
            this.mDirtyFlags = 64L;
        }

        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        this.toolbarInner.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included toolbar also counts, even when this binding has nothing
        // left to do.
        return this.toolbarInner.hasPendingBindings();
    }

    public boolean setVariable(int id, @Nullable Object variable) {
        boolean handled = true;
        // Only id 15 is recognised, which is the same id that setViewModel announces through
        // notifyPropertyChanged. Any other id returns false, so the caller knows the value was not
        // applied.
        if (15 == id) {
            this.setViewModel((ChangePasswordScreenActivityViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable ChangePasswordScreenActivityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in every value mask, so a new or null view model re-reads all four
            // observables and moves their registrations to the new objects.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes the same lifecycle.
        this.toolbarInner.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 2 and 4 match the updateRegistration slots used in executeBindings, and slot
        // 3 is the included toolbar. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelConfirmNewPassword((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelCurrentPassword((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelNewPassword((ObservableField) object, fieldId);
            case 3:
                return this.onChangeToolbarInner((ToolbarInnerBinding) object, fieldId);
            case 4:
                return this.onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelConfirmNewPassword(ObservableField<String> field, int fieldId) {
        // fieldId 0 means the whole observable changed, and only that case sets a dirty bit; other
        // ids are ignored. The handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelCurrentPassword(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelNewPassword(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeToolbarInner(ToolbarInnerBinding binding, int fieldId) {
        // Bit 8 is not part of any mask in executeBindings; toolbar changes are applied by
        // executeBindingsOn at the end of every pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means that changes arriving while the views are
        // updated set fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChangePasswordScreenActivityViewModel viewModel = this.mViewModel;
        String confirmNewPasswordText = null;
        String currentPasswordText = null;
        String newPasswordText = null;
        int btnSaveVisibility = 0;
        boolean isLoading = false;
        // 119 is the union of 1, 2, 4, 16, 32 and 64, so when only bit 8 is set no view model
        // value is read. Example: a loading change sets 16, so only the 112 block runs and the
        // three EditTexts are not touched.
        if ((119L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 97L) != 0L) {
                ObservableField<String> confirmNewPassword = null;
                if (viewModel != null) {
                    confirmNewPassword = viewModel.getConfirmNewPassword();
                }

                // Re-registering slot 0 moves the observer to the current field object. With a
                // null view model it registers null, and the text pushed below stays null.
                this.updateRegistration(0, confirmNewPassword);
                if (confirmNewPassword != null) {
                    confirmNewPasswordText = confirmNewPassword.get();
                }
            }

            if ((dirtyFlags & 98L) != 0L) {
                ObservableField<String> currentPassword = null;
                if (viewModel != null) {
                    currentPassword = viewModel.getCurrentPassword();
                }

                this.updateRegistration(1, currentPassword);
                if (currentPassword != null) {
                    currentPasswordText = currentPassword.get();
                }
            }

            if ((dirtyFlags & 100L) != 0L) {
                ObservableField<String> newPassword = null;
                if (viewModel != null) {
                    newPassword = viewModel.getNewPassword();
                }

                this.updateRegistration(2, newPassword);
                if (newPassword != null) {
                    newPasswordText = newPassword.get();
                }
            }

            // With no view model, loading stays null and isLoading stays false, so the save button
            // ends up visible.
            if ((dirtyFlags & 112L) != 0L) {
                ObservableBoolean loading = null;
                if (viewModel != null) {
                    loading = viewModel.isLoading();
                }

                this.updateRegistration(4, loading);
                if (loading != null) {
                    isLoading = loading.get();
                }

                // The branch bit is only ORed into the local copy; no later mask includes 128 or
                // 256.
                if ((dirtyFlags & 112L) != 0L) {
                    long branchFlag;
                    if (isLoading) {
                        branchFlag = 256L;
                    } else {
                        branchFlag = 128L;
                    }

                    dirtyFlags |= branchFlag;
                }

                // The save button is hidden (but keeps its space) while loading
                if (isLoading) {
                    btnSaveVisibility = View.INVISIBLE;
                } else {
                    btnSaveVisibility = View.VISIBLE;
                }
            }
        }

        // Each view is written only under the same mask that was used to read its value, so views
        // that were not affected keep their current state.
        if ((dirtyFlags & 112L) != 0L) {
            this.btnSave.setVisibility(btnSaveVisibility);
            CommonBindingsAdapter.setVisibility(this.progressBar, isLoading);
        }

        if ((dirtyFlags & 97L) != 0L) {
            TextViewBindingAdapter.setText(this.etConfirmNewPassword, confirmNewPasswordText);
        }

        // Watchers are attached only on full invalidation and not on a view model swap, because
        // the listeners look up mViewModel each time they fire.
        if ((dirtyFlags & 64L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etConfirmNewPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etConfirmNewPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCurrentPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etCurrentPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etNewPasswordandroidTextAttrChanged);
        }

        if ((dirtyFlags & 98L) != 0L) {
            TextViewBindingAdapter.setText(this.etCurrentPassword, currentPasswordText);
        }

        if ((dirtyFlags & 100L) != 0L) {
            TextViewBindingAdapter.setText(this.etNewPassword, newPasswordText);
        }

        // Runs the included toolbar's pending bindings in the same pass, whatever bits were set
        // here.
        this.executeBindingsOn(this.toolbarInner);
    }
}
