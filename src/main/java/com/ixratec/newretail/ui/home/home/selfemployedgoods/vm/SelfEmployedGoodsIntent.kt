/*
 * Declares a closed set of intent messages. Each one carries a single nullable result: a record
 * list, a Boolean outcome for removal or deletion, or a variant-discount response.
 */
package com.ixratec.newretail.ui.home.home.selfemployedgoods.vm

import com.norbenia.store.manage.baselibrary.bean.VariantDiscountResponse
import com.norbenia.store.manage.networklibrary.bean.RecordData

sealed class SelfEmployedGoodsIntent {
    /**
     * GetGoodsData and StandardGoodsListData have the same payload type, so only the subclass
     * tells them apart.
     */
    data class GetGoodsData(val response: List<RecordData>?) : SelfEmployedGoodsIntent()
    data class StandardGoodsListData(val response: List<RecordData>?) : SelfEmployedGoodsIntent()
    data class RemoveGoodsFromStore(val response: Boolean?) : SelfEmployedGoodsIntent()
    data class DeleteStore(val response: Boolean?) : SelfEmployedGoodsIntent()
    data class GetVariantDiscount(val response: VariantDiscountResponse?) : SelfEmployedGoodsIntent()
}
