package com.ixratec.newretail.ui.home.ordermanage.searchorders

/**
 * A search request carrying the text to search for.
 */
data class SearchEvent(val result: String)
