/*
 * Shows product variants with their discount terms: createItemViewHolder inflates one
 * ItemVariantDiscountBinding row per holder, and bindItem fills it from the
 * VariantDiscountResponseItem at that position in BaseAdapter's dataList.
 */
package com.norbenia.store.manage.baselibrary.adapter

import android.content.Context
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.bean.VariantDiscountResponseItem
import com.norbenia.store.manage.baselibrary.databinding.ItemVariantDiscountBinding
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutParamsWithMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize

class VariantDiscountAdapter(mContext: Context) :
    BaseAdapter<VariantDiscountResponseItem, BaseViewHolder<ItemVariantDiscountBinding>>(mContext) {

    /**
     * Margins, sizes and text sizes are reapplied on every bind, so a reused holder always gets
     * the same layout whatever item it showed before.
     */
    override fun bindItem(holder: BaseViewHolder<ItemVariantDiscountBinding>, viewPosition: Int) {
        with(holder.binding) {
            goodsManageCard.setLayoutSizeAndMargins(0, 0,0,0, 30, 30)
            checkBoxIcon.setLayoutParamsWithMargins(55,50, 0,0, 30, 30)

            tvVariantName.setLayoutParamsWithMargins(rightMargin = 30)
            tvPriceIncome.setLayoutParamsWithMargins(rightMargin = 30, bottomMargin = 30)
            tvDiscountRange.setLayoutParamsWithMargins(bottomMargin = 30)
            tvVariantName.setTextSize(50)
            tvPriceIncome.setTextSize(45)
            tvDiscountRange.setTextSize(45)

            // Set on every bind so a reused holder does not keep the previous item's checked
            // state.
            checkBoxIcon.isChecked = dataList[viewPosition].clicked
            tvVariantName.text = dataList[viewPosition].name
            // String concatenation prints each field as-is: price 12.5 and rebate 3 give "¥12.5
            // 预估收益：¥3".
            tvPriceIncome.text = "¥"+dataList[viewPosition].price + " 预估收益：¥" +dataList[viewPosition].rebate
            tvDiscountRange.text = "折扣范围 ¥"+dataList[viewPosition].minDiscount+"-¥"+dataList[viewPosition].maxDiscount +
                    "  可售 "+dataList[viewPosition].minDiscountBuy+"-"+dataList[viewPosition].maxDiscountBuy+"个"

        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemVariantDiscountBinding> {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the parent without adding the view to it.
        val binding = ItemVariantDiscountBinding.inflate(layoutInflater, parent, false)
        return BaseViewHolder(binding)
    }



}
