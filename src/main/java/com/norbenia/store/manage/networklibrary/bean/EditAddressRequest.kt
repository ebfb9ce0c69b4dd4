/*
 * Groups an order id with address text, address id, name, mobile and an address list; every
 * property may be null.
 */
package com.norbenia.store.manage.networklibrary.bean

data class EditAddressRequest(
    val orderId: Int?,
    val address: String?,
    val addressId: String?,
    val name: String?,
    val mobile: String?,
    val addressList: MutableList<String>?
)
