/*
 * Yields the ViewModelStore of the owner held in a Lazy, so the store lookup waits until invoked.
 */
package com.ixratec.newretail.ui.home.ordermanage.searchorders

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    /**
     * 调用owner的懒加载value属性,第一次调用时才会执行初始化过程
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore

}
