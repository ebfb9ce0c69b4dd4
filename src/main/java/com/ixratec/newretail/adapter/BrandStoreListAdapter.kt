/*
 * Binds TaobaoGoryItem entries into brand store rows that show a name and a creation line. Each
 * row is recolored from the theme held after setAppTheme. bindItem applies the layout helper,
 * fills in the text, then calls applyThemeColors.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.networklibrary.bean.TaobaoGoryItem
import com.ixratec.newretail.databinding.ItemBrandStoreListBinding
import com.ixratec.newretail.viewext.bindBrandStoreListLayout

class BrandStoreListAdapter(val mContext: Context) :
    BaseAdapter<TaobaoGoryItem, BaseViewHolder<ItemBrandStoreListBinding>>(mContext) {

    private var appTheme: MyAppTheme? = null

    fun setAppTheme(appTheme: MyAppTheme) {
        this.appTheme = appTheme
        // Triggers a full rebind so each row calls applyThemeColors with this theme.
        notifyDataSetChanged()
    }

    /**
     * Uses the inherited binding cast to the row type; with no theme or a null binding nothing
     * changes.
     */
    fun applyThemeColors() {
        val theme = appTheme ?: return
        (binding as ItemBrandStoreListBinding?)?.apply {
            cardView.setCardBackgroundColor(theme.getMainBgColor(mContext, 2))
            tvStoreName.setTextColor(theme.getTextColor(mContext, 1))
            tvStoreDes.setTextColor(theme.getTextColor(mContext, 4))
        }
    }

    override fun bindItem(vh: BaseViewHolder<ItemBrandStoreListBinding>, position: Int) {
        vh.binding.run {
            bindBrandStoreListLayout()
            val item = dataList[position]
            tvStoreName.text = item.name
            // String plus renders a null updateTime as "null", which gives 创建于:null.
            tvStoreDes.text = "创建于:" + item.updateTime
            applyThemeColors()
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemBrandStoreListBinding> =
        BaseViewHolder(ItemBrandStoreListBinding.inflate(layoutInflater, parent, false))
}
