/*
 * Carries a standard shop id, plus a nullable shop name and tktoken.
 */
package com.norbenia.store.manage.networklibrary.bean

data class Add3ShopRequest (var standardShopId: Int,var shopName:String?,var tktoken:String?){

}
