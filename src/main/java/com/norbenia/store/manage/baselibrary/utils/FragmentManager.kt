/*
 * A singleton registry of live Fragment instances, filled by addFragment and emptied by
 * removeFragment, is used to pop the Navigation back stack to a page. popTo finds the newest
 * registered instance of a class and climbs to its ancestor hosted directly by a NavHostFragment.
 * It then finds that fragment's destination in the nav graph by class name and pops back to it.
 * popBackStack, popBackTo, showFragment and switchFragment all do the same thing.
 */
package com.norbenia.store.manage.baselibrary.utils

import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

/**
 * 记录已创建的 Fragment，并可按类回退到导航栈中的该页面
 */
class FragmentManager private constructor() {

    /**
     * Entries stay here, holding the fragment, until removeFragment is called; popTo takes the
     * last matching entry, so the order of addition matters.
     */
    private val fragments = mutableListOf<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    fun removeFragment(fragment: Fragment) {
        fragments.remove(fragment)
    }

    /**
     * 回退到 cls 所在的导航目的地：cls 本身是目的地时回到它，
     * 否则回到包含它的目的地（如首页 Tab 中的 Fragment 回到承载 Tab 的页面）
     */
    fun popTo(cls: Class<out Fragment>) {
        var fragment = fragments.lastOrNull { cls.isInstance(it) } ?: return
        // Climbs parents until the fragment's parent is the NavHostFragment; if no such ancestor
        // exists, popTo returns without popping.
        while (fragment.parentFragment !is NavHostFragment) {
            fragment = fragment.parentFragment ?: return
        }
        val navController = NavHostFragment.findNavController(fragment)
        val destination = findDestination(navController.graph, fragment.javaClass.name) ?: return
        // inclusive=false leaves the found destination on top; if it is not on the back stack,
        // popBackStack returns false and nothing is popped.
        navController.popBackStack(destination.id, false)
    }

    fun popBackStack(cls: Class<out Fragment>) = popTo(cls)

    fun popBackTo(cls: Class<out Fragment>) = popTo(cls)

    fun showFragment(cls: Class<out Fragment>) = popTo(cls)

    fun switchFragment(cls: Class<out Fragment>) = popTo(cls)

    private fun findDestination(graph: NavGraph, className: String): NavDestination? {
        // Depth-first through nested graphs; the first match in iteration order wins if one class
        // backs several destinations.
        for (destination in graph) {
            if (destination is FragmentNavigator.Destination && destination.className == className) return destination
            if (destination is NavGraph) findDestination(destination, className)?.let { return it }
        }
        return null
    }

    companion object {
        private val manager = FragmentManager()

        fun getInstance(): FragmentManager = manager

        fun getCurrentFragmentManager(): FragmentManager = manager
    }
}
