package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class FloatPreferenceCollector<T>(val collector: FlowCollector<Float>, val key: String) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A missing key emits 0.0f, the same as a stored zero; non-Preferences values throw
        // ClassCastException.
        collector.emit((value as Preferences)[floatPreferencesKey(key)] ?: 0.0f)
    }
}
