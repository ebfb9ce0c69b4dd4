/*
 * Lists cash withdrawal entries, each row showing an id, a creation time and an amount. Rows are
 * styled by styleCashOutDetail, filled from WstCashDraws, then recolored through applyThemeColors
 * once a theme has been set.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.viewext.formatTwoDecimals
import com.norbenia.store.manage.networklibrary.bean.WstCashDraws
import com.ixratec.newretail.databinding.ItemCashOutDetailBinding
import com.ixratec.newretail.viewext.styleCashOutDetail

class CashOutDetailAdapter(val mContext: Context) :
    BaseAdapter<WstCashDraws, BaseViewHolder<ItemCashOutDetailBinding>>(mContext) {

    /**
     * Stays null until setAppTheme runs, so rows bound before that keep their default colors.
     */
    private var appTheme: MyAppTheme? = null

    fun setAppTheme(appTheme: MyAppTheme) {
        this.appTheme = appTheme
        notifyDataSetChanged()
    }

    /**
     * All three record fields take text color level 1. The target is the inherited binding cast to
     * ItemCashOutDetailBinding, and a null binding is skipped.
     */
    fun applyThemeColors() {
        val theme = appTheme ?: return
        (binding as ItemCashOutDetailBinding?)?.apply {
            layoutCashOutRecord.tvCashOutCode.setTextColor(theme.getTextColor(mContext, 1))
            layoutCashOutRecord.tvCashOutMoney.setTextColor(theme.getTextColor(mContext, 1))
            layoutCashOutRecord.tvCashOutTime.setTextColor(theme.getTextColor(mContext, 1))
        }
    }

    override fun bindItem(
        vh: BaseViewHolder<ItemCashOutDetailBinding>,
        position: Int
    ) {
        vh.binding.run {
            // Styling comes first so the text and theme colors below land on the already styled
            // row.
            styleCashOutDetail()
            val item = dataList[position]
            layoutCashOutRecord.tvCashOutCode.text = item.id.toString()
            layoutCashOutRecord.tvCashOutTime.text = item.createTime
            // Money goes through formatTwoDecimals, which gives a fixed two-decimal string for
            // display.
            layoutCashOutRecord.tvCashOutMoney.text = item.money.formatTwoDecimals()
            applyThemeColors()
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemCashOutDetailBinding> =
        BaseViewHolder(ItemCashOutDetailBinding.inflate(layoutInflater, parent, false))
}
