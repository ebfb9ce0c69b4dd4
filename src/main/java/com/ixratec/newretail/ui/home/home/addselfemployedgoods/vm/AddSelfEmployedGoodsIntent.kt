/*
 * A sealed set of results, holding either a loaded goods list or the outcome of adding a product.
 * Both payloads are nullable.
 */
package com.ixratec.newretail.ui.home.home.addselfemployedgoods.vm

import com.norbenia.store.manage.networklibrary.bean.AddGoodsRecord

sealed class AddSelfEmployedGoodsIntent {
    data class GetGoodsList(val response: MutableList<AddGoodsRecord>?) :
        AddSelfEmployedGoodsIntent()

    data class AddProduct(val response: Boolean?) :
        AddSelfEmployedGoodsIntent()
}
