package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.net.ApiException

/**
 * 数据 zip 请求的错误处理
 * 实现 suspend (ApiException) -> Unit，ZipErrorHandler 类就必须提供一个 invoke 方法
 */
internal class ZipErrorHandler(
    private val viewModel: BaseViewModel<*>
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(exception: ApiException) {
        // Only reports the error and never touches the loading state. A null message uses the
        // default text.
        viewModel.sendLoadState(LoadUiState.Error(exception.errorMessage ?: "未知错误"))
    }
}
