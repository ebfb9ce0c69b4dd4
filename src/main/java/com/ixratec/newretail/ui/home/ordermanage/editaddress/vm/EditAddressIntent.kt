/*
 * Result the view model emits after an address update, holding the raw reply.
 */
package com.ixratec.newretail.ui.home.ordermanage.editaddress.vm

sealed class EditAddressIntent {
	data class  EditAddress(val response: Any?) : EditAddressIntent()
}
