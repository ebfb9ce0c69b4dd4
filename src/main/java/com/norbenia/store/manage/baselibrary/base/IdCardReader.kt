package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

internal object IdCardReader : () -> String {

    // Blocks the calling thread until the stored "idCard" value has been read
    override operator fun invoke(): String {
        var idCard: String
        // runBlocking runs its block exactly once, so idCard is definitely assigned before it is
        // returned.
        runBlocking {
            idCard = DataStoreUtils.get<String>("idCard")
        }
        return idCard
    }
}
