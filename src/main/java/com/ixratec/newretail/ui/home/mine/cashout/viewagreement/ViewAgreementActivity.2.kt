package com.ixratec.newretail.ui.home.mine.cashout.viewagreement

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.configureWebView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.UserSignContractData
import com.ixratec.newretail.databinding.ActivityViewAgreementBinding
import com.ixratec.newretail.ui.home.mine.cashout.viewagreement.success.ViewAgreementSuccessActivity
import com.ixratec.newretail.ui.home.mine.signinfo.vm.SignInfoViewIntent
import com.ixratec.newretail.ui.home.mine.signinfo.vm.SignInfoViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ViewAgreementActivity : BaseActivity<ActivityViewAgreementBinding>() {

    /**
     * Scoped to this activity and kept across configuration changes.
     */
    private val viewModel by viewModels<SignInfoViewModel>()
    private var contractData: UserSignContractData? = null
    override fun initPresenter() {
        binding.btnCommit.setTextSize(44)
        binding.btnCommit.setLayoutSizeAndMargins(
            heightPercentage = 121,
            leftMarginPercentage = 20,
            rightMarginPercentage = 20,
            topMarginPercentage = 44,
            bottomMarginPercentage = 44
        )

    }

    private fun onCommitClick(view: View) {
        // Reads the stored user id and submits the signing request
        lifecycleScope.launch {
            // first() reads only the current stored value and then cancels the collection, so
            // later changes are not followed. A missing key reads as 0.
            val userId = IntPreferenceFlow(dataStore.data, "userId").first()
            viewModel.userSign(userId)
        }
    }

    override fun applyTheme(appTheme: AppTheme) {
        // Throws ClassCastException if the supplied theme is not a MyAppTheme.
        val theme = appTheme as MyAppTheme
        toolbar.setBackgroundColor(theme.getMainBgColor(context, 2))
        titleView.setTextColor(theme.getTextColor(context, 1))
    }

    override fun getAppTheme7(): AppTheme = getAppTheme()

    override fun initViews() {
        initTitleBar()
        // Stays null when the extra is missing; the title is then set to null.
        this.contractData = intent.getParcelableExtra<UserSignContractData?>("userSignContractData");
        titleView.text = contractData?.title;
    }

    override fun initParams() {
        statusOwner = StatusViewOwner(this)
        binding.webViewDes.configureWebView();
        binding.webViewDes.settings.setSupportZoom(true);
        binding.webViewDes.settings.setBuiltInZoomControls(true);
        binding.webViewDes.loadUrl(contractData?.url ?: "");
    }

    override fun initListener() {
        binding.btnCommit.setOnClickListener(::onCommitClick)
        registerEvents();
    }

    override fun initData() {

    }

    private fun registerEvents() {
        lifecycleScope.launch {
            viewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { loadUiState ->
                    statusOwner.handleLoadState(loadUiState)
                }
        }
        // Two-step chain: a finished sign action triggers a status fetch, and only the status
        // response opens the success screen.
        viewModel.observeOnActivity(this) { intent ->
            when (intent) {
                is SignInfoViewIntent.UserSignAction -> {
                    viewModel.fetchUserSignStatus(
                        ConstantObj.currentUserId()
                    )
                }
                is SignInfoViewIntent.UserSignStatusAction -> {
                    var intent1 = Intent(context, ViewAgreementSuccessActivity::class.java);

                    var data = intent.getResponseData();
                    // Null when the response or its data is missing; the extra is then put as
                    // null.
                    var signedAt = data?.data?.signedAt

                    intent1.putExtra("signedAt",signedAt);
                    startActivity(intent1)
                }
                else -> {

                }
            }
        }
    }
}
