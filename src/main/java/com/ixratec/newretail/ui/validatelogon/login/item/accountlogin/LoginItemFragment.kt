/*
 * Shows a login form in one of two modes, chosen by a boolean fragment argument: phone plus
 * password, or phone plus SMS code. Clicks are checked locally and then passed to the
 * activity-scoped LoginItemViewModel. Results come back two ways: load states are mapped onto a
 * StatusViewOwner, and LoginIntent values are handled in registerEvent. After a successful login,
 * the response fields are written to DataStore in one coroutine. Then either the main activity is
 * opened, or a live list is requested first, and that list decides whether the assist activity
 * opens or the stored data is cleared. initArguments must set the mode before initData shows or
 * hides the fields.
 */
package com.ixratec.newretail.ui.validatelogon.login.item.accountlogin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseLazyFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import com.norbenia.store.manage.baselibrary.utils.StatusUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.checkActionOrToast
import com.norbenia.store.manage.baselibrary.viewext.getNonEmptyText
import com.norbenia.store.manage.baselibrary.viewext.getValidPassword
import com.norbenia.store.manage.baselibrary.viewext.getValidPhone
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.makeViewInvisible
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.viewext.trimEditText
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentLoginItemBinding
import com.ixratec.newretail.ui.main.AssistMainActivity
import com.ixratec.newretail.ui.main.MainActivity
import com.ixratec.newretail.ui.validatelogon.login.item.accountlogin.vm.LoginIntent
import com.ixratec.newretail.ui.validatelogon.login.item.accountlogin.vm.LoginItemViewModel
import com.ixratec.newretail.viewext.applyThemeToLoginItem
import com.ixratec.newretail.viewext.initLoginItemView
import kotlinx.coroutines.launch

class LoginItemFragment : BaseLazyFragment<FragmentLoginItemBinding>() {
    /**
     * activityViewModels gives the instance owned by the host activity, so other fragments of that
     * activity share this view model and its state.
     */
    private val viewModel: LoginItemViewModel by activityViewModels()
    /**
     * Stays true unless initArguments reads false from the argument bundle.
     */
    private var isLoginAccount: Boolean=true
    companion object {
        const val argKey = "arg_info_entity"
        /**
         * Stores the mode flag under argKey, which initArguments reads back.
         */
        fun newInstance(isLoginAccount: Boolean) = LoginItemFragment().apply {
            arguments = Bundle().apply {
                putBoolean(argKey, isLoginAccount)
            }
        }
    }

    /**
     * 事件处理
     */
    private val onClickHandlers: Pair<
            (FragmentLoginItemBinding, View) -> Unit, // 登录验证
            (FragmentLoginItemBinding, View) -> Unit  // 获取验证码
            > = Pair(
        // {} 登录按钮
        { binding, _ ->
            if (checkActionOrToast(viewModel.enabled, "请同意服务协议和隐私协议") == null) return@Pair
            // Each validator returns null on failure, and a null result ends the click without
            // calling the view model.
            if (binding.etLoginNumber.getValidPhone() == null) return@Pair
            // Only the field that matches the current mode is validated.
            if (isLoginAccount) {
                if (binding.etLoginPass.getValidPassword() == null) return@Pair
            } else {
                if (binding.loginCode.getNonEmptyText("请输入验证码") == null) return@Pair
            }
            // All three trimmed texts are always passed, and the view model receives
            // isLoginAccount to tell which credential applies.
            viewModel.gotoLogin(
                isLoginAccount,
                binding.etLoginNumber.trimEditText(),
                binding.etLoginPass.trimEditText(),
                binding.loginCode.trimEditText()
            )
        },
        // {} 获取验证码
        { binding, _ ->
            if (checkActionOrToast(viewModel.enabled, "请同意服务协议和隐私协议") == null) return@Pair
            if (binding.etLoginNumber.getValidPhone() == null) return@Pair
            // A successful send later arrives as LoginIntent.SendPhoneCode, which starts the
            // countdown in registerEvent.
            viewModel.sendPhoneCode(binding.etLoginNumber.trimEditText())
        }
    )

