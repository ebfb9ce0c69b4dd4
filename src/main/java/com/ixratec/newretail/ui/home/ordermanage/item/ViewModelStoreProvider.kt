/*
 * Returns the ViewModelStore of the owner held by the Lazy, resolving it if not yet done.
 */
package com.ixratec.newretail.ui.home.ordermanage.item

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
