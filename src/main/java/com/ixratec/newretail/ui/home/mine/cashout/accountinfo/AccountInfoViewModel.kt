/*
 * Declares an empty view model that the account-info fragment does not use.
 */
package com.ixratec.newretail.ui.home.mine.cashout.accountinfo

import androidx.lifecycle.ViewModel

class AccountInfoViewModel : ViewModel() {

}
