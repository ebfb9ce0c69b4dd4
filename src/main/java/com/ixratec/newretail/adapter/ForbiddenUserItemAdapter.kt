/*
 * Supplies rows for a list of strings using ItemForbiddenUserBinding, and each bind only adjusts
 * the row layout through adjustForbiddenUserItemLayout.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.ixratec.newretail.databinding.ItemForbiddenUserBinding
import com.ixratec.newretail.viewext.adjustForbiddenUserItemLayout

class ForbiddenUserItemAdapter (val mContext: Context) :
    BaseAdapter<String, BaseViewHolder<ItemForbiddenUserBinding>>(mContext) {

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemForbiddenUserBinding> {
        val binding = ItemForbiddenUserBinding.inflate(layoutInflater, parent, false)
        return BaseViewHolder(binding)
    }

    /**
     * Neither the position nor the string at that position is read here, so every row looks the
     * same whatever the list holds.
     */
    override fun bindItem(vh: BaseViewHolder<ItemForbiddenUserBinding>, position: Int) {
        vh.binding.apply {
            adjustForbiddenUserItemLayout()
        }
    }
}
