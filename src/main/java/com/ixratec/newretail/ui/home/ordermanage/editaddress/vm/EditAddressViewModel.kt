/*
 * Starts an order-address update: the repository call goes to requestDataWithFlow with no loading
 * indicator, a successful reply is wrapped in EditAddress and passed to sendResult, and an
 * ApiException becomes a toast load state.
 */
package com.ixratec.newretail.ui.home.ordermanage.editaddress.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.net.ApiException
import com.norbenia.store.manage.networklibrary.bean.EditAddressRequest
import com.ixratec.newretail.ui.home.ordermanage.editaddress.repo.EditAddressRepository

class EditAddressViewModel : BaseViewModel<EditAddressIntent>() {
	private val repo by lazy { EditAddressRepository.getInstance() }

	fun upDateOrderAddress(address: EditAddressRequest) {
		requestDataWithFlow(
			showLoading = false,
			request = { repo.upDateOrderAddress(address) },
			successCallback = {
				sendResult(EditAddressIntent.EditAddress(it))
			},
			failCallback = { e: ApiException ->
				sendLoadState(LoadUiState.ShowToast(e.errorMessage ?: "更新地址失败"))
			}
		)
	}
}
