/*
 * Shows a list of String items as live order cards. createItemViewHolder inflates
 * ItemLiveOrderDataBinding; bindItem styles each card through styleLiveOrderData and then calls
 * applyThemeColors. setTheme stores a theme and rebinds every row, and that rebind is how the
 * theme reaches the cards. Until setTheme is first called, currentTheme is null and
 * applyThemeColors does nothing.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.ixratec.newretail.databinding.ItemLiveOrderDataBinding
import com.ixratec.newretail.viewext.styleLiveOrderData

class LiveBroOrderDataAdapter(val mContext: Context) : BaseAdapter<String,
        BaseViewHolder<ItemLiveOrderDataBinding>>(mContext) {
    private var currentTheme: MyAppTheme? = null

    /**
     * The String item is never read here; only the position is passed on to the styling extension,
     * and then the theme colors are applied after that styling.
     */
    override fun bindItem(vh: BaseViewHolder<ItemLiveOrderDataBinding>, pos: Int) {
        vh.binding.styleLiveOrderData(pos)
        applyThemeColors()
    }

    /**
     * 应用主题颜色
     */
    fun applyThemeColors() {
        // Colors go to the adapter-level binding property, not to vh.binding, cast to
        // ItemLiveOrderDataBinding; if that property holds another binding type, the cast throws
        // ClassCastException.
        currentTheme?.let { theme ->
            binding?.let { viewBinding ->
                val binding = viewBinding as ItemLiveOrderDataBinding
                // 卡片背景色
                binding.cardView.setCardBackgroundColor(theme.getMainBgColor(mContext, 2))

                // 文本颜色
                binding.tvZBStarTime.setTextColor(theme.getTextColor(mContext, 1))
                binding.tvPeopleNum.setTextColor(theme.getTextColor(mContext, 1))
                binding.tvOrderNumber.setTextColor(theme.getTextColor(mContext, 1))
                binding.tvOrderPrice.setTextColor(theme.getTextColor(mContext, 1))
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemLiveOrderDataBinding> {
        // Reflection finds the static inflate(LayoutInflater, ViewGroup, boolean) on the binding
        // class and calls it with a null receiver; passing false inflates against parent for
        // layout params without attaching the view.
        return BaseViewHolder(ItemLiveOrderDataBinding::class.java.getMethod("inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(
            null,
            layoutInflater,
            parent,
            false
        ) as ItemLiveOrderDataBinding)
    }

    fun setTheme(appTheme: MyAppTheme) {
        // Rebinding all rows runs bindItem again, which calls applyThemeColors with the new theme.
        currentTheme = appTheme
        notifyDataSetChanged()
    }
}
