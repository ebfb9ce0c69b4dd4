/*
 * Shows the signed state of an agreement. The sign date from the launching intent's "signedAt"
 * extra fills a text view, and two bars open ProtocolActionActivity with different extras for
 * export and for termination. Back navigation, from the toolbar or the system back action, returns
 * to MainActivity through ActivityManager instead of just closing this screen. A
 * SignInfoViewModel's load state drives the status view, and its release intent shows a toast and
 * closes the screen.
 */
package com.ixratec.newretail.ui.home.mine.cashout.status

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.ActivityManager
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.ixratec.newretail.databinding.ActivityViewAgreementStatusBinding
import com.ixratec.newretail.ui.home.mine.cashout.protocolactivity.ProtocolActionActivity
import com.ixratec.newretail.ui.home.mine.signinfo.vm.SignInfoViewIntent
import com.ixratec.newretail.ui.home.mine.signinfo.vm.SignInfoViewModel
import com.ixratec.newretail.ui.main.MainActivity
import com.ixratec.newretail.viewext.applyThemeToViewAgreementStatus
import com.ixratec.newretail.viewext.styleAgreementStatus
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ViewAgreementStatusActivity : BaseActivity<ActivityViewAgreementStatusBinding>() {

    private val viewModel: SignInfoViewModel by viewModels()

    override fun getStartTheme(): AppTheme = appTheme

    override fun applyTheme(appTheme: AppTheme) {
        // The cast assumes every theme passed here is a MyAppTheme; any other AppTheme type throws
        // ClassCastException.
        val it = appTheme as MyAppTheme
        binding.applyThemeToViewAgreementStatus(context, it)
        toolbar.setBackgroundColor(it.getMainBgColor(context, 2))
        titleBarTitleTv.setTextColor(it.getTextColor(context, 1))
    }

    override fun initData() {}

    override fun initViews() {
        initTitleBar()
        titleBarTitleTv.text = "签署信息"
        titleBarBackTv.setOnClickListener { navigateToMain(it) }
    }

    /**
     * Replaces the default back behaviour so system back matches the toolbar back action, going to
     * MainActivity rather than only finishing this activity.
     */
    override fun onBackPressed() {
        ActivityManager.getInstance().backToActivityOrStart(context, MainActivity::class.java)
    }

    override fun initParams() {
        // If the extra is absent, getStringExtra returns null and the text view shows nothing.
        binding.qsrqText.text = intent.getStringExtra("signedAt")
        // Set without any check, so the status view is always shown in its selected state on this
        // screen.
        binding.qyStatus.isSelected = true
    }

    override fun initListener() {
        binding.dcqxBar.setOnClickListener { openExportProtocol(it) }
        binding.jcxyBar.setOnClickListener { openUnbindProtocol(it) }
        observeEvents()
    }

    private fun navigateToMain(view: View) {
        ActivityManager.getInstance().backToActivityOrStart(context, MainActivity::class.java)
    }

    private fun openExportProtocol(view: View) {
        val intent = Intent(context, ProtocolActionActivity::class.java)
        // The export screen receives a "protocolContent" extra, while the termination screen below
        // receives "tip" instead, so ProtocolActionActivity gets different keys depending on the
        // action.
        intent.putExtra("titleName", "导出协议")
        intent.putExtra("protocolContent", "请在微信小程序中搜索登录【云账户助手】，点击签约信息进行导出操作。")
        startActivity(intent)
    }

    private fun openUnbindProtocol(view: View) {
        val intent = Intent(context, ProtocolActionActivity::class.java)
        intent.putExtra("titleName", "解除协议")
        intent.putExtra("tip", "注意：解约后提现到个人账户的支付将无法操作")
        startActivity(intent)
    }

    private fun observeEvents() {
        // flowWithLifecycle collects only while the activity is at least STARTED, so a
        // backgrounded screen does not update the status view, and collection resumes when it
        // returns.
        viewModel.loadStateFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                when (it) {
                    is LoadUiState.Loading -> statusViewOwner.showLoading(it.msg)
                    is LoadUiState.Error -> statusViewOwner.showError(it.msg)
                    is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                    is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                    is LoadUiState.ShowToast -> {
                        statusViewOwner.showToast(it.msg)
                    }
                }
            }
            .launchIn(lifecycleScope)


        // Only UserSignReleaseAction is acted on; once termination succeeds the screen closes, and
        // every other intent is ignored.
        viewModel.observeOnActivity(this) { intent ->
            when (intent) {
                is SignInfoViewIntent.UserSignReleaseAction -> {
                    ToastUtils.showLowerToast("解约成功")
                    finish()
                }
                else -> {}
            }
        }
    }

    override fun initPresenter() {

        // Static styling of the binding happens here, separate from the theme colours set in
        // applyTheme.
        binding.styleAgreementStatus()
    }
}
