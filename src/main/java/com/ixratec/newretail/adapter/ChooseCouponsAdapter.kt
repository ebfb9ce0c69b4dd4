/*
 * Shows one themed row per string item, but bindItem never reads the item: it only runs the shared
 * coupon row setup and then applies theme colours. The colours come from a MyAppTheme stored by
 * setTheme, which also rebinds every row; until a theme is set, applyTheme returns without doing
 * anything.
 */
package com.ixratec.newretail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.ixratec.newretail.databinding.ItemChooseCounponsBinding
import com.ixratec.newretail.viewext.setupChooseCouponItemLayout

class ChooseCouponsAdapter(val mContext: Context) : BaseAdapter<String, BaseViewHolder<ItemChooseCounponsBinding>>(mContext) {

    private var theme: MyAppTheme? = null

    fun applyTheme() {
        if (theme == null) return
        if (binding != null) {
            (binding as ItemChooseCounponsBinding).apply {
                // The background takes the theme's main background colour with argument 2, and all
                // four text views take its text colour with argument 1.
                itemLayout.setBackgroundColor(theme!!.getMainBgColor(mContext,2))
                tvGoodsName.setTextColor(theme!!.getTextColor(mContext,1))
                tvBianTi.setTextColor(theme!!.getTextColor(mContext,1))
                tvOldPrice.setTextColor(theme!!.getTextColor(mContext,1))
                tvPrice.setTextColor(theme!!.getTextColor(mContext,1))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemChooseCounponsBinding>, position: Int) {
        (binding as ItemChooseCounponsBinding).apply {
            setupChooseCouponItemLayout()
        }
        // This runs after the layout setup, so for any view that both touch, the theme colour is
        // the last one written.
        applyTheme()
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemChooseCounponsBinding> {
        val binding = ItemChooseCounponsBinding.inflate(layoutInflater, parent, false)
        return BaseViewHolder(binding)
    }

    fun setTheme(appTheme: MyAppTheme) {
        this.theme = appTheme
        notifyDataSetChanged()
    }



}
