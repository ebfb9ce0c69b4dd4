/*
 * The single result type, carrying the usage-record list from the view model. Its type allows the
 * list to be null.
 */
package com.ixratec.newretail.ui.home.mine.discount.details.item.usagerecord.vm

import com.norbenia.store.manage.networklibrary.bean.DiscountItemResponseItem

sealed class UsageRecordIntent {
    data class GetDiscountUseDetailList(val response: List<DiscountItemResponseItem>?) :
        UsageRecordIntent()

}
