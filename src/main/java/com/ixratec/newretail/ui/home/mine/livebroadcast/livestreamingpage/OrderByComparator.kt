/*
 * Sorts live products by ascending orderBy.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

import com.norbenia.store.manage.networklibrary.bean.ProductLiveBefterResponseItem

class OrderByComparator : Comparator<ProductLiveBefterResponseItem> {
    // Items without an orderBy sort last.
    override fun compare(o1: ProductLiveBefterResponseItem, o2: ProductLiveBefterResponseItem): Int {
        // A missing orderBy becomes Int.MAX_VALUE, so it ties with an item whose orderBy really is
        // Int.MAX_VALUE; compare(null, 3) is positive.
        return compareValues(o1.orderBy ?: Int.MAX_VALUE, o2.orderBy ?: Int.MAX_VALUE)
    }
}
