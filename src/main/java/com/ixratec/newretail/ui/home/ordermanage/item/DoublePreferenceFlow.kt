/*
 * Exposes one Double key of a Preferences flow as a Flow<Double>; every collect call collects
 * upstream again through a new DoublePreferenceCollector.
 */
package com.ixratec.newretail.ui.home.ordermanage.item

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoublePreferenceFlow(
    private val flow: Flow<Preferences>,
    private val key: String
) : Flow<Double> {
        override suspend fun collect(collector: FlowCollector<Double>) {
            flow.collect(DoublePreferenceCollector(collector, key))
        }
}
