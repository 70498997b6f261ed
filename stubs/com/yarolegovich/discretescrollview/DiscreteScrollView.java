// Stand-in for DiscreteScrollView (com.yarolegovich:discrete-scrollview), which no registry here serves:
// a horizontal list that stops with an item in the centre, reports the centred item when a scroll
// starts and ends, and lets a transformer change items by their distance from the centre.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(T currentItemHolder, int adapterPosition);

        void onScrollEnd(T currentItemHolder, int adapterPosition);

        /** {@code scrollPosition} runs from 0 towards 1 (next item) or -1 (previous item). */
        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newHolder);
    }

    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateChangeListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer itemTransformer;
    private int scrollStartPosition = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list is always horizontal and snaps with LinearSnapHelper. The library's view
        // instead lays items out with its own layout manager, and can be switched to vertical.
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        setClipToPadding(false);
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The snap helper may already have started the next (snapping) scroll.
                if (newState != getScrollState()) return;
                if (newState == SCROLL_STATE_IDLE) {
                    scrollEnded();
                } else if (scrollStartPosition == NO_POSITION) {
                    scrollStarted();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                transformItems();
                reportScroll();
            }
        });
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        transformItems();
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        scrollStateChangeListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    public void removeScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        scrollStateChangeListeners.remove(listener);
    }

    /** Scrolls until the item sits in the centre. */
    @Override
    public void smoothScrollToPosition(int position) {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null) return;
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    /** Jumps to the item and centres it once it is laid out. */
    @Override
    public void scrollToPosition(final int position) {
        // The library lays the item out centred at once. Here RecyclerView's jump comes first, and
        // the centring scrollBy is posted to a later frame, where it also fires onScrolled.
        super.scrollToPosition(position);
        post(() -> {
            LayoutManager layoutManager = getLayoutManager();
            View item = layoutManager == null ? null : layoutManager.findViewByPosition(position);
            if (item != null) scrollBy(centreOf(item) - getWidth() / 2, 0);
        });
    }

    /** Pads the list by half a free width on each side, so the first and last items can be centred too. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            int padding = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            if (padding != getPaddingLeft() || padding != getPaddingRight()) {
                int first = getChildAdapterPosition(getChildAt(0));
                // The library centres the end items through its layout manager and leaves padding
                // alone. This stub overwrites any left and right padding set by the layout or the
                // app.
                setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
                // A layout request made inside onLayout is dropped, so the re-layout is posted.
                if (first != NO_POSITION) post(() -> getLayoutManager().scrollToPosition(first));
            }
        }
        transformItems();
    }

    private void scrollStarted() {
        View centred = centredItem();
        if (centred == null) return;
        scrollStartPosition = getChildAdapterPosition(centred);
        for (ScrollStateChangeListener<ViewHolder> listener : new ArrayList<>(scrollStateChangeListeners)) {
            listener.onScrollStart(getChildViewHolder(centred), scrollStartPosition);
        }
    }

    private void scrollEnded() {
        scrollStartPosition = NO_POSITION;
        View centred = centredItem();
        if (centred == null) return;
        int position = getChildAdapterPosition(centred);
        if (position == NO_POSITION) return;
        for (ScrollStateChangeListener<ViewHolder> listener : new ArrayList<>(scrollStateChangeListeners)) {
            listener.onScrollEnd(getChildViewHolder(centred), position);
        }
    }

    private void reportScroll() {
        if (scrollStartPosition == NO_POSITION || getAdapter() == null) return;
        ViewHolder current = findViewHolderForAdapterPosition(scrollStartPosition);
        if (current == null || current.itemView.getWidth() == 0) return;
        float progress = (getWidth() / 2f - centreOf(current.itemView)) / current.itemView.getWidth();
        float scrollPosition = Math.max(-1f, Math.min(1f, progress));
        int newPosition = scrollStartPosition + (scrollPosition >= 0 ? 1 : -1);
        newPosition = Math.max(0, Math.min(getAdapter().getItemCount() - 1, newPosition));
        ViewHolder next = findViewHolderForAdapterPosition(newPosition);
        for (ScrollStateChangeListener<ViewHolder> listener : new ArrayList<>(scrollStateChangeListeners)) {
            listener.onScroll(scrollPosition, scrollStartPosition, newPosition, current, next);
        }
    }

    private void transformItems() {
        if (itemTransformer == null) return;
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            if (item.getWidth() == 0) continue;
            float position = (centreOf(item) - centre) / item.getWidth();
            itemTransformer.transformItem(item, Math.max(-1f, Math.min(1f, position)));
        }
    }

    private View centredItem() {
        View best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            float distance = Math.abs(centreOf(item) - getWidth() / 2f);
            if (distance < bestDistance) {
                best = item;
                bestDistance = distance;
            }
        }
        return best;
    }

    private static int centreOf(View item) {
        return (item.getLeft() + item.getRight()) / 2;
    }
}
