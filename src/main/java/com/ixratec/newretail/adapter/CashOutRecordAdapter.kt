/*
 * Shows each withdrawal request as a card with request code, time, status, payee name, account,
 * amount, withdrawal type and rejection note. Status and type codes are turned into labels through
 * ConstantObj lookup maps, and the other fields are copied from CashOutRecord. A theme stored by
 * setAppTheme is applied at the end of every bind. It colors field labels with text level 1 and
 * their values with level 3.
 */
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

    fun setAppTheme(appTheme: MyAppTheme) {
        this.appTheme = appTheme
        // Rebinds all rows so the new theme reaches cards already on screen.
        notifyDataSetChanged()
    }

    /**
     * The card background uses main level 2 and the divider line4 uses level 1. The recolored
     * binding is the one inherited from BaseAdapter, and it is skipped when null.
     */
    fun applyThemeColors() {
        val theme = appTheme ?: return
        (binding as ItemCashOutRecordBinding?)?.apply {
            cardView.setCardBackgroundColor(theme.getMainBgColor(mContext, 2))
            this.line4.setBackgroundColor(theme.getMainBgColor(mContext, 1))
            tvSQTime.setTextColor(theme.getTextColor(mContext, 1))
            tvSQCode.setTextColor(theme.getTextColor(mContext, 1))
            tvCreateTime.setTextColor(theme.getTextColor(mContext, 3))
            tvCode.setTextColor(theme.getTextColor(mContext, 3))
            tvCLZT.setTextColor(theme.getTextColor(mContext, 1))
            tvTXName.setTextColor(theme.getTextColor(mContext, 1))
            tvName.setTextColor(theme.getTextColor(mContext, 3))
            tvCashAccount.setTextColor(theme.getTextColor(mContext, 1))
            tvAccount.setTextColor(theme.getTextColor(mContext, 3))
            tvJinE.setTextColor(theme.getTextColor(mContext, 1))
            tvMoney.setTextColor(theme.getTextColor(mContext, 3))
            tvZH.setTextColor(theme.getTextColor(mContext, 1))
            tvZHContent.setTextColor(theme.getTextColor(mContext, 3))
            tvBHLY.setTextColor(theme.getTextColor(mContext, 1))
            tvBHLYContent.setTextColor(theme.getTextColor(mContext, 3))
        }
    }

    override fun bindItem(
        vh: BaseViewHolder<ItemCashOutRecordBinding>,
        position: Int
    ) {
        vh.binding.run {
            // The style helper receives the position as well as the binding, before any field is
            // filled.
            styleCashOutRecord(position)
            val item = dataList[position]
            tvCode.text = item.id.toString()
            tvCreateTime.text = item.createTime
            // A code that is missing from cashStatusMap gives null, which leaves the TextView
            // empty.
            tvCashStatus.text = ConstantObj.cashStatusMap[item.cashStatus]
            tvName.text = item.name
            tvAccount.text = item.alpay
            // A null money prints as ¥null through string templating, and 12.5 prints as ¥12.5.
            tvMoney.text = "¥${item.money}"
            tvZHContent.text = ConstantObj.cashTypeMap[item.type]
            // A missing remark is set to empty text rather than leaving an earlier value in the
            // view.
            tvBHLYContent.text = item.remark ?: ""

            applyThemeColors()
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemCashOutRecordBinding> =
        BaseViewHolder(ItemCashOutRecordBinding.inflate(layoutInflater, parent, false))
}
