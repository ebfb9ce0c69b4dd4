/*
 * Names a list of ProductLiveBefterResponseItem so that a JSON array can decode straight into it,
 * and the overrides only forward to ArrayList, so lookups and removal follow ArrayList rules using
 * the item's equals.
 */
package com.norbenia.store.manage.networklibrary.bean

class ProductLiveBefterResponse :
    ArrayList<ProductLiveBefterResponseItem>() {
    override fun contains(element: ProductLiveBefterResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ProductLiveBefterResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ProductLiveBefterResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ProductLiveBefterResponseItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until size.
     */
    override fun removeAt(index: Int): ProductLiveBefterResponseItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
