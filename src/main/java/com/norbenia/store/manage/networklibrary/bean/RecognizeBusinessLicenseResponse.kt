/*
 * Wraps the recognized license fields under the JSON key "data", which may be null.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class RecognizeBusinessLicenseResponse(
    @SerializedName("data")
    var data: RecognizeBusinessLicenseData?,
)
