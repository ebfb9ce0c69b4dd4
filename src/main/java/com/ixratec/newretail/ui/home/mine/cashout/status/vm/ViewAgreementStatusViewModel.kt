/*
 * Declares a ViewModel subclass that adds no fields or methods.
 */
package com.ixratec.newretail.ui.home.mine.cashout.status.vm

import androidx.lifecycle.ViewModel

class ViewAgreementStatusViewModel :ViewModel(){
}
