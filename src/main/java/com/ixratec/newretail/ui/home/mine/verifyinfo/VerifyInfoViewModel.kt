/*
 * Declares no state or methods beyond those inherited from ViewModel.
 */
package com.ixratec.newretail.ui.home.mine.verifyinfo

import androidx.lifecycle.ViewModel

class VerifyInfoViewModel : ViewModel() {

}
