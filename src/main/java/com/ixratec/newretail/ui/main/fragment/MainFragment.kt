package com.ixratec.newretail.ui.main.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentMainBinding
import com.ixratec.newretail.ui.home.home.HomeFragment
import com.ixratec.newretail.ui.home.membermanage.MemberManageFragment
import com.ixratec.newretail.ui.home.mine.MineFragment
import com.ixratec.newretail.ui.home.ordermanage.OrderManageFragment
import com.ixratec.newretail.ui.main.fragment.vm.MainHomeViewModel
import com.ixratec.newretail.ui.main.fragment.vm.MainIntent
import com.ixratec.newretail.viewext.checkAndInsertMessage
import com.ixratec.newretail.viewext.clearAndCheckMessages
import com.ixratec.newretail.viewext.setupNavigation

/**
 * 首页：底部导航切换店铺管理、订单管理、会员管理（有权限时）与我的
 */
class MainFragment : BaseFragment<FragmentMainBinding>() {

    private val viewModel: MainHomeViewModel by viewModels()

    private val tabs: List<Fragment> by lazy {
        listOfNotNull(
            HomeFragment(),
            OrderManageFragment(),
            if (ConstantObj.hasMemberManage().invoke()) MemberManageFragment() else null,
            MineFragment()
        )
    }

    override fun initView() {
        binding.mainNavigation.setupNavigation { showTab(it) }
    }

    /**
     * 切换到第index页，已添加的页面只隐藏不销毁
     */
    private fun showTab(index: Int) {
        val transaction = childFragmentManager.beginTransaction()
        tabs.forEachIndexed { i, tab ->
            if (i == index) {
                if (!tab.isAdded) transaction.add(R.id.main_container, tab)
                transaction.show(tab)
            } else if (tab.isAdded) {
                transaction.hide(tab)
            }
        }
        transaction.commitAllowingStateLoss()
    }

    override fun initData() {
        viewModel.fetchMessageList()
    }

    override fun initListeners() {
    }

    override fun initObservers() {
        viewModel.observeOnFragment(this) {
            if (it is MainIntent.GetMessageList) {
                it.response.forEach { message -> checkAndInsertMessage(message.ts ?: 0L) }
                // 有未读消息时显示红点
                if (!clearAndCheckMessages(false)) {
                    LiveDataBus.getInstance().with("visIVTip", Int::class.java).postValue(0)
                }
            }
        }
    }

    override fun initExtras() {
    }
}
