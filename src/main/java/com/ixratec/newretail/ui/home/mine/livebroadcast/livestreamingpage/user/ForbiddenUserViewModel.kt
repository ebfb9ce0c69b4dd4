/*
 * Declares a ViewModel with no state or methods.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage.user

import androidx.lifecycle.ViewModel

class ForbiddenUserViewModel:ViewModel() {

}
