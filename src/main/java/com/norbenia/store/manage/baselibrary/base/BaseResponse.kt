/*
 * Gives BaseBean<T> a second name for response types; no new type is created.
 */
package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.bean.BaseBean

typealias BaseResponse<T> = BaseBean<T>
