/*
 * Declares a ViewModel for the authorization screen whose body is empty.
 */
package com.ixratec.newretail.ui.home.mine.cashout.alipayauthorization

import androidx.lifecycle.ViewModel

class AlipayAuthorizationViewModel : ViewModel(){

}
