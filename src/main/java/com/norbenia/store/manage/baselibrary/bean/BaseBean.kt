/*
 * Wraps a server reply whose code and errorCode decide, inside data(), whether the payload is
 * returned or an ApiException is thrown, so callers reach the payload through data().
 */
package com.norbenia.store.manage.baselibrary.bean

class BaseBean<T> {
    var code = 0L

    var data: T? = null

    var message = "请求失败"

    var errorCode = 0L

    fun data(): T? {
        // errorCode is checked first, so a matching errorCode throws even when code alone would
        // count as success.
        if (errorCode == 400004L) {
            val exception =
                com.norbenia.store.manage.baselibrary.net.ApiException("重新登录", errorCode)
            throw exception
        } else if (code == 400013L) {
            throw com.norbenia.store.manage.baselibrary.net.ApiException("请勿重复提交", code)
        }else if (code == 400015L) {
            throw com.norbenia.store.manage.baselibrary.net.ApiException("请先绑定支付宝账号", code)
        }else if (200L == code || 0L == code) {
            return data
        }else if(code == 400002L){
            throw com.norbenia.store.manage.baselibrary.net.ApiException("暂无数据", code)
        }
        // Any other code throws with message, which keeps its initial text unless a value was set.
        throw com.norbenia.store.manage.baselibrary.net.ApiException(message, code)
    }
}
