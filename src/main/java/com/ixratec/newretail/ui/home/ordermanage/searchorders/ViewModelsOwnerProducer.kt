/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner; a non-owner result throws
 * ClassCastException.
 */
package com.ixratec.newretail.ui.home.ordermanage.searchorders

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner

}
