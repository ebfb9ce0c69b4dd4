/*
 * Builds the Retrofit instance used for API calls. Its OkHttp client has 30-second read and
 * connect timeouts, three application interceptors, a cookie jar persisted to SharedPreferences
 * and a shared disk cache, and Gson converts the bodies. The Authorization value is read from
 * ConstantObj.token() when the client is built and stays fixed for that client.
 */
package com.norbenia.store.manage.networklibrary.http

import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.norbenia.store.manage.baselibrary.base.BasicLibApplication
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    fun createRetrofit(): Retrofit{
        // Each call builds a new client and cookie jar (the disk cache is shared), so rebuilding
        // Retrofit also picks up a fresh token.
        val okHttpClient =createOkHttpClientBuilder().build()
        // Retrofit requires the base URL to end in a slash, which the default does.
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("newretail.server", "https://retail-api.store-service.example/"))
            .build()
    }

    /**
     * Cookies are kept in SharedPreferences of the context from BasicLibApplication.initCore();
     * the !! throws if that context is not yet available, so this must run after it is set.
     */
    private fun createCookieJar(): ClearableCookieJar {
        return PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(
            BasicLibApplication.initCore()!!
        ))
    }

    /**
     * The token is copied once into the interceptor's header map, so later token changes need a
     * new client.
     */
    private fun createAuthInterceptor(): Interceptor {
        return HttpCommonInterceptor.Builder()
            .put2("Authorization", ConstantObj.token())
            .build()
    }

    private fun createLoggingInterceptor():Interceptor{
        val logInterceptor = HttpLoggingInterceptor("OkHttp")
            .apply {
                // BODY logs full request and response bodies, but only when ConstantObj.isDebug is
                // true; otherwise nothing is logged.
                level = if (ConstantObj.isDebug)
                    HttpLoggingInterceptor.Level.BODY
                else
                    HttpLoggingInterceptor.Level.NONE
                log = Level.INFO
            }
       return logInterceptor
    }
    /**
     * OkHttp runs application interceptors in the order they are added, so the logger sees the URL
     * and headers already rewritten by the auth interceptor.
     */
    private fun createOkHttpClientBuilder(): OkHttpClient.Builder{
        return OkHttpClient.Builder()
            .readTimeout(30000L, TimeUnit.MILLISECONDS)
            .connectTimeout(30000L, TimeUnit.MILLISECONDS)
            .addInterceptor(createAuthInterceptor())
            .addInterceptor(createLoggingInterceptor())
            .addInterceptor(TokenInterceptor())
            .cookieJar(createCookieJar())
            .cache(sharedCache)
    }

    /**
     * One Cache object serves every client built here, because all of them use the same directory
     * and separate Cache instances on one directory would compete for it.
     */
    private val sharedCache: Cache by lazy { createCache() }

    private fun createCache() :Cache{
        val cacheDirectory =
            File(BasicLibApplication.initCore()!!.cacheDir, "cache")
        // The limit is 100 * 1024 * 1024 = 104,857,600 bytes.
        return Cache(cacheDirectory, 100 * 1024 * 1024)
    }
}
