// Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview), which no registry here serves.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** Scales the centred item to the maximum scale, and items one width or more away to the minimum. */
public class ScaleTransformer implements DiscreteScrollItemTransformer {
    private final Pivot.X pivotX;
    private final Pivot.Y pivotY;
    private final float minScale;
    private final float maxScale;

    private ScaleTransformer(Pivot.X pivotX, Pivot.Y pivotY, float minScale, float maxScale) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.minScale = minScale;
        this.maxScale = maxScale;
    }

    @Override
    public void transformItem(View item, float position) {
        pivotX.setOn(item);
        pivotY.setOn(item);
        float closeness = 1f - Math.min(Math.abs(position), 1f);
        float scale = minScale + (maxScale - minScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private Pivot.X pivotX = Pivot.X.CENTER;
        private Pivot.Y pivotY = Pivot.Y.CENTER;
        private float minScale = 0.8f;
        private float maxScale = 1f;

        public Builder setMinScale(float scale) {
            minScale = scale;
            return this;
        }

        public Builder setMaxScale(float scale) {
            maxScale = scale;
            return this;
        }

        public Builder setPivotX(Pivot.X pivot) {
            pivotX = pivot;
            return this;
        }

        public Builder setPivotY(Pivot.Y pivot) {
            pivotY = pivot;
            return this;
        }

        public ScaleTransformer build() {
            return new ScaleTransformer(pivotX, pivotY, minScale, maxScale);
        }
    }
}
