package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps a preferences flow to the Float stored under [key]. */
 class FloatPreferenceFlow(
    private val source: Flow<Preferences>,
    private val key: String
) : Flow<Float> {
    /**
     * Each collect starts a fresh collection of source and emits once per source emission.
     */
    override suspend fun collect(collector: FlowCollector<Float>) {
        source.collect(FloatPreferenceCollector(collector, key))
    }
}
