package com.ixratec.newretail.ui.home.mine.authentication

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.viewext.getNonEmptyText
import com.norbenia.store.manage.baselibrary.viewext.trimEditText
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.norbenia.store.manage.networklibrary.bean.IDCardVerifyRequest
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentNameAuthenticationBinding
import com.ixratec.newretail.ui.home.mine.authentication.vm.NameAuthenticationIntent
import com.ixratec.newretail.ui.home.mine.authentication.vm.NameAuthenticationViewModel
import com.ixratec.newretail.viewext.applyNameAuthenticationStyle
import com.ixratec.newretail.viewext.applyThemeToNameAuthentication
import kotlinx.coroutines.launch

/**
 * Collects a real name and an ID card number and sends them for verification through the view
 * model. When the reply reports success, it opens the success screen and passes on the cash-out
 * flag from its own arguments unchanged.
 */
class NameAuthenticationFragment :
    BaseFragment<FragmentNameAuthenticationBinding>() {

    /**
     * Scoped to this fragment with viewModels, so the same instance is reused across configuration
     * changes.
     */
    private val viewModel by viewModels<NameAuthenticationViewModel>()

    /**
     * Set only in initArguments and read only when building the bundle for the success screen. It
     * stays false when there is no bundle or no key.
     */
    private var jumpToCashOut = false
    override fun initView() {
        initTitleBar()
        titleTextView.text = "实名认证"
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        //跳转来源
        jumpToCashOut = bundle?.getBoolean("jumpToCashOut", false) ?: false
    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast assumes the current theme is always a MyAppTheme; any other AppTheme throws
        // ClassCastException here.
        val theme = appTheme as MyAppTheme
        // Colors need a Context, so theming is skipped while the fragment has no context.
        context?.let {
            toolbar.setBackgroundColor(theme.getMainBgColor(it, 2))
            titleTextView.setTextColor(theme.getTextColor(it, 1))
            binding.applyThemeToNameAuthentication(it, theme)
        }
    }

    fun registerEvent() {
        // flowWithLifecycle pauses collection below STARTED and resumes it on return, so status
        // views and dialogs are never updated while the fragment is in the background.
        lifecycleScope.launch {
            viewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is LoadUiState.Error -> statusViewOwner.showError(it.msg)
                        is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                        is LoadUiState.Loading -> statusViewOwner.showLoading(it.loading)
                        is LoadUiState.ShowToast -> {
                            // ShowToast states appear as a modal message dialog carrying the
                            // state's text, not as a toast.
                            MessageDialog.Builder(requireActivity()).setTitle("提示")
                                .setMessage(it.msg)
                                .setConfirmText("")
                                .setListener(
                                    object :
                                        MessageDialog.OnListener {
                                        override fun onConfirm(dialog: BaseDialog?) {
                                            super.onConfirm(dialog)
                                        }

                                        override fun onCancel(dialog: BaseDialog?) {
                                        }
                                    }
                                ).show()
                        }

                        is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                    }
                }
        }


        // A separate channel for one-off results from the view model, bound to this fragment
        // through observeOnFragment.
        viewModel.observeOnFragment(this) { intent ->
            when (intent) {
                is NameAuthenticationIntent.IDCardVerify -> {
                    // Both a null response and a false success flag reach the else branch, which
                    // toasts the response message; that message may itself be null.
                    if (intent.response?.success == true) {
                        //跳转
                        findNavControllerByFragment().navigateSafely(
                            R.id.action_authenticationSuccessFragment,
                            Bundle().apply {
                                // Passes the flag read in initArguments onward under the same key.
                                putBoolean("jumpToCashOut", jumpToCashOut)
                            }
                        )
                    } else {
                        ToastUtils.showLowerToast(intent.response?.message)
                    }
                }
            }
        }
    }

    override fun initObservers() {
        // Fields are checked in order, name first and then ID. When getNonEmptyText returns null,
        // the elvis return ends the handler, so a request is sent only when both fields are
        // filled. The request takes the user id, the trimmed ID number and then the trimmed name,
        // in that order.
        binding.btnNext.setOnClickListener {
            //1.先拿真实姓名
            binding.etRealName.getNonEmptyText("请输入真实姓名") ?: return@setOnClickListener
            //2.拿到真实姓名后再拿身份证
            binding.etID.getNonEmptyText("请输入身份证号") ?: return@setOnClickListener
            //3.请求接口
            viewModel.verifyIdCard(
                IDCardVerifyRequest(
                    ConstantObj.userId(),
                    binding.etID.trimEditText(),
                    binding.etRealName.trimEditText(),
                )
            )
        }
    }

    override fun initListeners() {
        binding.applyNameAuthenticationStyle()
    }

    override fun initData() {
        // The collector in registerEvent calls statusViewOwner for every load state, so it must be
        // assigned before any state arrives.
        statusViewOwner = StatusViewOwner(requireActivity())
    }

    override fun initExtras() {
        // Both subscriptions, the load-state flow and the intent observer, are started here.
        registerEvent()
    }
}
