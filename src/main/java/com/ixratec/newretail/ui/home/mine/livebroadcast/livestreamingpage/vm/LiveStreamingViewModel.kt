/*
 * Backs the live-streaming page by turning repository calls into view events. Each public method
 * hands one or two repository calls to the base class's request helpers. A successful result is
 * wrapped in a LiveStreamingViewIntent and passed to sendResult. A failure is shown as a toast
 * through sendLoadState, using the error's own message or a fixed fallback. The view model keeps
 * no state of its own apart from the repository reference.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.EditLiveProduct
import com.norbenia.store.manage.networklibrary.bean.LiveActionRequest
import com.norbenia.store.manage.networklibrary.bean.LiveConfigResponse
import com.norbenia.store.manage.networklibrary.bean.ProductLiveAfterResponse
import com.norbenia.store.manage.networklibrary.bean.ProductLiveBefterResponse
import com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage.repo.LiveStreamingRepository

class LiveStreamingViewModel : BaseViewModel<LiveStreamingViewIntent>() {

    // 懒加载仓库实例
    private val repo: LiveStreamingRepository by lazy { LiveStreamingRepository.getOrCreateInstance() }
    fun getRepository() = repo

    //获取用户签名
    fun getUserSign() {
        this.requestDataWithFlow(false, {
                                     getRepository().getUserSign()
                                 }, {
                                     sendResult(LiveStreamingViewIntent.GetUserSign(it))
                                 }, {
                                     // If the error carries no message, the fixed fallback text is
                                     // shown instead. The other toast handlers follow the same
                                     // pattern.
                                     sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
                                 })

    }

    // 开始直播
    fun startLiveApp(request: LiveActionRequest) {
        this.requestDataWithFlow(false, {
                                     getRepository().startLiveApp(request)
                                 }, {
                                 }, {
                                     sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
                                 })

    }

    //停止直播
    fun endLiveApp(request: LiveActionRequest) {
        this.requestDataWithFlow(false, {
                                     getRepository().endLiveApp(request)
                                 }, {
                                     // The end-live result is forwarded unchanged in an EndLive
                                     // intent.
                                     sendResult(LiveStreamingViewIntent.EndLive(it))
                                 }, {
                                     sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
                                 })

    }

    //直播获取商品
    fun getLiveProductList(type: Int, userId: Int?) {
        this.requestDataWithFlow(false, {
                                     // The type argument is never sent to the repository; it is
                                     // only paired with the result and echoed back in the intent.
                                     getRepository().getLiveProductList(userId)
                                 }, {
                                     sendResult(LiveStreamingViewIntent.GetLiveProductList(Pair(it, type)))
                                 }, {
                                     sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
                                 })

    }

    //获取直播间直播商品列表
    fun getProductList(userId: Int?) {
        this.requestDataWithFlow(false, {
                                     getRepository().getProductList(userId)
                                 }, {
                                     // A null or empty list never reaches the view as
                                     // GetProductList. For an empty list, isEmpty() is true, so
                                     // takeIf yields null and the lambda returns after sending
                                     // ShowEmpty. For null, it?.isEmpty() is null, which is not
                                     // equal to false, so the same branch runs. Only a non-empty
                                     // list is sent.
                                     sendResult(LiveStreamingViewIntent.GetProductList(it.takeIf { it?.isEmpty() == false }
                                                                                           ?: return@requestDataWithFlow sendLoadState(
                                             LoadUiState.ShowEmpty)))
                                 }, {
                                     sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
                                 })
    }

    //查询直播配置
    fun getLiveConfig(hguid: String) {
        this.requestDataWithFlow(false, {
                                     getRepository().getLiveConfig(hguid)
                                 }, {
                                     sendResult(LiveStreamingViewIntent.GetLiveConfig(it))
                                 }, {
                                     sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
                                 })

    }


    //获取用户签名和开始直播地址
    fun getLiveUrlAndSign() {
        // Unlike the other calls, this one passes true as the first argument. The live URL request
        // and the user-sign request are zipped into one result.
        this.requestDataWithFlowZip(true, {
                                        getRepository().getLiveUrl()
                                    }, {
                                        getRepository().getUserSign()
                                    }, { Url: String?, sign: String? ->
                                        Pair(Url, sign)
                                    }
            , {
                sendResult(LiveStreamingViewIntent.GetLiveUrlAndSign(it))

            }, {
                // Any failure in the zipped request produces this one toast, whose fallback text
                // is specific to starting a live session.
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "开始直播失败"))
            })

    }


    //编辑直播讲解的商品
    fun editProduct(request: EditLiveProduct) {
        this.requestDataWithFlow(false, {
                                     getRepository().editProduct(request)
                                 }, {
                                     sendResult(LiveStreamingViewIntent.EditProduct(it))
                                 }, {
                                     sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
                                 })

    }


}
