/*
 * Gives Gson a concrete list type, so a top-level JSON array parses straight into
 * TaxPayResponseItem elements.
 */
package com.norbenia.store.manage.networklibrary.bean

class TaxPayResponse : ArrayList<TaxPayResponseItem>()
