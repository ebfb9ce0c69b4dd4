/*
 * Shows a signing contract in a WebView and lets the user sign it, then opens a success screen.
 * The contract title and URL come from a Parcelable intent extra. The commit button reads the
 * stored user id and submits a signing request built from the locally saved ID card number and
 * real name. The activity reacts to view-model intents: a sign result triggers a sign-status
 * fetch, and the status result starts the success activity with the signing time. Loading, error,
 * toast, content and empty states are collected from the view model and routed to the shared
 * status view.
 */
package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.dataStore
import com.norbenia.store.manage.baselibrary.viewext.configureWebView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.IDCardVerifyRequest
import com.norbenia.store.manage.networklibrary.bean.UserSignContractData
import com.ixratec.newretail.databinding.ActivityViewAgreementBinding
import com.ixratec.newretail.ui.home.mine.cashout.viewagreement.success.ViewAgreementSuccessActivity
import com.ixratec.newretail.ui.home.mine.signinfo.vm.SignInfoViewIntent
import com.ixratec.newretail.ui.home.mine.signinfo.vm.SignInfoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** 查看协议 */
class ViewAgreementActivity : BaseActivity<ActivityViewAgreementBinding>() {

    /**
     * The view model is activity-scoped, so the submit call and the observed intents share one
     * instance.
     */
    private val viewModel: SignInfoViewModel by viewModels()
    private var contractData: UserSignContractData? = null
    override fun initPresenter() {
        // The numeric sizes and margins are passed unchanged to the base library's binding
        // helpers.
        binding.commitButton.setTextSize(44)
        binding.commitButton.setLayoutMargins(
            height = 121,
            lefMargin = 20,
            rightMargin = 20,
            topMargin = 44,
            bottomMargin = 44
        )

    }

    private fun onCommitClick(view: View) {
        // Reads the stored user id and submits the signing request
        lifecycleScope.launch {
            // first() suspends until the preference flow yields a value, then stops collecting, so
            // each click reads the id once.
            val userId = IntPreferenceFlow(dataStore.data, "userId").first()
            submitIdCardVerify(userId)
        }
    }

    /** 使用本地保存的身份证号和姓名提交签约 */
    private suspend fun submitIdCardVerify(userId: Int) {
        // Arguments go in the order user id, ID card number, real name, read from the locally
        // stored "idCard" and "realName" keys.
        viewModel.submitUserSign(
            IDCardVerifyRequest(
                userId,
                DataStoreUtils.get<String>(context, "idCard"),
                DataStoreUtils.get<String>(context, "realName")
            )
        )
    }

    override fun applyTheme(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        toolbar.setBackgroundColor(theme.getMainBgColor(context, 2))
        titleBarTitleTv.setTextColor(theme.getTextColor(context, 1))
    }

    override fun initViews() {
        initTitleBar()
        // If the extra is missing, contractData stays null, the title is set to null and the
        // WebView falls back to the default URL below.
        this.contractData = intent.getParcelableExtra<UserSignContractData?>("userSignContractData");
        titleBarTitleTv.text = contractData?.title;
    }

    override fun initParams() {
        // This must be assigned before any state is collected, because EventCollector dereferences
        // statusViewOwner on every emission.
        statusViewOwner = StatusViewOwner(this)
        binding.webView.configureWebView();
        binding.webView.settings.setSupportZoom(true);
        binding.webView.settings.setBuiltInZoomControls(true);
        // This depends on contractData already being set by initViews; otherwise the fallback is
        // loaded instead of the contract.
        binding.webView.loadUrl(contractData?.url ?: "");
    }

    override fun initListener() {
        binding.commitButton.setOnClickListener(::onCommitClick)
        registerEvents();
    }

    override fun initData() {

    }

    private fun registerEvents() {
        lifecycleScope.launch {
            collectEvents(viewModel.loadStateFlow, this@ViewAgreementActivity, Lifecycle.State.STARTED)
        }
        // The lambda parameter named intent shadows Activity.intent, so the success-screen Intent
        // below is named intent1.
        viewModel.observeOnActivity(this) { intent ->
            when (intent) {
                is SignInfoViewIntent.UserSignAction -> {
                    // The status lookup uses ConstantObj.currentUserId(), not the dataStore userId
                    // that the submit step read, so the two ids must agree.
                    viewModel.fetchUserSignStatus(
                        ConstantObj.currentUserId()
                    )
                }
                is SignInfoViewIntent.UserSignStatusAction -> {
                    var intent1 = Intent(context, ViewAgreementSuccessActivity::class.java);

                    var data = intent.response;
                    // Safe calls turn a missing response or body into a null signedAt, which is
                    // still put into the extra.
                    var signedAt = data?.data?.signedAt

                    intent1.putExtra("signedAt",signedAt);
                    startActivity(intent1)
                }
                else -> {

                }
            }
        }
    }

    private suspend fun CoroutineScope.collectEvents(
        flow: Flow<LoadUiState>,
        owner: LifecycleOwner,
        state: Lifecycle.State
    ) {
        // flowWithLifecycle only forwards emissions while the lifecycle is at least in the given
        // state and restarts collection when it returns to that state, so no UI calls happen while
        // the activity is stopped.
        flow.flowWithLifecycle(owner.lifecycle, state).collect(
            EventCollector(this, this@ViewAgreementActivity)
        )
    }

    /**
     * Adapts the LoadUiState flow to the status view: the when has no else branch, so it must list
     * every LoadUiState subtype it accepts.
     */
    private class EventCollector(
        private val scope: CoroutineScope,
        private val activity: ViewAgreementActivity,
    ) : FlowCollector<LoadUiState> {
        override suspend fun emit(value: LoadUiState) {
            // Each UI state maps to exactly one statusViewOwner call.
            when (value) {
                is LoadUiState.Loading -> activity.statusViewOwner.showLoading(value.msg)

                is LoadUiState.Error -> activity.statusViewOwner.showError(value.msg)

                is LoadUiState.ShowToast -> activity.statusViewOwner.showToast(value.msg)

                is LoadUiState.ShowMainView -> activity.statusViewOwner.showContent()

                is LoadUiState.ShowEmpty -> activity.statusViewOwner.showEmpty()
            }

        }

    }
}
