/*
 * Turns numeric status codes for logistics, income, orders and audits into fixed display labels
 * with a `when` lookup. Any code that matches no branch gets a fallback label instead of an error.
 */
package com.ixratec.newretail.utils

object AppHelper {

    /**
     * 获取物流状态的文本描述
     * @param orderStatusId 物流状态ID
     * @return 文本描述
     */
    fun getLogisticsStatusText(orderStatusId: Int?): String = when (orderStatusId) {
        // A null id matches no branch and falls through to the `else` label, the same as an
        // unknown code.
        0 -> "在途中"
        1 -> "已揽收"
        2 -> "疑难"
        3 -> "已签收"
        4 -> "退签"
        5 -> "同城派送中"
        6 -> "退回"
        else -> "暂无"
    }

    /**
     * 获取收益状态的文本描述
     * @param tvIncomeStatus 收益状态ID
     * @return 文本描述
     */
    fun getIncomeStatusText(tvIncomeStatus: Int?): String = when (tvIncomeStatus ?: 0) {
        // Null is turned into 0 before matching, so null, 0 and any unknown code all give the same
        // blank label made of full-width spaces.
        0 -> "　　　"
        1 -> " 预估 "
        2 -> "待结算"
        3 -> "已结算"
        4 -> "已失效"
        else -> "　　　"
    }

    /**
     * 获取订单状态的文本描述
     * @param orderStatusId 订单状态ID
     * @return 文本描述
     */
    fun getOrderStatusText(orderStatusId: Int): String = when (orderStatusId) {
        // The id is non-nullable, so callers must resolve null first.
        0 -> " 待付款 "
        1 -> " 待发货 "
        2 -> " 已发货 "
        3 -> " 已完成 "
        4 -> " 退货中 "
        5 -> " 已退货 "
        6 -> " 已取消 "
        7 -> "退款完成"
        else -> "　　　　"
    }

    /**
     * 获取审核状态的文本描述
     * @param stauts 审核状态ID
     * @return 文本描述
     */
    fun getAuditStatusText(stauts: Int?): String = when (stauts ?: 0) {
        // Like the income lookup, null becomes 0 and shares the blank fallback.
        0 -> "　　　"
        1 -> "待审核"
        2 -> "审核通过"
        3 -> "已拒绝"
        4 -> " 取消 "
        5 -> " 完成 "
        else -> "　　　"
    }
}
