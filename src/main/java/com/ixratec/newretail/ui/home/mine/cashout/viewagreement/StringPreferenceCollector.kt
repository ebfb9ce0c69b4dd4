package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class StringPreferenceCollector<T>(val collector: FlowCollector<String>, val key: String) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A missing key emits "", the same as a stored empty string; non-Preferences values throw
        // ClassCastException.
        collector.emit((value as Preferences)[stringPreferencesKey(key)] ?: "")
    }
}
