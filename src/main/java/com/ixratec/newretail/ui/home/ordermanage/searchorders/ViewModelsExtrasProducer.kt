/*
 * Supplies the CreationExtras for a ViewModel. A non-null result from the caller's producer is
 * used first. Otherwise the lazily resolved owner's default extras are used, or
 * CreationExtras.Empty when the owner offers none.
 */
package com.ixratec.newretail.ui.home.ordermanage.searchorders

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        //调用viewModels方法时传入的产生CreationExtras的对象
        extrasProducer?.invoke()?.let {
            // A null producer or a null result falls through, so the owner is only resolved when
            // needed.
            return it
        }

        //获取懒加载的ViewModelStoreOwner
        val viewModelStoreOwner = owner.value
        //当前ViewModelStoreOwner是实现HasDefaultViewModelProviderFactory接口的类(如Activity,Fragment等)吗?
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            //是,使用默认的Extras创建ViewModel
            viewModelStoreOwner.defaultViewModelCreationExtras
        }else {
            //不是,则返回空Extras对象来创建ViewModel
            CreationExtras.Empty
        }
    }

}
