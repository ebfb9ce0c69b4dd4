/*
 * Holds nullable feedback text and an images string as mutable fields.
 */
package com.norbenia.store.manage.networklibrary.bean

data class FeedbackRequest(
    var word: String?,
    var imgs: String?
)
