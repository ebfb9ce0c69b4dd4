/*
 * Collects load states only while the lifecycle owner is at least at minActiveState, and maps each
 * one onto the fragment's status view, refresh layout and adapter. Error and ShowEmpty both hide
 * the loading tip and reset the refresh layout before changing the status view, so a
 * pull-to-refresh does not keep spinning after either state. ShowEmpty also clears the adapter's
 * data.
 */
package com.ixratec.newretail.ui.home.ordermanage.item

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.ixratec.newretail.databinding.FragmentOrderItemBinding
import kotlinx.coroutines.flow.Flow

internal suspend fun collectLoadUiState(
    fragment: OrderItemFragment,
    flow: Flow<LoadUiState>,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
) {
    // Below minActiveState the upstream collection is cancelled, and it restarts when the
    // lifecycle comes back up.
    flow.flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState).collect {
        fragment.apply {
            when (it) {
                is LoadUiState.Error -> {
                    binding.loadingTip.hide()
                    binding.smartRefresh.resetRefreshLayout()
                    statusViewOwner.showError(it.msg)
                }

                is LoadUiState.ShowMainView -> {
                    statusViewOwner.showContent()
                }

                is LoadUiState.Loading -> {
                    statusViewOwner.showLoading(it.msg)
                }

                is LoadUiState.ShowToast -> {
                    statusViewOwner.showToast(it.msg)
                }

                is LoadUiState.ShowEmpty -> {
                    binding.loadingTip.hide()
                    binding.smartRefresh.resetRefreshLayout()
                    adapter.setData(null)
                    statusViewOwner.showEmpty()
                }
            }
        }
    }
}
