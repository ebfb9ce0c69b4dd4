/*
 * Exposes one Float key of a Preferences flow as a Flow<Float>; every collect call collects
 * upstream again through a new FloatPreferenceCollector.
 */
package com.ixratec.newretail.ui.home.ordermanage.item

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FloatPreferenceFlow(
    private val flow: Flow<Preferences>,
    private val key: String
) : Flow<Float> {
        override suspend fun collect(collector: FlowCollector<Float>) {
            flow.collect(FloatPreferenceCollector(collector, key))
        }
}
