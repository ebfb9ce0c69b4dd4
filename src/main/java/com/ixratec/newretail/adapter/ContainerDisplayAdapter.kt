/*
 * Shows product cards from ProductLiveAfterResponseItem entries, each with a rounded cover, the
 * product name and a price.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.networklibrary.bean.ProductLiveAfterResponseItem
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.ItemContainerDisplayBinding
import com.ixratec.newretail.viewext.setupContainerDisplayItemLayout

class ContainerDisplayAdapter(mContext: Context) :
    BaseAdapter<ProductLiveAfterResponseItem, BaseViewHolder<ItemContainerDisplayBinding>>(mContext) {
    val context = mContext
    override fun bindItem(
        holder: BaseViewHolder<ItemContainerDisplayBinding>,
        position: Int
    ) {
        holder.binding.apply {
            // Runs on every bind, before the content is filled in.
            setupContainerDisplayItemLayout()
            // FIT_XY stretches the cover to the view bounds without keeping its aspect ratio.
            coilStoreHead.loadUrlRounded(items[position].cover,R.mipmap.product_default,8f,ImageView.ScaleType.FIT_XY)
            tvStoreName.text = items[position].productName
            // Puts the yen sign in front of minPrice, so a minPrice of 12.5 shows as ¥12.5.
            tvPrice.text = "\u00A5" + items[position].minPrice
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemContainerDisplayBinding> {
        val binding = ItemContainerDisplayBinding.inflate(layoutInflater, parent, false)
        return BaseViewHolder(binding)
    }

}
