/*
 * Exposes one String key of a Preferences flow as a Flow<String>; every collect call collects
 * upstream again through a new StringPreferenceCollector.
 */
package com.ixratec.newretail.ui.home.ordermanage.item

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringPreferenceFlow(
    private val flow: Flow<Preferences>,
    private val key: String
) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(StringPreferenceCollector(collector, key))
        }
}
