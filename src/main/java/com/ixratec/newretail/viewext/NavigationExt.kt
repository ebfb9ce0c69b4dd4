/*
 * Fills the bottom navigation view with tabs for store, orders, an optional member tab and the
 * user's page. It then forwards each tab selection to the caller as a position index. The member
 * tab exists only when the member-management flag is on, so the positions of the tabs after it
 * depend on that flag.
 */
package com.ixratec.newretail.viewext

import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.views.bottomnavigationview.NavigationView
import com.ixratec.newretail.R

/**
 * 底部导航栏默认配置
 */
fun NavigationView.setupNavigation(selectedIndex: (Int) -> Unit): NavigationView {

    // The list order is the tab order, and the selection index is a position in this list.
    val listMenu = mutableListOf<NavigationView.Model>()

    listMenu.add(
        NavigationView.Model.Builder(R.mipmap.icon_store_manage_select, R.mipmap.icon_store_manage)
            .withTitle("店铺管理")
            .build()
    )

    listMenu.add(
        NavigationView.Model.Builder(
            R.mipmap.icon_order_select,
            R.mipmap.icon_order
        )
            .withTitle("订单管理")
            .build()
    )

    // When this flag is off, the "我的" tab moves from index 3 to index 2. Callers that map indexes
    // to pages must check the same flag.
    if (ConstantObj.hasMemberManage().invoke()){
        listMenu.add(
            NavigationView.Model.Builder(
                R.mipmap.icon_member_select,
                R.mipmap.icon_member
            )
                .withTitle("会员管理")
                .build()
        )
    }

    listMenu.add(
        NavigationView.Model.Builder(
            R.mipmap.icon_mine_select,
            R.mipmap.icon_mine
        )
            .withTitle("我的")
            .build()
    )

    this@setupNavigation.setItems(listMenu)
    this@setupNavigation.setOnTabSelectedListener(object : NavigationView.OnTabSelectedListener {
        override fun onTabSelected(index: Int, model: NavigationView.Model?) {
            // Only the position is passed on. The model argument is dropped.
            selectedIndex.invoke(index)
        }

        override fun onTabUnselected(index: Int, model: NavigationView.Model?) {
        }
    })
    // Called only after the items and the listener are set.
    this@setupNavigation.refresh(0)

    // The same view is returned so the call can be chained.
    return this@setupNavigation
}
