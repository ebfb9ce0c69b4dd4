/*
 * Wraps the member statistics list, which may be null, as the view model's only result event.
 */
package com.ixratec.newretail.ui.home.membermanage.vm

import com.norbenia.store.manage.networklibrary.bean.MemberManageResponseItem

/**
 * @desc    : 会员管理
 */
sealed class MemberManageIntent {
    data class GetStatistics(val response: List<MemberManageResponseItem>?) : MemberManageIntent()
}
