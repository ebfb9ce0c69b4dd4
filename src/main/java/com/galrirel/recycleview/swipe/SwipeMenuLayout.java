/*
 * A FrameLayout holds the row's content view and a horizontal LinearLayout of menu buttons, and
 * opens the menu by scrolling the whole layout, so scrollX runs from 0 (closed) to the menu's
 * width (open). onInterceptTouchEvent records the down point and takes over only a mostly
 * horizontal move past touch slop. onTouchEvent then follows the finger and on release starts an
 * OverScroller animation, which computeScroll advances frame by frame. On each down, the owning
 * SwipeMenuRecyclerView is asked to close any other open row.
 */
package com.galrirel.recycleview.swipe;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.TextView;

/**
 * A row with its right menu laid out past its right edge. A horizontal drag scrolls the menu
 * into view; on release the menu opens fully when more than half of it shows, else closes.
 */
class SwipeMenuLayout extends FrameLayout {
    private final View contentView;
    private final LinearLayout menuView;
    private final OverScroller scroller;
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * The scroll position at down, so dragging an open menu continues from where it is instead of
     * jumping.
     */
    private int downScrollX;
    /**
     * Set once a drag is claimed; a release without it counts as a tap on the row.
     */
    private boolean dragging;
    /**
     * Set by the adapter that creates this layout; when null, other rows are not closed on touch.
     */
    SwipeMenuRecyclerView recyclerView;

    SwipeMenuLayout(Context context, View contentView) {
        super(context);
        this.contentView = contentView;
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        // The content fills the row's width and keeps the height from its own layout params, or
        // wraps.
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT,
                lp != null ? lp.height : LayoutParams.WRAP_CONTENT));
        menuView = new LinearLayout(context);
        // The menu takes the row's height, and its width is the sum of the button widths.
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Rebuilds the menu buttons; a tap reports the row's position at that moment. */
    void bindMenu(SwipeMenu menu, final RowPosition position, final SwipeMenuItemClickListener listener) {
        menuView.removeAllViews();
        for (SwipeMenuItem item : menu.items) {
            TextView button = new TextView(getContext());
            button.setText(item.text);
            button.setTextColor(item.textColor);
            button.setBackgroundColor(item.backgroundColor);
            button.setGravity(Gravity.CENTER);
            button.setOnClickListener(v -> {
                if (listener != null) {
                    // position.get() is read at tap time, so a row that moved since binding
                    // reports its current position.
                    listener.onItemClick(new SwipeMenuBridge(this, position.get()));
                }
            });
            // A button with height 0 fills the row's height.
            menuView.addView(button, new LinearLayout.LayoutParams(item.width, item.height == 0 ? LayoutParams.MATCH_PARENT : item.height));
        }
        // Rebinding always starts closed.
        scrollTo(0, 0);
    }

    interface RowPosition {
        int get();
    }

    private int menuWidth() {
        // A measured width, so it is 0 before the first layout and the menu cannot open until
        // then.
        return menuView.getWidth();
    }

    boolean isOpen() {
        return getScrollX() > 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        contentView.layout(0, 0, width, contentView.getMeasuredHeight());
        // The menu is laid just past the right edge, outside the visible bounds until the layout
        // scrolls.
        menuView.layout(width, 0, width + menuView.getMeasuredWidth(), height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScrollX = getScrollX();
                dragging = false;
                if (recyclerView != null) {
                    // Closes the previously opened row as soon as a touch starts on this one.
                    recyclerView.closeOthers(this);
                }
                // Down is never intercepted, so the content and buttons still receive taps.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Example with touchSlop 8: dx 20 and dy 5 claims the gesture, while dx 20 and dy
                // 30 leaves it to the list's vertical scroll.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    // Keeps the RecyclerView from taking the rest of this gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downScrollX = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving left raises scrollX: from downScrollX 0, a finger moved 120 px left gives
                // 120, clamped to between 0 and the menu width.
                int x = (int) (downScrollX - (ev.getX() - downX));
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example: with a 300 px menu, a release at scrollX 160 opens it, and one at 150
                // closes it.
                if (getScrollX() > menuWidth() / 2) {
                    smoothOpen();
                } else {
                    smoothClose();
                }
                // A release with no claimed drag is passed on as a click on the row.
                if (!dragging && ev.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    void smoothOpen() {
        smoothScrollTo(menuWidth());
    }

    void smoothClose() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Animates over 250 ms from the current scroll; the invalidate brings computeScroll on the
        // next frame.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the scroller's current x and requests another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
