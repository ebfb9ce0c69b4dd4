/*
 * Renders customer funding records as cards with a remark message and a creation time, setting
 * margins and text sizes on each bind. A MyAppTheme drives the card background and the text
 * colors. Until setTheme is called, updateColors does nothing. setTheme stores the theme and calls
 * notifyDataSetChanged, so bindItem runs again and calls updateColors.
 */
package com.ixratec.newretail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMarginsWithDefaults
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextLayoutMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.networklibrary.bean.CustomerListRecordRecord
import com.ixratec.newretail.databinding.ItemCustomerFundingRecordBinding

class CustomerFundingRecordAdapter(mContext: Context) :
    BaseAdapter<CustomerListRecordRecord, BaseViewHolder<ItemCustomerFundingRecordBinding>>(
        mContext
    ) {
    private var theme: MyAppTheme?=null
    val context = mContext
    fun updateColors() {
        // Colors are applied to the adapter's binding property from BaseAdapter, cast to this item
        // type, rather than to holder.binding. A null binding skips the work.
        theme ?: return
        (binding as ItemCustomerFundingRecordBinding?)?.apply {
            cardView.run {
                // The card background uses main background level 2, the message text uses level 1
                // and the time text uses level 3 from the theme.
                setCardBackgroundColor(theme!!.getMainBgColor(this@CustomerFundingRecordAdapter.context,2))
            }
            tvMessage.setTextColor(theme!!.getTextColor(context, 1))
            tvTime.setTextColor(theme!!.getTextColor(context,3))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseViewHolder<ItemCustomerFundingRecordBinding>,
        position: Int
    ) {
        holder.binding.apply {
            // The third argument is 40 for the first row and 20 for every other row, so only the
            // top card gets the larger value.
            cardView.setLayoutMarginsWithDefaults(-1, 0,
                if (position == 0) 40 else 20,
                20, 30, 30)
            tvTime.setTextLayoutMargins(-1, 0, 20)
            tvMessage.setTextSize(44)
            tvTime.setTextSize(38)
            tvTime.text = items[position].createTime
            tvMessage.text = items[position].remark
            updateColors()
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemCustomerFundingRecordBinding> {
        val binding = ItemCustomerFundingRecordBinding.inflate(layoutInflater, parent, false)
        return BaseViewHolder(binding)
    }

    fun setTheme(appTheme: MyAppTheme) {
        this.theme = appTheme
        notifyDataSetChanged()
    }
}
