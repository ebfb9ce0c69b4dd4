package com.norbenia.store.manage.networklibrary.bean

/**
 * @description: 淘宝类目信息
 */
class TaobaoGory : ArrayList<TaobaoGoryItem>()
