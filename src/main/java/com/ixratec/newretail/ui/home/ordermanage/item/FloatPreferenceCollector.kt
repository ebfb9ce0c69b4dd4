/*
 * Maps each Preferences snapshot to the Float stored under one key, emitting 0.0f when the key is
 * unset.
 */
package com.ixratec.newretail.ui.home.ordermanage.item

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class FloatPreferenceCollector<T>(
    private val collector: FlowCollector<Float>,
    private val key: String
) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast throws ClassCastException if the upstream emits anything other than
            // Preferences.
            val result = (value as Preferences)[floatPreferencesKey(key)]
            collector.emit(result ?: 0.0f)
        }
}
