/*
 * Subclassing ArrayList with a fixed element type lets Gson read a top-level JSON array straight
 * into UpVerResponseItem objects.
 */
package com.norbenia.store.manage.networklibrary.bean

class UpVerResponse : ArrayList<UpVerResponseItem>()
