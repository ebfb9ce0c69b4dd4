/*
 * Maps load states from a flow onto the search-orders screen. Error and empty states hide the
 * loading tip and reset the refresh layout before switching the status view. Loading, content and
 * toast states only pass their message to the status view. Any other value is ignored.
 */
package com.ixratec.newretail.ui.home.ordermanage.searchorders

import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * UI 状态收口器。
 */
class LoadStateCollector<T>(
    private val scope: CoroutineScope,
    private val fragment: SearchOrdersFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is LoadUiState.Error -> {
                fragment.binding.loadingTip.hide()
                fragment.binding.smartRefresh.resetRefreshLayout()
                fragment.statusViewOwner.showError(value.message)
            }

            is LoadUiState.ShowMainView -> {
                fragment.statusViewOwner.showContent()
            }

            is LoadUiState.Loading -> {
                fragment.statusViewOwner.showLoading(value.message)
            }

            is LoadUiState.ShowToast -> {
                fragment.statusViewOwner.showToast(value.message)
            }

            is LoadUiState.ShowEmpty -> {
                fragment.binding.loadingTip.hide()
                fragment.binding.smartRefresh.resetRefreshLayout()
                // Only the empty state resets the adapter's data; an error keeps whatever the
                // adapter already holds.
                fragment.mAdapter.setData(null)
                fragment.statusViewOwner.showEmpty()
            }

            else -> {}
        }

    }
}
