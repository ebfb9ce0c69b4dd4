/*
 * Holds the coupon screen's form fields as observable values and submits a discount request
 * through the shared repository. A returned answer becomes an AddDiscount intent, and a failure
 * becomes a toast message.
 */
package com.ixratec.newretail.ui.home.mine.discount.creatediscount.vm

import androidx.databinding.ObservableField
import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.networklibrary.bean.AddDiscountRequest
import com.ixratec.newretail.ui.home.mine.discount.creatediscount.repo.CreateCouponRepository

class CreateCouponViewModel : BaseViewModel<CreateCouponIntent>() {
    val name = ObservableField("")
    val amount = ObservableField("")
    val startDate = ObservableField("")
    val endDate = ObservableField("")
    val remark = ObservableField("")

    val minSpend = ObservableField(0L)
    val quantity = ObservableField(0L)
    val note = ObservableField("")

    private val repo by lazy { CreateCouponRepository.getInstance() }

    fun addDiscount(content: AddDiscountRequest) {
        requestDataWithFlow(
            true,
            {
                repo.addDiscount(content)
            },
            {
                // The nullable Boolean from the repository is passed on unchanged, so observers
                // must handle null as well as true and false.
                sendResult(CreateCouponIntent.AddDiscount(it))
            },
            { sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "创建打折券失败")) }
        )
    }

}
