/*
 * Intents for the discount item view model: one carries a discount list, the other a single
 * discount item, and either may be null.
 */
package com.ixratec.newretail.ui.home.mine.discount.item.vm

import com.norbenia.store.manage.networklibrary.bean.DiscountListResponseItem

sealed class DiscountItemIntent {
    data class GetDiscountList(val response: List<DiscountListResponseItem>?) : DiscountItemIntent()
    data class ShopInfoAction(val response: DiscountListResponseItem?): DiscountItemIntent()
}
