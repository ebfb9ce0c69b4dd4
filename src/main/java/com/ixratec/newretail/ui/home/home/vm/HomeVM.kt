/*
 * Loads the direct shop's info, then requests index info for that shop's id, and dispatches both
 * results together as one intent.
 */
package com.ixratec.newretail.ui.home.home.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.networklibrary.bean.DirectShopInfoResponse
import com.ixratec.newretail.ui.home.home.HomeRepository

class HomeVM : BaseViewModel<HomeIntent>() {
    private val repo: HomeRepository by lazy { HomeRepository.mInstance }

    fun loadDirectShopInfo() {
        // Captured so the first response reaches the final dispatch alongside the second result;
        // it stays null if the first call returns null.
        var response: DirectShopInfoResponse?=null
        requestDataWithFlowFlatMap(false, {
            repo.getDirectShopInfo()
        }, {
            if (it != null) {
                response=it
                repo.getShopInfoIndex(shopId = it.id, type = 2)
            } else null
        }, {
            dispatchIntent(HomeIntent.DirectShopInfoData(Pair(response,it)))
        }, {

        })
    }


}
