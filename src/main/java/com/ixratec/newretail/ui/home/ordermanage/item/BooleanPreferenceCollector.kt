/*
 * Maps each DataStore Preferences snapshot to the Boolean stored under one key and emits it to the
 * wrapped collector.
 */
package com.ixratec.newretail.ui.home.ordermanage.item

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val key: String
) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val result = (value as Preferences)[booleanPreferencesKey(key)]
            // An unset key emits false, indistinguishable from a stored false.
            collector.emit(result ?: false)
        }
}
