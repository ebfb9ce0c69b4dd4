package com.norbenia.store.manage.baselibrary.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 商品规格的打折券范围；clicked 为列表中的选中状态
 */
@Parcelize
data class VariantDiscountResponseItem(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("price") var price: Double? = null,
    @SerializedName("rebate") var rebate: Double? = null,
    @SerializedName("minDiscount") var minDiscount: Double? = null,
    @SerializedName("maxDiscount") var maxDiscount: Double? = null,
    @SerializedName("minDiscountBuy") var minDiscountBuy: Int? = null,
    @SerializedName("maxDiscountBuy") var maxDiscountBuy: Int? = null,
    var clicked: Boolean = false
) : Parcelable
