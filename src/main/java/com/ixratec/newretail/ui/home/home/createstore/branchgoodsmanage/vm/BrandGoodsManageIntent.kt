/*
 * A closed set of results for the brand goods screen, covering variant discount, product page,
 * category list and third-party shop creation. Each result carries a nullable payload of the
 * matching response type, so every receiver has to handle null.
 */
package com.ixratec.newretail.ui.home.home.createstore.branchgoodsmanage.vm

import com.norbenia.store.manage.baselibrary.bean.VariantDiscountResponse
import com.norbenia.store.manage.networklibrary.bean.BrandGoodsManageResponse
import com.norbenia.store.manage.networklibrary.bean.CategoryResponseItem

sealed class BrandGoodsManageIntent {
    data class GetVariantDiscount(val response: VariantDiscountResponse?) : BrandGoodsManageIntent()
    data class BranchGoodsManageData(val brandGoodsManageResponse: BrandGoodsManageResponse?) : BrandGoodsManageIntent()
    data class CategoryData(val response: List<CategoryResponseItem>?) : BrandGoodsManageIntent()
    data class Create3Shop(val create3Shop: Boolean?) : BrandGoodsManageIntent()
}
