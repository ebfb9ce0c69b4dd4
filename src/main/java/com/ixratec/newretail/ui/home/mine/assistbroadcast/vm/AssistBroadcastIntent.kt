/*
 * Defines the sealed set of results for the assist broadcast screen, with one subclass per
 * repository call, so a `when` over them can be exhaustive. Each subclass carries that call's
 * response, which may be null.
 */
package com.ixratec.newretail.ui.home.mine.assistbroadcast.vm

import com.norbenia.store.manage.networklibrary.bean.AssistBroadcastResponse
import com.norbenia.store.manage.networklibrary.bean.AssistantResponse
import com.norbenia.store.manage.networklibrary.bean.LiveConfigResponse

sealed class AssistBroadcastIntent {
    data class GetLiveList(var response: AssistBroadcastResponse?) : AssistBroadcastIntent()

    data class GetAssistant(var response: AssistantResponse?) : AssistBroadcastIntent()

    data class DeleteAssistant(var response: Any?) : AssistBroadcastIntent()
    data class AddAssistant(var response: Any?) : AssistBroadcastIntent()

    /**
     * Unlike its siblings, this result carries a Pair, so a nullable Int travels alongside the
     * config response.
     */
    data class GetLiveConfig(var response: Pair<LiveConfigResponse?, Int?>) : AssistBroadcastIntent()

}
