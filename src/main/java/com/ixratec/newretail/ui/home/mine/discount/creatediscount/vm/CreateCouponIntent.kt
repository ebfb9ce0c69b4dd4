/*
 * Results the view model sends out; AddDiscount carries the nullable server answer.
 */
package com.ixratec.newretail.ui.home.mine.discount.creatediscount.vm

sealed class CreateCouponIntent {
    data class AddDiscount(val response: Boolean?) : CreateCouponIntent()

}
