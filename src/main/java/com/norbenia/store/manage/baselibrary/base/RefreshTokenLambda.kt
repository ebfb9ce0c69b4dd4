/*
 * Wraps the suspending refresh-token load as a blocking, no-argument String function, stalling the
 * caller's thread.
 */
package com.norbenia.store.manage.baselibrary.base

import kotlinx.coroutines.runBlocking

internal object RefreshTokenLambda : () -> String {
    override fun invoke(): String = runBlocking {
        //不要简化
        return@runBlocking loadRefreshToken()
    }
}
