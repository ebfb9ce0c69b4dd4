/*
 * Binds discount entries to ItemDiscountLbBinding rows that carry a check box. Each row shows the
 * amount, product and variant, usage counts, validity period and the item's checked flag. Status 0
 * marks the root and text views as selected, and these rows have no share button or expired label.
 * setAppTheme stores the theme and notifies a change, and each bind ends with
 * applyThemeBackground.
 */
package com.ixratec.newretail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DensityUtil
import com.norbenia.store.manage.networklibrary.bean.DiscountListResponseItem
import com.ixratec.newretail.databinding.ItemDiscountLbBinding
import com.ixratec.newretail.viewext.adjustDiscountLbItemLayout

class DiscountLBAdapter(val mContext: Context) : BaseAdapter<DiscountListResponseItem, BaseViewHolder<ItemDiscountLbBinding>>(mContext) {

    private var theme: MyAppTheme? = null

    fun setAppTheme(appTheme: MyAppTheme) {
        theme = appTheme
        notifyDataSetChanged()
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemDiscountLbBinding> {
        val binding = ItemDiscountLbBinding.inflate(layoutInflater, parent, false)
        return BaseViewHolder(binding)
    }

    /**
     * Returns without effect when no theme is set or when the adapter's binding property is null.
     */
    fun applyThemeBackground() {
        theme ?: return
        (binding as ItemDiscountLbBinding?)?.lineRoot?.setBackgroundColor(theme!!.getMainBgColor(mContext, 4))
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemDiscountLbBinding>, position: Int) {
        vh.binding.apply {
            adjustDiscountLbItemLayout(position)

            val item = dataList[position]

            // 优先处理 status，统一管理状态样式
            consRoot.isSelected = item.status == 0
            // All five selected flags are rewritten on each bind: true for status 0 and false for
            // any other status.
            tvMoney.isSelected = item.status == 0
            tvProductName.isSelected = item.status == 0
            tvDiscountCount.isSelected = item.status == 0
            tvTime.isSelected = item.status == 0

            // 金额显示
            tvMoney.text = DensityUtil.relativeSizeText("¥${item.denomination?.toInt() ?: 0}", 0.38f, 0, 1)

            // 商品名称
            tvProductName.text = "${item.productName}:${item.varName}"

            // 使用情况
            tvDiscountCount.text = "总共${item.totalNumber}张 已用${item.used}张"

            // 有效期
            val startDate = DensityUtil.formatDate("yyyy.MM.dd", DensityUtil.parseDate("yyyy-MM-dd", item.startDate))
            // Same conversion as the start date: dash-separated input becomes dot-separated
            // output, and the range reads start, hyphen, end.
            val endDate =
                DensityUtil.formatDate("yyyy.MM.dd", DensityUtil.parseDate("yyyy-MM-dd", item.endDate))
            tvTime.text = "$startDate-$endDate"
            // The box only mirrors item.checked, and nothing in this adapter writes the flag back.
            // A change made on the box alone is therefore not stored in the list item.
            checkBoxIcon.isChecked = item.checked
        }
        applyThemeBackground()
    }
}
