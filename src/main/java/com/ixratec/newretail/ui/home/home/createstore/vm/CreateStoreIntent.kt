/*
 * There is one intent, and its create3Shop payload is typed Any?, so consumers must cast it.
 */
package com.ixratec.newretail.ui.home.home.createstore.vm

sealed class CreateStoreIntent {

    data class Create3Shop(val create3Shop: Any?) : CreateStoreIntent()
}
