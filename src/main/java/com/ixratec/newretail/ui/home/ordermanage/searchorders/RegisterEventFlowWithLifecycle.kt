package com.ixratec.newretail.ui.home.ordermanage.searchorders

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Puts the event's text into the search box and the keyword, then starts the search.
 */
suspend fun SearchOrdersFragment.registerEventFlowWithLifecycle(
    viewLifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<SearchEvent>
) = flow.flowWithLifecycle(viewLifecycleOwner.lifecycle, lifecycleState).collect {
    binding.toolbarTitle.searchEdit.setText(it.result)
    searchKeyword = it.result
    startSearch()
}
