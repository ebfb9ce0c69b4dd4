/*
 * Shows a list of TaoBaoStoreManageRequestItem rows as cards. createItemViewHolder builds the
 * generated item binding by calling its static inflate through reflection. bindItem then fills in
 * the logo, name and creation time, and finally calls applyTheme to recolor the row when a theme
 * has been set. setTheme stores the theme and forces a full rebind, so new colors reach existing
 * rows through bindItem.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.networklibrary.bean.TaoBaoStoreManageRequestItem
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.ItemTripartiteShopManageBinding
import com.ixratec.newretail.viewext.initTripartiteShopManageItemView

class TripartiteShopManageAdapter(
    val mContext: Context
) : BaseAdapter<TaoBaoStoreManageRequestItem, BaseViewHolder<ItemTripartiteShopManageBinding>>(
    mContext
) {
    /**
     * Null until setTheme is called; while it is null, applyTheme does nothing and rows keep their
     * layout colors.
     */
    private var theme: MyAppTheme? = null


    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemTripartiteShopManageBinding> {
        // 通过反射调用生成的 inflate(LayoutInflater, ViewGroup, boolean)
        val binding = ItemTripartiteShopManageBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(
                null,
                layoutInflater,
                parent,
                false
            ) as ItemTripartiteShopManageBinding
        return BaseViewHolder(binding)
    }

    override fun bindItem(
        vh: BaseViewHolder<ItemTripartiteShopManageBinding>,

        position: Int
    ) {

        val binding = vh.binding
        binding.initTripartiteShopManageItemView(position)
        val data = dataList[position]
        // brandShop picks the logo: true gives brand_logo, false gives icon_tb_store.
        binding.coilStoreHead.setBackgroundResource(if (data.brandShop) R.mipmap.brand_logo else R.mipmap.icon_tb_store)
        binding.tvStoreName.text = data.name
        binding.tvStoreDes.text = "创建于:" + data.createTime
        applyTheme()
    }

    fun setTheme(theme: MyAppTheme) {
        this.theme = theme
        // Rebinds every row, so each one reaches applyTheme again through bindItem and picks up
        // the new colors.
        notifyDataSetChanged()
    }

    fun applyTheme() {
        if (theme == null) {
            return
        }
        (binding as ItemTripartiteShopManageBinding?)?.run {
            cardView.setCardBackgroundColor(theme!!.getMainBgColor(mContext, 2))
            tvStoreName.setTextColor(theme!!.getTextColor(mContext, 2))
            tvStoreDes.setTextColor(theme!!.getTextColor(mContext, 4))
        }
    }
}
