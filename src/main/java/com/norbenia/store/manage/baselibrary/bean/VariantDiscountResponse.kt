package com.norbenia.store.manage.baselibrary.bean

/**
 * Extends ArrayList so a JSON array maps directly to it.
 */
class VariantDiscountResponse : ArrayList<VariantDiscountResponseItem>()
