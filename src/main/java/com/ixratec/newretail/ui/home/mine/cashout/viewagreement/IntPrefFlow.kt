/*
 * Turns a Preferences flow into a Flow of one Int setting by wrapping each downstream collector in
 * an IntPrefCollector.
 */
package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntPrefFlow(
  private val flow: Flow<Preferences>,
  private val key: String,
) : Flow<Int> {

  override suspend fun collect(collector: FlowCollector<Int>) {
    // Upstream snapshots pass through one for one, and repeated values are not filtered.
    flow.collect(IntPrefCollector(collector, key))
  }
}
