/*
 * Exposes one Long preference as a Flow<Long>; every collect call collects the source again
 * through a new LongPreferenceCollector.
 */
package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongPreferenceFlow(val flow: Flow<Preferences>, val key: String) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        flow.collect(LongPreferenceCollector(collector, key))
    }
}
