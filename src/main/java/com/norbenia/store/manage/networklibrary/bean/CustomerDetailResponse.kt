/*
 * Holds one customer's details as parsed from JSON, with Gson matching each property to its
 * SerializedName key.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is missing or null in the JSON leaves that property
 * null; conductStatus and id are integers.
 */
data class CustomerDetailResponse (@SerializedName("conductStatus") var conductStatus : Int?,
                                   @SerializedName("createTime")var  createTime : String?,
                                   @SerializedName("customerName")var customerName : String?,
                                   @SerializedName("remark")var  remark : String?,
                                   @SerializedName("customerProvince")var  customerProvince : String?,
                                   @SerializedName("customerTel")var customerTel : String?,
                                   @SerializedName("id")var   id : Int?)
