package com.ixratec.newretail.ui.home.ordermanage.returnlogistics.vm

import com.norbenia.store.manage.baselibrary.bean.LogisticsCompanyResponse
import com.norbenia.store.manage.networklibrary.bean.ComCodeSearch

/**
 * ReturnLogisticsIntent.kt
 *
 * @Description: 退货物流意图
 **/
sealed class ReturnLogisticsIntent {
    /**
     * 获取物流公司列表
     */
    data class LogisticsCompany(val response: LogisticsCompanyResponse?): ReturnLogisticsIntent()

    /**
     * 搜索物流公司编码
     */
    data class ComcodeSearch(val response: ComCodeSearch?): ReturnLogisticsIntent()

    /**
     * 提交退货物流信息
     */
    data class SaveReturnShipment(val response: Any?): ReturnLogisticsIntent()
}
