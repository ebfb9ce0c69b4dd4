/*
 * Builds the "mine" page, which shows the user's balance, real-name verification status and
 * role-gated entries, and routes each entry tap to another navigation destination. Each time the
 * page resumes or is shown again, refreshData asks MineViewModel for earnings and verification
 * info. The results come back as MineIntent values through observeOnFragment, and a GetEarning
 * result in turn requests the user info. The click handlers read the state those results leave
 * behind: idCardVerifyInfo, liveEnable and viewModel.yueCash. Two LiveDataBus keys, "visIVTip" and
 * "jumpToCashOut", let other screens show the tip icon or open cash-out without a tap here.
 */
package com.ixratec.newretail.ui.home.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.buildColorBoldSpan
import com.norbenia.store.manage.baselibrary.viewext.formatTwoDecimals
import com.norbenia.store.manage.baselibrary.viewext.getTextValue
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.web.LoadWebViewActivity
import com.norbenia.store.manage.networklibrary.bean.IDCardVerifyInfoResponse
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentMineBinding
import com.ixratec.newretail.ui.home.mine.vm.MineIntent
import com.ixratec.newretail.ui.home.mine.vm.MineViewModel
import com.ixratec.newretail.viewext.applyMineStyle
import com.ixratec.newretail.viewext.applyThemeToMine
import kotlinx.coroutines.launch

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Created lazily and scoped to this fragment, so refreshes and the intent observer share one
     * instance and its yueCash value.
     */
    private val viewModel by viewModels<MineViewModel>()

    /**
     * Last verification response received; it stays null until the first IDCardVerifyInfoAction
     * arrives, so cash-out or real-name taps before then take the not-verified path.
     */
    private var idCardVerifyInfo: IDCardVerifyInfoResponse? = null
    /**
     * Set from the first element of the user-info pair; it stays false until a GetUseInfoById
     * result arrives and is passed on by onLiveBroadcastClick.
     */
    private var liveEnable = false

    /**
     * Restyles whatever balance text the layout already holds; the span runs from index 1 to the
     * end, so the first character keeps its plain style, e.g. "¥ 12.50" (length 7) styles "
     * 12.50".
     */
    override fun initListeners() {
        //设置统一的样式
        binding.applyMineStyle()
        //余额文字样式
        binding.tvYuEContent.getTextValue().let { text ->
            binding.tvYuEContent.text = text.buildColorBoldSpan(
                Color.parseColor("#017BFF"),
                1, text.length, 1.33f
            )
        }
    }

    override fun initData() {
        // The load-state collector in observeEvents calls this owner, so it has to be assigned
        // before that flow first emits.
        statusViewOwner = StatusViewOwner(requireActivity())
        // The invite/employee entry and the management-income entry are shown only for managers;
        // everyone else gets GONE, so they take no layout space.
        binding.barShareYqm.visibility = if (ConstantObj.isManager()) View.VISIBLE else View.GONE
        binding.barGlsy.visibility = if (ConstantObj.isManager()) View.VISIBLE else View.GONE
    }

    /**
     * The cast throws if a theme other than MyAppTheme is passed; the context check skips theming
     * while the fragment is not attached.
     */
    override fun applyTheme(appTheme: AppTheme) {
        context?.let {
            binding.applyThemeToMine(it, appTheme as MyAppTheme)
        }
    }

    //刷新数据
    fun refreshData() {
        // 获取收入信息
        viewModel.getEarning()

        //获取实名认证状态
        viewModel.getIDCardVerifyInfo(ConstantObj.userId())
    }

    /**
     * Fragments switched with hide/show get no onResume when shown again, so this covers tab
     * switches, while onResume covers returning from another screen; a resume while visible and an
     * unhide can each trigger a fetch.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * Avatar and name come from ConstantObj once here and are not reloaded by refreshData.
     */
    override fun initObservers() {
        //用户数据
        binding.coilHead.loadUrl(ConstantObj.headImg(), R.mipmap.head_pic)
        binding.tvName.text = ConstantObj.userName()

        // 观察事件
        observeEvents()
    }

    /**
     * Returns null while the fragment is detached, so the LiveDataBus observer does not touch the
     * binding then.
     */
    fun ivTipIfAdded(): ImageView? {
        return if (isAdded) binding.ivTip else null
    }

    fun observeEvents() {
        // Load state (error/success/loading)
        val loadState = viewModel.loadStateFlow

        // 观察加载状态的变化并更新 UI
        lifecycleScope.launch {
            // Collection stops when the lifecycle drops below STARTED and restarts on return, so
            // status views are not updated while the page is in the background.
            loadState.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { loadStates ->
                    when (loadStates) {
                        is LoadUiState.Error -> statusViewOwner.showError(loadStates.msg)

                        is LoadUiState.ShowMainView -> statusViewOwner.showContent()

                        is LoadUiState.Loading -> statusViewOwner.showLoading(loadStates.msg)

                        is LoadUiState.ShowToast -> statusViewOwner.showToast(loadStates.msg)

                        is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                    }
                }
        }

        // Handle intent actions
        viewModel.observeOnFragment(this) { intent ->
            when (intent) {
                // 获取收入信息
                is MineIntent.GetEarning -> {
                    "\u00a5 ${intent.earning?.balance.formatTwoDecimals()}".let { text ->
                        binding.tvYuEContent.text =
                            text.buildColorBoldSpan(
                                Color.parseColor("#017BFF"),
                                1, text.length, 1.33f
                            )
                    }
                    //余额储存
                    viewModel.yueCash.set(intent.earning?.balance)

                    //获取用户信息
                    viewModel.geUseInfoById(ConstantObj.userId())
                }

                //获取实名认证状态
                is MineIntent.IDCardVerifyInfoAction -> {
                    // Stored before the UI update because onCashOutClick and onRealNameClick
                    // branch on it later; a null response shows "尚未认证".
                    idCardVerifyInfo = intent.idCardVerifyInfo
                    binding.barSmrz.setRightText(
                        if (idCardVerifyInfo?.realNameAuthentication == true) "已认证" else "尚未认证"
                    )
                    // Name and ID number are persisted only for verified users; missing fields are
                    // written as empty strings, and the writes run inside a coroutine.
                    if (idCardVerifyInfo?.realNameAuthentication == true) {
                        lifecycleScope.launch {
                            DataStoreUtils.put(
                                appContext, "realName", idCardVerifyInfo?.realName ?: ""

                            )
                            DataStoreUtils.put(appContext, "idCard", idCardVerifyInfo?.idCard ?: "")
                        }
                    }
                }

                //用户签署协议
                is MineIntent.AgreementUserSignAction -> {
                    // Opens the signed agreement in the web activity with a fixed title; if the
                    // response has no content, a null webUrl is put in the bundle.
                    val webIntent = Intent(appContext, LoadWebViewActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("titleName", "渠道推广合伙人合作协议")
                    bundle.putString("webUrl", intent.agreementUserSign?.content)
                    bundle.putInt("isUrl", 1)
                    webIntent.putExtras(bundle)
                    startActivity(webIntent)
                }

                // 获取用户信息
                is MineIntent.GetUseInfoById -> {
                    //直播是否打开
                    liveEnable = intent.useInfo?.first ?: false
                    //助播广播显示（隐藏）
                    binding.barAssistBroadcast.visibility =
                        if (intent.useInfo?.second == true) View.VISIBLE else View.GONE

                }

                else -> {

                }
            }
        }
    }

    override fun initView() {

    }

    /**
     * Each tap delegates to a private extension in the companion object, which keeps the handlers
     * out of the listener setup while still reaching the fragment's private state.
     */
    override fun initExtras() {

        //设置
        binding.iconSetting.setOnClickListener {
            onSettingClick()
        }

        //跳转实名认证
        binding.barSmrz.setOnClickListener {
            onRealNameClick()
        }

        //核对清单
        binding.barShareDzqd.setOnClickListener {
            onReconciliationClick()
        }

        //提现
        binding.tvCashOut.setOnClickListener {
            onCashOutClick()
        }

        //收益明细 - 类型 1
        binding.barSymx.setOnClickListener {
            onIncomeTypeOneClick()
        }

        //管理收益 - 类型 2
        binding.barGlsy.setOnClickListener {
            onIncomeTypeTwoClick()
        }

        //我的优惠券
        binding.barYhqgl.setOnClickListener {
            onDiscountClick()
        }

        // 我的员工
        binding.barShareYqm.setOnClickListener {
            onRecruitClick()
        }

        //我的消息
        binding.barMessage.setOnClickListener {
            onMessageClick()
        }

        //直播待播
        binding.barLiveBroadcast.setOnClickListener {
            onLiveBroadcastClick()
        }

        //助播广播
        binding.barAssistBroadcast.setOnClickListener {
            onAssistBroadcastClick()
        }

        // 欢迎消息
        binding.barWelcomeMessage.setOnClickListener {
            onWelcomeMessageClick()
        }

        //合作协议
        binding.barHzxy.setOnClickListener {
            onAgreementClick()
        }

        //控组管理
        binding.barKzgl.setOnClickListener {
            onCustomerFundingClick()
        }

        //显示提示图标
        LiveDataBus.getInstance().with("visIVTip", Int::class.java).observe(this) {
            this.ivTipIfAdded()?.showView()
        }

        //提现
        LiveDataBus.getInstance().with("jumpToCashOut", Int::class.java).observe(this) {
            //余额
            val bundle = Bundle()
            // Falls back to 0.0 if no balance has been stored yet.
            bundle.putDouble("yue", viewModel.yueCash.get() ?: 0.0)
            // Unlike onCashOutClick, this path does not check verification state before opening
            // cash-out.
            findNavControllerByFragment().navigateSafely(
                R.id.action_cashOutFragment, bundle
            )
        }
    }

    /**
     * Extensions declared inside the class body can read private members such as viewModel,
     * liveEnable and idCardVerifyInfo.
     */
    companion object {

        //控组管理
        private fun MineFragment.onCustomerFundingClick() {
            findNavControllerByFragment().navigateSafely(
                R.id.action_customerFundingFragment
            )
        }

        //合作协议
        private fun MineFragment.onAgreementClick() {
            // Only requests the agreement; the page opens later, when AgreementUserSignAction
            // reaches the observer in observeEvents.
            viewModel.getAgreementUserSign("YS-HZXY-2024-001")
        }

        //欢迎消息
        private fun MineFragment.onWelcomeMessageClick() {
            findNavControllerByFragment().navigateSafely(
                R.id.action_welcomeMessageFragment
            )
        }

        //助播广播
        private fun MineFragment.onAssistBroadcastClick() {
            findNavControllerByFragment().navigateSafely(
                R.id.action_assistBroadcastFragment
            )
        }

        //直播待播
        private fun MineFragment.onLiveBroadcastClick() {
            val bundle = Bundle()
            // Passes the value current at tap time, which is false if user info has not loaded
            // yet.
            bundle.putBoolean("liveEnable", liveEnable)
            findNavControllerByFragment().navigateSafely(
                R.id.action_awaitingLiveBroadcastFragment, bundle
            )
        }

        //我的消息
        private fun MineFragment.onMessageClick() {
            findNavControllerByFragment().navigateSafely(
                R.id.action_messageFragment
            )
        }

        // 招募店员
        private fun MineFragment.onRecruitClick() {
            findNavControllerByFragment().navigateSafely(
                R.id.action_recruitShopkeepersFragment
            )
        }

        //我的优惠券
        private fun MineFragment.onDiscountClick() {
            findNavControllerByFragment().navigateSafely(
                R.id.action_discountFragment
            )
        }

        //管理收益 - 类型 2
        private fun MineFragment.onIncomeTypeTwoClick() {
            // Both income entries navigate to the same destination and differ only in this shared
            // ConstantObj value, which is set before navigating rather than passed as an argument.
            ConstantObj.incomeType = 2
            findNavControllerByFragment().navigateSafely(
                R.id.action_incomeDetailsFragment
            )
        }

        //收益明细 - 类型 1
        private fun MineFragment.onIncomeTypeOneClick() {
            // Type 1 is the plain income-details view; set before navigating, like type 2 above.
            ConstantObj.incomeType = 1
            findNavControllerByFragment().navigateSafely(
                R.id.action_incomeDetailsFragment
            )
        }

        //提现
        private fun MineFragment.onCashOutClick() {
            // Verified users go straight to cash-out with the stored balance; everyone else,
            // including when no verification response has arrived, is sent to authentication
            // first.
            if (idCardVerifyInfo?.realNameAuthentication == true) {
                val bundle = Bundle()
                bundle.putDouble("yue", viewModel.yueCash.get() ?: 0.0)
                findNavControllerByFragment().navigateSafely(
                    R.id.action_cashOutFragment, bundle
                )
            } else {
                //跳转实名认证，传递标识
                val bundle = Bundle()
                // This flag is the only difference from the plain real-name route; it is handed to
                // the authentication page.
                bundle.putBoolean("jumpToCashOut", true)
                findNavControllerByFragment().navigateSafely(
                    R.id.action_nameAuthenticationFragment, bundle
                )
            }
        }

        //核对清单
        private fun MineFragment.onReconciliationClick() {
            findNavControllerByFragment().navigateSafely(
                R.id.action_reconciliationChecklistFragment
            )
        }

        //跳转实名认证
        private fun MineFragment.onRealNameClick() {
            // Only a verified response is passed on as a Parcelable to the verify-info page;
            // unverified or unknown status opens authentication with no arguments.
            if (idCardVerifyInfo != null && idCardVerifyInfo?.realNameAuthentication == true) {
                val bundle = Bundle()
                bundle.putParcelable("idCardVerifyResponse", idCardVerifyInfo)
                findNavControllerByFragment().navigateSafely(
                    R.id.action_verifyInfoFragment, bundle
                )
            } else {
                findNavControllerByFragment().navigateSafely(
                    R.id.action_nameAuthenticationFragment
                )
            }
        }

        //设置
        private fun MineFragment.onSettingClick() {
            findNavControllerByFragment().navigateSafely(
                R.id.action_settingFragment
            )
        }
    }
}
