/*
 * A list of BrandGoodsManageResponseItem that can receive a top-level JSON array; each override
 * only calls the same ArrayList method, so it behaves like a plain list.
 */
package com.norbenia.store.manage.networklibrary.bean

//商品列表
class BrandGoodsManageResponse : ArrayList<BrandGoodsManageResponseItem>() {
    override fun contains(element: BrandGoodsManageResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: BrandGoodsManageResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: BrandGoodsManageResponseItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes the first element matching by the item's equals; removeAt shifts later items left
     * and throws on an out-of-range index.
     */
    override fun remove(element: BrandGoodsManageResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): BrandGoodsManageResponseItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
