/*
 * Shows one tab's list of self-run goods for a store, with pull-to-refresh and load-more. The tab
 * id and store id come from a bundle and decide which goods query the view model runs. Each load
 * goes through loadData into the view model. Two streams come back: loadStateFlow drives the
 * loading, error, empty and content screens, and list intents fill the adapter. Tapping an item
 * opens the goods detail screen, and an "addSelfEmployedGoods" bus event reloads the list.
 */
package com.ixratec.newretail.ui.home.home.selfemployedgoods

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseLazyFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayoutDefault
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.RecordData
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.SelfEmployedGoodsAdapter
import com.ixratec.newretail.databinding.FragmentSelfEmployedGoodsItemBinding
import com.ixratec.newretail.ui.home.home.selfemployedgoods.vm.SelfEmployedGoodsIntent
import com.ixratec.newretail.ui.home.home.selfemployedgoods.vm.SelfEmployedGoodsViewModel
import kotlinx.coroutines.launch

class SelfEmployedGoodsItemFragment : BaseLazyFragment<FragmentSelfEmployedGoodsItemBinding>() {


    /**
     * Reads both ids from the given bundle; when the bundle is null both become 0, replacing the
     * -1 field defaults, and a missing key also gives 0.
     */
    override fun initArguments(savedInstanceState: Bundle?) {
        super.initArguments(savedInstanceState)
        tabId = savedInstanceState?.getInt(argInfoEntityKey, 0)?:0
        storeId = savedInstanceState?.getInt(argInfoEntityContentKey, 0)?:0

    }

    /**
     * The status view wraps the refresh layout, and its retry click calls onFragmentVisible, so
     * retrying does a fresh first-page load.
     */
    override fun initData() {
        // 初始化数据
        statusViewOwner = (
            StatusViewOwner(
                requireActivity(),
                binding.smartRefresh,
                clickListener = View.OnClickListener { onFragmentVisible() }
            )
        )

        binding.rvGoodsManageList.setupRecyclerView(LinearLayoutManager(appContext), adapter)
    }

    /**
     * Runs a fresh load every time the fragment becomes visible, not only on the first lazy load.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        loadData()
    }

    /**
     * The cast throws if the theme is not a MyAppTheme; without an attached context nothing is
     * themed.
     */
    override fun applyTheme(theme: AppTheme) {
        theme as MyAppTheme
        context?.let {
            binding.root.setBackgroundColor(theme.getMainBgColor(it, 2))
            adapter.setAppTheme(theme)
        }
    }

    /**
     * 当前Fragment可见时加载初始化数据
     */
    override fun onLazyLoad() {
        // The loading tip stays up until the first load state or list result dismisses it in
        // registerEvent.
        binding.loadingTip.showLoading()  //显示加载中
        loadData()
    }

    /**
     * Tab ids -1 and 1 send a null filter, so the query is not narrowed by tab; any other id is
     * passed as is, e.g. tabId 3 sends 3. isFresh picks between the first-page query and the
     * next-page query.
     */
    private fun loadData(isFresh: Boolean = true) {
        if (isFresh) {
            viewModel.getStandardGoodsList(storeId, if (tabId == -1 || tabId == 1) null else tabId)
        } else {
            viewModel.getMoreStandardGoodsList(storeId, if (tabId == -1 || tabId == 1) null else tabId)
        }
    }

    override fun initExtras() {
        // 设置事件监听、注册广播等操作
        binding.smartRefresh.apply {
            //刷新
            setOnRefreshListener {
                loadData()
            }
            //加载更多
            setOnLoadMoreListener {
                // Load-more is the only path that calls loadData(false).
                loadData(false)
            }

            setupRefreshLayoutDefault()
        }

        // The clicked row must be a RecordData; its id, the store id, the current shop user id and
        // type 2 are passed to the detail screen.
        adapter.setOnItemClickListener { _, position ->
            findNavControllerByFragment().navigateSafely(
                R.id.action_goodsDetailsFragment,
                Bundle().apply {
                    putString("addGoodsDetail", "false")
                    putInt("goodsId", (adapter.items[position] as RecordData).id)
                    putInt("idContent", storeId)
                    putInt("standardShopUserId", ConstantObj.shopUserId.invoke())
                    putInt("type", 2)
                }
            )

        }
        //添加商品栏刷新
        LiveDataBus.get().with("addSelfEmployedGoods", String::class.java).observe(this) {
            loadData()
        }
        registerEvent()
    }


    private fun registerEvent() {
        // The flow is collected only while the fragment is at least STARTED, and collection stops
        // and restarts with that state.
        lifecycleScope.launch {
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is LoadUiState.Error -> {
                            statusViewOwner.showError(it.errorMsg)

                        }

                        is LoadUiState.ShowMainView -> {
                            //切换到主界面
                            statusViewOwner.showContent()

                        }

                        is LoadUiState.Loading -> {
                            //切换到loading界面
                            statusViewOwner.showLoading(it.msg)
                        }

                        is LoadUiState.ShowToast -> {
                            statusViewOwner.showToast(it.msg)
                        }

                        is LoadUiState.ShowEmpty -> {
                            //切换到空界面
                            statusViewOwner.showEmpty()
                        }
                    }
                    // Runs after every state, including Loading, so the tip and the refresh or
                    // load-more indicators always stop once any state arrives.
                    binding.loadingTip.dismiss()
                    binding.smartRefresh.resetRefreshLayout()
                }
        }
        viewModel.observeOnFragment(this) {
            when (it) {
                is SelfEmployedGoodsIntent.StandardGoodsListData -> {
                    // List data stops the refresh indicators itself. Other intents
                    // change nothing here, because screen states come from
                    // loadStateFlow.
                    binding.smartRefresh.resetRefreshLayout()
                    binding.loadingTip.dismiss()
                    adapter.setData(it.response)
                }

                else -> {}
            }
        }
    }

    override fun initListeners() {

    }

    /**
     * Scoped to this fragment instance, so each tab fragment has its own view model and list
     * state.
     */
    private val viewModel: SelfEmployedGoodsViewModel by viewModels()
    /**
     * Both ids keep -1 only until initArguments runs.
     */
    private var tabId: Int=-1
    private var storeId: Int=-1

    /**
     * Built on first use, which here is in initData, applyTheme or initExtras.
     */
    private val adapter: SelfEmployedGoodsAdapter by lazy {
        SelfEmployedGoodsAdapter(appContext)
    }

    override fun initView() {

    }

    override fun initObservers() {

    }

    companion object {
        const val argInfoEntityKey = "arg_info_entity"
        const val argInfoEntityContentKey = "arg_info_entity_content"
        /**
         * The ids are stored in the arguments under the two keys above, where initArguments
         * expects to find them.
         */
        fun createInstance(tabId:Int,idContent:Int): SelfEmployedGoodsItemFragment {
            val fragment = SelfEmployedGoodsItemFragment()
            val bundle = Bundle().apply {
                putInt(argInfoEntityKey, tabId)
                putInt(argInfoEntityContentKey, idContent)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
