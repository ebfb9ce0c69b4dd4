/*
 * A view model bound to IDVerificationIntent that adds nothing to BaseViewModel.
 */
package com.ixratec.newretail.ui.home.mine.cashout.idver.vm

import com.norbenia.store.manage.baselibrary.base.BaseViewModel

class IDVerificationViewModel:BaseViewModel<IDVerificationIntent>() {
}
