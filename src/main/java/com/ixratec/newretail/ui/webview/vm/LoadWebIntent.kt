/*
 * Results the view model emits; a null response marks a failed material lookup.
 */
package com.ixratec.newretail.ui.webview.vm

import com.norbenia.store.manage.networklibrary.bean.ActivityByMaterialIdResponse

sealed class LoadWebIntent {

    data class ActivityByMaterialIdAction(val response: ActivityByMaterialIdResponse?) : LoadWebIntent()
}
