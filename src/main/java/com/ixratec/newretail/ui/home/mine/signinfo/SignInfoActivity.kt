/*
 * Shows the signing-information screen and asks the view model for the user's contract when the
 * commit button is pressed. Results come back on two channels that registerEvent subscribes to.
 * loadStateFlow drives loading, error, toast, empty and content states through statusViewOwner.
 * The intent stream carries the contract response, which is forwarded to ViewAgreementActivity.
 * statusViewOwner, created in initParams, must exist before either channel emits.
 */
package com.ixratec.newretail.ui.home.mine.signinfo

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DataUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.ixratec.newretail.databinding.ActivitySignInfoBinding
import com.ixratec.newretail.ui.home.mine.cashout.viewagreement.ViewAgreementActivity
import com.ixratec.newretail.ui.home.mine.signinfo.vm.SignInfoViewIntent
import com.ixratec.newretail.ui.home.mine.signinfo.vm.SignInfoViewModel
import com.ixratec.newretail.viewext.applyThemeToSignInfo
import com.ixratec.newretail.viewext.styleSignInfo
import kotlinx.coroutines.launch
import java.util.Date

class SignInfoActivity : BaseActivity<ActivitySignInfoBinding>() {

    /**
     * The viewModels() delegate creates the view model lazily on first access and keeps it across
     * configuration changes.
     */
    val viewModel: SignInfoViewModel by viewModels()

    override fun initViews() {
        initTitleBar()
        titleBarTitleTv.text = "签约信息"
    }

    override fun initData() {
        // The timestamp is taken when initData runs, not when the button is pressed, and a fixed
        // suffix is appended after the formatted date.
        binding.time.text = DataUtils.formatDate(Date(), "yyyy/MM/dd HH:mm:ss") + "发起"
    }

    override fun initListener() {
        binding.commitButton.setOnClickListener {
            // Nothing is returned here; the outcome arrives asynchronously through the observers
            // set up in registerEvent.
            viewModel.fetchUserSignContract()
        }
        registerEvent()
    }

    override fun getStartTheme(): AppTheme = appTheme

    override fun applyTheme(appTheme: AppTheme) {
        // Throws if the theme is not a MyAppTheme.
        val theme = appTheme as MyAppTheme
        binding.applyThemeToSignInfo(context, theme)
        toolbar.setBackgroundColor(theme.getMainBgColor(context, 2))
        titleBarTitleTv.setTextColor(theme.getTextColor(context, 1))
    }

    override fun initPresenter() {
        binding.styleSignInfo()
    }

    override fun initParams() {
        statusViewOwner = StatusViewOwner(this)
    }

    /**
     * Subscribes to both view model channels; each call adds another set of collectors, so it is
     * meant to run once.
     */
    fun registerEvent() {
        lifecycleScope.launch {
            viewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is LoadUiState.Error -> statusViewOwner.showError(it.message)
                        is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                        is LoadUiState.Loading -> statusViewOwner.showLoading(it.message)
                        is LoadUiState.ShowToast -> statusViewOwner.showToast(it.message)
                        is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                    }
                }
        }
        // Only the contract action is handled; every other intent is ignored.
        viewModel.observeOnActivity(this) { intent ->
            when (intent) {
                is SignInfoViewIntent.UserSignContractAction -> {
                    startActivity(Intent(context, ViewAgreementActivity::class.java).apply {
                        // ViewAgreementActivity must read the response under this same key, and
                        // the response type must be one Intent.putExtra accepts.
                        putExtra("userSignContractData", intent.response)
                    })
                }
                else -> {}
            }
        }
    }
}
