/*
 * Adds a bank card for the current user. It takes bankName from the arguments and shows it with
 * the stored user name and a masked ID number. On commit it sends a card check plus a tax-pay
 * account request to AddBankInfoViewModel. registerEvent feeds the view model's load states into
 * statusViewOwner, which initData assigns. It also waits for the BankCardVerifyAndAddTaxPay
 * result, then toasts, signals "finishToReAccount" and navigates back.
 */
package com.ixratec.newretail.ui.home.mine.cashout.info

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
import com.norbenia.store.manage.baselibrary.viewext.getNonEmptyText
import com.norbenia.store.manage.baselibrary.viewext.trimEditText
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.BankCardThreeVerifyRequest
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponseItemRequest
import com.ixratec.newretail.databinding.FragmentAddBankInfoBinding
import com.ixratec.newretail.ui.home.mine.cashout.info.vm.AddBankInfoIntent
import com.ixratec.newretail.ui.home.mine.cashout.info.vm.AddBankInfoViewModel
import com.ixratec.newretail.viewext.applyAddBankInfoLayout
import com.ixratec.newretail.viewext.applyThemeToAddBankInfo
import kotlinx.coroutines.launch

/**
 * 添加银行信息
 */
class AddBankInfoFragment: BaseFragment<FragmentAddBankInfoBinding>(){
   private val viewModel by viewModels <AddBankInfoViewModel>()

    /**
     * This stays null when the bundle or the key is missing, and the bank name label is then given
     * null text.
     */
    private var bankName:String?=null
    override fun initView() {
        setupTitleBar()
        titleTextView.text = "银行卡验证"
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        bankName = bundle?.getString("bankName")
    }
    override fun initObservers() {
    }

    override fun initData() {

        statusViewOwner = StatusViewOwner(requireActivity())

        binding.apply {
            tvBankName.text = bankName
            barRealName.setRightText(ConstantObj.getUserName())

            // An 18-character ID keeps its first 10 characters followed by eight stars. An ID
            // shorter than eight characters does not match, so it is shown unmasked.
            var id_number1  = ConstantObj.getID()
            // 将证件号末尾8位替换为*
            val re= Regex("(.{8})$")
            id_number1 = re.replace(id_number1,"********")
            barIdNumber.setRightText(id_number1)
        }
    }

    override fun initExtras() {
        binding.apply {
            btnCommit.setOnClickListener {
                // A null result means the field was empty, so nothing is sent.
                if (etBankNumber.getNonEmptyText("请输入银行卡号") == null) return@setOnClickListener
                // Both requests carry the same trimmed card number and the stored user name. The
                // card check also gets the full unmasked ID, not the masked text on screen.
                viewModel.bankCardVerifyAndAddTaxPay(
                    BankCardThreeVerifyRequest(
                        idCard = ConstantObj.getID(),
                        realName = ConstantObj.getUserName(),
                        cardNo = etBankNumber.trimEditText()
                    ),
                TaxPayResponseItemRequest(
                    enterpriseType = 3,
                    payAccount = etBankNumber.trimEditText(),
                    payAccountName = ConstantObj.getUserName(),
                    payType = 2
                )
                )
            }
        }


        // Subscriptions start here, after the commit listener is set.
        registerEvent()
    }

    override fun initListeners() {
        binding.apply {
            applyAddBankInfoLayout()
        }
    }

    override fun applyTheme(theme: AppTheme) {
        theme as MyAppTheme
        context?.let {
            binding.apply {
                applyThemeToAddBankInfo(it,theme)
            }
            toolbar.setBackgroundColor(theme.getMainBgColor(appContext, 2))
            titleTextView.setTextColor(theme.getTextColor(appContext,1))
        }
    }
    /**
     * Connects the view model to the screen. Load states drive the status view, and the success
     * intent closes the screen.
     */
    private  fun registerEvent() {
        viewModel.apply {
            lifecycleScope.launch {
                // flowWithLifecycle cancels collection when the fragment falls below STARTED and
                // restarts it when the fragment starts again. States emitted while it is stopped
                // are not shown.
                loadStateFlow.flowWithLifecycle(lifecycle,Lifecycle.State.STARTED).collect{
                    when(it){
                        is LoadUiState.Error -> statusViewOwner.showError(it.message)
                        is LoadUiState.Loading -> statusViewOwner.showLoading(it.loading)
                        is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                        is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                        is LoadUiState.ShowToast -> statusViewOwner.showToast(it.message)
                        else ->{}
                    }
                }
            }

            // Only the BankCardVerifyAndAddTaxPay intent is acted on, and any other intent is
            // ignored.
            observeOnFragment(this@AddBankInfoFragment){
                when (it) {
                    // 添加 绑定银行卡
                    is AddBankInfoIntent.BankCardVerifyAndAddTaxPay -> {
                        ToastUtils.showUpperToast("添加银行卡成功")

                        // Posts 0 on the shared "finishToReAccount" channel so that observers of
                        // that key can react to the new card.
                        LiveDataBus.instance.with("finishToReAccount", Int::class.java).postValue(0)

                        // Returns to the previous destination once the card is added.
                        findNavControllerByFragment().navigateUp()
                    }
                    else -> {}
                }
            }
        }
    }
}
