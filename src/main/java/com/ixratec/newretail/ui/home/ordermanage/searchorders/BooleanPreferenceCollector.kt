/*
 * Turns each Preferences snapshot into one Boolean, read under a single key name, and passes it on
 * to the wrapped collector.
 */
package com.ixratec.newretail.ui.home.ordermanage.searchorders

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanPreferenceCollector(
    private val collector: FlowCollector<Boolean>,
    private val key: String
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val preferenceKey = booleanPreferencesKey(key)
        // A missing key emits false, so callers cannot tell it apart from a stored false.
        collector.emit(value[preferenceKey] ?: false)
    }
}
