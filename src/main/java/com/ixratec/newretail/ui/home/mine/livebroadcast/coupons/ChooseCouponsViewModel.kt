/*
 * Declares a ViewModel subclass with no state or methods of its own.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.coupons

import androidx.lifecycle.ViewModel

class ChooseCouponsViewModel: ViewModel() {

}
