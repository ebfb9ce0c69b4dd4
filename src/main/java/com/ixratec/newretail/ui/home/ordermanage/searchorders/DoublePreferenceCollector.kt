/*
 * Turns each Preferences snapshot into one Double, read under a single key name, and passes it on
 * to the wrapped collector.
 */
package com.ixratec.newretail.ui.home.ordermanage.searchorders

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class DoublePreferenceCollector(
    private val collector: FlowCollector<Double>,
    private val key: String
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val preferenceKey = doublePreferencesKey(key)
        // A missing key emits 0.0, so callers cannot tell it apart from a stored zero.
        collector.emit(value[preferenceKey] ?: 0.0)
    }
}
