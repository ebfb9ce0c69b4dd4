/*
 * Loads the material list: the view calls getMaterialList, the base-class flow helper runs the
 * repository request, then a MaterialList intent is sent on success or a toast load state on
 * failure.
 */
package com.ixratec.newretail.ui.home.mine.recruitshopkeepers.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.ixratec.newretail.ui.home.mine.recruitshopkeepers.repo.RecruitShopkeepersRepository

class RecruitShopkeepersViewModel : BaseViewModel<RecruitShopkeepersIntent>() {

    /**
     * Built on first use, so no repository exists until the first request.
     */
    private val repo: RecruitShopkeepersRepository by lazy { RecruitShopkeepersRepository() }

    /**
     * 获取素材列表
     */
    fun getMaterialList() {
        // On failure, a fixed message is shown when the error has no message of its own.
        requestDataWithFlow(
            false,
            request = {
                repo.getMaterialList()
            },
            successCallback = {
                sendResult(RecruitShopkeepersIntent.MaterialList(it))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取素材失败"))
            }
        )
    }
}
