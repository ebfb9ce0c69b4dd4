/*
 * Shows payment records, one per AlpayMonthRecordResult: bindItem fills pay time, account, a
 * status label looked up from ConstantObj.alPayStatusMap and the reason, then hides fields by
 * enterpriseType. Text colors come from a MyAppTheme given to setAppTheme, which rebinds the rows,
 * and are applied last in each bind.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.networklibrary.bean.AlpayMonthRecordResult
import com.ixratec.newretail.databinding.ItemPayRecordBinding
import com.ixratec.newretail.viewext.adaptPayRecordItem

class PayRecordAdapter(val mContext: Context) : BaseAdapter<AlpayMonthRecordResult, BaseViewHolder<ItemPayRecordBinding>>(mContext) {

    /**
     * Set by the caller before binding; null is treated like any value other than 3.
     */
    var enterpriseType: Int? = null
    private var appTheme: MyAppTheme? = null

    fun setAppTheme(appTheme: MyAppTheme) {
        this.appTheme = appTheme
        notifyDataSetChanged()
    }

    private fun applyTheme() {
        val theme = appTheme ?: return
        // Uses the adapter's own binding property; returns early if no theme or binding is
        // present.
        val view = (binding ?: return) as ItemPayRecordBinding
        view.layoutPayRecord.let {
            it.tvPayTime.setTextColor(theme.getTextColor(mContext, 1))
            it.tvPayStatus.setTextColor(theme.getTextColor(mContext, 1))
            it.tvPayJG.setTextColor(theme.getTextColor(mContext, 1))
            it.tvPayAccount.setTextColor(theme.getTextColor(mContext, 1))
            it.tvAccountName.setTextColor(theme.getTextColor(mContext, 1))
            it.tvRemark.setTextColor(theme.getTextColor(mContext, 1))
        }
    }

    override fun bindItem(vh: BaseViewHolder<ItemPayRecordBinding>, position: Int) {
        val binding = vh.binding
        binding.adaptPayRecordItem()
        binding.layoutPayRecord.let {
            it.tvPayTime.text = dataList[position].payTime
            it.tvPayAccount.text = dataList[position].payAccount
            it.tvPayJG.text = ConstantObj.alPayStatusMap[dataList[position].alPayStatus]
            it.tvRemark.text = dataList[position].reason
            // Account name and account are hidden in both branches; only type 3 also hides the pay
            // status, so for example enterpriseType 2 or null keeps tvPayStatus shown.
            if (enterpriseType != 3) {
                it.tvAccountName.hideView()
                it.tvPayAccount.hideView()
            }else {
                it.tvPayStatus.hideView()
                it.tvAccountName.hideView()
                it.tvPayAccount.hideView()
            }
        }
        applyTheme()
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemPayRecordBinding> {
        // Reflective call to the generated inflate with attachToParent false, so the parent only
        // supplies layout params and the row is not attached here.
        val binding = ItemPayRecordBinding::class.java.getMethod("inflate",
            LayoutInflater::class.java, ViewGroup::class.java,Boolean::class.javaPrimitiveType).invoke(null,layoutInflater,parent,false) as ItemPayRecordBinding
        return BaseViewHolder(binding)
    }

}
