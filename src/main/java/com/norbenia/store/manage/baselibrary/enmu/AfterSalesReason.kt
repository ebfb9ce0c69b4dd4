/*
 * Lists the after-sales reasons a user can pick, each carrying a string resource id for its
 * displayed text, with NO_CHOOSE as the last entry.
 */
package com.norbenia.store.manage.baselibrary.enmu

import androidx.annotation.StringRes

import com.norbenia.store.manage.baselibrary.R

enum class AfterSalesReason(@StringRes val afterSalesReason: Int) {
    PRODUCT_DAMAGED(R.string.product_damaged),
    WRONG_PRODUCT( R.string.wrong_product),
    DESCRIPTION_NOT_MATCH(R.string.description_not_match),
    QUALITY_ISSUES( R.string.quality_issues),
    BUY_WRONG(R.string.buy_wrong),
    DONT_WANT( R.string.dont_want),
    NO_CHOOSE( R.string.noChoose);
}
