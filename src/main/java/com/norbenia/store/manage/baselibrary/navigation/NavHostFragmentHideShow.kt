/*
 * A NavHostFragment that replaces the default fragment navigator with FragmentNavigatorHideShow.
 * It passes that navigator the context, the child fragment manager and a container id.
 */
package com.norbenia.store.manage.baselibrary.navigation

import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

import com.norbenia.store.manage.baselibrary.R

class NavHostFragmentHideShow : NavHostFragment() {

    /**
     * Falls back to nav_host_fragment_container when this fragment's id is 0 or NO_ID.
     */
    private val containerId: Int
        get() {
            val id = id
            return if (id == 0 || id == View.NO_ID) {
                R.id.nav_host_fragment_container
            } else id
        }

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination?> {
        return FragmentNavigatorHideShow(
            requireContext(),
            childFragmentManager,
            containerId
        )
    }
}
