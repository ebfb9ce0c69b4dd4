/*
 * Gives a named list type for a JSON array of AssistBroadcastResponseItem, so a parser can map a
 * top-level array onto this class.
 */
package com.norbenia.store.manage.networklibrary.bean

class AssistBroadcastResponse : ArrayList<AssistBroadcastResponseItem>() {
    /**
     * This override and each one below only forward to ArrayList, so the class behaves exactly
     * like a plain ArrayList.
     */
    override fun remove(element: AssistBroadcastResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): AssistBroadcastResponseItem {
        return super.removeAt(index)
    }

    override fun contains(element: AssistBroadcastResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: AssistBroadcastResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: AssistBroadcastResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override val size: Int
        get() = super.size
}
