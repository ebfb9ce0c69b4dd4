/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, so view models
 * are built with that activity's own factory.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer constructor(
    private val viewModelsOwner: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModelsOwner.defaultViewModelProviderFactory
    }
}
