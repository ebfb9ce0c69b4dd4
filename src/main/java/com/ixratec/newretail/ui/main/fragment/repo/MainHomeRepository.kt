/*
 * Fetches the message list for the "newshopApp" client through the cached ApiService and keeps a
 * page counter between calls. Call loadMessages first so page is reset to 1. loadMoreMessages then
 * moves page forward, and moves it back when no records come back.
 */
package com.ixratec.newretail.ui.main.fragment.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.baselibrary.bean.MessageResponseItem
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class MainHomeRepository : BaseRepository() {
    /**
     * 重置页码并加载第一页消息
     */
    suspend fun loadMessages(): List<MessageResponseItem> {
        val apiService = RetrofitManager.getServiceCache(ApiService::class.java)
        page = 1
        // The first page asks for up to 100 records. A null data() or null records gives an empty
        // list.
        val response = apiService.getMessages("newshopApp", 1, 100).data()
        return response?.records ?: emptyList()
    }

    var page = 1
    suspend fun loadMoreMessages(): List<MessageResponseItem> {
        val apiService = RetrofitManager.getServiceCache(ApiService::class.java)
        // The pre-increment leaves page holding the page just requested. Right after loadMessages,
        // page is 1, so this asks for page 2 with 20 per page.
        val response = apiService.getMessages("newshopApp", ++page, 20).data()
        val records = response?.records
        return if (records != null) {
            records
        } else {
            // 加载失败时回退页码
            --page
            emptyList()
        }
    }
    suspend fun removeMessage(id: Int): Any? {
        val apiService = RetrofitManager.getServiceCache(ApiService::class.java)
        return apiService.removeMessage("newshopApp", id).data()
    }
    companion object {
        private var instance: MainHomeRepository? = null

        fun obtainInstance(): MainHomeRepository {
            if (instance ==  null) {
                // The second null check inside the lock means two threads that both pass the first
                // check still create only one instance.
                synchronized(MainHomeRepository::class) { //加锁
                    if (instance ==  null) {
                        instance = MainHomeRepository()
                    }
                }
            }
            return instance!!
        }
    }

}
