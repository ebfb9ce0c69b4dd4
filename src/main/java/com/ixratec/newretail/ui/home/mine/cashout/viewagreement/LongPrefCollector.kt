/*
 * Forwards one Long from each DataStore Preferences snapshot to a downstream collector, looking
 * the value up by key name.
 */
package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class LongPrefCollector(
  private val collector: FlowCollector<Long>,
  private val key: String
) : FlowCollector<Preferences> {

  override suspend fun emit(value: Preferences) {
    // A missing key emits 0L, so it looks the same as a stored zero.
    collector.emit(value[longPreferencesKey(key)] ?: 0L)
  }
}
