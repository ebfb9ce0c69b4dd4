/*
 * Chains bank card verification into adding tax info through requestDataWithFlowFlatMap. The
 * verify result decides whether addTaxPay runs, and its result is sent as a
 * BankCardVerifyAndAddTaxPay intent. The last lambda shows errors as a toast.
 */
package com.ixratec.newretail.ui.home.mine.cashout.info.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.net.ApiException
import com.norbenia.store.manage.networklibrary.bean.BankCardThreeVerifyRequest
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponseItemRequest
import com.ixratec.newretail.ui.home.mine.cashout.info.repo.AddBankInfoRepository

class AddBankInfoViewModel : BaseViewModel<AddBankInfoIntent>() {

    /**
     * Resolved on first use, so the shared repository is not fetched until a request runs.
     */
    private val repo by lazy { AddBankInfoRepository.getInstance() }

    fun bankCardVerifyAndAddTaxPay(request: BankCardThreeVerifyRequest, taxPay: TaxPayResponseItemRequest){
        requestDataWithFlowFlatMap(
            true,
            { repo.bankCardThreeVerify(request) },
            {
                // a verification code other than "0000" aborts before the tax info is added
                if (it?.code != "0000") throw ApiException(it?.message, it?.code?.toLong() ?: -100L)
                repo.addTaxPay(taxPay)
            },
            {
                sendResult(AddBankInfoIntent.BankCardVerifyAndAddTaxPay(it))
            },
            {
                // Shows the error's own message when it has one, and otherwise the fixed fallback
                // text.
                sendLoadState(LoadUiState.ShowToast(it.errorMessage?:"创建失败"))
            }
        )
    }
}
