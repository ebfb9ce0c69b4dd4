package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the Int stored under [key], or 0 when absent. */
 class IntPreferenceCollector(
    private val collector: FlowCollector<Int>,
    private val key: String
) : FlowCollector<Preferences> {

    /**
     * Zero means both a missing key and a stored 0, so callers cannot tell them apart.
     */
    override suspend fun emit(value: Preferences) = collector.emit(value[intPreferencesKey(key)] ?: 0)
}
