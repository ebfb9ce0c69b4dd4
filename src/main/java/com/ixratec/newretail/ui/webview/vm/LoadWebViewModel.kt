/*
 * Passes the two repository calls to the base class's requestDataWithFlow, with no loading
 * indicator. Only the material lookup reports back to observers, sending an
 * ActivityByMaterialIdAction with the response on success or null on failure, so observers get an
 * action for both outcomes.
 */
package com.ixratec.newretail.ui.webview.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.networklibrary.bean.AddPromotionRecord
import com.ixratec.newretail.ui.webview.repo.LoadWebRepository

class LoadWebViewModel : BaseViewModel<LoadWebIntent>() {
    private val repo by lazy { LoadWebRepository.getInstance() }

    /*
     * 增加推广记录
     */
    fun addPromotionRecord(content: AddPromotionRecord) {
        // Both callbacks are empty, so neither success nor failure of recording a promotion
        // reaches the UI.
        requestDataWithFlow(
            showLoading = false,
            request = {
                repo.addPromotionRecord(content)
            },
            successCallback = {

            },
            failCallback = {

            }
        )
    }

    fun getActivityByMaterialId(txtId: Int) {
        requestDataWithFlow(
            showLoading = false,
            request = {
                repo.getActivityByMaterialId(txtId)
            },
            successCallback = {
                sendResult(LoadWebIntent.ActivityByMaterialIdAction(it))
            },
            failCallback = {
                sendResult(LoadWebIntent.ActivityByMaterialIdAction(null))
            }
        )
    }

}
