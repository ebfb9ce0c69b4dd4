/*
 * Declares no state or behaviour; the fragment works through AssistBroadcastViewModel.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.authorize

import androidx.lifecycle.ViewModel

class LBAuthorizeViewModel : ViewModel() {

}
