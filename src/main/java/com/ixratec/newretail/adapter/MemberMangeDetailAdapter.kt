/*
 * Shows member detail rows by reusing the manageTitle row of ItemMemberManageDetailsBinding as a
 * data row, filled from a MemberManageResponseItem. bindItem sets that row's height, fills five
 * columns and hides the sixth, then calls applyThemeColors. setTheme stores the theme and rebinds
 * every row so the colors take effect. Without a theme, the rows keep their layout colors.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutParamsWithMargins
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.networklibrary.bean.MemberManageResponseItem
import com.ixratec.newretail.databinding.ItemMemberManageDetailsBinding

class MemberMangeDetailAdapter(val mContext: Context) : BaseAdapter<MemberManageResponseItem,
        BaseViewHolder<ItemMemberManageDetailsBinding>>(mContext) {
    private var currentTheme: MyAppTheme? = null

    override fun bindItem(vh: BaseViewHolder<ItemMemberManageDetailsBinding>, pos: Int) {
        vh.binding.run {
            manageTitle.run {
                // The title row is used for data here, so it gets the content height of 150 rather
                // than a header height.
                linRootView.setLayoutParamsWithMargins(height = 150)
                val data = dataList[pos]
                // The shop id and name columns show productId and productName in this view.
                tvShopId.text = data.productId.toString()
                tvShopName.text = data.productName
                // The column is hidden on every bind, so no recycled row shows it.
                tvTGNumber.hideView()
                tvTGCount.text = data.shareNum.toString()
                tvLookNumber.text = data.validNum.toString()
                tvCJCount.text = data.orderNum.toString()
            }
        }
        // Coloring runs last, after the texts are set, so each rebind restores the theme colors.
        applyThemeColors()
    }

    /**
     * 应用主题颜色
     */
    fun applyThemeColors() {
        // This does nothing when either the theme or the adapter-level binding is null. The cast
        // throws if that binding is not an ItemMemberManageDetailsBinding.
        currentTheme?.let { theme ->
            binding?.let { viewBinding ->
                val binding = viewBinding as ItemMemberManageDetailsBinding
                // 标题文本颜色
                binding.manageTitle.tvShopId.setTextColor(theme.getTextColor(mContext, 1))
                binding.manageTitle.tvShopName.setTextColor(theme.getTextColor(mContext, 1))
                // tvTGNumber is still colored even though bindItem hides it.
                binding.manageTitle.tvTGNumber.setTextColor(theme.getTextColor(mContext, 1))
                binding.manageTitle.tvTGCount.setTextColor(theme.getTextColor(mContext, 1))
                binding.manageTitle.tvLookNumber.setTextColor(theme.getTextColor(mContext, 1))
                binding.manageTitle.tvCJCount.setTextColor(theme.getTextColor(mContext, 1))
                
                // 分割线颜色
                binding.dividerView.setBackgroundColor(theme.getDividerColor(mContext))
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemMemberManageDetailsBinding> {
        // Inflates through the binding class's static inflate found by reflection, without
        // attaching the view to the parent.
        return BaseViewHolder(ItemMemberManageDetailsBinding::class.java.getMethod("inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(
            null,
            layoutInflater,
            parent,
            false
        ) as ItemMemberManageDetailsBinding)
    }

    fun setTheme(appTheme: MyAppTheme) {
        // The rebind runs bindItem, and so applyThemeColors, for the rows being shown.
        currentTheme = appTheme
        notifyDataSetChanged()
    }
}
