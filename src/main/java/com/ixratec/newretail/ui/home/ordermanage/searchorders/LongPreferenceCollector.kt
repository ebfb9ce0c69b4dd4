/*
 * Turns each Preferences snapshot into one Long, read under a single key name, and passes it on to
 * the wrapped collector.
 */
package com.ixratec.newretail.ui.home.ordermanage.searchorders

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class LongPreferenceCollector(
    private val collector: FlowCollector<Long>,
    private val key: String
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val preferenceKey = longPreferencesKey(key)
        // A missing key emits 0L, so callers cannot tell it apart from a stored zero.
        collector.emit(value[preferenceKey] ?: 0L)
    }
}
