/*
 * Turns three repository requests into view intents and load states for the
 * awaiting-live-broadcast screen. Each method runs its request through requestDataWithFlow and
 * forwards the result with sendResult. On failure it shows a toast with the exception's message or
 * a fixed fallback. Two methods pair the result with the caller's position so the view can match
 * it to a row.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.awaitinglivebroadcast.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.net.ApiException
import com.norbenia.store.manage.networklibrary.bean.ActivityByMaterialIdResponse
import com.norbenia.store.manage.networklibrary.bean.AwaitingLiveDataResponse
import com.norbenia.store.manage.networklibrary.bean.ExchangeTokenResponse
import com.ixratec.newretail.ui.home.mine.livebroadcast.awaitinglivebroadcast.repo.AwaitingLiveBroadcastRepo

class AwaitingLiveBroadcastViewModel : BaseViewModel<AwaitingLiveBroadcastViewIntent>() {
    /**
     * Created on first use and shared by all three requests.
     */
    private val repo by lazy { AwaitingLiveBroadcastRepo() }

    fun exchangeToken(position: Int){
        // Unlike the two methods below, this one makes no null check before pairing the result
        // with position.
        requestDataWithFlow(true, { repo.exchangeToken() }, { t->
            sendResult(AwaitingLiveBroadcastViewIntent.ExchangeToken(Pair(t,position)))
        }, failCallback = { e ->
            sendLoadState(LoadUiState.ShowToast(e.errorMessage ?: "获取失败"))
        })
    }

    fun getActivity(txtId :Int?,position: Int){
        requestDataWithFlow(false, { repo.getActivity(txtId) }, { t ->
            if (t != null) {
                sendResult(AwaitingLiveBroadcastViewIntent.GetActivity(Pair(t,position)))
            } else {
                // A null activity sends ShowEmpty instead, so the position is not passed on.
                sendLoadState(LoadUiState.ShowEmpty)
            }
        }, failCallback = { e ->
            sendLoadState(LoadUiState.ShowToast(e.errorMessage ?: "获取失败"))
        })
    }

    fun getLiveUrl(){
        requestDataWithFlow(false, { repo.getLastPlan() }, {t->
            if(t!=null){
                sendResult(
                    AwaitingLiveBroadcastViewIntent.GetLastPlan(t)
                )
            }else{
                sendLoadState(LoadUiState.ShowEmpty)
            }
        }, failCallback = { e ->
            sendLoadState(LoadUiState.ShowToast(e.errorMessage ?: "开始直播失败"))
        })
    }
}
