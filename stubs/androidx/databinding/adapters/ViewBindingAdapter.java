// Stands in for androidx.databinding.adapters.ViewBindingAdapter (data-binding adapters, not
// served): the padding setter the generated bindings call.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /** Sets the start padding in pixels, rounding to the nearest whole pixel. */
    public static void setPaddingStart(View view, float paddingStart) {
        // 0.3 gives 0 here, but 1 in the library.
        view.setPaddingRelative(Math.round(paddingStart), view.getPaddingTop(), view.getPaddingEnd(),
                view.getPaddingBottom());
    }
}
