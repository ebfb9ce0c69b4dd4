/*
 * Presents a Preferences flow as a Flow of Float values for one key, wrapping each downstream
 * collector in a FloatPreferenceCollector.
 */
package com.ixratec.newretail.ui.home.ordermanage.searchorders

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FloatPreferenceFlow(
                            private val flow: Flow<Preferences>,
                            private val key: String): Flow<Float> {

    override suspend fun collect(collector: FlowCollector<Float>) {
        // Each collection builds its own adapter, and upstream snapshots pass through one at a
        // time.
        flow.collect(FloatPreferenceCollector(collector,key))
    }

}
