/*
 * Wraps an owner-producing lambda as a function object; each call runs the lambda again.
 */
package com.ixratec.newretail.ui.home.ordermanage.item

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
