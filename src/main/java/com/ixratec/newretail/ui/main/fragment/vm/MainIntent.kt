/*
 * Results the home view model sends; GetMessageList carries loaded messages.
 */
package com.ixratec.newretail.ui.main.fragment.vm

import com.norbenia.store.manage.baselibrary.bean.MessageResponseItem

sealed class MainIntent {
    data class GetMessageList(
        val response: List<MessageResponseItem>,
    ): MainIntent()
}
