/*
 * ViewModel for a third-party goods detail screen. Its two network methods run a repository call
 * through requestDataWithFlow, send a successful result to the view as a
 * TripartiteGoodsDetailIntent, and show a toast on failure. The Alibaba trade SDK is started
 * separately, and its outcome is returned to the caller through a Boolean callback.
 */
package com.ixratec.newretail.ui.home.home.surpriselist.tripartitegoodsdetail.vm

import com.alibaba.baichuan.android.trade.AlibcTradeSDK
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback
import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.utils.DebugLog
import com.ixratec.newretail.base.BaseApplication
import com.ixratec.newretail.ui.home.home.surpriselist.tripartitegoodsdetail.repo.TripartiteGoodsDetailRepository

class TripartiteGoodsDetailViewModel : BaseViewModel<TripartiteGoodsDetailIntent>() {

    /**
     * The repository singleton is looked up only on first use.
     */
    private val repo by lazy {
        TripartiteGoodsDetailRepository.getInstance()
    }

    /**
     * 大淘客商品详情
     */
    fun getGoodsDetail(id: Long) {
        // The detail loads without the loading indicator. A null errorMessage falls back to the
        // default toast text.
        requestDataWithFlow(
            showLoading = false,
            request = {
                repo.getGoodsDetail(id)
            },
            successCallback = {
                sendIntent(TripartiteGoodsDetailIntent.GetGoodsDetail(it))
            },
            failCallback = {
                sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
            }
        )
    }

    /**
     * 初始化阿里SDK
     */
    fun initAlibcTradeSDK(
        initSuccess: (Boolean) -> Unit
    ){
        AlibcTradeSDK.asyncInit(BaseApplication.getInstance(),
            object : AlibcTradeInitCallback {
                override fun onFailure(code: Int, msg: String?) {
                    // The caller only learns false here. The code and message go to the debug log
                    // only.
                    initSuccess(false)
                    DebugLog.logLong(
                        ("阿里百川SDK AlibcTradeSDK 初始化失败 p0:$code p1:$msg")
                    )
                }

                override fun onSuccess() {
                    initSuccess(true)
                }
            })
    }

    /**
     * getDaTaokePrivilegeLink 大淘客获取链接
     */
    fun getDaTaokePrivilegeLink(goodsId: String) {
        // Unlike getGoodsDetail, this request shows the loading indicator while the link is
        // fetched.
        requestDataWithFlow(
            showLoading = true,
            request = {
                repo.getDaTaokePrivilegeLink(goodsId)
            },
            successCallback = {
                sendIntent(TripartiteGoodsDetailIntent.GetDaTaokePrivilegeLink(it))
            },
            failCallback = {
                sendLoadUiState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
            }
        )
    }

}
