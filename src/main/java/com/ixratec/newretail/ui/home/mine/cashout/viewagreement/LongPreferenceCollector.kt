/*
 * Passes the Long stored under key in each Preferences snapshot downstream, or 0L when absent;
 * LongPreferenceFlow creates one per collection.
 */
package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class LongPreferenceCollector<T>(val collector: FlowCollector<Long>, val key: String) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not Preferences fails the cast with ClassCastException.
        collector.emit((value as Preferences)[longPreferencesKey(key)] ?: 0L)
    }
}
