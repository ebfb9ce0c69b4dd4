/*
 * Exposes a Preferences flow as a Flow<Long> for one key, wrapping each downstream collector in
 * LongPreferenceCollector from the searchorders package before collecting upstream.
 */
package com.ixratec.newretail.ui.home.ordermanage.item

import androidx.datastore.preferences.core.Preferences
import com.ixratec.newretail.ui.home.ordermanage.searchorders.LongPreferenceCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongPreferenceFlow(
    private val flow: Flow<Preferences>,
    private val key: String
) : Flow<Long> {
        override suspend fun collect(collector: FlowCollector<Long>) {
            flow.collect(LongPreferenceCollector(collector, key))
        }
}
