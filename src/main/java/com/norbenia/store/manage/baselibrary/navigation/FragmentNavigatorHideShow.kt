/*
 * Registered under the name fragment, it overrides navigate so that the current primary fragment
 * is hidden while the new one is added in the same transaction. It reads the superclass's private
 * destination-id stack by reflection and appends to it itself, keeping the transaction names and
 * stack contents that the superclass's pop and state saving read.
 */
package com.norbenia.store.manage.baselibrary.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import java.util.ArrayDeque

/**
 * 导航时隐藏当前页面并添加新页面，而不是替换，返回时被隐藏的页面连同其视图状态原样显示；隐藏期间它停在 STARTED，返回时重新 onResume。
 * 回退仍由 FragmentNavigator 按回退栈名称弹出事务完成，弹出即撤销“隐藏+添加”。
 */
@Navigator.Name("fragment")
class FragmentNavigatorHideShow(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    // FragmentNavigator 记录目的地 id 的回退栈，popBackStack 与状态保存都依赖它
    @Suppress("UNCHECKED_CAST")
    private val backStack: ArrayDeque<Int>
        get() = FragmentNavigator::class.java.getDeclaredField("mBackStack")
            .apply { isAccessible = true }.get(this) as ArrayDeque<Int>

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        // Committing after state is saved would throw, so null is returned to report that no
        // navigation happened.
        if (manager.isStateSaved) return null
        val backStack = backStack
        val destId = destination.id
        // singleTop 重复打开栈顶页面时沿用替换方式
        if (navOptions != null && backStack.isNotEmpty() && navOptions.shouldLaunchSingleTop() && backStack.peekLast() == destId) {
            return super.navigate(destination, args, navOptions, navigatorExtras)
        }
        var className = destination.className
        // A name starting with a dot is relative to the app package; for example, .ui.HomeFragment
        // gets the package name put in front of it.
        if (className[0] == '.') className = context.packageName + className
        val fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
        fragment.arguments = args
        val ft = manager.beginTransaction()
        if (navOptions != null) {
            // NavOptions uses negative ids for unset animations; these are clamped to 0, which the
            // transaction treats as no animation.
            ft.setCustomAnimations(
                navOptions.enterAnim.coerceAtLeast(0), navOptions.exitAnim.coerceAtLeast(0),
                navOptions.popEnterAnim.coerceAtLeast(0), navOptions.popExitAnim.coerceAtLeast(0)
            )
        }
        // On the first navigation there is no primary fragment, so nothing is hidden.
        manager.primaryNavigationFragment?.let { ft.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
        ft.add(containerId, fragment)
        ft.setPrimaryNavigationFragment(fragment)
        // 与 FragmentNavigator 相同的回退栈命名：“序号-目的地id”，首个页面不入栈
        if (backStack.isNotEmpty()) ft.addToBackStack("${backStack.size + 1}-$destId")
        if (navigatorExtras is Extras) {
            for ((view, name) in navigatorExtras.sharedElements) ft.addSharedElement(view, name)
        }
        ft.setReorderingAllowed(true)
        ft.commit()
        // Added after the name was built, so the size + 1 in that name equals the new stack size.
        backStack.add(destId)
        return destination
    }
}
