package com.ixratec.newretail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.viewext.formatTwoDecimals
import com.norbenia.store.manage.networklibrary.bean.AliPayMonthRecordRecord
import com.ixratec.newretail.databinding.ItemReconciliationCheckBinding
import com.ixratec.newretail.viewext.initCheckItemView

class ReconciliationCheckAdapter(val mContext: Context) :
    BaseAdapter<AliPayMonthRecordRecord, BaseViewHolder<ItemReconciliationCheckBinding>>(mContext) {

    /**
     * Null until setAppTheme is called, so colouring is skipped before then.
     */
    private var theme: MyAppTheme? = null

    fun setAppTheme(appTheme: MyAppTheme) {
        theme = appTheme
        notifyDataSetChanged()
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemReconciliationCheckBinding> {
        val type = ItemReconciliationCheckBinding::class.java
        // Resolves inflate(LayoutInflater, ViewGroup, boolean) by reflection and calls it with a
        // null receiver because it is static.
        val m1: java.lang.reflect.Method = type.getMethod(
            "inflate", LayoutInflater::class.java,
            ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        // localViewBind 就是 ItemReconciliationCheckBinding.inflate(layoutInflater, parent, false)
        val localViewBind = m1.invoke(null, layoutInflater, parent, false) as ItemReconciliationCheckBinding
        return BaseViewHolder(localViewBind)
    }

    override fun bindItem(vh: BaseViewHolder<ItemReconciliationCheckBinding>, position: Int) {
        // 统一在 Adapter 中处理布局逻辑
        vh.binding.initCheckItemView(position)
        
        val item = dataList[position]
        // The amount goes through formatTwoDecimals, and the fixed label plus "¥" prefix go in
        // front of it.
        vh.binding.tvTotalAmount.text = "提现金额：¥${item.amount.formatTwoDecimals()}"
        // A status missing from alPayStatusMap gives null, which leaves the text empty. A mapped
        // value that is not a CharSequence throws ClassCastException.
        vh.binding.tvStatus.text = ConstantObj.alPayStatusMap.get(item.alPayStatus)as CharSequence?
        vh.binding.tvTime.text = item.alpayMonthNo
        applyTheme()
    }
    
    fun applyTheme() {
        val p = theme ?: return
        // Returns early when the theme or binding is null. All three texts share text colour level
        // 1.
        val b = (binding ?: return) as ItemReconciliationCheckBinding
        b.cardView.setCardBackgroundColor(p.getMainBgColor(mContext, 2))
        b.tvTotalAmount.setTextColor(p.getTextColor(mContext, 1))
        b.tvStatus.setTextColor(p.getTextColor(mContext, 1))
        b.tvTime.setTextColor(p.getTextColor(mContext, 1))
    }

}
