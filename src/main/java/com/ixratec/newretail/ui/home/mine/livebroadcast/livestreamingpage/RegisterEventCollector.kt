/*
 * Collects load-state events and turns each LoadUiState case into the matching call on the
 * activity's status view owner, for error, content, loading, toast or empty.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

import com.norbenia.store.manage.baselibrary.base.LoadUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RegisterEventCollector(
    private val scope: CoroutineScope,
    private val activity: LiveStreamingPageActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The flow must emit only non-null LoadUiState values, because anything else fails this
        // cast and stops collection.
        val error = value as LoadUiState
        // This when is used as a statement, so any LoadUiState case not listed here is ignored
        // without error.
        when (error) {
            is LoadUiState.Error -> {
                activity.statusViewOwner.showError(error.msg)
            }

            is LoadUiState.ShowMainView -> {
                activity.statusViewOwner.showContent()
            }

            is LoadUiState.Loading -> {
                activity.statusViewOwner.showLoading(error.msg)
            }

            is LoadUiState.ShowToast -> {
                activity.statusViewOwner.showToast(error.msg)
            }

            is LoadUiState.ShowEmpty -> {
                activity.statusViewOwner.showEmpty()
            }
        }

    }
}
