/*
 * Loads keyword-searched goods from the repository singleton into one list that both requests
 * share. getGoodsData resets the list for a new search, and getGoodsMoreData appends later pages.
 * A new keyword must therefore start with getGoodsData, or its pages mix with the older results.
 */
package com.ixratec.newretail.ui.home.home.surpriselist.searchtripartitegoods.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeGoodsListItem
import com.ixratec.newretail.ui.home.home.surpriselist.searchtripartitegoods.repo.SearchTripartiteGoodsRepository

class SearchTripartiteGoodsViewModel : BaseViewModel<SearchTripartiteGoodsIntent> (){
    private val repo: SearchTripartiteGoodsRepository by lazy {
        SearchTripartiteGoodsRepository.instance
    }

    // dt客
    private val mListData: ArrayList<DaTaoKeGoodsListItem> by lazy {
        arrayListOf<DaTaoKeGoodsListItem>()
    }

    fun getGoodsData(keyWords: String?) {
        requestDataWithFlow(
            showLoading = false,
            request = {
                repo.getGoodsList(keyWords) },
            successCallback = { response ->
                mListData.clear()
                if (response.isNotEmpty()) {
                    mListData.addAll(response)
                    // The result holds this list itself, not a copy, so later appends change it
                    // too.
                    sendResult(SearchTripartiteGoodsIntent.GetSearchGoods(mListData))
                }else{
                    // When the first page is empty, the list stays cleared and only the empty
                    // state is sent, with no result.
                    sendLoadState(LoadUiState.ShowEmpty)
                }

            }
        )
    }

    /**
     * An empty page still sends the unchanged list again, and the empty fail callback drops any
     * failure.
     */
    fun getGoodsMoreData(keyWords: String?) {
        requestDataWithFlow(
            showLoading = false,
            request = {
                repo.getGoodsMoreList(keyWords) },
            successCallback = { response ->
                mListData.addAll(response)
                sendResult(SearchTripartiteGoodsIntent.GetSearchGoods(mListData))
            },
            failCallback = {
            }
        )
    }
}
