package com.norbenia.store.manage.networklibrary.http

import com.norbenia.store.manage.baselibrary.base.BaseRepository
import retrofit2.Retrofit

class RetrofitManager : BaseRepository(){

    companion object{
        /**
         * One service instance per API interface, shared across the whole process.
         */
        private val serviceCache = mutableMapOf<Class<*>, Any?>()

        private var retrofit = RetrofitFactory.createRetrofit()

        /**
         * Clears every cached service, so all of them are created again from the Retrofit built
         * by this call.
         */
        fun <T>resetService(
            apiClass: Class<T>
        ){
            synchronized(RetrofitManager::class.java){
                serviceCache.clear()
                retrofit = RetrofitFactory.createRetrofit()
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun <T>getService(
            apiClass: Class<T>
        ):T{
            return loadService(apiClass)
        }

        fun <T> getServiceCache(apiClass: Class<T>): T = getService(apiClass)

        fun <T> create(apiClass: Class<T>): T = getService(apiClass)

        fun <T> createService(apiClass: Class<T>): T = getService(apiClass)

        fun <T> getInstance(apiClass: Class<T>): T = getService(apiClass)

        fun <T> clearService(apiClass: Class<T>) = resetService(apiClass)

        @Suppress("UNCHECKED_CAST")
        private fun <T>loadService(
            apiClass: Class<T>
        ):T{
            // The lookup runs inside the lock, which makes
            // concurrent callers share one created instance.
            return (synchronized(RetrofitManager::class.java){   //to: synchronized 做线程同步
                serviceCache[apiClass] ?: retrofit.create(apiClass).also {
                    serviceCache[apiClass] = it
                }
            }) as T
        }
    }
}
