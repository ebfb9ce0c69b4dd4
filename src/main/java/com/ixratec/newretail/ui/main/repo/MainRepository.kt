/*
 * Wraps calls to the ApiService obtained from RetrofitManager in suspend functions and passes each
 * response through data(). Endpoints that take an app identifier always get "newshopApp", and
 * agreement signing and the user-sign query also send the current user id from ConstantObj.
 * getInstance lazily creates one shared instance.
 */
package com.ixratec.newretail.ui.main.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.networklibrary.bean.AgreementSignRequest
import com.norbenia.store.manage.networklibrary.bean.AgreementUserSign
import com.norbenia.store.manage.networklibrary.bean.LastAgreement
import com.norbenia.store.manage.networklibrary.bean.UpVerRequest
import com.norbenia.store.manage.networklibrary.bean.UpVerResponse
import com.norbenia.store.manage.networklibrary.bean.WelcomeMessage
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class MainRepository : BaseRepository(){
    companion object {
        /**
         * Volatile makes the assignment visible to threads that read instance at the unlocked
         * first check.
         */
        @Volatile
        private var instance: MainRepository? = null
        fun getInstance(): MainRepository {
            if (instance == null) {
                synchronized(MainRepository::class.java) {
                    // Checked again under the lock so two threads that both saw null do not each
                    // build an instance.
                    if (instance == null) {
                        instance = MainRepository()
                    }
                }
            }
            // instance is private and only ever set to a non-null value, so the assertion holds
            // here.
            return instance!!
        }
    }

    suspend fun agreementSign(agreementItemId: Int?): Boolean? =
        RetrofitManager.getService(ApiService::class.java).agreementSign(
            "newshopApp",
            AgreementSignRequest(agreementItemId,ConstantObj.getUserId())
        ).data()

    suspend fun getAgreementUserSign(fileNo: String): AgreementUserSign? =
        RetrofitManager.getService(ApiService::class.java).getAgreementUserSign(
            fileNo, "newshopApp", ConstantObj.getUserId()
        ).data()

    suspend fun getLastAgreement(fileNo: String): LastAgreement? =
        RetrofitManager.getService(ApiService::class.java).getLastAgreement(
            fileNo, "newshopApp"
        ).data()

    suspend fun getWelcomeMessage(): String? =
        RetrofitManager.getService(ApiService::class.java).getWelcomeMessage(
            "newshopApp"
        ).data()

    suspend fun updateWelcomeMessage(content: WelcomeMessage) =
        RetrofitManager.getService(ApiService::class.java).updateWelcomeMessage(
            "newshopApp",content
        ).data()

    /**
     * Unlike the other calls, this never yields null: a default UpVerResponse replaces a null
     * result.
     */
    suspend fun versionUpgrade(content: UpVerRequest) =
        RetrofitManager.getService(ApiService::class.java).checkUpdateVersion(
            content
        ).data() ?: UpVerResponse()

}
