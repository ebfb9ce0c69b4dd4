/*
 * Each subclass carries the nullable result of one repository load, either shops or categories, to
 * the code that handles the intent.
 */
package com.ixratec.newretail.ui.home.home.brandshopmanage.vm

import com.norbenia.store.manage.networklibrary.bean.TaoBaoStoreManageRequest
import com.norbenia.store.manage.networklibrary.bean.TaobaoGory

sealed class BrandShopManageIntent {

    data class BrandShopManage(val taobaoResponse:TaoBaoStoreManageRequest?):BrandShopManageIntent()
    data class Get3rdshopcategory(val taobaoGroup:TaobaoGory?):BrandShopManageIntent()
}
