// Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview), which no registry here serves.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** Changes an item by its place: {@code position} is 0 at the centre and -1 / 1 one item width to the left / right. */
public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
