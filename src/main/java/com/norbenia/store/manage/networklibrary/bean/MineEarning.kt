/*
 * Holds Gson-mapped earnings figures and a display text, all nullable and defaulting to null, so
 * any key absent from the JSON stays null.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class MineEarning(

        @SerializedName("alreadyMoney")
        var alreadyMoney: Double? = null,

        @SerializedName("ableMoney")
        var ableMoney: Double? = null,

        @SerializedName("balance")
        var balance: Double? = null,
        /**
         * 文本盒子内容
         */
        @SerializedName("text")
        var text: String? = null
)
