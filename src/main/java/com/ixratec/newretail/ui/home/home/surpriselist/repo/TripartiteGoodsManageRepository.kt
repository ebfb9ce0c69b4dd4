/*
 * Fetches paged goods lists and a category tree from a remote API through Retrofit. Each request
 * is signed with an upper-cased MD5 built from the app key, a timer and a fixed nonce. One shared
 * instance keeps a page counter. getGoodsList resets it to 1 and loads the first page of 20, and
 * getMoreGoodsList advances it for each further page. When a page comes back empty or missing, the
 * counter steps back so the next call asks for that page again. getSuperCategory uses no paging
 * state.
 */
package com.ixratec.newretail.ui.home.home.surpriselist.repo

import com.ali.auth.third.core.storage.aes.MD5
import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeCategoryResponse
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeGoodsListItem
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager
import java.util.Locale

class TripartiteGoodsManageRepository : BaseRepository() {
    /**
     * Page most recently requested, shared by both list methods. It starts at 1, so calling
     * getMoreGoodsList before any getGoodsList asks for page 2.
     */
    private var page=1
    suspend fun getGoodsList(): List<DaTaoKeGoodsListItem> {
        val apiService = RetrofitManager.create(ApiService::class.java)
        // Resetting here makes every fresh load restart paging from the first page.
        page=1
        // Current epoch milliseconds plus 100000. The same value feeds the signature and the
        // request, so both must use this one variable.
        val timer = System.currentTimeMillis() + 100000
        val currentPage = page.toString()
        val sign =
            MD5.getMD5("appKey=YOUR_DTK_APP_KEY&timer=" + timer + "&nonce=111111&key=YOUR_DTK_APP_SECRET")
                .uppercase(Locale.getDefault())
        val result = apiService.getGoodsList(
            appKey = "YOUR_DTK_APP_KEY",
            version = "v1.2.4",
            pageId = currentPage,
            pageSize = "20",
            timer = timer,
            nonce = 111111L,
            signRan = sign
        )
        return result.data()?.list ?: ArrayList()
    }

    suspend fun getMoreGoodsList(): List<DaTaoKeGoodsListItem> {
        val apiService = RetrofitManager.create(ApiService::class.java)
        // Advanced before the request, e.g. 1 → 2, and undone below if the page holds nothing.
        page++
        val timer = System.currentTimeMillis() + 100000
        val currentPage = page.toString()
        val sign =
            MD5.getMD5("appKey=YOUR_DTK_APP_KEY&timer=" + timer + "&nonce=111111&key=YOUR_DTK_APP_SECRET")
                .uppercase(Locale.getDefault())
        val result = apiService.getGoodsList(
            appKey = "YOUR_DTK_APP_KEY",
            version = "v1.2.4",
            pageId = currentPage,
            pageSize = "20",
            timer = timer,
            nonce = 111111L,
            signRan = sign
        )
        val list = result.data()?.list
        // An empty or missing page rolls the page counter back
        return if (list==null){
            // Worked case: at page 3 a missing list sets the page back to 2, so the next call
            // requests 3 again.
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

    suspend fun getSuperCategory(): DaTaoKeCategoryResponse? {
        val apiService = RetrofitManager.create(ApiService::class.java)
        val timer = System.currentTimeMillis() + 100000
        val sign =
            MD5.getMD5("appKey=YOUR_DTK_APP_KEY&timer=" + timer + "&nonce=111111&key=YOUR_DTK_APP_SECRET")
                .uppercase(Locale.getDefault())
        val result = apiService.getSuperCategory(
            appKey = "YOUR_DTK_APP_KEY",
            version = "v1.1.0",
            timer = timer,
            nonce = 111111L,
            signRan = sign
        )
        // Null when the response carries no data.
        return result.data()
    }


    companion object {
        @Volatile
        private var sInstance: TripartiteGoodsManageRepository? = null

        val instance: TripartiteGoodsManageRepository
            get() {
                if (sInstance == null) {
                    synchronized(TripartiteGoodsManageRepository::class.java) {
                        if (sInstance == null) {
                            sInstance = TripartiteGoodsManageRepository()
                        }
                    }
                }
                // The @Volatile field and the second null check inside the lock mean racing
                // threads still create only one instance.
                return sInstance!!
            }
    }
}
