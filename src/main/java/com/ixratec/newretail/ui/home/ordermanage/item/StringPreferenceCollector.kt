/*
 * Maps each DataStore Preferences snapshot to the String stored under one key and hands it to the
 * wrapped collector.
 */
package com.ixratec.newretail.ui.home.ordermanage.item

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class StringPreferenceCollector<T>(
    private val collector: FlowCollector<String>,
    private val key: String
) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val result = (value as Preferences)[stringPreferencesKey(key)]
            // Unset keys emit an empty string.
            collector.emit(result ?: "")
        }
}
