/*
 * Exposes one Double preference as a Flow<Double>; every collect call collects the source again
 * through a new DoublePreferenceCollector.
 */
package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoublePreferenceFlow(val flow: Flow<Preferences>, val key: String) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        // Returns only once the source flow completes or throws.
        flow.collect(DoublePreferenceCollector(collector, key))
    }
}
