/*
 * Binds customer records into rows showing name, phone, province, creation time, a status label
 * and a fixed "详情" detail text. Colors come from a MyAppTheme, which stays null until setTheme is
 * called. setTheme then calls notifyDataSetChanged, so bindItem runs again and ends by calling
 * updateTextColors.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.networklibrary.bean.CustomerRecord
import com.ixratec.newretail.databinding.ItemKeZiDetailBinding
import com.ixratec.newretail.viewext.layoutKeZiDetailItem

class CustomerFundingItemAdapter(mContext: Context) : BaseAdapter<CustomerRecord, BaseViewHolder<ItemKeZiDetailBinding>>(mContext) {
    private var theme: MyAppTheme?=null
    val context = mContext

    //更新文字颜色
    fun updateTextColors() {
        // Without a theme, nothing is recolored. The colors go to the adapter's own binding
        // property from BaseAdapter, cast to this item binding, not to a holder passed in. A null
        // binding skips the work.
        theme ?: return
        (binding as ItemKeZiDetailBinding?)?.apply {
            layoutKeZi.run {
                // Five text views take theme text color level 1. The detail label keeps a fixed
                // color that does not depend on the theme.
                tvUserName.setTextColor(theme!!.getTextColor(context, 1))
                tvPhone.setTextColor(theme!!.getTextColor(context, 1))
                tvCity.setTextColor(theme!!.getTextColor(context, 1))
                tvTime.setTextColor(theme!!.getTextColor(context, 1))
                tvStatus.setTextColor(theme!!.getTextColor(context, 1))
                tvDetail.setTextColor(Color.parseColor("#2d7df7"))
            }
        }
    }

    override fun bindItem(
        holder: BaseViewHolder<ItemKeZiDetailBinding>,
        position: Int
    ) {
        holder.binding.apply {
            layoutKeZi.run {
                layoutKeZiDetailItem()
                tvDetail.text = "详情"
                tvUserName.text = items[position].customerName
                tvPhone.text = items[position].customerTel
                tvCity.text = items[position].customerProvince
                tvTime.text = items[position].createTime
                // The status text is looked up by the record's conductStatus code in the map from
                // ConstantObj.
                tvStatus.text = ConstantObj.conductStatusMap()[items[position].conductStatus]
            }
        }
        updateTextColors()
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemKeZiDetailBinding> {
        val binding = ItemKeZiDetailBinding.inflate(layoutInflater, parent, false)
        return BaseViewHolder(binding)
    }

    fun setTheme(appTheme: MyAppTheme) {
        this.theme = appTheme
        notifyDataSetChanged()
    }
}
