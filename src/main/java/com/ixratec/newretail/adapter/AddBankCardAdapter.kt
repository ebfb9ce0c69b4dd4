/*
 * Shows a list of bank cards, one row per card with the card name and a check icon that is visible
 * only for the entry whose checked flag is set. createItemViewHolder inflates each row and
 * bindItem sizes it, fills it and then recolors it from the stored theme. Until setAppTheme is
 * called, rows keep the colors from their layout.
 */
package com.ixratec.newretail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.networklibrary.bean.AddBankCardBean
import com.ixratec.newretail.databinding.ItemAddBankCardBinding

class AddBankCardAdapter(mContext: Context): BaseAdapter<AddBankCardBean,BaseViewHolder<ItemAddBankCardBinding>>(mContext){

    val context: Context = mContext
    private var appTheme: MyAppTheme? = null

    fun setAppTheme(appTheme: MyAppTheme) {
        this.appTheme = appTheme
        // Rebinds every row so that rows already on screen pick up the new theme colors through
        // bindItem.
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        vh: BaseViewHolder<ItemAddBankCardBinding>,
        position: Int
    ) {
        val binding = vh.binding
        binding.tvBankName.setTextSize(56)
        // A width of -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the name keeps its own width
        // while its height is fixed at 150.
        binding.tvBankName.setLayoutMargins(topMargin = 30, width = -2, height =  150)
        binding.ivDay.setLayoutMargins(topMargin = 30, rightMargin = 30, width = 100, height =  100)
        binding.view.setLayoutMargins(height = 1)
        binding.tvBankName.text = items[position].bankCardName
        // Visibility is set on every bind because a recycled holder would otherwise keep the icon
        // state of the card it showed before.
        binding.ivDay.isVisible = items[position].checked
        // 应用主题
        applyTheme()
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemAddBankCardBinding> {
        // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) by reflection,
        // with null as the receiver because the method is static, and with false because the list
        // attaches the row itself.
        val binding = ItemAddBankCardBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null,layoutInflater,parent,false) as ItemAddBankCardBinding
        return BaseViewHolder(binding)
    }


    /**
     * 应用主题样式
     */
    private fun applyTheme() {
        // 检查 appTheme 是否初始化
        val safeAppTheme = appTheme ?: return

        // When binding is null, no colors are applied.
        binding?.let { binding ->
            val itemAddBankCardBinding = binding as ItemAddBankCardBinding
            // 应用背景色
            binding.root.setBackgroundColor(
                safeAppTheme.getMainBgColor(context,4)
            )
            // The divider line under the name takes the theme's divider color.
            itemAddBankCardBinding.view.setBackgroundColor(
                safeAppTheme.getDividerColor(context)
            )
            itemAddBankCardBinding.tvBankName.setTextColor(
                safeAppTheme.getTextColor(context,1)
            )
        }
    }
}
