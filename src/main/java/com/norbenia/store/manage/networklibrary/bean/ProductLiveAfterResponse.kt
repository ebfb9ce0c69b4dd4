/*
 * Names a list of ProductLiveAfterResponseItem so that a JSON array can decode straight into it,
 * and each override only calls the ArrayList version.
 */
package com.norbenia.store.manage.networklibrary.bean

class ProductLiveAfterResponse :
    ArrayList<ProductLiveAfterResponseItem>() {
    override fun contains(element: ProductLiveAfterResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ProductLiveAfterResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ProductLiveAfterResponseItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Matching uses the item's data-class equals, which includes checked, so an item whose checked
     * flag differs is not removed.
     */
    override fun remove(element: ProductLiveAfterResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ProductLiveAfterResponseItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
