/*
 * Defines the one result message the search view model sends, which carries the current goods
 * list.
 */
package com.ixratec.newretail.ui.home.home.surpriselist.searchtripartitegoods.vm

import com.norbenia.store.manage.networklibrary.bean.DaTaoKeGoodsListItem

sealed class SearchTripartiteGoodsIntent {
    data class GetSearchGoods(val response: List<DaTaoKeGoodsListItem>?) : SearchTripartiteGoodsIntent()
}
