/*
 * Maps each DataStore Preferences snapshot to the Double stored under one key and emits it to the
 * wrapped collector.
 */
package com.ixratec.newretail.ui.home.ordermanage.item

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class DoublePreferenceCollector<T>(
    private val collector: FlowCollector<Double>,
    private val key: String
) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val result = (value as Preferences)[doublePreferencesKey(key)]
            // Unset keys emit 0.0, indistinguishable from a stored zero.
            collector.emit(result ?: 0.0)
        }
}
