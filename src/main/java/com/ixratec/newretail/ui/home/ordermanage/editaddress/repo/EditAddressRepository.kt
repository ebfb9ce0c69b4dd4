/*
 * Lazily builds one shared repository through getInstance and uses it to send an order's new
 * address through a Retrofit ApiService, returning the data() value of the reply.
 */
package com.ixratec.newretail.ui.home.ordermanage.editaddress.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.baselibrary.bean.BaseBean
import com.norbenia.store.manage.networklibrary.bean.EditAddressRequest
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class EditAddressRepository : BaseRepository() {
    companion object {
        @Volatile
        private var instance: EditAddressRepository? = null
        fun getInstance(): EditAddressRepository {
            if (instance == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance; the first check skips locking once one exists.
                synchronized(EditAddressRepository::class.java) {
                    if (instance == null) {
                        instance = EditAddressRepository()
                    }
                }
            }
            return instance!!
        }
    }


    suspend fun upDateOrderAddress(address: EditAddressRequest): Any? {
        val service = RetrofitManager.getService(ApiService::class.java)
        return service.updateOrderAddress("newshopApp", address).data()
    }

}
