/*
 * An IM callback for SessionNewsBean results that does nothing on success or on error, for calls
 * whose outcome needs no handling.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

import com.norbenia.store.manage.baselibrary.bean.SessionNewsBean
import com.norbenia.store.manage.baselibrary.listener.MyImCallBack

class EmptySessionNewsCallback : MyImCallBack<SessionNewsBean>() {
    override fun onError(errorCode: Int, errorMessage: String?) {

    }

    override fun onSuccess(t: SessionNewsBean?) {
    }


}
