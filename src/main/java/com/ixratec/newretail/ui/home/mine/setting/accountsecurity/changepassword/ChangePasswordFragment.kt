/*
 * Runs the change-password screen: it shows the stored phone number, sends a verification code on
 * request, and submits a password change once the code and both passwords pass local checks. Click
 * handlers in initExtras call the view model. observeEvents turns the model's load states into
 * calls on the status view. It also reacts to results, either starting the code countdown or
 * opening the logon screen and finishing the activity. observeEvents is invoked at the end of
 * initExtras.
 */
package com.ixratec.newretail.ui.home.mine.setting.accountsecurity.changepassword

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.getNonEmptyText
import com.norbenia.store.manage.baselibrary.viewext.getValidPassword
import com.norbenia.store.manage.baselibrary.viewext.trimEditText
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.ChangePasswordRequest
import com.norbenia.store.manage.networklibrary.bean.PhoneRequest
import com.ixratec.newretail.databinding.FragmentChangePasswordBinding
import com.ixratec.newretail.ui.home.mine.setting.accountsecurity.changepassword.vm.ChangePasswordIntent
import com.ixratec.newretail.ui.home.mine.setting.accountsecurity.changepassword.vm.ChangePasswordViewModel
import com.ixratec.newretail.ui.validatelogon.ValidateLogonActivity
import com.ixratec.newretail.viewext.applyThemeToChangePassword
import com.ixratec.newretail.viewext.setupChangePasswordLayout
import kotlinx.coroutines.launch

class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding>() {

    override fun initView() {
        setupTitleBar()
        titleTextView.text = "修改登录密码"
    }

    override fun initData() {
        binding.barPhoneNumber.setRightText(ConstantObj.phoneNumber())
        // The load-state collector in observeEvents calls this owner, so it must be assigned
        // before any load state is emitted.
        statusViewOwner = StatusViewOwner(requireActivity())
    }

    override fun applyTheme(appTheme: AppTheme) {
        val the = appTheme as MyAppTheme
        // If the fragment is detached, no context is available, so the method returns early and
        // leaves the colours unchanged.
        val rootview = context ?: return
        binding.root.setBackgroundColor(the.getMainBgColor(rootview, 1))
        titleTextView.setTextColor(the.getTextColor(rootview, 1))
        toolbar.setBackgroundColor(the.getMainBgColor(rootview, 2))
        binding.applyThemeToChangePassword(rootview, the)
    }

    private val viewModel: ChangePasswordViewModel by viewModels()

    private fun observeEvents() {
        lifecycleScope.launch {
            // Collection pauses whenever the lifecycle falls below STARTED and resumes when it
            // returns there. Each recognised state maps to exactly one status-view call, and any
            // other state is ignored.
            viewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { loadstate ->
                    if (loadstate is LoadUiState.Error) {
                        statusViewOwner.showError(loadstate.msg)
                    } else if (loadstate is LoadUiState.ShowMainView) {
                        statusViewOwner.showContent()
                    } else if (loadstate is LoadUiState.Loading) {
                        statusViewOwner.showLoading(loadstate.msg)
                    } else if (loadstate is LoadUiState.ShowToast) {
                        statusViewOwner.showToast(loadstate.msg)
                    } else if (loadstate is LoadUiState.ShowEmpty) {
                        statusViewOwner.showEmpty()
                    }
                }
        }

        viewModel.observeOnFragment(this) { state ->
            when (state) {
                is ChangePasswordIntent.GetVerifyCode -> {
                    showToast("发送成功")
                    binding.sendPhoneCode.startCountDown()
                }
                is ChangePasswordIntent.ChangePassword -> {
                    showToast("密码修改成功，请重新登录")
                    // After the change the user must log in again, so the logon screen is started.
                    Intent(appContext, ValidateLogonActivity::class.java).run {
                        appContext.startActivity(this)
                    }
                    // Finishing the host activity keeps the user from navigating back to this
                    // screen after the password has changed.
                    requireActivity().finish()
                }
            }
        }
    }

    override fun initExtras() {
        binding.apply {
            sendPhoneCode.setOnClickListener {
                viewModel.getVerifyCode(PhoneRequest(ConstantObj.phoneNumber()))
            }
            btnChangePass.setOnClickListener {
                // Each check yields null when it fails, which aborts the click. Checks run in
                // order (code, current password, new password), so only the first failing field
                // stops the submission.
                etPhoneCode.getNonEmptyText("请输入手机验证码") ?: return@setOnClickListener
                etPassword.getValidPassword() ?: return@setOnClickListener
                etNewPass.getValidPassword("请输入新密码") ?: return@setOnClickListener

                // The request sends the phone number, then the current password, the new password
                // and the code, with each field trimmed.
                viewModel.changePassword(
                    ChangePasswordRequest(
                        ConstantObj.phoneNumber(),
                        etPassword.trimEditText(),
                        etNewPass.trimEditText(),
                        etPhoneCode.trimEditText()
                    )
                )
            }
        }
        // Registration happens here, after the click handlers are wired, so results are observed
        // from this point on.
        observeEvents()
    }

    override fun initListeners() {
        binding.apply {
            // 使用封装好的扩展函数
            setupChangePasswordLayout()
        }
    }

    override fun initObservers() {}

}
