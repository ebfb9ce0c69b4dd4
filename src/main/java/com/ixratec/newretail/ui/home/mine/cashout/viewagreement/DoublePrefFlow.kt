/*
 * Turns a Preferences flow into a Flow of one double setting, and each collection starts its own
 * upstream collection.
 */
package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoublePrefFlow(
  private val flow: Flow<Preferences>,
  private val key: String,
) : Flow<Double> {

  override suspend fun collect(collector: FlowCollector<Double>) {
    // Emits once per upstream snapshot, even when this key's value is unchanged.
    flow.collect(DoublePrefCollector(collector, key))
  }
}
