/*
 * Lets Gson parse a top-level JSON array of income items in one call.
 */
package com.norbenia.store.manage.networklibrary.bean

class IncomeDetailResponse : ArrayList<IncomeDetailResponseItem>()
