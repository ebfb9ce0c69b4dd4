/*
 * Maps any flow error to an ApiException via the model and passes it to the failure callback,
 * whose result is discarded.
 */
package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.net.ApiException

suspend inline fun <T : Any> handleFlowFailure(
    model: BaseViewModel<*>,
    crossinline failCallback: suspend (ApiException) -> T,
    e: Throwable
) {
    val ex = model.toApiException(e)
    // 错误码为 400004 时不回调
    if (ex.errorCode != 400004L) {
        failCallback(ex)
    }
}
