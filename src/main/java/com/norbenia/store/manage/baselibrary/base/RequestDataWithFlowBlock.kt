/*
 * Wraps a single request in a flow. It optionally shows loading, runs the request on IO, and hands
 * the data to successCallback in the collecting coroutine. Any thrown error is converted by the
 * view model into an ApiException. Code 400004 is dropped silently, and other codes go to
 * failCallback. invoke suspends until the flow has finished.
 */
package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.net.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 数据请求 Flow 版本
 */
internal class RequestDataWithFlowBlock<T>(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel<*>,
    private val request: suspend () -> BaseResponse<T?>,
    private val failCallback: suspend (ApiException) -> Unit,
    private val successCallback: (T?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 按需发出loading开始
        if (showLoading) viewModel.sendLoadState(LoadUiState.Loading(true))
        // catch only handles exceptions thrown upstream of it, so an exception thrown inside
        // successCallback during collect is not converted or routed to failCallback.
        viewModel.flowFrom(request)
            // 切到 IO 线程执行请求
            .flowOn(Dispatchers.IO)
            // 捕获所有流异常，统一处理，不用再 try-catch
            .catch { throwable ->
                val apiException = viewModel.toApiException(throwable)
                // 错误码 400004 不回调失败
                if (apiException.errorCode != 400004L) {
                    failCallback(apiException)
                }
            }
            .onStart { }
            // .onCompletion 结束时关闭loading
            .onCompletion {
                viewModel.sendLoadState(LoadUiState.Loading(false))
            }
            // .collect 消费数据
            .collect {
                successCallback(it)
            }
    }
}
