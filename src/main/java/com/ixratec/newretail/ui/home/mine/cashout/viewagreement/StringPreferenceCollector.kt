package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the String stored under [key], or an empty string when absent. */
class StringPreferenceCollector(
    private val collector: FlowCollector<String>,
    private val key: String
): FlowCollector<Preferences> {

    /**
     * A missing key and a stored empty string give the same result, so callers cannot tell them
     * apart.
     */
    override suspend fun emit(value:Preferences) = collector.emit(value[stringPreferencesKey(key)] ?: "")

}
