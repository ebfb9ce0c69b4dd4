/*
 * Turns each Preferences snapshot into one String, read under a single key name, and passes it on
 * to the wrapped collector.
 */
package com.ixratec.newretail.ui.home.ordermanage.searchorders

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class StringPreferenceCollector(
    private val collector: FlowCollector<String>,
    private val key: String
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // The typed key is rebuilt for every snapshot, and lookup matches on both the name and the
        // String type.
        val preferenceKey = stringPreferencesKey(key)
        // A missing key emits an empty string, so callers cannot tell it apart from a stored empty
        // value.
        collector.emit(value[preferenceKey] ?: "")
    }
}
