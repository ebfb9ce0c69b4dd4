/*
 * Collects a flow only while a lifecycle is at least in a given state, and passes each value to a
 * RegisterEventCollector built from the calling scope and the live-streaming activity.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.collectWithLifecycle(
    flow: Flow<Any>,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    activity: LiveStreamingPageActivity
) {
    lifecycleOwner.lifecycle.run {
        // flowWithLifecycle cancels upstream collection when the lifecycle drops below
        // minActiveState and restarts it when the lifecycle returns to that state.
        flow.flowWithLifecycle(this, minActiveState).collect(
            RegisterEventCollector(
                this@collectWithLifecycle,
                activity
            )
        )
    }
}
