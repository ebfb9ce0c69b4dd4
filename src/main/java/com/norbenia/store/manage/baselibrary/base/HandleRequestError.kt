/*
 * Turns a request failure into an error load state, with fallback text when the message is null.
 */
package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.net.ApiException

/**
 * 异常返回都是ApiException
 */
suspend fun handleRequestError(model: BaseViewModel<*>, e: ApiException) {
    model.sendLoadState(LoadUiState.Error(e.errorMessage ?: "未知错误"))
}
