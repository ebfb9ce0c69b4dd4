/*
 * Delivers a view model's shared-flow events to an observer while the activity is started,
 * restarting collection each time it returns to started.
 */
package com.norbenia.store.manage.baselibrary.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 在生命周期开始的时候收集消息
 */
suspend inline fun <T : Any> collectOnActivityStarted(
    activity: AppCompatActivity,
    model: BaseViewModel<*>,
    crossinline observer: (T) -> Unit,
) = activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
    val sharedFlow = model.getMutableSharedFlowOf() ?: return@repeatOnLifecycle
    sharedFlow.collect { consumeOnceValue ->
        if (model.eventSequence > model.subscribedSequence) {
            // consumeCount lives on the shared value, so with observerCount 2 a third delivery of
            // the same value is skipped.
            if (consumeOnceValue.consumeCount >= model.observerCount) {
                return@collect
            }
            consumeOnceValue.consumeCount = consumeOnceValue.consumeCount + 1
            observer(consumeOnceValue.value as T)
        }
    }

}
