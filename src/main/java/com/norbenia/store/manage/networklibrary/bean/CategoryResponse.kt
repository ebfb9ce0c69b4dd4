/*
 * Names a list of category items so that a top-level JSON array of categories can be parsed into
 * it as one type.
 */
package com.norbenia.store.manage.networklibrary.bean

class CategoryResponse : ArrayList<CategoryResponseItem>()
