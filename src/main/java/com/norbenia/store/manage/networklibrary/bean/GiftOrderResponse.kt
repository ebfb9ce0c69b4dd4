/*
 * Gives Gson a concrete list type for a JSON array of gift order items.
 */
package com.norbenia.store.manage.networklibrary.bean

class GiftOrderResponse : ArrayList<GiftOrderResponseItem>()
