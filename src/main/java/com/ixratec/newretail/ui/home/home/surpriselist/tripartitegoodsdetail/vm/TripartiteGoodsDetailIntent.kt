package com.ixratec.newretail.ui.home.home.surpriselist.tripartitegoodsdetail.vm

import com.norbenia.store.manage.networklibrary.bean.DaTaoKeGoodsDetails
import com.norbenia.store.manage.networklibrary.bean.DataokePrivilegeLinkResponse

/**
 * Wraps each repository result as an intent. Both payloads are nullable, so handlers must allow
 * for a missing response.
 */
sealed class TripartiteGoodsDetailIntent {

    data class GetDaTaokePrivilegeLink(val response: DataokePrivilegeLinkResponse?) : TripartiteGoodsDetailIntent()
    data class GetGoodsDetail(val response: DaTaoKeGoodsDetails?) : TripartiteGoodsDetailIntent()
}
