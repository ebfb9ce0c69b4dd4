/*
 * Shows the live-broadcast assistant and lets the user add one by mobile number or delete the
 * current one, with all work done through AssistBroadcastViewModel. initObservers asks for the
 * assistant, and registerEvent, run from initExtras, does two things: it mirrors load states onto
 * statusViewOwner, and it reacts to intents. A GetAssistant result switches the card between the
 * assigned person and the empty prompt, while add and delete results show a toast and fetch the
 * assistant again. statusViewOwner is created in initData and has to exist before the first load
 * state is collected.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.authorize

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.ToolAlertDialog
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.norbenia.store.manage.networklibrary.bean.AddAssistantRequest
import com.ixratec.newretail.databinding.FragmentLbAuthorizeBinding
import com.ixratec.newretail.ui.home.mine.assistbroadcast.vm.AssistBroadcastIntent
import com.ixratec.newretail.ui.home.mine.assistbroadcast.vm.AssistBroadcastViewModel
import com.ixratec.newretail.viewext.adaptLbAuthorize
import kotlinx.coroutines.launch

class LBAuthorizeFragment :
    BaseFragment<FragmentLbAuthorizeBinding>() {
    /**
     * Scoped to this fragment, so it survives configuration changes but is cleared when the
     * fragment is destroyed.
     */
    private val assistViewModel by viewModels<AssistBroadcastViewModel>()
    /**
     * Built lazily, on the first add click, rather than when the fragment is constructed.
     */
    private val alertDialog by lazy { ToolAlertDialog(appContext) }

    override fun initView() {
        initTitleBar()
        titleTextView.text = "直播授权"
    }

    override fun applyTheme(appTheme: AppTheme) {
        // Assumes every theme passed in is a MyAppTheme; any other type throws ClassCastException.
        val theme = appTheme as MyAppTheme
        // While detached there is no context, so no colours are applied.
        context?.let {
            toolbar.setBackgroundColor(theme.getMainBgColor(it, 2))
            titleTextView.setTextColor(theme.getTextColor(it, 1))
            binding.root.setBackgroundColor(theme.getMainBgColor(it, 1))
            binding.cardView.setCardBackgroundColor(theme.getMainBgColor(appContext, 2))
            binding.tvTitle.setTextColor(theme.getTextColor(appContext, 1))
            binding.tvMessage.setTextColor(theme.getTextColor(appContext, 1))
        }
    }

    /**
     * Must run only once per view, since each call launches another collector and registers
     * another intent observer.
     */
    fun registerEvent() {
        // Mirrors the view model's load state onto the status view while started
        lifecycleScope.launch {
            assistViewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is LoadUiState.Loading -> statusViewOwner.showLoading(it.msg)
                        is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                        is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                        is LoadUiState.ShowToast -> statusViewOwner.showToast(it.msg)
                        is LoadUiState.Error -> statusViewOwner.showError(it.msg)
                    }
                }
        }

        assistViewModel.observeOnFragment(this) {
            when (it) {
                is AssistBroadcastIntent.GetAssistant -> {
                    val response = it.response
                    // A null response means no assistant is assigned: the card shows the invite
                    // text with only the add button, otherwise it shows the name and mobile with
                    // only the delete button.
                    if (response != null) {
                        binding.tvTitle.text = "姓名：${response.userName}"
                        binding.tvMessage.text = "手机号：${response.mobile}"
                        binding.btnAssistManage.hideView()
                        binding.btnAssistManageDelete.showView()
                    } else {
                        binding.tvTitle.text = "助播"
                        binding.tvMessage.text = "授权后助播可管理直播中商品上下架等操作。"
                        binding.btnAssistManage.showView()
                        binding.btnAssistManageDelete.hideView()
                    }
                }

                is AssistBroadcastIntent.DeleteAssistant -> {
                    ToastUtils.showLowerToast("删除成功")
                    // Refetching lets the GetAssistant branch switch the card back to the empty
                    // state.
                    assistViewModel.getAssistant()
                }

                is AssistBroadcastIntent.AddAssistant -> {
                    ToastUtils.showLowerToast("添加成功")
                    // Same refetch as after a delete, so the new assistant's details replace the
                    // prompt.
                    loadAssistant()
                }

                else -> {}
            }
        }
    }

    override fun initExtras() {
        binding.btnAssistManage.setOnClickListener {
            // The entered mobile is passed unchanged into the request; no validation happens in
            // this fragment.
            alertDialog.showZbAuthorizeDialog { mobile ->
                assistViewModel.addAssistant(
                    AddAssistantRequest(
                        mobile
                    )
                )
            }
        }

        binding.btnAssistManageDelete.setOnClickListener {
            // requireActivity throws if the fragment is detached when the click arrives.
            MessageDialog.Builder(requireActivity())
                .setTitle("提示")
                .setMessage("确定要删除该主播吗")
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        // No id is passed, so the view model alone decides which assistant is
                        // removed.
                        assistViewModel.deleteAssistant()
                    }
                })
                .show()
        }

        // Observers are registered after the click listeners are set.
        registerEvent()
    }

    override fun initData() {
        statusViewOwner = StatusViewOwner(requireActivity())
    }

    override fun initListeners() {
        binding.adaptLbAuthorize()
    }

    override fun initObservers() {
        // The first fetch, whose GetAssistant result decides which button is shown.
        loadAssistant()
    }

    private fun loadAssistant() {
        assistViewModel.getAssistant()
    }
}
