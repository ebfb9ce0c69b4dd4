/*
 * Declares an empty ViewModel that holds no state or logic.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.data.datils

import androidx.lifecycle.ViewModel

class LiveBroDataDetailsViewModel : ViewModel() {

}
