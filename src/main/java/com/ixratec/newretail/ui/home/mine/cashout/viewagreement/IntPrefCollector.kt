/*
 * Forwards one Int from each DataStore Preferences snapshot to a downstream collector, looking the
 * value up by key name.
 */
package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class IntPrefCollector(
  private val collector: FlowCollector<Int>,
  private val key: String
) : FlowCollector<Preferences> {

  override suspend fun emit(value: Preferences) {
    // A missing key emits 0, so it looks the same as a stored zero.
    collector.emit(value[intPreferencesKey(key)] ?: 0)
  }
}
