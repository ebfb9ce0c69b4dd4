/*
 * Gives Gson a concrete list type for a JSON array of TripartiteGoodsCategoryResponseItem.
 */
package com.norbenia.store.manage.networklibrary.bean

class TripartiteGoodsCategoryResponse : ArrayList<TripartiteGoodsCategoryResponseItem>()
