/*
 * Names a concrete list class whose entries are DiscountListResponseItem, so the superclass fixes
 * the element type.
 */
package com.norbenia.store.manage.networklibrary.bean

import java.util.ArrayList

class DiscountListResponse : ArrayList<DiscountListResponseItem>()
