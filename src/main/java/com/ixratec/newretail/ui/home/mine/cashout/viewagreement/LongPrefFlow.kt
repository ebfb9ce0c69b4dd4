/*
 * Turns a Preferences flow into a Flow of one Long setting by wrapping each downstream collector
 * in a LongPrefCollector.
 */
package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongPrefFlow(
  private val flow: Flow<Preferences>,
  private val key: String,
) : Flow<Long> {

  override suspend fun collect(collector: FlowCollector<Long>) {
    // Upstream snapshots pass through one for one, and repeated values are not filtered.
    flow.collect(LongPrefCollector(collector, key))
  }
}
