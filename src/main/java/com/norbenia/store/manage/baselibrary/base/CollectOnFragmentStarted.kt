/*
 * Same delivery as the activity version, but tied to the fragment's view lifecycle, so it must be
 * started while the view exists.
 */
package com.norbenia.store.manage.baselibrary.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 在生命周期开始的时候收集消息
 */
suspend inline fun <T : Any> collectOnFragmentStarted(
    fragment: Fragment,
    model: BaseViewModel<*>,
    crossinline observer: (T) -> Unit,
) = fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // With no flow this round simply ends; the next return to started tries again.
    val sharedFlow = model.getMutableSharedFlowOf() ?: return@repeatOnLifecycle
    sharedFlow.collect { consumeOnceValue ->
        if (model.eventSequence > model.subscribedSequence) {
            if (consumeOnceValue.consumeCount >= model.observerCount) {
                return@collect
            }
            consumeOnceValue.consumeCount = consumeOnceValue.consumeCount + 1
            observer(consumeOnceValue.value as T)
        }
    }

}
