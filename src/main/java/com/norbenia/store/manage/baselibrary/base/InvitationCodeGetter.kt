/*
 * A function object that returns the string DataStoreUtils.get gives for key "invitationcode",
 * blocking the calling thread with runBlocking until the read finishes.
 */
package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

internal object InvitationCodeGetter : () -> String {
    override fun invoke(): String = runBlocking {
        DataStoreUtils.get<String>(BasicLibApplication.initCore(), "invitationcode")
    }
}
