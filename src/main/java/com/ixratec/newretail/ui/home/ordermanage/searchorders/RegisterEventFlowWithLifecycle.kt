package com.ixratec.newretail.ui.home.ordermanage.searchorders

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * searchModel may be null; then only the text field changes before onSearch runs.
 */
suspend fun SearchOrdersFragment.registerEventFlowWithLifecycle(
    viewLifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<SearchEvent>
) = flow.flowWithLifecycle(viewLifecycleOwner.lifecycle, lifecycleState).collect {
    binding.edtOrderName.setText(it.result)
    searchModel?.name=it.result
    onSearch()
}
