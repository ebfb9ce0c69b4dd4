/*
 * Sealed set of cases carrying the three repository results, so a when over them can be
 * exhaustive; GetActivity and ExchangeToken pair the response with an Int.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.awaitinglivebroadcast.vm

import com.norbenia.store.manage.networklibrary.bean.ActivityByMaterialIdResponse
import com.norbenia.store.manage.networklibrary.bean.AwaitingLiveDataResponse
import com.norbenia.store.manage.networklibrary.bean.ExchangeTokenResponse

sealed class AwaitingLiveBroadcastViewIntent {
    data class GetLastPlan(var response: AwaitingLiveDataResponse?) : AwaitingLiveBroadcastViewIntent()
    data class GetActivity(var response: Pair<ActivityByMaterialIdResponse,Int>?) : AwaitingLiveBroadcastViewIntent()
    /**
     * Unlike GetActivity, the Pair itself is non-null; only the response inside may be null.
     */
    data class ExchangeToken(var response: Pair<ExchangeTokenResponse?,Int>) : AwaitingLiveBroadcastViewIntent()
}
