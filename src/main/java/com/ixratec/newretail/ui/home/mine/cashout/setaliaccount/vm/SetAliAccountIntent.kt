/*
 * Carries the nullable account-update result from view model to observer.
 */
package com.ixratec.newretail.ui.home.mine.cashout.setaliaccount.vm

sealed class SetAliAccountIntent{
    data class SetAliAccount(val response:Boolean?):SetAliAccountIntent()
}
