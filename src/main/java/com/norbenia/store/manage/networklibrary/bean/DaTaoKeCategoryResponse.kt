/*
 * Subclassing ArrayList lets Gson parse a top-level JSON array into typed category items.
 */
package com.norbenia.store.manage.networklibrary.bean

class DaTaoKeCategoryResponse : ArrayList<DaTaoKeCategoryResponseItem>()
