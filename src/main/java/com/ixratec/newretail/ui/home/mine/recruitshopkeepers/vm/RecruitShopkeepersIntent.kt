/*
 * Defines the results the ViewModel sends to the view; MaterialList carries the possibly null
 * material response.
 */
package com.ixratec.newretail.ui.home.mine.recruitshopkeepers.vm

import com.norbenia.store.manage.networklibrary.bean.RecruitShopkeepersResponse

sealed class RecruitShopkeepersIntent {
    /**
     * 获取素材列表成功
     */
    data class MaterialList(val response: RecruitShopkeepersResponse?) : RecruitShopkeepersIntent()
}
