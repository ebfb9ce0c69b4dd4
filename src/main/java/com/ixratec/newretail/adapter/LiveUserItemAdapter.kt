/*
 * Shows a list of String items as live user rows. createItemViewHolder inflates
 * ItemLiveUserBinding, and bindItem only runs the styleLiveUser extension. setTheme stores a theme
 * and rebinds all rows. Because bindItem does not call applyThemeColors, the stored theme changes
 * colors only when a caller invokes applyThemeColors.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.ixratec.newretail.databinding.ItemLiveUserBinding
import com.ixratec.newretail.viewext.styleLiveUser

class LiveUserItemAdapter(val mContext: Context) : BaseAdapter<String,
        BaseViewHolder<ItemLiveUserBinding>>(mContext) {
    private var currentTheme: MyAppTheme? = null

    override fun bindItem(vh: BaseViewHolder<ItemLiveUserBinding>, pos: Int) {
        // Neither the item nor the position is read; every row gets the same styling.
        vh.binding.styleLiveUser()
    }

    /**
     * 应用主题颜色
     */
    fun applyThemeColors() {
        // Does nothing while currentTheme or the adapter-level binding is null; otherwise it casts
        // that binding to ItemLiveUserBinding, which throws if it holds another type.
        currentTheme?.let { theme ->
            binding?.let { viewBinding ->
                val binding = viewBinding as ItemLiveUserBinding
                // 文本颜色
                binding.tvUserName.setTextColor(theme.getTextColor(mContext, 1))
                binding.tvPhone.setTextColor(theme.getTextColor(mContext, 1))
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemLiveUserBinding> {
        // Calls the binding class's static inflate through reflection, with a null receiver and
        // attachToParent false.
        return BaseViewHolder(ItemLiveUserBinding::class.java.getMethod("inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(
            null,
            layoutInflater,
            parent,
            false
        ) as ItemLiveUserBinding)
    }

    fun setTheme(appTheme: MyAppTheme) {
        // Triggers a rebind; in this adapter that alone does not recolor the rows.
        currentTheme = appTheme
        notifyDataSetChanged()
    }
}
