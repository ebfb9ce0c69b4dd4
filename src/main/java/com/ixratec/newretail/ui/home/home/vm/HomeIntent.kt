/*
 * Intents dispatched by the home view model; its one case pairs two optional shop-info responses.
 */
package com.ixratec.newretail.ui.home.home.vm

import com.norbenia.store.manage.networklibrary.bean.DirectShopInfoResponse

sealed class HomeIntent {
    data class DirectShopInfoData(val response: Pair<DirectShopInfoResponse?,
            DirectShopInfoResponse?>?) : HomeIntent()
}
