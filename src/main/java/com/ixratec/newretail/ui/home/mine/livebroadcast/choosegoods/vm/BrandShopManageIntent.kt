/*
 * Result events the view model sends to the screen: either the loaded product list or the payload
 * returned after editing the live product selection.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.choosegoods.vm

import com.norbenia.store.manage.networklibrary.bean.ProductLiveBefterResponse

sealed class BrandShopManageIntent {
    data class GetProductList(val response: ProductLiveBefterResponse?) : BrandShopManageIntent()

    data class EditProduct(val response: Any?) : BrandShopManageIntent()
}
