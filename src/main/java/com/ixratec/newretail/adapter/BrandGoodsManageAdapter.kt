/*
 * Fills each row of a goods management list from a BrandGoodsManageResponseItem: cover image,
 * name, price range, description, estimated management and promotion earnings, and a
 * share-campaign tag. bindItem sets the layout and content first and calls applyThemeColors last,
 * so a theme stored through setAppTheme reaches every row once notifyDataSetChanged rebinds them.
 * chooseGoods is fixed at construction and decides whether the earnings block is shown.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.viewext.buildColorBoldSpan
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView
import com.norbenia.store.manage.networklibrary.bean.BrandGoodsManageResponseItem
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.ItemGoodsManageBinding
import com.ixratec.newretail.viewext.adjustGoodsManageItemLayout

class BrandGoodsManageAdapter(
    val mContext: Context,
    val chooseGoods: Int?
) :
    BaseAdapter<BrandGoodsManageResponseItem, BaseViewHolder<ItemGoodsManageBinding>>(mContext) {

    /**
     * Null until setAppTheme runs; while null, applyThemeColors returns at once and rows keep
     * their layout colors.
     */
    private var appTheme: MyAppTheme? = null

    fun setAppTheme(appTheme: MyAppTheme) {
        this.appTheme = appTheme
        // Rebinds all rows so bindItem reapplies colors with the new theme.
        notifyDataSetChanged()
    }

    /**
     * Recolors the card and two text views of the binding inherited from BaseAdapter, not of vh,
     * using color levels 2, 5 and 3; a null theme or null binding leaves colors unchanged.
     */
    fun applyThemeColors() {
        val theme = appTheme ?: return
        (binding as ItemGoodsManageBinding?)?.apply {
            goodsManageCard.setCardBackgroundColor(theme.getMainBgColor(mContext, 2))
            tvStoreName.setTextColor(theme.getTextColor(mContext, 5))
            tvStoreDes.setTextColor(theme.getTextColor(mContext, 3))
        }
    }

    override fun bindItem(vh: BaseViewHolder<ItemGoodsManageBinding>, position: Int) {
        vh.binding.run {
            // Lays out the row for the current rebate setting before any content is filled.
            adjustGoodsManageItemLayout(ConstantObj.showManagerRebate())
            // The image URL falls back from cover to the first comma-separated entry of imgs, so
            // "a.jpg,b.jpg" gives "a.jpg"; if both are null the URL is null and product_default is
            // passed as the default image. A missing price prints 0, so minPrice 12 with maxPrice
            // null shows ¥12-¥0.
            val item = dataList[position]
            //商品图片
            coilStoreHead.loadUrlRounded(
                item.cover ?: item.imgs?.split(",")?.get(0),
                R.mipmap.product_default,
                8f
            )
            //商品名称
            tvStoreName.text = item.name
            //商品价格
            tvPrice.text = "¥${item.minPrice ?: 0}-¥${item.maxPrice ?: 0}"
            //商品介绍
            tvStoreDes.text = item.fullDescription
            //是否显示管理收益
            checkBoxIcon.hideView()
            // Both branches set visibility so a holder that is bound again does not keep the
            // previous item's state.
            if (ConstantObj.showManagerRebate()) {
                tvPriceGL.showView()
            } else {
                tvPriceGL.hideView()
            }
            val text = "管理收益约 \n¥${dataList[position].managerRebate ?: "0"}"
            // The span arguments run from 0 to the ¥ index; for a rebate of 5 the ¥ sits at index
            // 7, after five characters, a space and a line break, so the range covers the label
            // only.
            tvPriceGL.text = text.buildColorBoldSpan(-1, 0, text.indexOf("¥", 0), 0.8f)
            //推广收益
            val text2 = "推广收益约 \n¥${item.rebateAmount ?: 0}"
            tvPriceRebate.text = text2.buildColorBoldSpan(-1, 0, text2.indexOf("¥", 0), 0.8f)
            // Only chooseGoods == 1 hides the earnings block; null or any other value shows it.
            linPriceRebateGL.visibility = if (chooseGoods == 1) View.GONE else View.VISIBLE
            val activityInfo = dataList[position].activityInfo
            if (activityInfo != null) {
                // activityType 1 reads 分享有礼 and every other type reads 分享得红包; a null activityInfo
                // hides the tag.
                if (activityInfo.activityType == 1) {
                    tvShareYl.text = "分享有礼"
                } else {
                    tvShareYl.text = "分享得红包"
                }
                tvShareYl.showView()
            } else {
                tvShareYl.hideView()
            }

            // Runs last, after the layout helper, so the colors set here are the final ones for
            // the row.
            applyThemeColors()
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemGoodsManageBinding> =
        BaseViewHolder(ItemGoodsManageBinding.inflate(layoutInflater, parent, false))
}
