/*
 * Error callback that first turns loading off, then reports the exception's message as an error
 * state, falling back to a fixed text when the message is null.
 */
package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.net.ApiException

internal class FlatMapErrorHandler(
    private val viewModel: BaseViewModel<*>
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(exception: ApiException) {
        viewModel.sendLoadState(LoadUiState.Loading(false))
        viewModel.sendLoadState(LoadUiState.Error(exception.errorMessage ?: "未知错误"))
    }
}
