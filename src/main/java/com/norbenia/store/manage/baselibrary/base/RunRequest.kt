/*
 * Runs the request lambda directly and returns its result; any exception passes to the caller.
 */
package com.norbenia.store.manage.baselibrary.base

suspend inline fun <T : Any> runRequest(noinline request: suspend () -> T): T = request()
