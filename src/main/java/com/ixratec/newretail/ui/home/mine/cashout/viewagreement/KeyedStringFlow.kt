package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect starts a new collection of flow, passing every Preferences snapshot to
 * StringPreferenceCollector.
 */
class KeyedStringFlow(val flow: Flow<Preferences>, val key: String) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(StringPreferenceCollector(collector, key))
    }
}
