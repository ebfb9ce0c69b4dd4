/*
 * Wraps another comparator and breaks its ties by shop name, so it can be chained after a
 * comparator such as OrderByComparator.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

import com.norbenia.store.manage.networklibrary.bean.ProductLiveBefterResponseItem

class ShopNameThenComparator constructor(private val comparator: Comparator<ProductLiveBefterResponseItem>) : Comparator<ProductLiveBefterResponseItem> {
    override fun compare(o1: ProductLiveBefterResponseItem, o2: ProductLiveBefterResponseItem): Int {
        return comparator.compare(o1, o2).let {  result ->
            if (result == 0) {
                // Shop names are compared only when the wrapped comparator returns 0;
                // compareValues puts a null shopName before any non-null one.
                compareValues(o1.shopName, o2.shopName)
            } else {
                result
            }
        }
    }
}
