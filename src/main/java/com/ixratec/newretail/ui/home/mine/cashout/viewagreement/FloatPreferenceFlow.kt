package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects flow and emits one Float for key per Preferences snapshot.
 */
class FloatPreferenceFlow(val flow: Flow<Preferences>, val key: String) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        flow.collect(FloatPreferenceCollector(collector, key))
    }
}
