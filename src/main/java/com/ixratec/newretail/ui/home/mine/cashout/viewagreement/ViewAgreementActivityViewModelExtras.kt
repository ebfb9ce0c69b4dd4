/*
 * Supplies view-model creation extras, returning the given producer's result when a producer
 * exists and the activity's default creation extras otherwise.
 */
package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewAgreementActivityViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
