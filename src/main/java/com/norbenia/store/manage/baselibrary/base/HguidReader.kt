package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

/**
 * Being a () -> String, this object can be passed wherever a String-producing function is
 * expected.
 */
internal object HguidReader : () -> String {

    // Blocks the calling thread until the stored "hguid" value has been read
    override operator fun invoke(): String {
        var hguidContent: String
        runBlocking {
            hguidContent = DataStoreUtils.get<String>("hguid")
        }
        return hguidContent
    }
}
