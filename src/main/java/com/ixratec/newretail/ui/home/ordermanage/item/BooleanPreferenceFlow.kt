/*
 * Exposes one Boolean key of a Preferences flow as a Flow<Boolean>; each collect call collects
 * upstream again through a new BooleanPreferenceCollector.
 */
package com.ixratec.newretail.ui.home.ordermanage.item

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceFlow(
    private val flow: Flow<Preferences>,
    private val key: String
) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(BooleanPreferenceCollector(collector, key))
        }
}
