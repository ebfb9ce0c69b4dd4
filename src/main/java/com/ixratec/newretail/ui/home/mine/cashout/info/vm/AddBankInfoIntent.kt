/*
 * Result intent that carries the tax-pay response after card verification.
 */
package com.ixratec.newretail.ui.home.mine.cashout.info.vm

sealed class AddBankInfoIntent{
    data class BankCardVerifyAndAddTaxPay(var response:Any?): AddBankInfoIntent()
}
