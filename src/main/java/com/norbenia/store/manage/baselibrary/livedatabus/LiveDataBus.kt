/*
 * Keeps one process-wide map from string keys to SingleLiveEvent channels. The same instance is
 * reachable through getInstance, get and instance, and with() creates each channel lazily on first
 * request.
 */
package com.norbenia.store.manage.baselibrary.livedatabus

import com.norbenia.store.manage.baselibrary.bus.event.SingleLiveEvent

import java.util.HashMap

class LiveDataBus private constructor() {

    private val busMap = HashMap<String, SingleLiveEvent<Any>>()

    object SingletonHolder {
        val bus = LiveDataBus()
    }

    companion object {

        fun getInstance() = SingletonHolder.bus

        fun get() = SingletonHolder.bus

        @JvmField
        val instance = SingletonHolder.bus
    }

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String, type: Class<T>): SingleLiveEvent<T> {
        if (!busMap.containsKey(key)) {
            busMap[key] = SingleLiveEvent<Any>()
        }
        return busMap[key] as SingleLiveEvent<T>
    }

}
