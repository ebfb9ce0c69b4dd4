/*
 * A Retrofit callback for the close-broadcast request that only writes a debug log line, one for a
 * failure and one for a response.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

import com.norbenia.store.manage.baselibrary.bean.BaseBean
import com.norbenia.store.manage.baselibrary.utils.DebugLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OnDestroyCallback : Callback<BaseBean<Any>> {
    override fun onFailure(call: Call<BaseBean<Any>>, t: Throwable) {
        DebugLog.logLong("============关播失败")

    }

    /**
     * Retrofit calls this for any HTTP reply, including error status codes, and neither the body
     * nor the code is checked.
     */
    override fun onResponse(call: Call<BaseBean<Any>>, response: Response<BaseBean<Any>>) {
        DebugLog.logLong("============关播成功")

    }
}
