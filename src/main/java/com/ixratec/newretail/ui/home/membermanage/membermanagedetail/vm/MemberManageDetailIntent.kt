/*
 * Defines the intents the member detail screen's view model emits, carrying loaded statistics.
 */
package com.ixratec.newretail.ui.home.membermanage.membermanagedetail.vm

import com.norbenia.store.manage.networklibrary.bean.MemberManageResponseItem

sealed class MemberManageDetailIntent{
    data class  GetStatistics(val response:List<MemberManageResponseItem>?):MemberManageDetailIntent()
}
