/*
 * Binds DaTaoKeGoodsListItem entries to ItemDataokeGoodsBinding rows. Each row gets fixed sizes,
 * margins and text sizes, then the item's picture, title, description, current price and
 * struck-through original price. Colors come from an optional MyAppTheme: setAppTheme stores it
 * and calls notifyDataSetChanged, and every bindItem ends by calling applyThemeColors. Until a
 * theme is set, rows keep the colors defined in their layout.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.graphics.Paint
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMarginsAndSize
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMarginsDefault
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeGoodsListItem
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.ItemDataokeGoodsBinding

class DaKaoKeGoodsListAdapter(val mContext: Context) : BaseAdapter<DaTaoKeGoodsListItem, BaseViewHolder<ItemDataokeGoodsBinding>>(mContext) {

    /**
     * Null until setAppTheme is called, and while it is null applyThemeColors returns before
     * touching any view.
     */
    private var theme: MyAppTheme? = null

    fun setAppTheme(appTheme: MyAppTheme) {
        theme = appTheme
        // A theme set after rows are already bound only shows once bindItem runs for them again,
        // which this change notification is there to bring about.
        notifyDataSetChanged()
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemDataokeGoodsBinding> {
        val binding = ItemDataokeGoodsBinding.inflate(layoutInflater, parent, false)
        return BaseViewHolder(binding)
    }

    override fun bindItem(vh: BaseViewHolder<ItemDataokeGoodsBinding>, position: Int) {
        vh.binding.apply {
            // Sizes, margins and text sizes are written on every bind instead of once in
            // createItemViewHolder, so each bound row ends with the same dimensions.
            goodsManageCard.setLayoutMarginsAndSize(ViewGroup.LayoutParams.MATCH_PARENT, 380, 10, 10, 30, 30)
            coilStoreHead.setLayoutSizeAndMarginsDefault(270, 270, 0, 0, 20, 26)
            tvStoreName.setLayoutSizeAndMarginsDefault(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 20, 0, 0, 20)
            tvStoreDes.setLayoutSizeAndMarginsDefault(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 6, 0, 0, 20)

            tvStoreName.setTextSize(45)
            tvStoreDes.setTextSize(40)
            tvPrice.setTextSize(50)
            tvOldPrice.setTextSize(40)

            linPrice.setLayoutSizeAndMarginsDefault(0, 0, 6, 0, 0, 20)
            coilStoreHead.loadUrlRounded(dataList[position].mainPic, R.mipmap.product_default, 8f)

            tvStoreName.text = dataList[position].title
            tvStoreDes.text = dataList[position].desc
            // Prices are joined to the yen sign as they stand, with no rounding or formatting, so
            // a price of 9.9 shows as ¥9.9.
            tvPrice.text = "¥" + dataList[position].actualPrice
            tvOldPrice.text = "¥" + dataList[position].originalPrice
            // This is an OR, not an assignment. It keeps the other paint flags and adds
            // strikethrough.
            tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        applyThemeColors()
    }

    fun applyThemeColors(){
        // The early return is what makes the theme!! calls below non-null. The cast that follows
        // works on the adapter's own binding property rather than vh.binding, and if that property
        // is null nothing is recolored.
        theme ?: return
        (binding as ItemDataokeGoodsBinding?)?.apply {
            goodsManageCard.setCardBackgroundColor(theme!!.getMainBgColor(mContext,2))
            // Name and price share text color level 1, while the description and old price below
            // share level 3.
            tvStoreName.setTextColor(theme!!.getTextColor(mContext, 1))
            tvPrice.setTextColor(theme!!.getTextColor(mContext, 1))

            tvStoreDes.setTextColor(theme!!.getTextColor(mContext, 3))
            tvOldPrice.setTextColor(theme!!.getTextColor(mContext, 3))
        }
    }
}
