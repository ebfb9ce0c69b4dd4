/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.ixratec.newretail.ui.home.ordermanage.item

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
