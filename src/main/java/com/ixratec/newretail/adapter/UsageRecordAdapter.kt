/*
 * Displays discount usage records, one DiscountItemResponseItem per row, as label and content
 * pairs for mobile, order id, quantity and use time. Each row's binding is created by reflectively
 * calling the generated static inflate. bindItem applies the item style extension first, then
 * fills the content views, then recolors the row through applyTheme if setTheme has supplied a
 * theme. setTheme triggers notifyDataSetChanged so that rows already on screen pick up the new
 * colors when they rebind.
 */
package com.ixratec.newretail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.networklibrary.bean.DiscountItemResponseItem
import com.ixratec.newretail.databinding.ItemUsageRecordBinding
import com.ixratec.newretail.viewext.applyUsageRecordItemStyle

class UsageRecordAdapter(
    val mContext: Context
) :
    BaseAdapter<DiscountItemResponseItem, BaseViewHolder<ItemUsageRecordBinding>>(mContext) {
    /**
     * Stays null until setTheme is called; applyTheme returns early while it is null.
     */
    private var theme: MyAppTheme? = null


    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemUsageRecordBinding> {
        // 通过反射调用生成的 inflate(LayoutInflater, ViewGroup, boolean)
        val binding = ItemUsageRecordBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(
                null,
                layoutInflater,
                parent,
                false
            ) as ItemUsageRecordBinding
        return BaseViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemUsageRecordBinding>, position: Int) {
        val binding = vh.binding
        binding.applyUsageRecordItemStyle()
        val data = dataList[position]
        binding.tvReceivingUsersContent.text = data.mobile
        binding.tvOrderNumberContent.text = data.orderGuid
        // toString is required, because an Int quantity passed directly to setText would be read
        // as a string resource id.
        binding.tvProductNameContent.text = data.quantity.toString()
        binding.tvUseDateContent.text = data.useTime
        applyTheme()
    }

    fun setTheme(theme: MyAppTheme) {
        this.theme = theme
        notifyDataSetChanged()
    }

    fun applyTheme() {
        if (theme == null) {
            return
        }
        (binding as ItemUsageRecordBinding?)?.run {
            consRoot.setBackgroundColor(theme!!.getMainBgColor(mContext, 2))
            tvReceivingUsers.setTextColor(theme!!.getTextColor(mContext, 1))
            tvReceivingUsersContent.setTextColor(theme!!.getTextColor(mContext, 3))
            tvOrderNumber.setTextColor(theme!!.getTextColor(mContext, 1))
            tvOrderNumberContent.setTextColor(theme!!.getTextColor(mContext, 3))
            tvProductName.setTextColor(theme!!.getTextColor(mContext, 1))
            tvProductNameContent.setTextColor(theme!!.getTextColor(mContext, 3))
            tvUseDate.setTextColor(theme!!.getTextColor(mContext, 1))
            tvUseDateContent.setTextColor(theme!!.getTextColor(mContext, 3))
        }
    }
}
