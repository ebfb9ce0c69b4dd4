/*
 * Ties flow collection to an Android lifecycle. flowOnSingleLifecycle wraps a flow so the upstream
 * is collected again each time the lifecycle reaches the minimum state, and a value equal to the
 * last one seen is dropped. The other helpers launch in the owner's lifecycleScope and pass each
 * value to a block, either through that wrapper or through flowWithLifecycle.
 */
package com.norbenia.store.manage.baselibrary.viewext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlin.reflect.KProperty1

/**
 * Collects this flow while [lifecycle] is at least [minActiveState] and forwards only values that differ
 * from the previous one, so a restart of the lifecycle does not re-deliver the last value. The very first
 * value is only forwarded when [isFirstCollect] is true.
 */
fun <T> Flow<T>.flowOnSingleLifecycle(lifecycle: Lifecycle, minActiveState: Lifecycle.State = Lifecycle.State.STARTED, isFirstCollect: Boolean = true): Flow<T> = callbackFlow {
    // Lives outside repeatOnLifecycle, so it keeps its value across lifecycle restarts and lets a
    // re-collected upstream skip its repeated value.
    var pre: T? = null
    lifecycle.repeatOnLifecycle(minActiveState) {
        this@flowOnSingleLifecycle.collect {
            // Example: upstream emits 1, 1, 2, so 1 is sent, the second 1 is skipped, and 2 is
            // sent.
            if ((pre != null || isFirstCollect) && pre != it) {
                send(it)
            }
            pre = it
        }
    }
    // repeatOnLifecycle returns only once the lifecycle is destroyed, so closing here ends
    // downstream collection.
    pre = null
    close()
}

fun <T> Flow<T>.flowSingleWithLifecycle2(lifecycleOwner: LifecycleOwner, minActiveState: Lifecycle.State = Lifecycle.State.STARTED, block: suspend CoroutineScope.(T) -> Unit): Job {
    return lifecycleOwner.lifecycleScope.launch {
        this@flowSingleWithLifecycle2.flowOnSingleLifecycle(lifecycleOwner.lifecycle, minActiveState).collect()
        {
            block(this, it)
        }
    }
}

/**
 * Without the wrapper, a value seen before a restart can be delivered again.
 */
fun <T> Flow<T>.flowWithLifecycle2(lifecycleOwner: LifecycleOwner, minActiveState: Lifecycle.State = Lifecycle.State.STARTED, block: suspend CoroutineScope.(T) -> Unit): Job {
    return lifecycleOwner.lifecycleScope.launch {
        this@flowWithLifecycle2.flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState).collect {
            block(this, it)
        }
    }
}

fun <T, A> Flow<T>.flowWithLifecycle2(lifecycleOwner: LifecycleOwner, minActiveState: Lifecycle.State = Lifecycle.State.STARTED, prop1: KProperty1<T, A>, block: suspend CoroutineScope.(A) -> Unit): Job {
    return lifecycleOwner.lifecycleScope.launch {
        // Values are compared as whole T before mapping, so an unchanged property can still reach
        // block when another field changed.
        this@flowWithLifecycle2.flowOnSingleLifecycle(lifecycleOwner.lifecycle, minActiveState).map {
            prop1.get(it)
        }.collect {
            block(this, it)
        }
    }
}
