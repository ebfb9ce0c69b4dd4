/*
 * Holds one Gson-parsed category with its subcategories, and is parcelable so it can be passed
 * between Android components.
 */
package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isSelect, unlike the JSON fields, has no default value and no SerializedName.
 */
@Parcelize
data class DaTaoKeCategoryResponseItem(
    @SerializedName("cid")
    var cid: Int? = null,
    @SerializedName("cname")
    var cname: String? = null,
    @SerializedName("cpic")
    var cpic: String? = null,
    @SerializedName("subcategories")
    var subcategories: MutableList<Subcategory>? = null,
    var isSelect: Boolean
) : Parcelable
