/*
 * Fetches third-party shop categories, shop lists and goods data through the shared ApiService,
 * and keeps paging state for the shop and goods lists. First-page calls reset a page counter to 1.
 * Load-more calls advance it, and step it back when a page comes back empty or null, so the next
 * load-more asks for the same page again. Goods and category calls sign each request with an
 * upper-cased MD5 built from the app key, a timer set 100 seconds ahead and a nonce. One instance
 * is shared through the companion getInstance, so the page counters carry over between callers.
 */
package com.ixratec.newretail.ui.home.home.tripartiteshopmanage.repo

import com.ali.auth.third.core.storage.aes.MD5
import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.Add3ShopRequest
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeCategoryResponse
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeGoodsListItem
import com.norbenia.store.manage.networklibrary.bean.TaoBaoStoreManageRequest
import com.norbenia.store.manage.networklibrary.bean.TaoBaoStoreManageRequestItem
import com.norbenia.store.manage.networklibrary.bean.TaobaoGory
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager
import java.util.Locale

class TripartiteShopManageRepository : BaseRepository() {
    /**
     * Last shop page requested: getTaoBaoShopList resets it to 1 and loadMoreTaoBaoShopList
     * advances it.
     */
    private var shopPage = 1
    /**
     * Last goods page requested: getGoodsList resets it to 1 and getMoreGoodsList advances it.
     */
    private var goodsPage = 1

    suspend fun getShopCategories(type: Int, page: Int, pageRows: Int): TaobaoGory? {
        val md5 = RetrofitManager.create(ApiService::class.java).get3rdShopCategories("newshopApp", type, page, pageRows)
        return md5.data()
    }

    suspend fun addThirdShop(add3ShopRequest: Add3ShopRequest): Boolean? {
        val md5 = RetrofitManager.create(ApiService::class.java).add3rdShop("newshopApp", add3ShopRequest)
        return md5.data()
    }


    suspend fun getGoodsList(): List<DaTaoKeGoodsListItem> {
        val request = RetrofitManager.create(ApiService::class.java)
        goodsPage = 1
        // The timer is the current time in milliseconds plus 100,000, so a clock reading of 5,000
        // gives 105,000. The same value goes into both the signature and the request.
        val timer = System.currentTimeMillis() + 100L * 1000
        val page = goodsPage.toString()
        val pageSize = "20"
        val nonce = 111111L
        // Request signature: upper-cased MD5 of app key, timer, nonce and app secret
        val encryptKey: String = MD5.getMD5("appKey=YOUR_DTK_APP_KEY&timer=$timer&nonce=$nonce&key=YOUR_DTK_APP_SECRET").uppercase(
            Locale.getDefault()
        )
        val md5 = request.getGoodsList(
            "YOUR_DTK_APP_KEY", "v1.2.4", page, pageSize, timer, nonce, encryptKey
        )
        // Returns an empty list when the response data or its list is null, so callers never
        // receive null.
        return md5.data()?.list ?: mutableListOf()

    }

    suspend fun getMoreGoodsList(): List<DaTaoKeGoodsListItem> {
        val request = RetrofitManager.create(ApiService::class.java)
        // The counter is advanced before the request, so the first call after getGoodsList sends
        // page "2".
        goodsPage++
        val timer = System.currentTimeMillis() + 100L * 1000
        val page = goodsPage.toString()
        val pageSize = "20"
        val nonce = 111111L
        // Request signature: upper-cased MD5 of app key, timer, nonce and app secret
        val encryptKey: String = MD5.getMD5("appKey=YOUR_DTK_APP_KEY&timer=$timer&nonce=$nonce&key=YOUR_DTK_APP_SECRET").uppercase(
            Locale.getDefault()
        )
        val list = try { request.getGoodsList(
            "YOUR_DTK_APP_KEY", "v1.2.4", page, pageSize, timer, nonce, encryptKey
        ).data()?.list
        } catch (e: Exception) {
            // Restores the counter before rethrowing, so a retry asks for the same page rather
            // than skipping one.
            goodsPage--
            throw e
        }
        // A null list and an empty list both roll back the counter and return an empty list.
        // Repeated calls at the end of the data therefore keep requesting the same page instead of
        // counting upward.
        return if (list == null) {
            goodsPage--
            mutableListOf()
        } else if (list.isEmpty()) {
            goodsPage--
            mutableListOf()
        } else {
            list
        }
    }

    suspend fun getSuperCategory(): DaTaoKeCategoryResponse? {
        val request = RetrofitManager.create(ApiService::class.java)

        val timer = System.currentTimeMillis() + 100L * 1000
        val nonce = 111111L
        // Request signature: upper-cased MD5 of app key, timer, nonce and app secret
        val encryptKey: String = MD5.getMD5("appKey=YOUR_DTK_APP_KEY&timer=$timer&nonce=$nonce&key=YOUR_DTK_APP_SECRET").uppercase(
            Locale.getDefault()
        )
        return request.getSuperCategory(
            "YOUR_DTK_APP_KEY", "v1.1.0", timer, nonce, encryptKey
        ).data()
    }


    suspend fun getTaoBaoShopList(type: Int): TaoBaoStoreManageRequest {
        val request = RetrofitManager.create(ApiService::class.java)
        shopPage = 1
        // Always requests page 1 with 20 rows. Null data is replaced by an empty
        // TaoBaoStoreManageRequest so the result is never null.
        return request.getThirdPartyShops(
            "newshopApp", type, 1, 20,
        ).data() ?: TaoBaoStoreManageRequest()
    }

    suspend fun loadMoreTaoBaoShopList(type: Int): MutableList<TaoBaoStoreManageRequestItem> {
        val request = RetrofitManager.create(ApiService::class.java)
        // The prefix increment runs before the call, so right after getTaoBaoShopList this
        // requests page 2.
        val list = request.getThirdPartyShops(
            "newshopApp", type, ++shopPage, 20,
        ).data()

        // Null data becomes a new empty list, while an empty result is returned as it is; both
        // cases undo the page increment.
        return if (list == null) {
            shopPage--
            mutableListOf()
        } else if (list.isEmpty()) {
            shopPage--
            list
        } else {
            list
        }
    }

    companion object {
        private var instance: TripartiteShopManageRepository? = null

        /**
         * Creates the repository on first access, re-checking for null inside a lock on the class
         * so only one caller constructs it. Later reads return that same object.
         */
        val getInstance: TripartiteShopManageRepository
            get() {
                if (instance == null) synchronized(TripartiteShopManageRepository::class) {
                    if (instance == null) instance = TripartiteShopManageRepository()
                }
                return instance!!
            }
    }
}
