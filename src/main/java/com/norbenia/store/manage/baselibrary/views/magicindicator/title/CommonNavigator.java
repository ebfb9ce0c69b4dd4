/*
 * Builds a row of page titles and an indicator from a CommonNavigatorAdapter and keeps them in
 * step with a pager. init runs on onAttach, on each change reported to mObserver, and when the
 * adapter is set to null. It inflates the scrolling or non-scrolling layout by mAdjustMode and
 * fills it with the titles and one indicator. After each layout the title bounds are gathered into
 * mPositionDataList and shared with the indicator. Each scroll callback updates the title
 * enter/leave states, then the indicator, and finally the horizontal scroll position.
 */
package com.norbenia.store.manage.baselibrary.views.magicindicator.title;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.norbenia.store.manage.baselibrary.bean.PositionData;
import com.norbenia.store.manage.baselibrary.databinding.PagerNavigatorLayoutBinding;
import com.norbenia.store.manage.baselibrary.databinding.PagerNavigatorLayoutNoScrollBinding;
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.CommonNavigatorAdapter;
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IMeasurablePagerTitleView;
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerIndicator;
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerNavigator;
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigator with one title view per page and an indicator under the titles. In adjust mode the
 * titles share the width by weight; otherwise they wrap their content and scroll, keeping the
 * current title at scrollPivotX of the width. While the pager scrolls, the leaving title gets
 * onLeave and the coming one onEnter with the fraction done, and each settled page its
 * onSelected / onDeselected.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    /**
     * Null in adjust mode, which turns off the scroll-following in onPageScrolled.
     */
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private LinearLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private float mScrollPivotX = 0.5f;
    /**
     * Refilled in place on every layout; the indicator is handed this same instance.
     */
    private final List<PositionData> mPositionDataList = new ArrayList<>();

    /**
     * True once a title has been sent onDeselected and false after onSelected, so a title is not
     * deselected twice in a row.
     */
    private final SparseBooleanArray mDeselectedItems = new SparseBooleanArray();
    /**
     * How far each title has left, from 0 to 1; a missing entry counts as 0 and 1 means fully
     * left. Entering a title stores 1 minus the entered fraction.
     */
    private final SparseArray<Float> mLeavedPercents = new SparseArray<>();
    private int mTotalCount;
    private int mCurrentIndex;
    private int mLastIndex;
    /**
     * position + offset of the previous scroll callback, compared with the new sum to tell the
     * direction of travel.
     */
    private float mLastPositionOffsetSum;
    /**
     * Starts at 0, which is ViewPager.SCROLL_STATE_IDLE.
     */
    private int mScrollState;

    /**
     * Registered only while mAdapter is set, so mAdapter is not null when this runs; it resets the
     * count and state maps and rebuilds every view.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            setTotalCount(mAdapter.getCount());
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    @Override
    public void notifyDataSetChanged() {
        // Only asks the adapter to notify; the rebuild happens when mObserver is told of the
        // change.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void init() {
        // Clears the old layout, titles and indicator before inflating the layout chosen by
        // mAdjustMode, so a changed mode appears on the next rebuild.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (mAdjustMode) {
            PagerNavigatorLayoutNoScrollBinding binding = PagerNavigatorLayoutNoScrollBinding.inflate(inflater, this, true);
            mScrollView = null;
            mTitleContainer = binding.titleContainer;
            mIndicatorContainer = binding.indicatorContainer;
        } else {
            PagerNavigatorLayoutBinding binding = PagerNavigatorLayoutBinding.inflate(inflater, this, true);
            mScrollView = binding.scrollView;
            mTitleContainer = binding.titleContainer;
            mIndicatorContainer = binding.indicatorContainer;
        }
        initTitlesAndIndicator();
    }

    private void initTitlesAndIndicator() {
        // With mTotalCount 0, as after setAdapter(null), the loop does not touch mAdapter.
        for (int i = 0; i < mTotalCount; i++) {
            IPagerTitleView titleView = mAdapter.createTitleView(getContext(), i);
            // Titles that are not Views are skipped, so child index equals page index only while
            // every title is a View; titleAt and preparePositionData work by child index.
            if (titleView instanceof View) {
                LinearLayout.LayoutParams lp;
                if (mAdjustMode) {
                    lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                    // Width 0 with a weight shares the row in proportion: weights 1, 1 and 2 give
                    // a quarter, a quarter and a half.
                    lp.weight = mAdapter.getTitleWeight(getContext(), i);
                } else {
                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                mTitleContainer.addView((View) titleView, lp);
            }
        }
        if (mAdapter != null) {
            mIndicator = mAdapter.createIndicator(getContext());
            if (mIndicator instanceof View) {
                mIndicatorContainer.addView((View) mIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            return;
        }
        preparePositionData();
        if (mIndicator != null) {
            mIndicator.setPositionData(mPositionDataList);
        }
        // Re-applies the current page once the titles have their places.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE && mCurrentIndex < mTotalCount) {
            // Skipped mid-scroll so the pager's own callbacks keep control. The selection and a
            // zero-offset scroll put the titles, indicator and scroll position on the current
            // page.
            onPageSelected(mCurrentIndex);
            onPageScrolled(mCurrentIndex, 0.0f, 0);
        }
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            // Titles that do not report content bounds use their whole bounds, so for them
            // MODE_WRAP_CONTENT matches MODE_MATCH_EDGE.
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView view = (IMeasurablePagerTitleView) v;
                data.mContentLeft = view.getContentLeft();
                data.mContentTop = view.getContentTop();
                data.mContentRight = view.getContentRight();
                data.mContentBottom = view.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null) {
            return;
        }
        dispatchScroll(position, positionOffset);
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // The next title is clamped to the last one, so on the last page the scroll target does
        // not move.
        if (mScrollView != null && !mPositionDataList.isEmpty() && position >= 0 && position < mPositionDataList.size()) {
            int last = mPositionDataList.size() - 1;
            PositionData current = mPositionDataList.get(Math.min(last, position));
            PositionData next = mPositionDataList.get(Math.min(last, position + 1));
            // Puts a title's centre at mScrollPivotX of the visible width. Example: width 400,
            // pivot 0.5, current centre 500 and next centre 620 give 300 and 420; offset 0.25
            // scrolls to 330, and HorizontalScrollView clamps to its range.
            float scrollX = current.horizontalCenter() - mScrollView.getWidth() * mScrollPivotX;
            float nextScrollX = next.horizontalCenter() - mScrollView.getWidth() * mScrollPivotX;
            mScrollView.scrollTo((int) (scrollX + (nextScrollX - scrollX) * positionOffset), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mAdapter == null) {
            return;
        }
        // mLastIndex lets dispatchOnLeave keep updating the title the pager is leaving.
        mLastIndex = mCurrentIndex;
        mCurrentIndex = position;
        dispatchOnSelected(mCurrentIndex);
        // Selecting a page settles every title's selected state at once.
        for (int i = 0; i < mTotalCount; i++) {
            if (i != mCurrentIndex && !mDeselectedItems.get(i)) {
                dispatchOnDeselected(i);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mAdapter == null) {
            return;
        }
        // The stored state switches dispatchScroll between tracking a moving scroll and settling
        // at rest.
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttach() {
        init();
    }

    @Override
    public void onDetach() {
    }

    private void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
        mDeselectedItems.clear();
        mLeavedPercents.clear();
    }

    /**
     * Works out from the scroll offset which title is leaving and which entering, and how far.
     * At rest every title but the current one is fully left and deselected.
     */
    private void dispatchScroll(int position, float positionOffset) {
        float currentPositionOffsetSum = position + positionOffset;
        // A sum that grows or stays the same counts as moving toward higher pages.
        boolean leftToRight = mLastPositionOffsetSum <= currentPositionOffsetSum;
        if (mScrollState != ViewPager.SCROLL_STATE_IDLE) {
            // A repeated sum during a scroll changes nothing, so it is dropped without updating
            // the last sum.
            if (currentPositionOffsetSum == mLastPositionOffsetSum) {
                return;
            }
            int nextPosition = position + 1;
            boolean normalDispatch = true;
            // An offset of 0 while moving forward means the pager has just reached position, so
            // the pair becomes position - 1 leaving and position fully entered.
            if (positionOffset == 0.0f && leftToRight) {
                nextPosition = position - 1;
                normalDispatch = false;
            }
            // Every title outside the pair is forced fully left, so at most the pair is partly
            // shown.
            for (int i = 0; i < mTotalCount; i++) {
                if (i == position || i == nextPosition) {
                    continue;
                }
                if (mLeavedPercents.get(i, 0.0f) != 1.0f) {
                    dispatchOnLeave(i, 1.0f, false, true);
                }
            }
            if (normalDispatch) {
                if (leftToRight) {
                    // Example, forward from page 1 to 2 with callback (1, 0.3): title 1 leaves by
                    // 0.3 and title 2 enters by 0.3.
                    dispatchOnLeave(position, positionOffset, true, false);
                    dispatchOnEnter(nextPosition, positionOffset, true, false);
                } else {
                    // Example, back from page 2 to 1 with callback (1, 0.7): title 2 leaves by 0.3
                    // and title 1 enters by 0.3.
                    dispatchOnLeave(nextPosition, 1.0f - positionOffset, false, false);
                    dispatchOnEnter(position, 1.0f - positionOffset, false, false);
                }
            } else {
                dispatchOnLeave(nextPosition, 1.0f - positionOffset, true, false);
                dispatchOnEnter(position, 1.0f - positionOffset, true, false);
            }
        } else {
            for (int i = 0; i < mTotalCount; i++) {
                if (i == mCurrentIndex) {
                    continue;
                }
                if (!mDeselectedItems.get(i)) {
                    dispatchOnDeselected(i);
                }
                if (mLeavedPercents.get(i, 0.0f) != 1.0f) {
                    dispatchOnLeave(i, 1.0f, false, true);
                }
            }
            dispatchOnEnter(mCurrentIndex, 1.0f, false, true);
            dispatchOnSelected(mCurrentIndex);
        }
        mLastPositionOffsetSum = currentPositionOffsetSum;
    }

    /**
     * Returns null outside the children or for a child that is not a title, so callers may pass
     * indexes such as -1.
     */
    private IPagerTitleView titleAt(int index) {
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        View v = mTitleContainer.getChildAt(index);
        return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
    }

    private void dispatchOnEnter(int index, float enterPercent, boolean leftToRight, boolean force) {
        // Unless the user is dragging or the call is forced, only the current page's title is
        // updated, so while settling the other titles keep their last enter state.
        if (index == mCurrentIndex || mScrollState == ViewPager.SCROLL_STATE_DRAGGING || force) {
            IPagerTitleView view = titleAt(index);
            if (view != null) {
                view.onEnter(index, mTotalCount, enterPercent, leftToRight);
            }
            mLeavedPercents.put(index, 1.0f - enterPercent);
        }
    }

    private void dispatchOnLeave(int index, float leavePercent, boolean leftToRight, boolean force) {
        boolean neighbour = (index == mCurrentIndex - 1 || index == mCurrentIndex + 1) && mLeavedPercents.get(index, 0.0f) != 1.0f;
        // Updates go to the page just left, to any title while dragging, to a neighbour of the
        // current page not yet fully left, or to any title when forced.
        if (index == mLastIndex || mScrollState == ViewPager.SCROLL_STATE_DRAGGING || neighbour || force) {
            IPagerTitleView view = titleAt(index);
            if (view != null) {
                view.onLeave(index, mTotalCount, leavePercent, leftToRight);
            }
            mLeavedPercents.put(index, leavePercent);
        }
    }

    private void dispatchOnSelected(int index) {
        IPagerTitleView view = titleAt(index);
        if (view != null) {
            view.onSelected(index, mTotalCount);
        }
        mDeselectedItems.put(index, false);
    }

    private void dispatchOnDeselected(int index) {
        IPagerTitleView view = titleAt(index);
        if (view != null) {
            view.onDeselected(index, mTotalCount);
        }
        mDeselectedItems.put(index, true);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Setting the same adapter again is ignored, so no second observer is registered.
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
            setTotalCount(mAdapter.getCount());
            if (mTitleContainer != null) {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // A null adapter leaves an empty layout with no titles and no indicator.
            setTotalCount(0);
            init();
        }
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        // Read only by init, so it affects the next rebuild, not the current views.
        mAdjustMode = adjustMode;
    }

    public float getScrollPivotX() {
        return mScrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        // 0 keeps the current title at the left edge and 1 at the right edge; read on each scroll
        // step.
        mScrollPivotX = scrollPivotX;
    }
}
