/*
 * Exposes one shared repository, created lazily with double-checked locking, whose suspend call
 * posts a SetUpdateAliAccount body to ApiService.updateAliAccount and returns the unwrapped
 * Boolean?.
 */
package com.ixratec.newretail.ui.home.mine.cashout.setaliaccount.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.baselibrary.bean.BaseBean
import com.norbenia.store.manage.networklibrary.bean.SetUpdateAliAccount
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class SetAliAccountRepository : BaseRepository() {
    companion object {
        @Volatile
        private var instance:SetAliAccountRepository ?= null
        fun getInstance(): SetAliAccountRepository {
            if (null == instance) {
                synchronized(SetAliAccountRepository::class.java) {
                    // Checking again inside the lock stops two racing callers from each creating
                    // an instance.
                    if (null == instance) {
                        instance = SetAliAccountRepository()
                    }
                }
            }
            return instance!!
        }
    }
    suspend fun addOrUpdateAliPayAccount(content: SetUpdateAliAccount): Boolean?{
        return RetrofitManager.getService(ApiService::class.java)
            .updateAliAccount("newshopApp",content).data()
    }
}
