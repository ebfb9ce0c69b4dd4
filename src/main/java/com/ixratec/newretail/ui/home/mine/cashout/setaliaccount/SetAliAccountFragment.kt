/*
 * Lets the user enter a real name and an Alipay account and submit them through
 * SetAliAccountViewModel. Arguments supply the title and an optional existing account.
 * initObservers prefills the name and shows the current account only as a hint. initExtras wires
 * the commit button and starts two observers: one maps load states onto statusViewOwner, the other
 * reacts to a SetAliAccount intent. On that intent the entered values are posted on LiveDataBus
 * under "AliAccount" and the screen navigates up.
 */
package com.ixratec.newretail.ui.home.mine.cashout.setaliaccount

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.getNonEmptyText
import com.norbenia.store.manage.baselibrary.viewext.trimEditText
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.AliAccountResponse
import com.norbenia.store.manage.networklibrary.bean.SetUpdateAliAccount
import com.ixratec.newretail.databinding.FragmentSetAliAccountBinding
import com.ixratec.newretail.ui.home.mine.cashout.setaliaccount.vm.SetAliAccountIntent
import com.ixratec.newretail.ui.home.mine.cashout.setaliaccount.vm.SetAliAccountViewModel
import com.ixratec.newretail.viewext.applyThemeToSetAliAccount
import com.ixratec.newretail.viewext.styleSetAliAccount
import kotlinx.coroutines.launch

/**
 * Description 设置支付宝收款账户
 */

class SetAliAccountFragment :
    BaseFragment<FragmentSetAliAccountBinding>() {

    /**
     * Both are filled in initArguments and stay null when the bundle or its key is missing; a null
     * title leaves the title text empty.
     */
    private var title: String? = null
    private var accountResponse: AliAccountResponse? = null

    override fun initView() {
        initTitleBar()
        titleTextView.text = title
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        // The key "aliAccountResponse" must match the one the caller puts in the bundle, or no
        // account is prefilled.
        accountResponse = bundle?.getParcelable("aliAccountResponse")
        title = bundle?.getString("title")
    }

    override fun applyTheme(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        context?.let {
            toolbar.setBackgroundColor(theme.getMainBgColor(it, 2))
            // 应用标题栏文字颜色
            titleTextView.setTextColor(theme.getTextColor(it, 1))
            binding.applyThemeToSetAliAccount(it,theme)
        }

    }

    override fun initListeners() {
        binding.styleSetAliAccount()
    }


    private fun submitAccount(view: View){
        // Each check returns early when getNonEmptyText yields null, so the view model is called
        // only when both fields pass; the trimmed text is then read again to build the request.
        binding.etName.getNonEmptyText("请输入真实姓名") ?: return
        binding.etAliCount.getNonEmptyText("请输入支付宝账号") ?: return
        viewModel.setUpdateAliAction(
            SetUpdateAliAccount(
                binding.etName.trimEditText(),
                binding.etAliCount.trimEditText()
            )
        )
    }

    private fun registerEvent(){

        // flowWithLifecycle collects only while this fragment is at least STARTED, and starts
        // collecting again when it returns to that state.
        lifecycleScope.launch {
            viewModel.loadStateFlow.flowWithLifecycle(
                lifecycle, Lifecycle.State.STARTED
            ).collect { loadUiState ->
                when (loadUiState) {
                    is LoadUiState.Error -> {
                        // statusViewOwner is assigned in initData, and every branch below uses it.
                        statusViewOwner.showError(loadUiState.msg)
                    }
                    is LoadUiState.Loading -> {
                        statusViewOwner.showLoading(loadUiState.msg)
                    }
                    is LoadUiState.ShowEmpty -> {
                        statusViewOwner.showEmpty()
                    }
                    is LoadUiState.ShowMainView -> {
                        statusViewOwner.showContent()
                    }
                    is LoadUiState.ShowToast->{
                        statusViewOwner.showToast(loadUiState.msg)
                    }
                    else -> {
                    }
                }
            }
        }

        viewModel.observeOnFragment(this) { intent ->
            if (intent is SetAliAccountIntent.SetAliAccount) {
                // The posted account is rebuilt from the edit texts at the time the intent
                // arrives, not taken from the submitted request. It is posted before navigateUp,
                // so listeners on "AliAccount" receive it as the screen closes.
                showToast("操作成功")
                LiveDataBus.getInstance().with("AliAccount", AliAccountResponse::class.java).postValue(
                    AliAccountResponse(
                        binding.etName.trimEditText(), 0, binding.etAliCount.trimEditText()
                    )
                )
                findNavControllerByFragment().navigateUp()
            }
        }
    }

    override fun initData() {
        statusViewOwner =StatusViewOwner(requireActivity())
    }

    override fun initObservers() {
        binding.etName.setText(accountResponse?.name)
        // The existing account only becomes the hint, so etAliCount starts empty and must be typed
        // again. For example, a saved alPay value appears greyed out, and submitting without
        // retyping it gives submitAccount an empty field.
        binding.etAliCount.setHint(accountResponse?.alPay ?: "请输入支付宝账号")
    }

    override fun initExtras() {
        binding.btnCommit.setOnClickListener {
            submitAccount(it)
        }
        registerEvent()
    }

    /**
     * viewModels() creates this lazily on first access and scopes it to this fragment.
     */
    val viewModel: SetAliAccountViewModel by viewModels()


}
