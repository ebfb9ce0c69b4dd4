/*
 * A ViewPager2 with an optional IndicatorView, both inside a FrameLayout. One Runnable, next,
 * drives auto-play. startPlay removes any pending copy before posting, so at most one is queued;
 * playNext reposts itself, and stopPlay removes it. Page-scroll state, the adapter observer,
 * lifecycle callbacks and attach/detach all lead to startPlay, stopPlay or updateIndicator. The
 * lifecycle callbacks run only if a caller adds this view as an observer to a Lifecycle.
 */
package com.norbenia.store.manage.baselibrary.views.banner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norbenia.store.manage.baselibrary.views.banner.view.IndicatorView

/**
 * Horizontal pager of banner items with page dots at the bottom. With auto-play on, it moves to
 * the next page every interval and from the last page back to the first; it pauses while the
 * owner's lifecycle is paused and while the user drags.
 */
class BannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DefaultLifecycleObserver {
    private val viewPager = ViewPager2(context)
    private var indicator: IndicatorView? = null
    private var autoPlay = true
    /**
     * Fixed 3-second period between pages; nothing changes it.
     */
    private val interval = 3000L
    /**
     * One reused instance lets removeCallbacks(next) cancel whatever was posted.
     */
    private val next = Runnable { playNext() }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicator()
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Dragging cancels the pending advance. Reaching IDLE, after a drag or after
                // playNext's own smooth scroll, schedules a fresh full interval; SETTLING changes
                // nothing.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) stopPlay() else if (state == ViewPager2.SCROLL_STATE_IDLE) startPlay()
            }
        })
    }

    fun setIndicator(indicator: IndicatorView): BannerView {
        // Removing the previous indicator keeps only one when this is called again.
        this.indicator?.let { removeView(it) }
        this.indicator = indicator
        // 10 dp; at density 3 this is 30 px above the bottom edge.
        val margin = (10 * resources.displayMetrics.density).toInt()
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = margin })
        updateIndicator()
        return this
    }

    fun setAutoPlay(autoPlay: Boolean): BannerView {
        this.autoPlay = autoPlay
        if (autoPlay) startPlay() else stopPlay()
        return this
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback): BannerView {
        viewPager.registerOnPageChangeCallback(callback)
        return this
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        viewPager.adapter = adapter
        // Only whole-set changes, insertions and removals refresh the indicator; range changes and
        // moves keep the default no-op.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = updateIndicator()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateIndicator()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateIndicator()
        })
        updateIndicator()
        // Restarts the interval from now, whether or not a page change was already pending.
        startPlay()
    }

    private fun updateIndicator() {
        // A null adapter counts as zero pages.
        val count = viewPager.adapter?.itemCount ?: 0
        indicator?.onPageChanged(count, viewPager.currentItem)
    }

    private fun playNext() {
        val count = viewPager.adapter?.itemCount ?: 0
        // Wraps from the last page to the first: with 4 items, page 3 goes to (3 + 1) % 4 = 0.
        // With one item or none, the page stays where it is.
        if (count > 1) viewPager.currentItem = (viewPager.currentItem + 1) % count
        // The runnable is reposted whatever the count, so auto-play keeps ticking until stopPlay.
        postDelayed(next, interval)
    }

    private fun startPlay() {
        removeCallbacks(next)
        // Removing first means repeated calls never stack runnables; with autoPlay off, the call
        // only cancels.
        if (autoPlay) postDelayed(next, interval)
    }

    private fun stopPlay() {
        removeCallbacks(next)
    }

    override fun onResume(owner: LifecycleOwner) = startPlay()

    override fun onPause(owner: LifecycleOwner) = stopPlay()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startPlay()
    }

    override fun onDetachedFromWindow() {
        // Cancelling before detaching keeps the runnable from advancing a view that is no longer
        // in a window.
        stopPlay()
        super.onDetachedFromWindow()
    }
}
