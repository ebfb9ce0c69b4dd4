package com.norbenia.store.manage.networklibrary.bean

/**
 * Response type of getCouponDetail. No screen reads its fields yet, so none are declared.
 */
class CouponDetailResponse
