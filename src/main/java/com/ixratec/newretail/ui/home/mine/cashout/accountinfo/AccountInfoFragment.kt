/*
 * Shows one tax-pay receiving account, passed in through the fragment arguments, and lets the user
 * either make it the payout account or unbind it. initArguments stores the item, and initData
 * reads it to fill the rows. The two confirmation dialogs send the item's id to
 * ReceivingAccountViewModel. registerEvent maps the view model's load state onto statusViewOwner.
 * On each success intent it shows a toast, posts a result on the "taxPayResponse" LiveDataBus
 * channel and navigates back.
 */
package com.ixratec.newretail.ui.home.mine.cashout.accountinfo

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponseItem
import com.ixratec.newretail.databinding.FragmentAccountInfoBinding
import com.ixratec.newretail.ui.home.mine.cashout.receivingaccount.vm.ReceivingAccountIntent
import com.ixratec.newretail.ui.home.mine.cashout.receivingaccount.vm.ReceivingAccountViewModel
import com.ixratec.newretail.viewext.applyThemeToAccountInfo
import com.ixratec.newretail.viewext.styleAccountInfo
import kotlinx.coroutines.launch

class AccountInfoFragment : BaseFragment<FragmentAccountInfoBinding>() {
    /**
     * Stays null when the arguments carry no "taxPayResponseItem". In that case every row shows
     * null text and both actions send a null id.
     */
    private var taxPayResponseItem: TaxPayResponseItem? = null

    /**
     * Holds no view model of its own. The requests and their results go through
     * ReceivingAccountViewModel, scoped to this fragment.
     */
    private val viewModel by viewModels<ReceivingAccountViewModel>()

    private fun showChangeAccountDialog() {
        MessageDialog.Builder(requireActivity())
            .setTitle("提示")
            .setMessage("账户变更后，所有未结算提现将支付到新账户。")
            .setListener(object : MessageDialog.OnListener {
                // Only the confirm callback is overridden, so cancelling the dialog sends no
                // request.
                override fun onConfirm(dialog: BaseDialog?) {
                    // Makes this account the payout target. A success arrives later as
                    // TaxPayEnableAction in registerEvent.
                    viewModel.putTaxPayEnable(taxPayResponseItem?.id)
                }
            })
            .show()
    }

    private fun showUnbindDialog() {
        MessageDialog.Builder(requireActivity())
            .setTitle("提示")
            .setMessage("您确定要解除绑定该账户吗?")
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    // Deletes the account. A success comes back as RemoveTaxPayAction in
                    // registerEvent.
                    viewModel.removeTaxPay(taxPayResponseItem?.id)
                }
            })
            .show()
    }

    override fun initView() {
        initTitleBar()
        titleTextView.text = "账户信息"
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        taxPayResponseItem = bundle?.getParcelable<TaxPayResponseItem>("taxPayResponseItem")
    }

    override fun initListeners() {
        binding.styleAccountInfo()
    }

    override fun initData() {
        statusViewOwner = StatusViewOwner(requireActivity())
        binding.apply {
            // Enterprise type 3 is paid out to an Alipay account instead of a bank account
            val isPersonal = taxPayResponseItem?.enterpriseType == 3
            if (isPersonal) {
                barAliAccount.showView()
                barBankName.hideView()
            } else {
                barAliAccount.hideView()
                barBankName.showView()
            }
            // Both rows get the same payAccount value; the branch above decides which one is
            // visible.
            barBankName.setRightText(taxPayResponseItem?.payAccount)
            barAliAccount.setRightText(taxPayResponseItem?.payAccount)
            barRealName.setRightText(taxPayResponseItem?.payAccountName)
            // Turns the numeric enterpriseType into its display label. A type with no entry in the
            // map leaves the row text unset.
            val dataDic = ConstantObj.enterpriseTypeMap
            barZTStyle.setRightText(dataDic[taxPayResponseItem?.enterpriseType])
        }
    }

    override fun applyTheme(appTheme: AppTheme) {
        // This unchecked cast throws if the base class supplies a theme that is not a MyAppTheme.
        val theme = appTheme as MyAppTheme
        theme.let { holder ->
            context?.let { ctx ->
                binding.applyThemeToAccountInfo(mContext, holder)
                binding.root.setBackgroundColor(holder.getMainBgColor(ctx, 1))
                toolbar.setBackgroundColor(holder.getMainBgColor(ctx, 2))
                titleTextView.setTextColor(holder.getTextColor(ctx, 1))
            }
        }
    }

    private fun registerEvent() {
        // flowWithLifecycle pauses collection below STARTED and resumes it on return. Status
        // changes therefore only reach statusViewOwner while the fragment is visible.
        lifecycleScope.launch {
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is LoadUiState.Error -> {
                        // statusViewOwner is assigned in initData. This collector relies on that
                        // assignment having already happened.
                        statusViewOwner.showError(it.msg)
                    }
                    is LoadUiState.Loading -> {
                        statusViewOwner.showLoading(it.msg)
                    }
                    is LoadUiState.ShowEmpty -> {
                        statusViewOwner.showEmpty()
                    }
                    is LoadUiState.ShowMainView -> {
                        statusViewOwner.showContent()
                    }
                    is LoadUiState.ShowToast -> {
                        statusViewOwner.showToast(it.msg)
                    }
                }
            }
        }

        viewModel.observeOnFragment(this) { uiIntent ->
            when (uiIntent) {
                is ReceivingAccountIntent.RemoveTaxPayAction -> {
                    ToastUtils.showLowerToast("解除绑定成功")
                    // The listener on "taxPayResponse" receives an empty item if the removed
                    // account was enabled, and an item with status = 0 otherwise. The two values
                    // let it tell the cases apart.
                    LiveDataBus.get().with("taxPayResponse", TaxPayResponseItem::class.java).postValue(if (taxPayResponseItem?.enable == true) TaxPayResponseItem() else TaxPayResponseItem(status = 0))
                    findNavControllerByFragment().navigateUp()
                }
                is ReceivingAccountIntent.TaxPayEnableAction -> {
                    ToastUtils.showLowerToast("变更成功")
                    // Posts the unchanged item from the arguments, so the listener learns which
                    // account is now active.
                    LiveDataBus.get().with("taxPayResponse", TaxPayResponseItem::class.java).postValue(taxPayResponseItem)
                    findNavControllerByFragment().navigateUp()
                }
                else -> {}
            }
        }
    }

    override fun initExtras() {
        binding.apply {
            btnCommit.setOnClickListener {
                showChangeAccountDialog()
            }
            btnCancel.setOnClickListener {
                showUnbindDialog()
            }
        }
        // Runs after both button listeners are set. This way the dialogs' requests already have
        // their result handlers in place.
        registerEvent()
    }

    /**
     * Left empty because the observers are registered in initExtras through registerEvent.
     */
    override fun initObservers() {
    }
}
