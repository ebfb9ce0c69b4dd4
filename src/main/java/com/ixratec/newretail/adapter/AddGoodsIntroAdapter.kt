/*
 * Lays out the picked intro images as tiles, followed by a trailing add tile while there are at
 * most five images. getItemCount decides whether that extra slot exists. bindItem uses the
 * position to decide whether a slot is an image with a delete icon or the add tile, and forwards
 * both kinds of tap by position to listeners set by the host. The adapter never edits items
 * itself, so the host must change the list and refresh.
 */
package com.ixratec.newretail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.galrirel.android.imagepickerlibrary.imagepicker.bean.ImageItem
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.ItemAddGoodsIntroBinding
import com.ixratec.newretail.viewext.bindAddGoodsIntroLayout

class AddGoodsIntroAdapter(mContext: Context): BaseAdapter<ImageItem, BaseViewHolder<ItemAddGoodsIntroBinding>>(mContext) {

    /**
     * Receives the position of the tapped tile; only image tiles show the delete icon, so the add
     * tile never reports through this listener.
     */
    interface OnDeleteItemClickListener{
        fun onDeleteItemClick(position: Int)
    }

    var onDeleteItemClickListener: OnDeleteItemClickListener?=null
    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }

    var onItemViewClickListener: OnItemClickListener?=null
    /**
     * items.size + 1 at most 6 means up to 5 images plus the add tile. For example, 3 images give
     * 4 items, while 6 or more images give exactly items.size items.
     */
    override fun getItemCount(): Int {
        return when(items.size+1){
            in 0..6 ->{
                items.size +1
            }
            else ->{
                items.size
            }
        }
    }
    @SuppressLint("SetTextI18n")
    override fun bindItem(
        vh: BaseViewHolder<ItemAddGoodsIntroBinding>,
        position: Int
    ) {
        val binding = vh.binding
        binding.bindAddGoodsIntroLayout()
        // Any position at or past items.size is the add tile, for example position 3 when there
        // are 3 images.
        if (position<items.size){
            binding.ivDeleteIcon.showView()
            binding.addGoodsIntro.loadUrlNoPlaceholder(items[position].imageUrl)
        }else{
            binding.ivDeleteIcon.hideView()
            binding.addGoodsIntro.load(R.drawable.add_image)
        }

        // Listeners are set again on every bind, so a recycled holder reports the position it
        // currently shows rather than the one it showed before.
        binding.ivDeleteIcon.setOnClickListener {
            onDeleteItemClickListener?.onDeleteItemClick(position)
        }

        binding.addGoodsIntro.setOnClickListener {
            // The add tile reports position == items.size, so the listener tells "add" apart from
            // an existing image by comparing with the list size.
            onItemViewClickListener?.onItemClick(position)
        }
    }
    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemAddGoodsIntroBinding> {
        // Uses reflection to call the binding's static inflate method, with null as the receiver
        // and false so that the list attaches the row.
        val binding = ItemAddGoodsIntroBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null,layoutInflater,parent,false) as ItemAddGoodsIntroBinding
        return BaseViewHolder(binding)
    }
}
