/*
 * Names a concrete list class of DiscountItemResponseItem entries, so the superclass fixes the
 * element type.
 */
package com.norbenia.store.manage.networklibrary.bean

import java.util.ArrayList

class DiscountItemResponse : ArrayList<DiscountItemResponseItem>()
