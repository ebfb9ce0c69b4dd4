/*
 * Pairs an agreement item id with a user id, and either may be null.
 */
package com.norbenia.store.manage.networklibrary.bean

data class AgreementSignRequest(
        var agreementItemId: Int?,
        var userId: Int?
)
