/*
 * Shows a list of rows whose look comes entirely from the item layout and the styleNormalUser
 * extension. createItemViewHolder inflates the generated binding through reflection, and bindItem
 * only restyles it.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.ixratec.newretail.databinding.ItemNormalUserBinding
import com.ixratec.newretail.viewext.styleNormalUser

class NormalUserItemAdapter(val mContext: Context) : BaseAdapter<String, BaseViewHolder<ItemNormalUserBinding>>(mContext) {

    override fun bindItem(vh: BaseViewHolder<ItemNormalUserBinding>, position: Int) {
        // Neither the position nor the String items are read, so every row gets the same
        // styleNormalUser call.
        vh.binding.styleNormalUser()
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemNormalUserBinding> {
        val binding = ItemNormalUserBinding::class.java.getMethod("inflate",LayoutInflater::class.java, ViewGroup::class.java,Boolean::class.javaPrimitiveType).invoke(null,layoutInflater,parent,false) as ItemNormalUserBinding
        return BaseViewHolder(binding)
    }
}
