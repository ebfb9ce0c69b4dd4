/*
 * Fetches third-party goods data over Retrofit. Each call signs its request with an MD5 of the app
 * key, timer, nonce and secret, sends those values, and swaps a null data() for an empty bean. One
 * shared instance comes from getInstance.
 */
package com.ixratec.newretail.ui.home.home.surpriselist.tripartitegoodsdetail.repo

import com.ali.auth.third.core.storage.aes.MD5
import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.baselibrary.bean.BaseBean
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeGoodsDetails
import com.norbenia.store.manage.networklibrary.bean.DataokePrivilegeLinkResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager
import java.util.Locale

/**
 * 描述：第三方产品详情
 */
class TripartiteGoodsDetailRepository : BaseRepository() {


    // 转链接
    suspend fun getDaTaokePrivilegeLink(goodsId: String): DataokePrivilegeLinkResponse {
        val api = RetrofitManager.getServiceCache(ApiService::class.java)
        // Timer and nonce appear both in the signed string and in the request arguments, so the
        // two must stay the same values.
        val timer = System.currentTimeMillis() + 100000
        val nonce = 111111L
        val sign = MD5.getMD5("appKey=YOUR_DATAOKE_APP_KEY&timer=$timer&nonce=${nonce}&key=YOUR_DATAOKE_APP_SECRET")
            .uppercase(Locale.getDefault())
        // A null data() result becomes an empty response, so callers get a non-null object.
        return api.getPrivilegeLink(
            "YOUR_DATAOKE_APP_KEY",
            "v1.2.4",
            goodsId,
            timer,
            nonce,
            sign)
            .data() ?: DataokePrivilegeLinkResponse()
    }


    // 根据id获取商品详情
    suspend fun getGoodsDetail(id: Long): DaTaoKeGoodsDetails {
        val api = RetrofitManager.getServiceCache(ApiService::class.java)
        val timer = System.currentTimeMillis() + 100000
        val nonce = 111111L
        val sign = MD5.getMD5("appKey=YOUR_DATAOKE_APP_KEY&timer=$timer&nonce=${nonce}&key=YOUR_DATAOKE_APP_SECRET")
            .uppercase(Locale.getDefault())
        // Signs the same way as the link call; only the endpoint and the Long id differ.
        return api.getGoodsDetails(
            "YOUR_DATAOKE_APP_KEY",
            "v1.2.4",
            id,
            timer,
            nonce,
            sign)
            .data() ?: DaTaoKeGoodsDetails()
    }




    //单例
    companion object {
        @Volatile
        private var INSTANCE: TripartiteGoodsDetailRepository? = null
        fun getInstance(): TripartiteGoodsDetailRepository {
            // Checked again inside the lock so that two threads passing the first test still
            // create one instance; @Volatile makes that write visible to other threads.
            if (INSTANCE == null) {
                synchronized(TripartiteGoodsDetailRepository::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = TripartiteGoodsDetailRepository()
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
