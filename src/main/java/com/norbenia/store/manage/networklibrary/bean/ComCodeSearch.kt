package com.norbenia.store.manage.networklibrary.bean

import java.util.ArrayList

/**
 * Logistics companies matching a tracking number, best match first; a top-level JSON array.
 */
class ComCodeSearch : ArrayList<ComCodeSearchItem>()
