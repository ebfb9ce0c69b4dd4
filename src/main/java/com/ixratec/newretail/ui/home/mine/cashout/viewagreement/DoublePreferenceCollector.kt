/*
 * Passes the Double stored under key in each Preferences snapshot downstream, or 0.0 when absent;
 * DoublePreferenceFlow creates one per collection.
 */
package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class DoublePreferenceCollector<T>(val collector: FlowCollector<Double>, val key: String) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not Preferences fails the cast with ClassCastException.
        collector.emit((value as Preferences)[doublePreferencesKey(key)] ?: 0.0)
    }
}
