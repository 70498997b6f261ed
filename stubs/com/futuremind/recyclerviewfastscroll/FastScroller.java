// Stand-in for recyclerviewfastscroll (com.futuremind.recyclerfastscroll:fastscroll), which no registry
// here serves: a vertical scroll bar beside a RecyclerView. Its handle follows the list; dragging along
// it jumps the list to the same share of its items and shows the item's section title in a bubble.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Only the scrolling is imitated: custom XML attributes are ignored and the library's setters such
 * as setBubbleColor and setHandleColor are absent, so bubble and handle are plain views with fixed
 * colours and sizes.
 */
public class FastScroller extends LinearLayout {
    private final TextView bubble;
    private final View handle;
    private RecyclerView recyclerView;
    private boolean dragging;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClipChildren(false);
        float density = getResources().getDisplayMetrics().density;
        bubble = new TextView(context);
        bubble.setGravity(Gravity.CENTER);
        bubble.setTextColor(Color.WHITE);
        bubble.setBackgroundColor(Color.DKGRAY);
        bubble.setVisibility(INVISIBLE);
        handle = new View(context);
        handle.setBackgroundColor(Color.GRAY);
        addView(bubble, new LayoutParams((int) (48 * density), (int) (48 * density)));
        addView(handle, new LayoutParams((int) (6 * density), (int) (40 * density)));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (!dragging) placeHandle(listShare());
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || getHeight() == 0) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            dragging = true;
            float share = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
            placeHandle(share);
            jumpTo(share);
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            bubble.setVisibility(INVISIBLE);
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void jumpTo(float share) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) return;
        int position = Math.min((int) (share * adapter.getItemCount()), adapter.getItemCount() - 1);
        recyclerView.scrollToPosition(position);
        if (adapter instanceof SectionTitleProvider) {
            bubble.setText(((SectionTitleProvider) adapter).getSectionTitle(position));
            bubble.setVisibility(VISIBLE);
        }
    }

    private float listShare() {
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        return range <= 0 ? 0f : recyclerView.computeVerticalScrollOffset() / (float) range;
    }

    private void placeHandle(float share) {
        float y = share * (getHeight() - handle.getHeight());
        handle.setY(y);
        bubble.setY(Math.max(0f, Math.min(getHeight() - bubble.getHeight(), y + (handle.getHeight() - bubble.getHeight()) / 2f)));
    }
}
