/*
 * Converts each Preferences snapshot from upstream into the Float stored under one key and emits
 * it downstream; FloatPreferenceFlow creates one for every collect call.
 */
package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the Float stored under [key], or 0 when absent. */
 class FloatPreferenceCollector(
    private val collector: FlowCollector<Float>,
    private val key: String
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) = collector.emit(value[floatPreferencesKey(key)] ?: 0f)
}
