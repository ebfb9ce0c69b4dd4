/*
 * Forwards, for each Preferences snapshot, the int stored under key to the wrapped collector,
 * using 0 when the key is absent.
 */
package com.ixratec.newretail.ui.home.ordermanage.searchorders

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class PreferenceIntCollector(private val collector: FlowCollector<Int>, private val key: String) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    val result = value[intPreferencesKey(key)] ?: 0
    collector.emit(result)
  }
}
