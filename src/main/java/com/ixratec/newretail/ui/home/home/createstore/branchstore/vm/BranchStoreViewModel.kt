/*
 * Declares an empty ViewModel with no state or behaviour of its own.
 */
package com.ixratec.newretail.ui.home.home.createstore.branchstore.vm

import androidx.lifecycle.ViewModel

class BranchStoreViewModel : ViewModel()
