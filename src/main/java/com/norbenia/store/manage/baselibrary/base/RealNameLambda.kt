/*
 * Wraps the suspending real-name load as a blocking, no-argument String function.
 */
package com.norbenia.store.manage.baselibrary.base

import kotlinx.coroutines.runBlocking

internal object RealNameLambda : () -> String {
    override fun invoke(): String = runBlocking {
        //不要简化
        return@runBlocking loadRealName()
    }
}
