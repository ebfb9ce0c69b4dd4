/*
 * Supplies the CreationExtras used when creating view models for an activity, using the caller's
 * producer when one was given.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultViewModelCreationExtrasProducer constructor(
    private val extrasProducer: (() -> CreationExtras)?,
    private val viewModelsOwner: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity's default extras are used only when no producer was passed in.
        return extrasProducer?.invoke() ?: viewModelsOwner.defaultViewModelCreationExtras
    }
}
