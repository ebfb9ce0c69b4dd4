package com.norbenia.store.manage.networklibrary.bean

/**
 * @description: 淘宝店铺管理列表
 */
class TaoBaoStoreManageRequest : ArrayList<TaoBaoStoreManageRequestItem>()
