/*
 * Carries the single url sent for business license recognition.
 */
package com.norbenia.store.manage.networklibrary.bean

data class RecognizeBusinessLicenseRequest (
    var url: String,
    )
