// Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview), which no registry here serves.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** The point of an item its transformation is anchored at. */
public final class Pivot {
    private Pivot() {
    }

    public enum X {
        LEFT, CENTER, RIGHT;

        public void setOn(View view) {
            view.setPivotX(this == LEFT ? 0f : this == CENTER ? view.getWidth() / 2f : view.getWidth());
        }
    }

    public enum Y {
        TOP, CENTER, BOTTOM;

        public void setOn(View view) {
            view.setPivotY(this == TOP ? 0f : this == CENTER ? view.getHeight() / 2f : view.getHeight());
        }
    }
}
