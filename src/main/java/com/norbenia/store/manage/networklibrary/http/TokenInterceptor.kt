/*
 * Checks the JSON body of each HTTP response for an "errorCode" field and acts on it before
 * returning the response. Code 400023 opens DeactivateDialogActivity once, guarded by a stored
 * "isMethodExecuted" flag, and aborts the call with an IOException. Code 400004 runs a synchronous
 * token refresh through getToken. If the refresh succeeds, the original request is sent again; if
 * it fails, the login screen opens at most once every two seconds. All other responses pass
 * through unchanged.
 */
package com.norbenia.store.manage.networklibrary.http

import android.content.Intent
import com.norbenia.store.manage.baselibrary.base.BasicLibApplication.Companion.requireInstance
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.bean.BaseBean
import com.norbenia.store.manage.baselibrary.utils.ActivityManager
import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import com.norbenia.store.manage.baselibrary.views.dialog.DeactivateDialogActivity
import com.norbenia.store.manage.networklibrary.bean.RefreshToken
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import retrofit2.Call
import java.io.IOException
import java.nio.charset.StandardCharsets

class TokenInterceptor : Interceptor {

    /**
     * Time of the last login-screen launch, in milliseconds. intercept compares against it to
     * suppress repeat launches within 2000 ms.
     */
    var lastPromptTime: Long = 0

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val proceed: Response = chain.proceed(oldRequest)


        /*
            拿到返回的数据,判断是否为token失效错误码
         */
        val responseBody = proceed.body
        responseBody?.let {
            val source = it.source()
            // The whole body is buffered and a clone is read, so the original buffer stays unread
            // and the caller still receives the full body.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer
            val clone = buffer.clone()
            val result = clone.readString(StandardCharsets.UTF_8)
            // Stays 0 when the body is not JSON or has no "errorCode", so neither branch below
            // fires.
            var errorCode: Long=0
            try {
                errorCode= JSONObject(result).getLong("errorCode")
            }catch (e:Exception){
            }

            runBlocking {
                // The stored value must already be a Boolean, or this cast throws.
                val isMethodExecuted = DataStoreUtils.get<Boolean>(requireInstance(), "isMethodExecuted") as Boolean
                if (errorCode==400023L&&!isMethodExecuted){
                    val intent = Intent(requireInstance(), DeactivateDialogActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // 从普通的Context启动Activity，需要添加FLAG_ACTIVITY_NEW_TASK标签
                    requireInstance().startActivity(intent)
                    // Persisting the flag lets later responses with this code pass through without
                    // opening another dialog.
                    DataStoreUtils.put(requireInstance(), "isMethodExecuted", true)
                    it.close()
                    throw IOException("您的账号已停用")
                }
            }
            if(errorCode==400004L){
                val newRequest = getToken(oldRequest)
                if (newRequest != null) {
                    // token刷新成功， 关闭流，再次执行请求
                    it.close()
                    // chain.proceed continues from this interceptor's position, so the retried
                    // response is not checked here again.
                    return chain.proceed(newRequest)
                } else {
                    // 刷新token失败，跳转到登陆界面 加2秒时间间隔,防止多个请求同时失败， 都会跳过来，启动登陆页面
                    if (System.currentTimeMillis() - lastPromptTime > 2000) {
                        lastPromptTime = System.currentTimeMillis()
                        ActivityManager.instance?.startLogonActivity(requireInstance())
                    }
                }
            }
        }
        // The body is still intact here because only the clone was read.
        return proceed
    }

    /**
     * 刷新token,同步刷新
     *
     * @return 刷新成功后带新token的请求，失败返回null
     */
    @Throws(IOException::class, InterruptedException::class)
    fun getToken(request: Request): Request? {
        // The nested locks on the instance and the class make concurrent refreshes run one at a
        // time across all TokenInterceptor instances.
        synchronized(this) {
            synchronized(TokenInterceptor::class.java) {
                val apiService = RetrofitManager.getService(ApiService::class.java)
                val call: Call<BaseBean<RefreshToken>> =
                    apiService.refreshToken(ConstantObj.tokenProvider(), "newshopApp")
                // Runs synchronously on the calling thread. A null body or null data falls through
                // to return null.
                val baseBean: BaseBean<RefreshToken>? = call.execute().body()
                baseBean?.data?.let {
                    runBlocking {
                        DataStoreUtils.put(requireInstance(), "refreshtoken", it.refreshtoken)
                        DataStoreUtils.put(requireInstance(), "token", it.token)
                    }
                    // Built after the new tokens are saved; header() replaces any existing
                    // Authorization value.
                    val newRequest = request.newBuilder()
                        .header("Authorization", ConstantObj.authorizationProvider.invoke())
                        .build()
                    RetrofitManager.resetService(
                        ApiService::class.java
                    )
                    return newRequest
                }
            }
        }
        return null
    }
}
