/*
 * Intents for the self-employed store screen. Each subclass wraps one nullable result (label data,
 * the shop list or a create/update outcome), so a consumer branches on the subclass.
 */
package com.ixratec.newretail.ui.home.home.createstore.createselfemp.vm

import com.norbenia.store.manage.networklibrary.bean.CreateStoreLabelRequest
import com.norbenia.store.manage.networklibrary.bean.TaoBaoStoreManageRequestItem

sealed class CreateSelfEmployedStoreIntent {

    data class GetLabels(val lablesResponse: CreateStoreLabelRequest?) : CreateSelfEmployedStoreIntent()

    data class MineShopListData(val response: List<TaoBaoStoreManageRequestItem>?) : CreateSelfEmployedStoreIntent()

    /**
     * Because action is a nullable Boolean, null must be handled apart from false.
     */
    data class CreateUpdateShop(val action: Boolean?) : CreateSelfEmployedStoreIntent()
}
