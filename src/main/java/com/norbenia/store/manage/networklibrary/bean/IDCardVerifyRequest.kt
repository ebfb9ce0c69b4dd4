/*
 * Request body whose three fields Gson writes under the annotated JSON keys.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class IDCardVerifyRequest(

    @SerializedName("userId")
    var userId: Int?,

    @SerializedName("idCard")
    var idCard: String?,

    @SerializedName("realName")
    var realName: String?


)
