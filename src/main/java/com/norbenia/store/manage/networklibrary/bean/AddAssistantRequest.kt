/*
 * Wraps a single nullable mobile string as its only field.
 */
package com.norbenia.store.manage.networklibrary.bean

data class AddAssistantRequest (var mobile: String?){

}
