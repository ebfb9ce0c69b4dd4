/*
 * Creates shops through a lazily built repository and reports each outcome as a
 * CreateStoreIntent.Create3Shop result or a toast load state. A shop is created either from a
 * given type id and token, or by fetching a category list first and using the first entry's id. It
 * also starts the Alibc trade SDK asynchronously.
 */
package com.ixratec.newretail.ui.home.home.createstore.vm

import com.alibaba.baichuan.android.trade.AlibcTradeSDK
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback
import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.utils.DebugLog
import com.norbenia.store.manage.networklibrary.bean.Add3ShopRequest
import com.ixratec.newretail.base.BaseApplication
import com.ixratec.newretail.ui.home.home.createstore.repo.CreateStoreRepository

class CreateStoreViewModel : BaseViewModel<CreateStoreIntent>() {
    /**
     * The repository is built on the first getRepository call and reused afterwards.
     */
    private val repoLazy = lazy { CreateStoreRepository() }
    fun getRepository() = repoLazy.value

    /**
     * 所有类型的创建店铺
     * @param id 店铺类型id
     * @param topAccessToken 授权后得到的access_token
     */
    fun create3Shop(id: Int, topAccessToken: String?) {
        // The three lambdas are the request, the success handler and the error handler; the error
        // toast falls back to a fixed text when errorMessage is null.
        requestDataWithFlow(true, {
            getRepository().add3Shop(Add3ShopRequest(id, null, topAccessToken))
        }, {
            sendResult(CreateStoreIntent.Create3Shop(it))
        }, {
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "创建失败"))
        })
    }

    /**
     * 获取店铺分类，然后用第一个分类的id直接创建店铺
     */
    fun get3rdShopCategory(type: Int) {
        requestDataWithFlowFlatMap(true, {
            getRepository().getShopCategory(type, 1, 20)
        }, {
            // If the list is null or empty, or the first entry's id is null, the chain yields
            // null, so the elvis shows the failure toast instead of creating.
            it.takeIf { !it.isNullOrEmpty() }?.let { list ->
                list[0].id?.let {
                    getRepository().add3Shop(
                        Add3ShopRequest(it.toInt(), null, null)
                    )
                }
            } ?: sendLoadState(LoadUiState.ShowToast("创建失败"))
        }, {
            sendResult(CreateStoreIntent.Create3Shop(it))
        }, {
            sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "创建失败"))
        })
    }

    /**
     * 阿里百川SDK初始化
     */
    fun initAlibcTradeSDK(initSuccess: () -> Unit) {
        AlibcTradeSDK.asyncInit(BaseApplication.getInstance(), object : AlibcTradeInitCallback {
            // A failure is only logged, so initSuccess never runs and the caller is not told.
            override fun onFailure(p0: Int, p1: String?) {
                DebugLog.logLong("阿里百川SDK AlibcTradeSDK 初始化失败 p0:${p0} p1:${p1}")
            }

            override fun onSuccess() {
                initSuccess.invoke()
            }
        })
    }

    fun onShopIdChanged(id: Int) {

    }
}
