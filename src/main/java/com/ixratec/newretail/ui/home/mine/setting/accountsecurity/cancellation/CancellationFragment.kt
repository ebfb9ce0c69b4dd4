/*
 * Shows the account cancellation screen and drives its flow: a tap on the cancel button opens a
 * confirmation dialog, confirming calls the view model's cancelAccount, and the view model reports
 * back on two channels. Load states from loadStateFlow are rendered through statusViewOwner, and a
 * CancellationAction intent ends the session by showing a toast, opening ValidateLogonActivity and
 * finishing the host activity. statusViewOwner is created in initData and must exist before any
 * load state arrives.
 */
package com.ixratec.newretail.ui.home.mine.setting.accountsecurity.cancellation

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.themes.NightTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentCancellationBinding
import com.ixratec.newretail.ui.home.mine.setting.accountsecurity.cancellation.vm.CancellationIntent
import com.ixratec.newretail.ui.home.mine.setting.accountsecurity.cancellation.vm.CancellationViewModel
import com.ixratec.newretail.ui.validatelogon.ValidateLogonActivity
import com.ixratec.newretail.viewext.styleCancellation
import kotlinx.coroutines.launch

class CancellationFragment : BaseFragment<FragmentCancellationBinding>() {

    private val viewModel: CancellationViewModel by viewModels()

    /**
     * Wires both view model channels; it is called once from initExtras, after the button listener
     * is set.
     */
    private fun registerEvent() {
        lifecycleScope.launch {
            // Collection runs only while the lifecycle is at least STARTED and restarts on return,
            // so states emitted while stopped are not rendered then; each LoadUiState subtype maps
            // to one statusViewOwner call.
            viewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                        is LoadUiState.Loading -> statusViewOwner.showLoading(state.isLoading)
                        is LoadUiState.Error -> statusViewOwner.showError(state.message)
                        is LoadUiState.ShowToast -> statusViewOwner.showToast(state.message)
                        is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                    }
                }
        }
        // A CancellationAction is treated as a completed cancellation, and the user is sent back
        // to the logon activity.
        viewModel.observeOnFragment(this) { intent ->
            when (intent) {
                is CancellationIntent.CancellationAction -> {
                    ToastUtils.showLowerToast("注销成功")
                    val intent = Intent(appContext, ValidateLogonActivity::class.java)
                    appContext.startActivity(intent)
                    // Finishing the current activity means pressing back from the logon screen
                    // does not return to the cancelled account's screen.
                    requireActivity().finish()
                }
            }
        }
    }

    override fun initView() {
        setupTitleBar()
        titleTextView.text = resources.getString(R.string.accountCancellation)
    }

    override fun applyTheme(theme: AppTheme) {
        val mTheme = theme as MyAppTheme
        context?.let {
            binding.root.setBackgroundColor(mTheme.getMainBgColor(it, 2))
            toolbar.setBackgroundColor(mTheme.getMainBgColor(appContext, 2))
            titleTextView.setTextColor(mTheme.getTextColor(appContext, 1))
            // Night themes get the night drawable for both cards; every other theme gets the light
            // one.
            binding.conAccountQY.setBackgroundResource(if (theme is NightTheme) R.drawable.shap_canceliation_night else R.drawable.shap_canceliation_light)
            binding.conCondition.setBackgroundResource(if (theme is NightTheme) R.drawable.shap_canceliation_night else R.drawable.shap_canceliation_light)
            binding.tvAccountQY.setTextColor(mTheme.getTextColor(appContext, 1))
            binding.tvCondition.setTextColor(mTheme.getTextColor(appContext, 1))
            // Tip and condition texts use text colour level 4, while the two headings use level 1.
            binding.tvTipOne.setTextColor(mTheme.getTextColor(it, 4))
            binding.tvTipTwo.setTextColor(mTheme.getTextColor(it, 4))
            binding.tvConditionOne.setTextColor(mTheme.getTextColor(it, 4))
            binding.tvConditionTwo.setTextColor(mTheme.getTextColor(it, 4))
            binding.tvConditionThree.setTextColor(mTheme.getTextColor(it, 4))
            binding.tvConditionFour.setTextColor(mTheme.getTextColor(it, 4))
        }
    }

    override fun initExtras() {
        binding.btnCancellation.setOnClickListener {
            // 确认注销账号
            MessageDialog
                .Builder(requireActivity())
                .setTitle("提示")
                .setMessage("您确定要注销账号吗？")
                .setListener(object : MessageDialog.OnListener {
                    // Only the confirm callback is overridden, so cancelAccount runs only from
                    // this path.
                    override fun onConfirm(dialog: BaseDialog?) {
                        viewModel.cancelAccount()
                    }

                })
                .show()
        }
        registerEvent()
    }

    override fun initData() {
        // Built against the host activity; the collector in registerEvent dereferences this field
        // whenever a state arrives.
        statusViewOwner = StatusViewOwner(requireActivity())
    }

    override fun initListeners() {
        binding.styleCancellation()
    }

    override fun initObservers() {}
}
