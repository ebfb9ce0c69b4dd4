/*
 * Returns a fresh, empty fragment list on each call, so callers never share one list.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

import androidx.fragment.app.Fragment
import java.util.ArrayList

internal object MFragmentsInitializer : () -> ArrayList<Fragment> {
    override fun invoke(): ArrayList<Fragment> = ArrayList()

}
