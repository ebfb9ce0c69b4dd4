// Stand-in for PagerGridLayoutManager (not served): only the members this app calls.
package com.shencoder.pagergridlayoutmanager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays items out in pages of rows x columns, filled row by row; pages follow each other in the
 * orientation's direction. The row height is the view's height divided by the rows, or the
 * first item's own height when the view wraps its content.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    private final Rect insets = new Rect();
    private int orientation = RecyclerView.HORIZONTAL;
    private boolean snapToPage;
    private int offset;
    private int rowHeight;
    private RecyclerView recyclerView;

    public PagerGridLayoutManager(int rows, int columns) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
    }

    /**
     * In the library, whether it handles sliding conflicts with a scrolling parent. This
     * stand-in handles none; it uses the flag to make a scroll settle on a whole page, which
     * the library always does.
     */
    public void setHandlingSlidingConflictsEnabled(boolean enabled) {
        snapToPage = enabled;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        offset = 0;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (state.getItemCount() == 0 || pageWidth() <= 0) {
            offset = 0;
            return;
        }
        rowHeight = 0;
        fill(recycler, state);
        if (offset > maxOffset(state)) {
            offset = maxOffset(state);
            detachAndScrapAttachedViews(recycler);
            fill(recycler, state);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || !snapToPage || recyclerView == null || pageSize() <= 0) {
            return;
        }
        int delta = Math.round((float) offset / pageSize()) * pageSize() - offset;
        if (delta != 0) {
            if (orientation == RecyclerView.HORIZONTAL) {
                recyclerView.smoothScrollBy(delta, 0);
            } else {
                recyclerView.smoothScrollBy(0, delta);
            }
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(offset + delta, maxOffset(state)));
        int consumed = target - offset;
        offset = target;
        detachAndScrapAttachedViews(recycler);
        fill(recycler, state);
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            removeAndRecycleView(holder.itemView, recycler);
        }
        return consumed;
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int perPage = rows * columns;
        int count = state.getItemCount();
        int cellWidth = pageWidth() / columns;
        int firstPage = pageSize() > 0 ? offset / pageSize() : 0;
        int lastPage = pageSize() > 0 ? (offset + pageSize() - 1) / pageSize() : 0;
        int end = Math.min(count, (lastPage + 1) * perPage);
        for (int position = firstPage * perPage; position < end; position++) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measure(child, cellWidth);
            if (rowHeight == 0) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                rowHeight = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            }
            int page = position / perPage;
            int row = position % perPage / columns;
            int column = position % columns;
            int left = getPaddingLeft() + column * cellWidth;
            int top = getPaddingTop() + row * rowHeight;
            if (orientation == RecyclerView.HORIZONTAL) {
                left += page * pageWidth() - offset;
            } else {
                top += page * rows * rowHeight - offset;
            }
            layoutDecoratedWithMargins(child, left, top, left + cellWidth, top + rowHeight);
        }
    }

    private void measure(View child, int cellWidth) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        calculateItemDecorationsForChild(child, insets);
        int width = cellWidth - insets.left - insets.right - lp.leftMargin - lp.rightMargin;
        int heightSpec;
        if (getHeightMode() == View.MeasureSpec.EXACTLY && orientation == RecyclerView.HORIZONTAL) {
            int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
            heightSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, cellHeight - insets.top - insets.bottom
                    - lp.topMargin - lp.bottomMargin), View.MeasureSpec.EXACTLY);
        } else if (lp.height >= 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY), heightSpec);
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageSize() {
        return orientation == RecyclerView.HORIZONTAL ? pageWidth() : rows * rowHeight;
    }

    private int maxOffset(RecyclerView.State state) {
        int pages = (state.getItemCount() + rows * columns - 1) / (rows * columns);
        return Math.max(0, (pages - 1) * pageSize());
    }
}
