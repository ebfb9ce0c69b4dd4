/*
 * Holds one agreement record read from JSON, made up of an item id, a file number, the content
 * text, an update flag and a user id, each nullable and mutable.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class AgreementUserSign(

        @SerializedName("agreementItemId")
        var agreementItemId: Int?,


        @SerializedName("fileNo")
        var fileNo: String?,


        @SerializedName("content")
        var content: String?,


        @SerializedName("isUpdate")
        var isUpdate: Boolean?,

        @SerializedName("userId")
        var userId: Int?

)
