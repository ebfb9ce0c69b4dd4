/*
 * Rewrites each outgoing request before it continues down the chain. A request that carries a
 * url_name header is sent to a host chosen from that header's first value, and the marker header
 * is removed. Unless the target host is the dataoke one, phone and phoneType query parameters are
 * appended. Then every header stored through Builder is added. Builder fills the private headers
 * map of one interceptor instance, and that map is read on every later request.
 */
package com.norbenia.store.manage.networklibrary.http

import android.os.Build
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class HttpCommonInterceptor : Interceptor {
    /**
     * Keys are unique because put2 overwrites, but addHeader below appends, so a header already on
     * the request is kept and a second value is added.
     */
    private val headers = mutableMapOf<String, String>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val request = originalRequest
        val baseUrl = request.url
        // 从请求中获取自定义标记
        val baseUrlName = request.headers("url_name")
        val newRequestBuilder = request.newBuilder()
        val oldHttpUrl = when {
            baseUrlName.isNotEmpty() -> {
                newRequestBuilder.removeHeader("url_name")
                // Only the first url_name value counts. Each branch reads the newretail.server
                // system property and uses its own default when the property is absent.
                when (baseUrlName[0]) {
                    "lianwukeji" -> System.getProperty("newretail.server", "https://public.store-service.example/").toHttpUrl()
                    "dataoke" -> System.getProperty("newretail.server", "https://openapi.dataoke.com/").toHttpUrl()
                    else -> System.getProperty("newretail.server", "https://retail-api.store-service.example/").toHttpUrl()
                }
            }
            else -> null
        }
        // 动态更新URL
        return if (oldHttpUrl != null) {
            // Only scheme, host and port are swapped, so a request for /goods/list?id=7 keeps that
            // path and query on the new host.
            val builders = baseUrl.newBuilder() .scheme(oldHttpUrl.scheme)
                .host(oldHttpUrl.host)
                .port(oldHttpUrl.port)
            // Compares against the resolved target host, so the dataoke exception applies after
            // the redirect.
            if (oldHttpUrl.host != "openapi.dataoke.com")
            {
                // phone gets the last four characters of ConstantObj.pageSwitchRefresh(), so
                // "abcdef12" gives "ef12"; a value shorter than four characters gives an empty
                // phone parameter.
                builders.addQueryParameter("phone", "${ConstantObj.pageSwitchRefresh().takeIf { it.length >= 4 }?.substring(ConstantObj.pageSwitchRefresh().length - 4) ?: ""}") // 添加设备信息
                builders.addQueryParameter("phoneType",Build.MODEL) // 添加设备信息
            }
            val newUrl = builders
                .build()
            // 更新请求
            val newRequest = newRequestBuilder.url(newUrl)
                .method(request.method, request.body)
            // 添加配置 Header
            if (headers.isNotEmpty()) {
                for ((key, value) in headers) {
                    newRequest.addHeader(key, value)
                }
            }
            chain.proceed(newRequest.build())
        } else {
            // Without url_name the URL keeps its original host and only gets the query parameters.
            val httpUrl = baseUrl
                .newBuilder()
            if (baseUrl.host != "openapi.dataoke.com")
            {
                httpUrl.addQueryParameter("phone", "${ConstantObj.pageSwitchRefresh().takeIf { it.length >= 4 }?.substring(ConstantObj.pageSwitchRefresh().length - 4) ?: ""}") // 添加设备信息
                httpUrl.addQueryParameter("phoneType",Build.MODEL) // 添加设备信息
            }
            val httpsUrls = httpUrl
                .build()
            val newRequest = originalRequest.newBuilder()
                .url(httpsUrls)
            newRequest.method(request.method, request.body)
            // 添加配置 Header
            if (headers.isNotEmpty()) {
                for ((key, value) in headers) {
                    newRequest.addHeader(key, value)
                }
            }
            chain.proceed(newRequest.build())
        }
    }

    class Builder {
        /**
         * build() returns this same instance, so any put2 calls made after build still change the
         * headers the interceptor sends.
         */
        var interceptor = HttpCommonInterceptor()
        fun put2(key: String, value: String): Builder {
            interceptor.headers[key] = value
            return this
        }
        fun addInt(key: String, value: Int): Builder {
            // Numbers are stored through toString, so addDouble("v", 1.0) stores "1.0".
            put2(key, value.toString())
            return this
        }
        fun addLong(key: String, value: Long): Builder {
            put2(key, value.toString())
            return this
        }
        fun addFloat(key: String, value: Float): Builder {
            put2(key, value.toString())
            return this
        }
        fun addDouble(key: String, value: Double): Builder {
            put2(key, value.toString())
            return this
        }
        fun build(): HttpCommonInterceptor {
            return interceptor
        }
    }
}
