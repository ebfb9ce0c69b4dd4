/*
 * Holds one address record read from JSON, keyed by the names in each SerializedName annotation,
 * with every field nullable because any key may be absent or null.
 */
package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so the whole record can
 * be placed in an Intent or Bundle.
 */
@Parcelize
data class AddressDetailResponse(

        @SerializedName("addressId")
        val addressId: String?,

        @SerializedName("address")
        val address: String?,

        @SerializedName("consignee")
        val consignee: String?,

        @SerializedName("phone")
        val phone: String?,

        @SerializedName("cityName")
        val cityName: String?,

        @SerializedName("districtName")
        val districtName: String?,

        @SerializedName("provinceName")
        val provinceName: String?,

        @SerializedName("provinceId")
        val provinceId: String?,

        @SerializedName("cityId")
        val cityId: String?,

        @SerializedName("districtId")
        val districtId: String?

) : Parcelable
