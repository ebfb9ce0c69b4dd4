/*
 * Runs a withdrawal screen and submits a withdrawal once the entered amount and account state pass
 * local checks. initData seeds the balance from the "yue" argument, and initExtras sends four
 * view-model requests. Their results come back as MineIntent values that update the views and the
 * aliAccount and signedAt fields. LiveDataBus can push account and tax-pay changes from other
 * screens. submitCashOut reads that shared state to pick either a toast or a WithdrawalBody
 * request. The view model's loadStateFlow drives the status view for loading, error, empty and
 * content.
 */
package com.ixratec.newretail.ui.home.mine.cashout.cashout

import android.content.Intent
import android.os.Bundle
import android.view.View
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
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.formatTwoDecimals
import com.norbenia.store.manage.baselibrary.viewext.getNonEmptyText
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.AliAccountResponse
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponseItem
import com.norbenia.store.manage.networklibrary.bean.WithdrawalBody
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentCashOutBinding
import com.ixratec.newretail.ui.home.mine.cashout.status.ViewAgreementStatusActivity
import com.ixratec.newretail.ui.home.mine.signinfo.SignInfoActivity
import com.ixratec.newretail.ui.home.mine.vm.MineIntent
import com.ixratec.newretail.ui.home.mine.vm.MineViewModel
import com.ixratec.newretail.viewext.applyThemeToCashOut
import com.ixratec.newretail.viewext.setupCashOutLayout
import kotlinx.coroutines.launch

/**
 * 提现：余额、已提现、支付宝提现账户、签约状态与提现金额
 */
class CashOutFragment : BaseFragment<FragmentCashOutBinding>() {

    /**
     * The view model holds the balance (yueCash), the bind flag (aliPayBind) and payType as
     * observable fields that submitCashOut reads back.
     */
    private val viewModel by viewModels<MineViewModel>()

    /**
     * This field is written only by showAliAccount. submitCashOut reads it for the payout account,
     * and the edit link forwards it as a parcelable.
     */
    private var aliAccount: AliAccountResponse? = null

    //签约时间，为空表示尚未签约
    private var signedAt: String? = null

    override fun initView() {
        initTitleBar()
        titleTextView.text = "提现"
        binding.setupCashOutLayout()
    }

    override fun initData() {
        // The loadStateFlow collector in initObservers calls statusViewOwner, so it must be
        // assigned before the first load state arrives.
        statusViewOwner = StatusViewOwner(requireActivity())
        // A missing argument bundle or key gives 0.0 here. A later GetEarning result overwrites
        // this value with the server balance.
        viewModel.yueCash.set(arguments?.getDouble("yue") ?: 0.0)
        binding.tvCashOutMoney.text = viewModel.yueCash.get().formatTwoDecimals()
    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast requires the theme to be a MyAppTheme. Any other AppTheme fails here with
        // ClassCastException.
        val theme = appTheme as MyAppTheme
        // Theming is skipped when the fragment has no context, because every colour lookup needs
        // one.
        context?.let {
            toolbar.setBackgroundColor(theme.getMainBgColor(it, 2))
            titleTextView.setTextColor(theme.getTextColor(it, 1))
            binding.applyThemeToCashOut(it, theme)
        }
    }

    override fun initListeners() {
        binding.btnQY.setOnClickListener {
            // Signed: show the signing information; otherwise start the signing flow
            if (signedAt.isNullOrEmpty()) {
                startActivity(Intent(appContext, SignInfoActivity::class.java))
            } else {
                startActivity(Intent(appContext, ViewAgreementStatusActivity::class.java).putExtra("signedAt", signedAt))
            }
        }
        binding.btnCashOut.setOnClickListener { submitCashOut() }
        // Opens the withdrawal record destination through the fragment's NavController.
        binding.tvYiTixian.setOnClickListener { findNavControllerByFragment().navigateSafely(R.id.action_cashOutRecordFragment) }
        binding.lineBindAliCount.setOnClickListener {
            // The bind link passes only a title.
            findNavControllerByFragment().navigateSafely(R.id.action_setAliAccountFragment, Bundle().apply { putString("title", "绑定支付宝账号") })
        }
        binding.lineSetAliCount.setOnClickListener {
            // The edit link goes to the same destination as the bind link. It adds the current
            // account, which can still be null if no account has loaded yet.
            findNavControllerByFragment().navigateSafely(R.id.action_setAliAccountFragment, Bundle().apply {
                putString("title", "修改支付宝账号")
                putParcelable("aliAccountResponse", aliAccount)
            })
        }
        binding.tvChooseAccount.setOnClickListener { findNavControllerByFragment().navigateSafely(R.id.action_receivingAccountFragment) }
    }

