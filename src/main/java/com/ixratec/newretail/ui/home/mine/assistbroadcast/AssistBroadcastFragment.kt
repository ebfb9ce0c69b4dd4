/*
 * Shows a refreshable list of assist broadcast entries and opens the streaming page for an entry
 * that is live. The view model loads both the list and a live config. The fragment collects the
 * view model's load state flow to drive a status view over the refresh layout. It also observes
 * the view model's intents to fill the adapter or launch the page. Tapping a row sends that row's
 * hguid and userId to the view model, while pull-to-refresh and a "refreshAss" bus event reload
 * the list.
 */
package com.ixratec.newretail.ui.home.mine.assistbroadcast

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayout
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.ixratec.newretail.adapter.AssistBroadcastAdapter
import com.ixratec.newretail.databinding.FragmentAssistBroadcastBinding
import com.ixratec.newretail.ui.home.mine.assistbroadcast.vm.AssistBroadcastIntent
import com.ixratec.newretail.ui.home.mine.assistbroadcast.vm.AssistBroadcastViewModel
import com.ixratec.newretail.viewext.setupAssistBroadcastLayout
import kotlinx.coroutines.launch

class AssistBroadcastFragment : BaseFragment<FragmentAssistBroadcastBinding>() {

    private val viewModel: AssistBroadcastViewModel by viewModels()
    /**
     * Created lazily on first use, so initData, applyTheme and the click handler all share one
     * instance built with the application context.
     */
    private val adapter by lazy { AssistBroadcastAdapter(appContext) }

    override fun initObservers() {
        refreshData()
    }

    override fun initView() {
        initToolbar()
        titleTextView.text = "助播管理"
    }

    override fun initData() {
        // The status owner is given the refresh layout as its target, and registerEvent later
        // switches it between loading, error, empty, toast and content states.
        statusViewOwner = StatusViewOwner(
            requireActivity(),
            binding.smartRefresh
        )
        binding.recyclerView.setupRecyclerView(LinearLayoutManager(appContext), adapter)
    }

    override fun applyTheme(appTheme: AppTheme) {
        val colors: MyAppTheme = appTheme as MyAppTheme
        // Theming is skipped when the fragment has no context, for example while detached.
        context?.let {context ->
            toolbar.setBackgroundColor(
                colors.getMainBgColor(
                    context,
                    2
                )
            )
            titleTextView.setTextColor(colors.getTextColor(context, 1))
            binding.root.setBackgroundColor(
                colors.getMainBgColor(
                    context,
                    1
                )
            )
            adapter.setTheme(colors)
        }
    }

    private fun registerEvent() {
        //监听状态
        lifecycleScope.launch {
            // Collection pauses when the lifecycle drops below STARTED and resumes when it
            // returns, so state updates are not applied while the fragment is stopped.
            viewModel
                .loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    val smartRefresh = binding.smartRefresh
                    // The reset runs before the state branch, so the refresh indicator is cleared
                    // for every state, including errors and empty results.
                    smartRefresh.resetRefreshLayout()
                    when (it) {
                        is LoadUiState.Error -> {
                            statusViewOwner.showError(it.msg)
                        }

                        is LoadUiState.ShowMainView -> {
                            statusViewOwner.showContent()
                        }

                        is LoadUiState.Loading -> {
                            statusViewOwner.showLoading(it.msg)
                        }

                        is LoadUiState.ShowToast -> {
                            statusViewOwner.showToast(it.msg)
                        }

                        is LoadUiState.ShowEmpty->{
                            statusViewOwner.showEmpty()
                        }
                    }
                }
        }
        //监听意图
        viewModel.observeOnFragment(this) {
            when (it) {
                is AssistBroadcastIntent.GetLiveList -> {
                    adapter.setData(it.response)
                }

                is AssistBroadcastIntent.GetLiveConfig -> {
                    //刷新列表
                    viewModel.getLiveList()
                    // The response is a pair: first holds the live config and second holds the
                    // user id passed to the streaming page.
                    val response = it.response
                    // A null config or a null status compares unequal to true, so both count as
                    // not live and show the toast instead.
                    if (response.first?.liveStatus == true){
                        launchIntent(Intent(requireContext(), AssistStreamingPageActivity::class.java).apply {
                            putExtra("userId", response.second)
                            putExtra(
                                "imGroupId",
                                response.first?.imGroupId ?: ""
                            )
                        })
                    }else{
                        ToastUtils.showLowerToast("当前未直播")
                    }
                }

                else -> {}
            }
        }
    }

    override fun initExtras() {
        binding.smartRefresh.apply {
            // Pull-to-refresh and autoRefresh both go through refreshData, which only reloads the
            // list.
            setOnRefreshListener { refreshData() }
            setupRefreshLayout(false)
            autoRefresh()
        }
        adapter.setOnClickListener( object : AssistBroadcastAdapter.OnClickListener{
            override fun onClick(position: Int) {
                // The position indexes adapter.items directly, so it must fall within the current
                // list; the result comes back as a GetLiveConfig intent.
                viewModel.getLiveConfig(adapter.items[position].hguid, adapter.items[position].userId)
            }
        })

        // The intents from the tap above are handled only once this observer is registered.
        registerEvent()

        // Any Boolean posted on "refreshAss" reloads the list, whatever its value, and the
        // observer follows this fragment's lifecycle.
        LiveDataBus.get().with("refreshAss", Boolean::class.java).observe(this) {
            refreshData()
        }
    }

    override fun initListeners() {
        binding.setupAssistBroadcastLayout()
    }

    /**
     * Single entry point for reloading; results arrive through the GetLiveList intent and the load
     * state flow.
     */
    private fun refreshData(){
        viewModel.getLiveList()
    }

}
