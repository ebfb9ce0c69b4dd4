/*
 * Drives a password-reset screen where the user proves ownership of a phone number with a texted
 * code and then sets a new password. Click handlers check the input fields and call the view
 * model. Results come back on two channels wired in registerEvent. Loading, toast, error and empty
 * states from loadStateFlow go to statusViewOwner. Intents from the view model start the code
 * countdown or switch to the login screen. statusViewOwner is assigned in initData and is what the
 * load-state collector writes to, so it must exist before the first state is emitted.
 */
package com.ixratec.newretail.ui.validatelogon.forgetpassword

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.FragmentManager
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.checkMatch
import com.norbenia.store.manage.baselibrary.viewext.getNonEmptyText
import com.norbenia.store.manage.baselibrary.viewext.getValidPassword
import com.norbenia.store.manage.baselibrary.viewext.getValidPhone
import com.norbenia.store.manage.baselibrary.viewext.trimEditText
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.ResetPasswordRequest
import com.ixratec.newretail.databinding.FragmentForgetPasswordBinding
import com.ixratec.newretail.ui.validatelogon.forgetpassword.vm.ForgetPasswordIntent
import com.ixratec.newretail.ui.validatelogon.forgetpassword.vm.ForgetPasswordViewModel
import com.ixratec.newretail.ui.validatelogon.login.LoginFragment
import com.ixratec.newretail.viewext.applyThemeToForgetPassword
import com.ixratec.newretail.viewext.styleForgetPassword
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ForgetPasswordFragment : BaseFragment<FragmentForgetPasswordBinding>() {

    private val viewModel : ForgetPasswordViewModel by viewModels()

    /**
     * Set only around the nested applyTheme call below, so that call does not schedule yet another
     * delayed re-application.
     */
    private var reapplyingTheme = false


    override fun initView() {
        setupTitleBar()
        titleTextView.text = "忘记密码"
    }

    override fun applyTheme(appTheme: AppTheme) {
        val myAppTheme = appTheme as MyAppTheme
        // When the fragment has no context, nothing is themed and no re-application is scheduled.
        context?.let { context ->
            if (!reapplyingTheme) lifecycleScope.launch {
                delay(200)
                reapplyingTheme = true
                applyTheme(getAppTheme())
                reapplyingTheme = false
            }
            binding.root.setBackgroundColor(myAppTheme.getMainBgColor(context, 1))
            titleTextView.setTextColor(myAppTheme.getTextColor(context, 1))
            toolbar.setBackgroundColor(myAppTheme.getMainBgColor(context, 2))
            binding.applyThemeToForgetPassword(
                context,
                myAppTheme
            )
        }
    }

    private fun registerEvent() {
        val loadFlow = viewModel.loadStateFlow
        lifecycleScope.launch {
            // Collection pauses when the lifecycle drops below STARTED and resumes on return, so
            // status views are not touched while the screen is stopped.
            loadFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is LoadUiState.Loading -> statusViewOwner.showLoading(state.isLoading)
                        is LoadUiState.ShowToast -> statusViewOwner.showToast(state.message)
                        is LoadUiState.Error -> statusViewOwner.showError(
                            state.message
                        )

                        is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                        is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                    }
                }
        }
        // Receives one-off results from the view model, as opposed to the ongoing load states
        // collected above.
        viewModel.observeOnFragment(this) {

            when (it) {
                is ForgetPasswordIntent.SendPhoneCode -> {
                    showToast("验证码发送成功")
                    // The countdown starts only after the view model reports the code was sent,
                    // not on the click itself.
                    binding.sendPhoneCode.startCountDown()
                }

                is ForgetPasswordIntent.RestPass -> {
                    showToast("重置密码成功，请重新登录")
                    // If getInstance returns null, the user sees the toast but stays on this
                    // screen.
                    FragmentManager.getInstance()
                        ?.let { manager ->
                            manager.switchFragment(
                                LoginFragment::class.java
                            )
                        }
                }


            }
        }
    }


    override fun initExtras() {
        registerEvent()
        binding.run {
            // getValidPhone yields null for an invalid number, and the click then ends without a
            // request.
            sendPhoneCode.setOnClickListener { view ->
                // 验证手机号是否合法
                etPhoneNumber.getValidPhone() ?: return@setOnClickListener
                viewModel.gotoSendPhoneCode(etPhoneNumber.trimEditText())
            }

            // Checks run in order (phone, code, password, confirmation, match), and the first one
            // that yields null ends the click.
            btnForgetPass.setOnClickListener { view ->
                etPhoneNumber.getValidPhone() ?: return@setOnClickListener
                //获取验证码
                etPhoneCode.getNonEmptyText("请输入验证码") ?: return@setOnClickListener
                //获取新密码二次确认密码
                etPassword.getValidPassword() ?: return@setOnClickListener
                etNewPass.getValidPassword() ?: return@setOnClickListener
                val password = etPassword.trimEditText()
                val passwordConfirmNew = etNewPass.trimEditText()
                // Null here means the two trimmed passwords differ, so no reset request is built.
                checkMatch(
                    password, passwordConfirmNew, "两次密码输入的不一致"
                ) ?: return@setOnClickListener

                // Only etPassword is sent, since the match check has already shown it equals the
                // confirmation field.
                viewModel.gotoRestPass(
                    ResetPasswordRequest(
                        phone = etPhoneNumber.trimEditText(),
                        newpassword = etPassword.trimEditText(),
                        code = etPhoneCode.trimEditText()
                    )
                )
            }
        }


    }

    override fun initListeners() {
        binding.styleForgetPassword()
    }

    override fun initObservers() {}
    override fun initData() {
        statusViewOwner = StatusViewOwner(requireActivity(),getCustomTitleBar())
    }
}
