// Stand-in for SmartRefreshLayout 1.x (not served): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A container for one scrolling content view: pulling the content down past the header height
 * refreshes, pulling it up at its end loads more. Both stay busy until finishRefresh(int)/
 * finishLoadMore(int) finish them.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private final View headerView;
    private final View footerView;
    private final int extent;
    private final int touchSlop;
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = this::onContentScrolled;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean autoLoadMore;
    private boolean overScrollDrag = true;
    private boolean loadMoreWhenNotFull;
    private boolean refreshing;
    private boolean loading;
    private boolean dragging;
    private int direction;
    private float downY;
    private int offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        extent = Math.round(60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The library takes the header's view from its getView() method; this stub casts the
        // created header itself to View, so a header that is not a View throws ClassCastException.
        headerView = (View) (headerCreator != null ? headerCreator.createRefreshHeader(context, this) : new ClassicsHeader(context));
        // The footer is handled the same way: the library takes the view from its getView()
        // method, while this stub's cast throws ClassCastException for a footer that is not a
        // View.
        footerView = (View) (footerCreator != null ? footerCreator.createRefreshFooter(context, this) : new ClassicsFooter(context));
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, extent, Gravity.TOP));
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, extent, Gravity.BOTTOM));
        moveTo(0);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Shows the header and calls the refresh listener once the view is attached. */
    public void autoRefresh() {
        if (refreshing || loading || refreshListener == null) {
            return;
        }
        startRefresh();
    }

    /** Enables pulling up to load more. */
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Loads more by itself when the content is scrolled to its end. */
    public void setEnableAutoLoadMore(boolean enabled) {
        autoLoadMore = enabled;
    }

    /** Lets the content follow a pull that starts no refresh or load. */
    public void setEnableOverScrollDrag(boolean enabled) {
        overScrollDrag = enabled;
    }

    /** Allows loading more when the content is too short to scroll. */
    public void setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        loadMoreWhenNotFull = enabled;
    }

    /** Finishes a refresh after the given delay in milliseconds. */
    public void finishRefresh(int delay) {
        postDelayed(() -> {
            if (refreshing) {
                refreshing = false;
                setText(headerView, "刷新完成");
                animateTo(0);
            }
        }, delay);
    }

    /** Finishes a load-more after the given delay in milliseconds. */
    public void finishLoadMore(int delay) {
        postDelayed(() -> {
            if (loading) {
                loading = false;
                setText(footerView, "上拉加载更多");
                animateTo(0);
            }
        }, delay);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing || loading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !content.canScrollVertically(-1) && (refreshListener != null || overScrollDrag)) {
                    direction = 1;
                } else if (dy < -touchSlop && !content.canScrollVertically(1) && (canLoadMore(content) || overScrollDrag)) {
                    direction = -1;
                } else {
                    break;
                }
                dragging = true;
                downY = ev.getY();
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            onInterceptTouchEvent(ev);
            return dragging || ev.getActionMasked() == MotionEvent.ACTION_DOWN || super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int pulled = Math.round((ev.getY() - downY) / 2);
                int value = direction > 0 ? Math.max(0, Math.min(pulled, 2 * extent)) : Math.min(0, Math.max(pulled, -2 * extent));
                moveTo(value);
                if (direction > 0) {
                    setText(headerView, value >= extent ? "释放立即刷新" : "下拉刷新");
                } else {
                    setText(footerView, -value >= extent ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                View content = content();
                if (offset >= extent && refreshListener != null) {
                    startRefresh();
                } else if (-offset >= extent && content != null && canLoadMore(content)) {
                    startLoadMore();
                } else {
                    animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void onContentScrolled() {
        View content = content();
        if (autoLoadMore && !refreshing && !loading && !dragging && content != null
                && content.canScrollVertically(-1) && !content.canScrollVertically(1) && canLoadMore(content)) {
            startLoadMore();
        }
    }

    private boolean canLoadMore(View content) {
        return enableLoadMore && loadMoreListener != null
                && (loadMoreWhenNotFull || content.canScrollVertically(-1) || content.canScrollVertically(1));
    }

    private void startRefresh() {
        refreshing = true;
        setText(headerView, "正在刷新...");
        animateTo(extent);
        post(() -> {
            if (refreshing && refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
    }

    private void startLoadMore() {
        loading = true;
        setText(footerView, "正在加载...");
        animateTo(-extent);
        post(() -> {
            if (loading && loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        });
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    private void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        animator.start();
    }

    private void moveTo(int value) {
        offset = value;
        View content = content();
        if (content != null) {
            content.setTranslationY(value);
        }
        headerView.setTranslationY(value - extent);
        footerView.setTranslationY(value + extent);
    }

    /**
     * The library passes each pull and each state change to the header and footer through their
     * interfaces. This stub only sets text, and only on a TextView, so any other header or footer
     * never changes.
     */
    private static void setText(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
