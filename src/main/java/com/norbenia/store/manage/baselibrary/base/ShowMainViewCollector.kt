/*
 * Flow collector that switches the screen to its main content view before handing each value to
 * the observer.
 */
package com.norbenia.store.manage.baselibrary.base

import kotlinx.coroutines.flow.FlowCollector

/**
 * view 成功正确回调的时候需要展示内容视图
 */
class ShowMainViewCollector<T>(private val model: BaseViewModel<*>, private val observer: (T) -> Unit) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        model.sendLoadState(LoadUiState.ShowMainView)
        observer(value)
    }

}
