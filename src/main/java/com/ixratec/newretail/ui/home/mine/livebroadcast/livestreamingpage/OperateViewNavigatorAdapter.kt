/*
 * Builds the tab strip for the activity's view pager, with one color-flip title per entry in
 * titles and a line indicator under the selected tab. Tapping a title sets binding.viewPager to
 * the same index, so the titles and the pager's pages must match in order and count.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.norbenia.store.manage.baselibrary.utils.DensityUtil
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.CommonNavigatorAdapter
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerIndicator
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerTitleView
import com.norbenia.store.manage.baselibrary.views.magicindicator.indicators.LinePagerIndicator
import com.norbenia.store.manage.baselibrary.views.magicindicator.title.ColorFlipPagerTitleView
import java.util.ArrayList

class OperateViewNavigatorAdapter(
    private val titles: ArrayList<String>,
    private val activity: LiveStreamingPageActivity
) : CommonNavigatorAdapter() {
    /**
     * The tab count follows titles, so an empty list gives no tabs.
     */
    override fun getCount(): Int = titles.size

    override fun createTitleView(context: Context?, index: Int): IPagerTitleView {
        val colorFlipPagerTitleView = ColorFlipPagerTitleView(context)
        colorFlipPagerTitleView.text = titles[index]
        // The selected text is 17 dp and the normal text is 16 dp, both converted to pixels with
        // the activity's context rather than the passed one.
        colorFlipPagerTitleView.selectedTextSize = DensityUtil.dp2px(activity.context, 17f)
        colorFlipPagerTitleView.normalTextSize = DensityUtil.dp2px(activity.context, 16f)
        colorFlipPagerTitleView.normalColor = Color.parseColor("#999898")
        // Both states use the same gray, so only the text size marks the selected tab.
        colorFlipPagerTitleView.selectedColor = Color.parseColor("#999898")
        colorFlipPagerTitleView.setOnClickListener { selectPage(activity, index, it) }
        return colorFlipPagerTitleView
    }

    override fun createIndicator(context: Context?): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 2
        // The indicator is 3 dp tall and 12 dp wide, converted to pixels.
        indicator.lineHeight =
            DensityUtil.dp2px(activity.context, 3f).toFloat()
        indicator.lineWidth =
            DensityUtil.dp2px(activity.context, 12f).toFloat()
        indicator.roundRadius = 8f
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(Color.parseColor("#093CBE"))
        return indicator
    }


    companion object {
        /**
         * The pager index is the title index as given, so the tab at index 2 opens page 2.
         */
        fun selectPage(activity: LiveStreamingPageActivity, index: Int, it: View) {
            activity.binding.viewPager.currentItem = index
        }
    }

}
