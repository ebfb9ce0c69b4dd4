/*
 * Binds discount entries to ItemDiscountBinding rows, showing the amount, the product and variant
 * names, usage counts and the validity period. The item's status decides the row's look: status 0
 * marks the main views as selected and shows the share button, while any other status hides the
 * button and shows the expired icon and label. A tap on share is passed to
 * onShareOnItemClickListener with the row position. setAppTheme stores a theme and notifies a
 * change, and each bind ends with applyThemeBackground, which colors lineRoot once a theme exists.
 */
package com.ixratec.newretail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DensityUtil
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.networklibrary.bean.DiscountListResponseItem
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.ItemDiscountBinding
import com.ixratec.newretail.viewext.setupDiscountItemLayout

class DiscountItemAdapter(val mContext: Context) :
    BaseAdapter<DiscountListResponseItem, BaseViewHolder<ItemDiscountBinding>>(mContext) {

    private var theme: MyAppTheme? = null

    fun setAppTheme(appTheme: MyAppTheme) {
        theme = appTheme
        notifyDataSetChanged()
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemDiscountBinding> {
        val binding = ItemDiscountBinding.inflate(layoutInflater, parent, false)
        return BaseViewHolder(binding)
    }

    /**
     * Does nothing when no theme is set or when the adapter's binding property is null. Note that
     * it reads that property, not the holder passed to bindItem.
     */
    fun applyThemeBackground() {
        theme ?: return
        (binding as ItemDiscountBinding?)?.lineRoot?.setBackgroundColor(theme!!.getMainBgColor(mContext, 4))
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemDiscountBinding>, position: Int) {
        vh.binding.apply {
            setupDiscountItemLayout(position)
            val item = dataList[position]
            // --- 通用 selected 逻辑 ---
            consRoot.isSelected = item.status == 0
            // Every bind writes all five selected flags, true or false, so no selected state is
            // left over from an earlier item bound to the same views.
            tvMoney.isSelected = item.status == 0
            tvProductName.isSelected = item.status == 0
            tvDiscountCount.isSelected = item.status == 0
            tvTime.isSelected = item.status == 0

            // Only status 0 counts as active, so any other value, whatever it is, is shown as
            // expired with the share button hidden.
            if (item.status == 0) {
                btnShare.showView()
                ivGuoQi.hideView()
                tvGuoQi.hideView()
            } else {
                btnShare.hideView()
                ivGuoQi.showView()
                tvGuoQi.showView()
            }
            // 过期图标颜色
            ivGuoQi.setColorFilter( ContextCompat.getColor(mContext, R.color.translucent_white))
            // 金额显示
            tvMoney.text = DensityUtil.relativeSizeText("¥${item.denomination?.toInt() ?: 0}", 0.38f, 0, 1)
            // 商品名称
            tvProductName.text = "${item.productName}:${item.varName}"
            // 使用情况
            tvDiscountCount.text = "总共${item.totalNumber}张 已用${item.used}张"
            // 有效期
            val startDate = DensityUtil.formatDate("yyyy.MM.dd", DensityUtil.parseDate("yyyy-MM-dd", item.startDate))
            // Both dates are parsed as dash-separated year-month-day and reformatted with dots.
            // They are then joined by a hyphen into one range text.
            val endDate = DensityUtil.formatDate("yyyy.MM.dd", DensityUtil.parseDate("yyyy-MM-dd", item.endDate))
            tvTime.text = "$startDate-$endDate"
            // 分享点击
            btnShare.setOnClickListener { onShareOnItemClickListener?.onShare(position) }
        }
        applyThemeBackground()
    }

    /**
     * When this is null, share taps are dropped by the safe call. The position passed on is the
     * one captured when the row was last bound.
     */
    var onShareOnItemClickListener: ShareOnItemClickListener? = null

    /**
     * Called with the adapter position of the tapped row. Only rows with status 0 can trigger it,
     * since the share button is hidden on all others.
     */
    interface ShareOnItemClickListener {
        fun onShare(position: Int)
    }
}
