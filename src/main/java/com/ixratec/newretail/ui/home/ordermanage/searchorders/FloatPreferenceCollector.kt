/*
 * Turns each Preferences snapshot into one Float, read under a single key name, and passes it on
 * to the wrapped collector.
 */
package com.ixratec.newretail.ui.home.ordermanage.searchorders

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class FloatPreferenceCollector(
    private val collector: FlowCollector<Float>,
    private val key: String
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val preferenceKey = floatPreferencesKey(key)
        // A missing key emits 0F, so callers cannot tell it apart from a stored zero.
        collector.emit(value[preferenceKey] ?: 0F)
    }
}
