/*
 * Carries one message-list entry that Gson maps from the keys named in SerializedName, plus three
 * local flags (isEdit, isRead, isChecked) with no explicit key that default to false, true and
 * false; Parcelize generates the Parcelable code so an item can pass between Android components.
 */
package com.norbenia.store.manage.baselibrary.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 文件说明：消息列表实体类
 */
@Parcelize data class MessageResponseItem(
    @SerializedName(value = "content") var content: String? = null,
    @SerializedName(value = "createTime") var createTime: String? = null,
    @SerializedName(value = "titleContent") var titleContent: String? = null,
    @SerializedName(value = "id") var id: Int? = null,
    @SerializedName(value = "title") var title: Int? = null,
    @SerializedName(value = "ts") var ts: Long? = null,
    @SerializedName(value = "userId") var userId: Int? = null,
    var isEdit: Boolean = false,
    var isRead:Boolean = true,                      //是否已读
    var isChecked:Boolean = false                   //是否选中
) : Parcelable {

    /**
     * Zero says no field holds a file descriptor, which is true since every field is a string,
     * number or boolean.
     */
    override fun describeContents(): Int {
        return 0
    }

}