    private fun submitCashOut() {
        // A null from getNonEmptyText, or text that is not a number such as "12a", ends the method
        // here with no request sent.
        val money = binding.etMoney.getNonEmptyText("请输入提现金额")?.toDoubleOrNull() ?: return
        val account = aliAccount
        // The checks run in order and only the first one that fails shows its toast. With balance
        // 100.0, an amount of 150 is reported as exceeding the balance even when the account is
        // unbound and unsigned.
        when {
            money <= 0 -> showToast("请输入正确的提现金额")
            // A null balance counts as 0.0, so every positive amount fails this check.
            money > (viewModel.yueCash.get() ?: 0.0) -> showToast("提现金额不能大于余额")
            // Both the flag and the local account must be set. Checking account here lets the else
            // branch use it as non-null.
            viewModel.aliPayBind.get() != true || account == null -> showToast("请先绑定支付宝账号")
            signedAt.isNullOrEmpty() -> showToast("请先签约")
            else -> viewModel.withdrawal(
                WithdrawalBody(money, viewModel.payType.get() ?: 1, account.alPay, account.name)
            )
        }
    }

    /**
     * A null account marks the user as unbound and shows the bind row instead of the edit row.
     * payType is reset to 1 in every case.
     */
    private fun showAliAccount(account: AliAccountResponse?) {
        aliAccount = account
        viewModel.aliPayBind.set(account != null)
        viewModel.payType.set(1)
        binding.tvAliName.text = account?.name
        binding.tvAliAccount.text = account?.alPay
        binding.lineBindAliCount.visibility = if (account == null) View.VISIBLE else View.GONE
        binding.lineSetAliCount.visibility = if (account == null) View.GONE else View.VISIBLE
    }

    private fun showTaxPay(item: TaxPayResponseItem?) {
        // A null item or a null enable flag both show the not-enabled text.
        binding.tvGRZHStatus.text = if (item?.enable == true) "个人账户：已启用" else "个人账户：未启用"
    }

    override fun initObservers() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the fragment's lifecycle is at least STARTED,
            // and stops collecting below that.
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is LoadUiState.Loading -> statusViewOwner.showLoading(it.msg)
                    is LoadUiState.Error -> statusViewOwner.showError(it.msg)
                    is LoadUiState.ShowToast -> statusViewOwner.showToast(it.msg)
                    is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                    is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                }
            }
        }
        viewModel.observeOnFragment(this) { intent ->
            when (intent) {
                is MineIntent.GetEarning -> {
                    // The balance may be null here. submitCashOut then treats it as 0.0 and
                    // rejects every amount.
                    viewModel.yueCash.set(intent.earning?.balance)
                    binding.tvCashOutMoney.text = intent.earning?.balance.formatTwoDecimals()
                    binding.tvYiTixianContent.text = intent.earning?.alreadyMoney.formatTwoDecimals()
                    // The tip text is replaced only when the response carries one, so otherwise
                    // the layout's text stays.
                    intent.earning?.text?.let { binding.tvCashOutTip.text = it }
                }
                is MineIntent.GetAliAccount -> showAliAccount(intent.aliAccount)
                is MineIntent.GetTaxPayEnableAction -> showTaxPay(intent.taxPayItem)
                is MineIntent.UserSignStatusAction -> {
                    // A null or empty signedAt means unsigned. Both labels below and the btnQY
                    // click branch read this same field.
                    signedAt = intent.userSignStatus?.data?.signedAt
                    binding.tvQYStatus.text = if (signedAt.isNullOrEmpty()) "未签约" else "已签约"
                    binding.btnQY.text = if (signedAt.isNullOrEmpty()) "去签约" else "查看"
                }
                is MineIntent.CashOut -> {
                    // Both a null result and a false result take the failure branch.
                    if (intent.cashOutResult == true) {
                        showToast("提现申请已提交")
                        findNavControllerByFragment().navigateUp()
                    } else {
                        // 400053: not signed yet, so the signing flow opens
                        showToast("请先签约")
                        startActivity(Intent(appContext, SignInfoActivity::class.java))
                    }
                }
                else -> {}
            }
        }
        // SetAliAccountFragment posts the account it saved; AccountInfoFragment the enabled payout account
        LiveDataBus.getInstance().with("AliAccount", AliAccountResponse::class.java)
            .observe(viewLifecycleOwner) { showAliAccount(it) }
        // Posts with status 0 are dropped, so they never change the tax-pay label.
        LiveDataBus.getInstance().with("taxPayResponse", TaxPayResponseItem::class.java)
            .observe(viewLifecycleOwner) { if (it.status != 0) showTaxPay(it) }
    }

    /**
     * Four requests go out together. Each result is handled by its own branch in initObservers, so
     * none of them depends on another.
     */
    override fun initExtras() {
        viewModel.getEarning()
        viewModel.getAliAccount()
        viewModel.getTaxPayEnable(ConstantObj.userId())
        viewModel.getApiUserSignStatus(ConstantObj.userId())
    }
}
