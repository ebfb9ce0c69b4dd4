/*
 * Exposes one int preference as a Flow<Int>: collecting it collects the Preferences flow through
 * PreferenceIntCollector, so each upstream snapshot yields one Int.
 */
package com.ixratec.newretail.ui.home.ordermanage.searchorders

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceIntFlow constructor (
  private val flow: Flow<Preferences>,
  private val key: String
): Flow<Int> {

  override suspend fun collect(collector: FlowCollector<Int>) {
    flow.collect(PreferenceIntCollector(collector, key))
  }

}
