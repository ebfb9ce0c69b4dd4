/*
 * Closes the live-streaming page when an IM call that returns a SessionNewsBean succeeds.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

import com.norbenia.store.manage.baselibrary.bean.SessionNewsBean
import com.norbenia.store.manage.baselibrary.listener.MyImCallBack
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils

class LiveStreamingEndCallback constructor(private val activity: LiveStreamingPageActivity) :
    MyImCallBack<SessionNewsBean>() {

    override fun onSuccess(t: SessionNewsBean?) {
        // Finishes the activity, then shows a short toast saying the live stream has ended; errors
        // are ignored, so the page stays open.
        activity.finish()
        ToastUtils.showLowerToast("直播已结束")
    }

    override fun onError(errorCode: Int, errorMessage: String?) {

    }


}
