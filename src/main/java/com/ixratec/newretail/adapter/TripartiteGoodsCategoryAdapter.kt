/*
 * Binds category items into single text rows that show the item's cname, each set to height 110
 * and text size 45 through the shared layout helpers. Each bind calls applyTheme, which does
 * nothing until setTheme stores a theme; setTheme then rebinds all rows.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeCategoryResponseItem
import com.ixratec.newretail.databinding.ItemTripartiteGoodsCategoryBinding

class TripartiteGoodsCategoryAdapter(val mContext: Context,) :
    BaseAdapter<DaTaoKeCategoryResponseItem, BaseViewHolder<ItemTripartiteGoodsCategoryBinding>>(
        mContext
    ) {

    private var theme: MyAppTheme? = null

    override fun bindItem(vh: BaseViewHolder<ItemTripartiteGoodsCategoryBinding>, position: Int) {
        val binding = vh.binding
        binding.tvContent.setLayoutSizeAndMargins(
            height = 110
        )

        binding.tvContent.setTextSize(45)

        val entity = dataList[position]
        binding.tvContent.text = entity.cname

        applyTheme()

    }

    /**
     * Reflectively calls the binding's static inflate with attachToParent false, leaving
     * attachment of the row to the list.
     */
    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemTripartiteGoodsCategoryBinding> {
        return BaseViewHolder(
            ItemTripartiteGoodsCategoryBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(null, layoutInflater, parent, false) as ItemTripartiteGoodsCategoryBinding
        )
    }

    fun setTheme(appTheme: MyAppTheme) {
        this.theme = appTheme
        notifyDataSetChanged()
    }

    /**
     * Recolors tvContent on the adapter's binding property, not on the bound holder; the !! holds
     * because theme was checked for null above.
     */
    fun applyTheme() {
        if (this.theme == null) return
        (this.binding as ItemTripartiteGoodsCategoryBinding?)?.run {
            tvContent.setTextColor(this@TripartiteGoodsCategoryAdapter.theme!!.getTextColor(mContext,2))
        }
    }
}
