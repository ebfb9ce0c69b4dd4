package com.ixratec.newretail.adapter

import android.content.Context
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.networklibrary.bean.CashOutRecord
import com.ixratec.newretail.databinding.ItemCashOutRecordBinding
import com.ixratec.newretail.viewext.styleCashOutRecord

class CashOutRecordAdapter(val mContext: Context) :
    BaseAdapter<CashOutRecord, BaseViewHolder<ItemCashOutRecordBinding>>(mContext) {

    private var appTheme: MyAppTheme? = null

    /**
     * Rebinding every row makes each bind reapply colors from the new theme.
     */
    fun setAppTheme(appTheme: MyAppTheme) {
        this.appTheme = appTheme
        notifyDataSetChanged()
    }

    fun applyThemeColors() {
        // Returns until setAppTheme has run. A null binding skips the block.
        val theme = appTheme ?: return
        (binding as ItemCashOutRecordBinding?)?.apply {
            card.setCardBackgroundColor(theme.getMainBgColor(mContext, 2))
            // The divider takes main background level 1, a different level from the card's level
            // 2.
            this.line4.setBackgroundColor(theme.getMainBgColor(mContext, 1))
            titleText.setTextColor(theme.getTextColor(mContext, 1))
            sqCode.setTextColor(theme.getTextColor(mContext, 1))
            createTime.setTextColor(theme.getTextColor(mContext, 3))
            code.setTextColor(theme.getTextColor(mContext, 3))
            processStatus.setTextColor(theme.getTextColor(mContext, 1))
            line.setTextColor(theme.getTextColor(mContext, 1))
            name.setTextColor(theme.getTextColor(mContext, 3))
            cashAccount.setTextColor(theme.getTextColor(mContext, 1))
            account.setTextColor(theme.getTextColor(mContext, 3))
            money.setTextColor(theme.getTextColor(mContext, 1))
            amount.setTextColor(theme.getTextColor(mContext, 3))
            zh.setTextColor(theme.getTextColor(mContext, 1))
            zhContent.setTextColor(theme.getTextColor(mContext, 3))
            lineCode.setTextColor(theme.getTextColor(mContext, 1))
            bhlyContent.setTextColor(theme.getTextColor(mContext, 3))
        }
    }

    override fun bindItemViewHolder(
        vh: BaseViewHolder<ItemCashOutRecordBinding>,
        position: Int
    ) {
        vh.binding.run {
            // Position is passed on so the styling can depend on the row.
            styleCashOutRecord(this, position)
            val item = dataList[position]
            code.text = item.id.toString()
            createTime.text = item.createTime
            // A cashStatus with no entry in cashStatusMap gives null, which TextView shows as
            // empty text. The same holds for type in cashTypeMap.
            cashStatus.text = ConstantObj.cashStatusMap[item.cashStatus]
            name.text = item.name
            account.text = item.alpay
            amount.text = "¥${item.money}"
            zhContent.text = ConstantObj.cashTypeMap[item.type]
            // A null remark clears the text instead of leaving a recycled row's earlier value.
            bhlyContent.text = item.remark ?: ""

            // Runs after styleCashOutRecord so theme colors take precedence. cashStatus gets no
            // theme color here.
            applyThemeColors()
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemCashOutRecordBinding> =
        BaseViewHolder(ItemCashOutRecordBinding.inflate(layoutInflater, parent, false))
}
