/*
 * Defines a closed set of intent cases, each wrapping a single response value. Because the class
 * is sealed, a when over LiveStreamingViewIntent can cover every case without an else branch.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage.vm

import com.norbenia.store.manage.networklibrary.bean.LiveConfigResponse
import com.norbenia.store.manage.networklibrary.bean.ProductLiveAfterResponse
import com.norbenia.store.manage.networklibrary.bean.ProductLiveBefterResponse

sealed class LiveStreamingViewIntent {
    data class GetLiveUrlAndSign(var response:Pair<String?,String?>?):LiveStreamingViewIntent()
    /**
     * Unlike the other cases, this pair is non-null and carries an Int next to the nullable
     * response.
     */
    data class GetLiveProductList(val response:Pair<ProductLiveAfterResponse?,Int>):LiveStreamingViewIntent()
    data class EditProduct(var response:Any?):LiveStreamingViewIntent()
    data class GetLiveConfig(var response:LiveConfigResponse?):LiveStreamingViewIntent()
    data class GetUserSign(var response:String?):LiveStreamingViewIntent()
    data class EndLive(var response:Any?):LiveStreamingViewIntent()
    data class GetProductList(val response: ProductLiveBefterResponse?):LiveStreamingViewIntent()

}
