/*
 * Result messages the goods view model sends to its observer: one carries a nullable category
 * response, the other a nullable goods list.
 */
package com.ixratec.newretail.ui.home.home.surpriselist.vm

import com.norbenia.store.manage.networklibrary.bean.DaTaoKeCategoryResponse
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeGoodsListItem

sealed class TripartiteGoodsManageIntent{
    data class GetCategory(val response: DaTaoKeCategoryResponse?):TripartiteGoodsManageIntent()
    data class GetGoods(val response: List<DaTaoKeGoodsListItem>?):TripartiteGoodsManageIntent()
}
