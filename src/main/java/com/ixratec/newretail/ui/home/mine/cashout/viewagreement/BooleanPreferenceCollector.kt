/*
 * Converts each Preferences snapshot from upstream into the Boolean stored under one key and emits
 * it downstream; BooleanPreferenceFlow creates one for every collect call.
 */
package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the Boolean stored under [key], or false when absent. */
 class BooleanPreferenceCollector(
    private val collector: FlowCollector<Boolean>,
    private val key: String
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) = collector.emit(value[booleanPreferencesKey(key)] ?: false)
}
