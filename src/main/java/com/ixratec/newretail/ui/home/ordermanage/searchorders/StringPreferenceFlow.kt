package com.ixratec.newretail.ui.home.ordermanage.searchorders

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringPreferenceFlow(
    private val source: Flow<Preferences>,
    private val key: String,
) : Flow<String> {
    /**
     * Each collect starts a new collection of source, mapped through StringPreferenceCollector for
     * key.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(StringPreferenceCollector(collector, key))
    }
}
