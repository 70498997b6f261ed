/*
 * Colours the three detection options from the isMonitor flag, using two dirty bits: one for the
 * flag and one for a full refresh. setIsMonitor and invalidateAll only set a bit and request a
 * rebind. executeBindings later picks one colour and writes it to every option. No observable
 * fields are watched, so a new colour appears only after setIsMonitor or invalidateAll.
 */
package com.jalrelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrelio.R;

/**
 * Binds the detection level picker. The three options carry bound text colours (slots 1 to 3):
 * cyan on the monitor side, grapefruit on the camera side; the group is found by its id.
 */
public class ViewDetectionLevelBindingImpl extends ViewDetectionLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the group is found by id, in slot 4; slots 1 to 3 hold the low, middle and high
        // options, matched by their binding tags.
        sViewsWithIds.put(R.id.radioOptionGroup, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewDetectionLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDetectionLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not option order: high is slot 3, low is slot 1 and middle is slot 2.
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[4]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the mapping tags from the root and the three options before setRootTag links the
        // root back to this binding.
        this.mboundView0.setTag(null);
        this.rbOptionHigh.setTag(null);
        this.rbOptionLow.setTag(null);
        this.rbOptionMiddle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full refresh recolours the options even
                // when isMonitor was never set.
                mDirtyFlags = 0x2L;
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
        // 10 is the variable id for isMonitor, the same id setIsMonitor announces; other ids
        // return false.
        if (10 == variableId) {
            setIsMonitor((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMonitor(@Nullable java.lang.Boolean IsMonitor) {
        this.mIsMonitor = IsMonitor;
        synchronized(this) {
            // Bit 0x1 marks the flag as changed; it is ORed in so that a pending full refresh is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a setIsMonitor during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMonitor = mIsMonitor;
        boolean isMonitorGetValue = false;
        int isMonitorColorTextColorCyanColorGrapefruit = 0;

        // Example: isMonitor true resolves textColorCyan and false resolves grapefruit; the colour
        // is looked up through the root view's context, so it follows that context's resources.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(isMonitor); null counts as the camera side
                isMonitorGetValue = ViewDataBinding.safeUnbox(isMonitor);


                // read isMonitor ? @color/textColorCyan : @color/grapefruit
                isMonitorColorTextColorCyanColorGrapefruit = ContextCompat.getColor(getRoot().getContext(),
                        ((isMonitorGetValue) ? (R.color.textColorCyan) : (R.color.grapefruit)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.rbOptionHigh.setTextColor(isMonitorColorTextColorCyanColorGrapefruit);
            // All three options get the same colour; the selected option is not coloured
            // differently here.
            this.rbOptionLow.setTextColor(isMonitorColorTextColorCyanColorGrapefruit);
            this.rbOptionMiddle.setTextColor(isMonitorColorTextColorCyanColorGrapefruit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMonitor
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
