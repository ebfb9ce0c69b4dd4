/*
 * Holds one discount use record with mobile, orderGuid, quantity and useTime, each tied to a JSON
 * key by @SerializedName and null unless set.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class DiscountItemResponseItem(
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("orderGuid")
    var orderGuid: String? = null,
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("useTime")
    var useTime: String? = null
)
