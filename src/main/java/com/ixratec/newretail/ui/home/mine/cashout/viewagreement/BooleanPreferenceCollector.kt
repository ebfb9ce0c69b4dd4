package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceCollector<T>(val collector: FlowCollector<Boolean>, val key: String) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A missing key emits false, the same as a stored false; non-Preferences values throw
        // ClassCastException.
        collector.emit((value as Preferences)[booleanPreferencesKey(key)] ?: false)
    }
}
