package com.norbenia.store.manage.networklibrary.bean

/**
 * Row type of CouponListResponse. No screen reads its fields yet, so none are declared.
 */
class CouponListRecord
