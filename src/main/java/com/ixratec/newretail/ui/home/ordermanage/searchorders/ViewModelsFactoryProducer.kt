/*
 * Picks the ViewModelProvider.Factory by resolving the lazy owner on each call. It returns that
 * owner's default factory when it has one, and otherwise falls back to the given fragment's
 * default factory.
 */
package com.ixratec.newretail.ui.home.ordermanage.searchorders

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * @Description by viewModels委托使用的factoryProducer,提供创建ViewModel的工厂
 * @param fragment 调用viewModels的fragment
 */
class ViewModelsFactoryProducer(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    /**
     * The first read of owner.value runs the lazy initializer, and later calls reuse the same
     * owner.
     */
    override fun invoke(): ViewModelProvider.Factory {
        //获取懒加载的ViewModelStoreOwner
        val viewModelStoreOwner = owner.value
        //判断ViewModelStoreOwner能提供工厂吗?
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            //能
            //返回默认的工厂
            return viewModelStoreOwner.defaultViewModelProviderFactory

        } else {
            //不能
            //返回fragment的默认工厂
            return fragment.defaultViewModelProviderFactory
        }
    }
}