    // 忘记密码
    private fun onForgetPasswordClick() =
        findNavControllerByFragment().navigateSafely(R.id.action_forgetPassword)
    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        // A bundle without the key falls back to true, which is password mode.
        isLoginAccount = bundle?.getBoolean(argKey,true)!!
    }

    override fun initView() {}
    override fun initListeners() {
        binding.initLoginItemView()
    }

    /**
     * Assigns the StatusViewOwner that registerEvent's collector calls, so that collector relies
     * on this having already run.
     */
    override fun initData() {
        statusViewOwner = StatusViewOwner(requireActivity(), getCustomTitleBar())
        // Password mode shows the password field and the forgot link and hides the code row, while
        // code mode does the reverse.
        if (isLoginAccount){
            binding.etLoginPass.showView()
            binding.linLoginCode.hideView()
            binding.tvForgePass.showView()
        }else{
            binding.etLoginPass.hideView()
            binding.linLoginCode.showView()
            // The forgot link is made invisible here rather than hidden with hideView.
            binding.tvForgePass.makeViewInvisible()
        }

    }

    override fun initObservers() {

    }

    override fun initExtras() {
        binding.btnLogin.setOnClickListener {
            // The Pair is destructured, and only its first lambda, the login handler, is used.
            onClickHandlers.let { (login, _) ->
                login(binding, it)  // 登录逻辑
            }
        }
        binding.tvForgePass.setOnClickListener {
            onForgetPasswordClick()
        }
        // Takes the second lambda of the same Pair, the code-request handler.
        binding.tvGetPhoneCode.setOnClickListener { v ->
            onClickHandlers.second(binding, v)
        }

    }

    override fun onResume() {
        super.onResume()
        // Passes a colour string whose alpha byte is zero, which makes it fully transparent.
        setStatusBackTextColor("#00000000")
        StatusUtils.setStatusBarMode(requireActivity(), true, false)
    }

    private suspend fun gotoMainPage() {
        // Marks the user as logged in before switching activities.
        DataStoreUtils.put(appContext, "IsLoggedIn", true)
        val intent = Intent(appContext, MainActivity::class.java)
        appContext.startActivity(intent)
        // Finishing the host activity removes the login screen from the back stack.
        requireActivity().finish()
    }

    override fun onLazyLoad() {
        registerEvent()
    }
    private fun registerEvent() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the fragment is at least STARTED, so states
            // sent while it is stopped are not drawn until collection starts again.
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is LoadUiState.Error -> {
                        statusViewOwner.showError(it.message)
                    }

                    is LoadUiState.ShowMainView -> {
                        statusViewOwner.showContent()
                    }

                    is LoadUiState.Loading -> {
                        statusViewOwner.showLoading(it.message)
                    }

                    is LoadUiState.ShowToast -> {
                        statusViewOwner.showToast(it.message)
                    }

                    is LoadUiState.ShowEmpty -> {
                        statusViewOwner.showEmpty()
                    }
                }
            }
        }

        // Handles each LoginIntent that the view model sends back, dispatching on its subtype.
        viewModel.observeOnFragment(this) { newIntent ->
            when (newIntent) {
                is LoginIntent.SendPhoneCode -> {
                    binding.tvGetPhoneCode.startCountDown()
                }

                is LoginIntent.GoToLogin -> {
                    //根据返回值进行不同提示
                    if (newIntent.loginResponseValue?.userStatus == 0){
                        MessageDialog.Builder(requireActivity())
                            .setTitle("账号停用")
                            .setMessage(
                                "您的账号已停用，无法使用应用及提现收款，请尽快联系客服处理。" +
                                        "\n客服电话：13000000000"
                            )
                            .setCancelText("")
                            .setCancelable(false)
                            .setListener(object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog?) {

                                }
                            })
                            .show()
                        return@observeOnFragment
                    }
                    // For userStatus 2 the saving is delayed until the user confirms the dialog.
                    if (newIntent.loginResponseValue?.userStatus == 2){
                        MessageDialog.Builder(requireActivity())
                            .setTitle("账号异常")
                            .setCancelable(false)
                            .setMessage(
                                "您的账号状态异常，提现和收款功能将受到限制，请尽快联系客服处理。" +
                                        "\n客服电话：13000000000"
                            )
                            .setListener(object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    saveLoginInfo(newIntent)
                                }
                            })
                            .show()
                        return@observeOnFragment
                    }
                    // Any other userStatus, including a null response, saves the data right away.
                    saveLoginInfo(newIntent)
                }
                is LoginIntent.GetLiveList -> {
                    // Null or empty lists take this branch.
                    if (newIntent.responseValue.isNullOrEmpty()){
                        MessageDialog.Builder(requireActivity())
                            .setTitle("提示")
                            .setMessage("暂无助播直播内容")
                            .setListener(object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog?) {

                                }
                            })
                            .show()

                        // This runs only after saveLoginInfo has stored the tokens, because level
                        // 1 leads there first. Clearing everything therefore removes those tokens
                        // and the IsLoggedIn state.
                        lifecycleScope.launch {
                            DataStoreUtils.clearAllData(appContext)
                        }
                    }else{
                        // Follows the same steps as gotoMainPage, except that the target is
                        // AssistMainActivity.
                        lifecycleScope.launch {
                            DataStoreUtils.put(appContext, "IsLoggedIn", true)
                            val intent = Intent(appContext, AssistMainActivity::class.java)
                            appContext.startActivity(intent)
                            requireActivity().finish()
                        }
                    }
                }
                else -> {

                }
            }
        }

    }
    /**
     * Writes are made one after another in a single coroutine, so the navigation at the end runs
     * only after every put. A null response stores "", false or 0 for each field.
     */
    private fun saveLoginInfo(newIntent: LoginIntent.GoToLogin) {
        lifecycleScope.launch {
            DataStoreUtils.put(appContext, "welcomeMessage", newIntent.loginResponseValue?.welcomeMessage ?: "")
            DataStoreUtils.put(
                appContext,
                "refreshtoken",
                newIntent.loginResponseValue?.refreshtoken ?: ""
            )
            DataStoreUtils.put(
                appContext,
                "token",
                newIntent.loginResponseValue?.token ?: ""
            )
            DataStoreUtils.put(
                appContext,
                "isManage",
                newIntent.loginResponseValue?.isManage ?: false
            )
            DataStoreUtils.put(
                appContext,
                "hguid",
                newIntent.loginResponseValue?.hguid ?: ""
            )
            DataStoreUtils.put(
                appContext,
                "userName",
                newIntent.loginResponseValue?.userName ?: ""
            )
            DataStoreUtils.put(
                appContext,
                "headPhoto",
                newIntent.loginResponseValue?.headPhoto ?: ""
            )
            DataStoreUtils.put(
                appContext,
                "invitationcode",
                newIntent.loginResponseValue?.invitationcode ?: ""
            )
            // The phone number comes from the input field, not from the response.
            DataStoreUtils.put(
                appContext,
                "phoneNumber",
                binding.etLoginNumber.trimEditText()
            )
            DataStoreUtils.put(
                appContext,
                "userId",
                newIntent.loginResponseValue?.userId ?: 0
            )
            // Level 1 requests the live list, and its result arrives as LoginIntent.GetLiveList in
            // registerEvent. Any other level, including null, goes straight to the main page.
            if (newIntent.loginResponseValue?.level == 1) {
                viewModel.getLiveList()
            } else {
                gotoMainPage()
            }
        }
    }

    override fun applyTheme(appTheme: AppTheme) {
        // Will throw ClassCastException if it receives any AppTheme other than MyAppTheme.
        val theme = appTheme as MyAppTheme
        // The theme is skipped when the fragment has no context.
        context?.let {
            binding.applyThemeToLoginItem(it, theme)
        }
    }

}
