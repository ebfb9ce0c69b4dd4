/*
 * Ends the loading indicator by sending a not-loading state through the model.
 */
package com.norbenia.store.manage.baselibrary.base

/**
 * 结束加载状态
 */
suspend fun stopLoading(model: BaseViewModel<*>) {
    model.sendLoadState(LoadUiState.Loading(false))
}
