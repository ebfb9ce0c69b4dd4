/*
 * Supplies one shared repository that wraps four electronic-signature network calls: submitting
 * and releasing a signature, looking up signature status, and fetching contract content. Each
 * method gets the cached ApiService from RetrofitManager, passes the literal "newshopApp" and
 * returns the unwrapped data() result, which may be null. Callers reach it through getInstance,
 * and every method is suspend, so it must run inside a coroutine.
 */
package com.ixratec.newretail.ui.home.mine.signinfo.repo

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import com.norbenia.store.manage.networklibrary.bean.IDCardVerifyRequest
import com.norbenia.store.manage.networklibrary.bean.IDCardVerifyResponse
import com.norbenia.store.manage.networklibrary.bean.UserSignContractResponse
import com.norbenia.store.manage.networklibrary.bean.UserSignStatusResponse
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager

class SignInfoRepository: BaseRepository(){
    companion object{
        @Volatile
        private var instance: SignInfoRepository? = null
        fun getInstance(): SignInfoRepository {
            if (instance == null){
                synchronized(SignInfoRepository::class.java){
                    if (instance == null){
                        instance =  SignInfoRepository()
                    }
                }
            }
            // The instance cannot be null here, because it was either non-null at the first check
            // or assigned inside the lock.
            return instance!!
        }
    }

    /** 提交电子签合同 */
    suspend fun apiUserSign(idCardVerifyRequest: IDCardVerifyRequest): IDCardVerifyResponse? {
        val userSignResponse = RetrofitManager.getServiceCache(ApiService::class.java).submitUserSign("newshopApp",idCardVerifyRequest).data()
        return userSignResponse
    }

    /**
     * Same request and response types as apiUserSign, but it calls releaseUserSign.
     */
    suspend fun apiUserSignRelease(idCardVerifyRequest: IDCardVerifyRequest): IDCardVerifyResponse?{
        val userSignReleaseResponse = RetrofitManager.getServiceCache(ApiService::class.java).releaseUserSign("newshopApp",idCardVerifyRequest).data()
        return userSignReleaseResponse
    }

    /** 获取用户电子签机构信息 */
    suspend fun getApiUserSignStatus(userId:Int?): UserSignStatusResponse? {
        // userId is forwarded even when null, and here it comes before the app tag in the argument
        // order.
        val userSignStatusResponse = RetrofitManager.getServiceCache(ApiService::class.java).getUserSignStatus(userId,"newshopApp").data()
        return userSignStatusResponse
    }

    /** 获取用户电子签合同内容 */
    suspend fun getUserSignContract(): UserSignContractResponse? {
        val userSignContractResponse = RetrofitManager.getServiceCache(ApiService::class.java).getApiUserSignContract("newshopApp").data()
        return userSignContractResponse
    }
}
