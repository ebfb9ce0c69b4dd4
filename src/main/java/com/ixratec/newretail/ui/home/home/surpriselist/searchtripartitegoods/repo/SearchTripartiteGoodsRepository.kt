/*
 * Searches goods by keyword on a remote API, using the same MD5 request signing and 20 items per
 * page. One shared instance holds the page counter. getGoodsList resets it to 1 for a new search,
 * and getGoodsMoreList advances it, undoing the step when the request throws or the page is empty
 * or missing. The keyword is not stored, so callers must pass the same keywords to continue a
 * search.
 */
package com.ixratec.newretail.ui.home.home.surpriselist.searchtripartitegoods.repo

import com.ali.auth.third.core.storage.aes.MD5
import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeGoodsListItem
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager
import java.util.Locale

class SearchTripartiteGoodsRepository : BaseRepository() {
    private var page=1
    suspend fun getGoodsList(keyWords: String?): List<DaTaoKeGoodsListItem> {
        val apiService = RetrofitManager.create(ApiService::class.java)
        // A new search always restarts from page 1, whatever page a previous keyword reached.
        page=1
        val timer = System.currentTimeMillis() + 100000
        val currentPage = page.toString()
        val sign =
            MD5.getMD5("appKey=YOUR_DTK_APP_KEY&timer=" + timer + "&nonce=111111&key=YOUR_DTK_APP_SECRET")
                .uppercase(Locale.getDefault())
        val result = apiService.searchDtkGoods(
            appKey = "YOUR_DTK_APP_KEY",
            version = "v2.1.2",
            pageId = currentPage,
            pageSize = "20",
            keyWords = keyWords,
            timer = timer,
            nonce = 111111L,
            signRan = sign
        )
        return result.data()?.list ?: ArrayList()
    }

    suspend fun getGoodsMoreList(keyWords: String?): List<DaTaoKeGoodsListItem> {
        val apiService = RetrofitManager.create(ApiService::class.java)
        page++
        val timer = System.currentTimeMillis() + 100000
        val currentPage = page.toString()
        val sign =
            MD5.getMD5("appKey=YOUR_DTK_APP_KEY&timer=" + timer + "&nonce=111111&key=YOUR_DTK_APP_SECRET")
                .uppercase(Locale.getDefault())
        // If the call throws, the counter steps back before the exception is rethrown, so a retry
        // requests the same page instead of skipping one.
        val list = try {
            val result = apiService.searchDtkGoods(
                appKey = "YOUR_DTK_APP_KEY",
                version = "v2.1.2",
                pageId = currentPage,
                pageSize = "20",
                keyWords = keyWords,
                timer = timer,
                nonce = 111111L,
                signRan = sign
            )
            result.data()?.list
        } catch (e: Exception) {
            page--
            throw e
        }
        // An empty or missing page rolls the page counter back
        return if (list==null){
            // Worked case: at page 4 a missing list sets the page to 3 and an empty list is
            // returned.
            page--
            ArrayList()
        }else{
            if (list.isEmpty()) {
                page--
                ArrayList<DaTaoKeGoodsListItem>()
            }
            list
        }
    }


    companion object {
        @Volatile
        private var sInstance: SearchTripartiteGoodsRepository? = null

        val instance: SearchTripartiteGoodsRepository
            get() {
                if (sInstance == null) {
                    synchronized(SearchTripartiteGoodsRepository::class.java) {
                        if (sInstance == null) {
                            sInstance = SearchTripartiteGoodsRepository()
                        }
                    }
                }
                // Double-checked locking on the class object means only one instance is ever
                // created, even under concurrent first access.
                return sInstance!!
            }
    }
}
