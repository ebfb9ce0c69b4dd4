/*
 * Runs each assistant-broadcast action through the base class's requestDataWithFlow with a
 * repository call and then reports the outcome. Data that loads is wrapped in the matching
 * AssistBroadcastIntent and sent with sendResult. A failure becomes a toast load state holding the
 * exception's errorMessage, or a fixed fallback text when that is null. The methods do not depend
 * on one another and share only the lazily created repository.
 */
package com.ixratec.newretail.ui.home.mine.assistbroadcast.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.net.ApiException
import com.norbenia.store.manage.networklibrary.bean.AddAssistantRequest
import com.norbenia.store.manage.networklibrary.bean.AssistBroadcastResponse
import com.norbenia.store.manage.networklibrary.bean.AssistantResponse
import com.norbenia.store.manage.networklibrary.bean.LiveConfigResponse
import com.ixratec.newretail.ui.home.mine.assistbroadcast.repo.AssistBroadcastRepository

class AssistBroadcastViewModel : BaseViewModel<AssistBroadcastIntent>() {
    /**
     * Created on the first request and then reused by every method.
     */
    private val repo by lazy { AssistBroadcastRepository() }

    //获取协助播货列表
    fun getLiveList() {
        // This is the only method that passes false as the first argument; every other method
        // passes true.
        requestDataWithFlow(false,
            {
                repo.getLiveList()
            },
            {
                // Null and empty lists both show the empty state, so GetLiveList only ever carries
                // a non-empty list.
                if (it.isNullOrEmpty()) {
                    sendLoadState(LoadUiState.ShowEmpty)
                } else {
                    //获取成功
                    sendResult(AssistBroadcastIntent.GetLiveList(it))
                }
            },
            {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "开始直播失败"))
            })
    }

    //获取直播配置
    fun getLiveConfig(hguid: String?, userId: Int?) {
        requestDataWithFlow(true,
            {
                repo.getLiveConfig(hguid)
            },
            {
                // userId never reaches the repository; it is paired with the response so the
                // receiver gets back the user this config was asked for.
                sendResult(
                    AssistBroadcastIntent.GetLiveConfig(
                        Pair(
                            it,
                            userId
                        )
                    )
                )
            },
            {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
            })
    }

    //查询该用户下的助播人员
    fun getAssistant() {
        requestDataWithFlow(true,
            {
                repo.getAssistant()
            },
            {
                //获取成功
                sendResult(AssistBroadcastIntent.GetAssistant(it))
            },
            {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "开始直播失败"))
            })
    }

    //删除助播人员
    fun deleteAssistant() {
        requestDataWithFlow(true,
            {
                // The call takes no id, so this method does not choose which assistant is removed.
                repo.deleteAssistant()
            },
            {
                //删除成功
                sendResult(AssistBroadcastIntent.DeleteAssistant(it))
            },
            {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "删除失败"))
            })
    }

    //添加助播人员
    fun addAssistant(request: AddAssistantRequest) {
        requestDataWithFlow(true,
            {
                repo.addAssistant(request)
            },
            {
                //添加成功
                sendResult(AssistBroadcastIntent.AddAssistant(it))
            },
            {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "添加失败"))
            })
    }


}
