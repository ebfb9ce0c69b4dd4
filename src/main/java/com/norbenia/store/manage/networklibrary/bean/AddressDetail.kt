package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Receiver of a gift order. All parameters have defaults, so missing keys stay null.
 */
data class AddressDetail(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("provinceName")
    var provinceName: String? = null,
    @SerializedName("cityName")
    var cityName: String? = null,
    @SerializedName("districtName")
    var districtName: String? = null,
    @SerializedName("address")
    var address: String? = null
)
