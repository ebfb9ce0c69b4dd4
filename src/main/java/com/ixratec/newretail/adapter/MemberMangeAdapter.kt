/*
 * Shows member management rows, each a card with a header row and a content row of six columns
 * filled from a MemberManageResponseItem. bindItem sets margins, row heights and header text
 * sizes, then fills the content row and calls applyThemeColors. setTheme stores the theme and
 * rebinds every row, which is what applies the colors. Header and content use different text color
 * indexes, 1 and 3.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutParamsWithMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.networklibrary.bean.MemberManageResponseItem
import com.ixratec.newretail.databinding.ItemMemberManageBinding

class MemberMangeAdapter(val mContext: Context) : BaseAdapter<MemberManageResponseItem,
        BaseViewHolder<ItemMemberManageBinding>>(mContext) {
    private var currentTheme: MyAppTheme? = null

    override fun bindItem(vh: BaseViewHolder<ItemMemberManageBinding>, pos: Int) {
        vh.binding.apply {
            // The first card gets a top margin of 30, matching the side margins. Later cards get
            // 15, which together with the previous card's bottom margin of 15 gives 30 between
            // cards.
            cardView.setLayoutParamsWithMargins(topMargin = if (pos == 0) 30 else 15,
                bottomMargin = 15, lefMargin = 30, rightMargin = 30)
            manageTitle.run {
                // The header row gets a height of 76 and a text size of 25 in every column.
                // Because these are set on each bind, reused holders always carry them.
                linRootView.setLayoutParamsWithMargins(height = 76)
                setTextSize(tvShopId,25)
                setTextSize(tvShopName,25)
                setTextSize(tvTGNumber,25)
                setTextSize(tvTGCount,25)
                setTextSize(tvLookNumber,25)
                setTextSize(tvCJCount,25)
            }
            manageContent.run {
                // The content row is taller, at 150. Numeric fields are turned into strings with
                // toString, so the columns show the raw numbers without formatting.
                linRootView.setLayoutParamsWithMargins(height = 150)
                val data = dataList[pos]
                // The column named tvShopId shows fromUser, and tvShopName shows userName.
                tvShopId.text = data.fromUser.toString()
                tvShopName.text = data.userName
                tvTGNumber.text = data.productNum.toString()
                tvTGCount.text = data.shareNum.toString()
                tvLookNumber.text = data.validNum.toString()
                tvCJCount.text = data.orderNum.toString()
            }
        }
        // Colors must be applied after the texts and layout params are set, so each rebind
        // restores the current theme's colors.
        applyThemeColors()
    }

    /**
     * 应用主题颜色
     */
    fun applyThemeColors() {
        // Nothing changes until setTheme has stored a theme. The colors apply to the adapter-level
        // binding property, not vh, and the cast to ItemMemberManageBinding throws if that
        // property holds another type.
        currentTheme?.let { theme ->
            binding?.let { viewBinding ->
                val binding = viewBinding as ItemMemberManageBinding
                // 卡片背景色
                binding.cardView.setCardBackgroundColor(theme.getMainBgColor(mContext, 2))

                // 标题文本颜色
                binding.manageTitle.tvShopId.setTextColor(theme.getTextColor(mContext, 1))
                binding.manageTitle.tvShopName.setTextColor(theme.getTextColor(mContext, 1))
                binding.manageTitle.tvTGNumber.setTextColor(theme.getTextColor(mContext, 1))
                binding.manageTitle.tvTGCount.setTextColor(theme.getTextColor(mContext, 1))
                binding.manageTitle.tvLookNumber.setTextColor(theme.getTextColor(mContext, 1))
                binding.manageTitle.tvCJCount.setTextColor(theme.getTextColor(mContext, 1))
                
                // 分割线颜色
                binding.dividerView.setBackgroundColor(theme.getDividerColor(mContext))
                
                // 内容文本颜色
                binding.manageContent.tvShopId.setTextColor(theme.getTextColor(mContext, 3))
                // The remaining content columns use the same index 3 color as tvShopId above.
                binding.manageContent.tvShopName.setTextColor(theme.getTextColor(mContext, 3))
                binding.manageContent.tvTGNumber.setTextColor(theme.getTextColor(mContext, 3))
                binding.manageContent.tvTGCount.setTextColor(theme.getTextColor(mContext, 3))
                binding.manageContent.tvLookNumber.setTextColor(theme.getTextColor(mContext, 3))
                binding.manageContent.tvCJCount.setTextColor(theme.getTextColor(mContext, 3))
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemMemberManageBinding> {
        // Reflection calls the static inflate(LayoutInflater, ViewGroup, boolean) with a null
        // receiver, and false leaves attaching to the container.
        return BaseViewHolder(ItemMemberManageBinding::class.java.getMethod("inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(
            null,
            layoutInflater,
            parent,
            false
        ) as ItemMemberManageBinding)
    }

    fun setTheme(appTheme: MyAppTheme) {
        // The full rebind is the only route from a new theme to the already-shown rows.
        currentTheme = appTheme
        notifyDataSetChanged()
    }
}
