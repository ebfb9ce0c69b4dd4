/*
 * Logs the result of an IM login and, on success, stores a fresh token from ConstantObj's token
 * provider.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.listener.MyImCallBack
import com.norbenia.store.manage.baselibrary.utils.DebugLog

class LiveStreamingLoginCallback constructor(private val activity: LiveStreamingPageActivity ) :
    MyImCallBack<String>() {

    override fun onError(errorCode: Int, errorMessage: String?) {
        DebugLog.instance.logLong("登录失败 errorCode：$errorCode   errorMessage: $errorMessage")
    }

    override fun onSuccess(t: String) {
        DebugLog.instance.logLong("登录成功")
        // Only a successful login updates the stored token; on error the code and message are
        // logged and the token is left as it was.
        ConstantObj.setToken(ConstantObj.tokenProvider())
    }


}
