/*
 * Holds one mutable phone string. It has no SerializedName, so a serializer would use the property
 * name.
 */
package com.norbenia.store.manage.networklibrary.bean

data class PhoneRequest(
    var phone: String
)
