package com.norbenia.store.manage.networklibrary.http

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.norbenia.store.manage.baselibrary.bean.BaseBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.ParameterizedType

/**
 * Callback for the non-suspend calls, which return BaseBean<Any>. The data is converted to the T
 * given by the subclass (`object : SimpleHttpCallback<X>()`); missing data becomes an empty T.
 * A code other than 0/200 or a transport failure goes to onRequestError.
 */
abstract class SimpleHttpCallback<T> : Callback<BaseBean<Any>> {

    abstract fun onRequestSuccess(response: T)

    abstract fun onRequestError(errCode: Int, errorMsg: String)

    override fun onResponse(call: Call<BaseBean<Any>>, response: Response<BaseBean<Any>>) {
        val body = response.body()
        if (body == null) {
            onRequestError(response.code(), response.message())
        } else if (body.code == 200L || body.code == 0L) {
            val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            val gson = Gson()
            val tree = body.data?.let { gson.toJsonTree(it) } ?: JsonObject()
            onRequestSuccess(gson.fromJson(tree, type))
        } else {
            onRequestError(body.code.toInt(), body.message)
        }
    }

    override fun onFailure(call: Call<BaseBean<Any>>, t: Throwable) {
        onRequestError(-1, t.message.orEmpty())
    }
}
