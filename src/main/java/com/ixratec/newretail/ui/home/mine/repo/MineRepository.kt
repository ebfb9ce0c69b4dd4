/*
 * Wraps ApiService calls in one lazily created repository instance. Each suspend method gets a
 * Retrofit service, tags its request with "newshopApp" and unwraps the response through data().
 * Message paging keeps its state in pageIndex: getMessages resets it to page 1, and
 * getMoreMessages moves it forward, stepping back again when a page comes back empty or the
 * request throws.
 */
package com.ixratec.newretail.ui.home.mine.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.bean.MessageResponseItem
import com.norbenia.store.manage.networklibrary.bean.MineEarning
import com.norbenia.store.manage.networklibrary.bean.WithdrawalBody
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class MineRepository : BaseRepository() {

    companion object {
        private var instance: MineRepository? = null
        /**
         * The outer check skips the lock once the instance exists. The inner check stops two
         * threads that both saw null from each building an instance.
         */
        fun getInstance(): MineRepository {
            if (instance == null) {
                synchronized(MineRepository::class) {
                    if (instance == null) {
                        instance = MineRepository()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Page number last requested by the message methods. Every caller of the shared instance sees
     * and changes the same value.
     */
    var pageIndex = 1

    suspend fun getUserInfoById(userId: Int?) = RetrofitManager.getService(ApiService::class.java)
        .getUserInfoById(userId, "newshopApp").data()

    suspend fun getAgreementUserSign(fileNo: String) = RetrofitManager.getService(ApiService::class.java)
        .getAgreementUserSign(fileNo, "newshopApp", ConstantObj.userIdProvider()).data()

    suspend fun getApiUserSignStatus(userId: Int?) = RetrofitManager.getService(ApiService::class.java)
        .getUserSignStatus(userId, "newshopApp").data()

    /**
     * Falls back to a default MineEarning() when data() yields null, so callers never receive null
     * here.
     */
    suspend fun getEarning() = RetrofitManager.getService(ApiService::class.java)
        .getOrderEarning("newshopApp").data() ?: MineEarning()

    suspend fun getIdCardVerifyInfo(userId: Int?) = RetrofitManager.getService(ApiService::class.java)
        .getIdCardVerifyInfo(userId, "newshopApp").data()

    suspend fun getLastAgreement(fileNo: String) = RetrofitManager.getService(ApiService::class.java)
        .getLastAgreement(fileNo, "newshopApp").data()

    suspend fun getLiveList() = RetrofitManager.getService(ApiService::class.java)
        .getAssistLiveList("newshopApp").data()

    /**
     * also() sets pageIndex to 1 and sends 1 as the page, with 20 items per page. For example,
     * after paging to 3, this call starts again at 1. Null data or null records give an empty
     * list.
     */
    suspend fun getMessages(): List<MessageResponseItem> = RetrofitManager.getService(ApiService::class.java)
        .getMessages("newshopApp", 1.also { pageIndex = it }, 20).data()?.records ?: emptyList()

    // Steps the page index back when the next page brought no records
    suspend fun getMoreMessages(): List<MessageResponseItem> = try { RetrofitManager.getService(ApiService::class.java)
        .getMessages("newshopApp", ++pageIndex, 20).data()?.records?.takeIf { it.isNotEmpty() } ?: 0.also { pageIndex-- }.let { emptyList<MessageResponseItem>() } } catch (e: Exception) { pageIndex--; throw e }

    suspend fun getTaxPayEnable(userId: Int?) = RetrofitManager.getService(ApiService::class.java)
        .getTaxPayEnable(userId, "newshopApp").data()

    suspend fun getAliAccount() = RetrofitManager.getService(ApiService::class.java)
        .getAliAccount("newshopApp").data()

    suspend fun removeMessage(messageId: Int) = RetrofitManager.getService(ApiService::class.java)
        .removeMessage("newshopApp", messageId).data()

    suspend fun withdraw(content: WithdrawalBody) = RetrofitManager.getService(ApiService::class.java)
        .submitWithdrawal("newshopApp", content).data()

}
