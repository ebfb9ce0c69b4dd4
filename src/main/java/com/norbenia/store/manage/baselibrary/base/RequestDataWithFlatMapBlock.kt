/*
 * Runs two dependent requests in sequence: the data from request is passed to flatMap, and the
 * result of flatMap reaches successCallback. Both requests run on IO via flowOn. A failure in
 * either is converted to an ApiException and sent to failCallback, unless its code is 400004. On
 * completion, loading is always turned off, whether the flow succeeded or failed, and even if
 * showLoading was false.
 */
package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.net.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class RequestDataWithFlatMapBlock<T, R>(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel<*>,
    private val request: suspend () -> BaseResponse<T?>,
    private val flatMap: suspend (T?) -> BaseResponse<R?>,
    private val failCallback: suspend (ApiException) -> Unit,
    private val successCallback: (R?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (showLoading) {
            viewModel.sendLoadState(LoadUiState.Loading(true))
        }
        viewModel.flowFrom(request)
            .flatMapConcat {
                // flatMapConcat starts the second request for each value the first flow emits and
                // finishes one inner flow before the next, so flatMap never runs if request fails.
                viewModel.flowFrom { flatMap(it) }
            }.flowOn(Dispatchers.IO)
            .catch { throwable ->
                val apiException = viewModel.toApiException(throwable)
                // 错误码 400004 不回调失败
                if (apiException.errorCode != 400004L) {
                    failCallback(apiException)
                }
            }.onStart {

            }.onCompletion {
                viewModel.sendLoadState(LoadUiState.Loading(false))
            }.collect {
                successCallback(it)
            }
    }
}
