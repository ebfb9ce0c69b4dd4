/*
 * Declares a ViewModel subclass that adds no state or methods.
 */
package com.ixratec.newretail.ui.home.ordermanage.giftorderdetails

import androidx.lifecycle.ViewModel

class GiftOrderDetailsViewModel : ViewModel() {
}
