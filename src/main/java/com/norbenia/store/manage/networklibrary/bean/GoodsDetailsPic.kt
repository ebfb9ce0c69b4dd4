/*
 * A named ArrayList of GoodsDetailsPicItem entries that behaves like a plain ArrayList.
 */
package com.norbenia.store.manage.networklibrary.bean

class GoodsDetailsPic : ArrayList<GoodsDetailsPicItem>(){
    /**
     * Each override only forwards to ArrayList and adds no logic, so lookups and removals compare
     * items with their equals.
     */
    override fun contains(element: GoodsDetailsPicItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: GoodsDetailsPicItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: GoodsDetailsPicItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): GoodsDetailsPicItem {
        return super.removeAt(index)
    }

    override fun remove(element: GoodsDetailsPicItem): Boolean {
        return super.remove(element)
    }

    /**
     * Returns ArrayList's own element count unchanged.
     */
    override val size: Int get() = super.size


}
