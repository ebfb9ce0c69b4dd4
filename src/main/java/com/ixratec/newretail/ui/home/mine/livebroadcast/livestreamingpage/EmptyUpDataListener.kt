package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

import com.ixratec.newretail.adapter.SellingLbGoodsAdapter

/**
 * Handed to SellingLbGoodsAdapter to receive item check changes; it ignores them.
 */
class EmptyUpDataListener : SellingLbGoodsAdapter.UpDataListener {
    override fun onItemChecked(position: Int, isChecked: Boolean) {

    }

}
