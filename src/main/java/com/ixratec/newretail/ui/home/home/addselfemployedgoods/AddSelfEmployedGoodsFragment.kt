/*
 * Shows a pageable list of goods for one content id, lets the user tick items and submits the
 * ticked ids to be added. Every reload goes through loadGoodsList. This includes becoming visible,
 * pull-to-refresh, load-more, retry and the bus event. It asks the view model for a first or next
 * page. The view model answers on two channels. loadStateFlow drives the loading, error and empty
 * status views. One-off intents fill the adapter or finish a successful add. After a successful
 * add the fragment posts on the "addSelfEmployedGoods" bus key and navigates back.
 */
package com.ixratec.newretail.ui.home.home.addselfemployedgoods

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.norbenia.store.manage.baselibrary.base.BaseFragment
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
import com.norbenia.store.manage.networklibrary.bean.AddProductToStoreRequest
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.AddSelfEmployedGoodsAdapter
import com.ixratec.newretail.databinding.FragmentAddSelfEmployedGoodsBinding
import com.ixratec.newretail.ui.home.home.addselfemployedgoods.vm.AddSelfEmployedGoodsIntent
import com.ixratec.newretail.ui.home.home.addselfemployedgoods.vm.AddSelfEmployedGoodsViewModel
import kotlinx.coroutines.launch

class AddSelfEmployedGoodsFragment : BaseFragment<FragmentAddSelfEmployedGoodsBinding>() {

    private val viewModel: AddSelfEmployedGoodsViewModel by viewModels()
    private val adapter by lazy {
        val adapter = AddSelfEmployedGoodsAdapter(appContext)
        adapter
    }
    /**
     * Stays null only when no argument bundle was given. A missing key inside a bundle yields 0
     * instead.
     */
    private var contentId: Int? = null

    override fun initArguments(arguments: Bundle?) {
        super.initArguments(arguments)
        contentId = arguments?.getInt("idContent", 0)
    }


    /**
     * The item click opens goods details in add mode. The clicked item's id and the content id are
     * sent as ints, and null becomes 0.
     */
    override fun initExtras() {
        adapter.setOnItemClickListener { _, position ->
            findNavControllerByFragment().navigateSafely(R.id.action_goodsDetailsFragment, Bundle().apply {
                putString("addGoodsDetail", "true")
                putInt("goodsId", adapter.items[position].id ?: 0)
                putInt("idContent", contentId ?: 0)
            })
        }

        // Any value posted on this key reloads the first page. This fragment posts on the same key
        // after its own successful add.
        LiveDataBus.get().with("addSelfEmployedGoods", String::class.java).observe(this, ::onGoodsAddedEvent)
        observeViewModelEvents()
    }

    /**
     * Shows the loading tip before the first request. Only the Error, ShowEmpty and GetGoodsList
     * branches below hide it again.
     */
    override fun initObservers() {
        binding.loadingTip.show()
        loadGoodsList()
    }

    override fun initData() {
        // The status views wrap the refresh layout. Their retry action calls onRetryClick.
        statusViewOwner = StatusViewOwner(requireActivity(), binding.smartRefresh, ::onRetryClick)
        binding.rvAddGoodsList.setupRecyclerView(LinearLayoutManager(appContext), adapter)
        binding.smartRefresh.setOnRefreshListener(::onRefresh)
        binding.smartRefresh.setOnLoadMoreListener(::onLoadMore)
        binding.smartRefresh.setupRefreshLayoutDefault()
    }

    override fun applyTheme(appTheme: AppTheme) {
        // Assumes the app always supplies a MyAppTheme; any other AppTheme makes this cast throw.
        val theme = appTheme as MyAppTheme
        // Skipped when the fragment has no context, so colours are not applied then.
        context?.let { ctx ->
            toolbar.setBackgroundColor(theme.getMainBgColor(ctx, 2))
            titleTextView.setTextColor(theme.getTextColor(ctx, 1))
            moreTextView.setTextColor(theme.getTextColor(ctx, 3))
            binding.root.setBackgroundColor(theme.getMainBgColor(ctx, 1))
            adapter.setTheme(theme)
        }
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        loadGoodsList()
    }

    override fun initView() {
        setupTitleBar()
        titleTextView.text = "添加商品"
        setTitleBarBackLeftIcon(0)
        moreTextView.text = "确定"
        moreTextView.setOnClickListener(::submitSelectedGoods)
    }


    /**
     * The default true reloads from the first page, and false fetches the next page. Both pass
     * contentId even when it is null.
     */
    private fun loadGoodsList(isRefresh: Boolean = true) {
        if (isRefresh) {
            viewModel.getGoodsList(contentId)
        } else {
            viewModel.getMoreGoodsList(contentId)
        }
    }

    private fun observeViewModelEvents() {

        lifecycleScope.launch {
            // Collection pauses while the lifecycle is below STARTED and resumes when it returns
            // to STARTED.
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                when (state) {
                    is LoadUiState.Loading -> statusViewOwner.showLoading(state.message)

                    is LoadUiState.ShowMainView -> statusViewOwner.showContent()

                    is LoadUiState.Error -> {
                        // The refresh layout is reset on failure so its refresh or load-more
                        // indicator does not keep spinning.
                        binding.loadingTip.hide()
                        binding.smartRefresh.resetRefreshLayout()
                        statusViewOwner.showError(state.message)
                    }

                    is LoadUiState.ShowEmpty -> {
                        // Empty results get the same cleanup as errors before the empty view is
                        // shown.
                        binding.loadingTip.hide()
                        binding.smartRefresh.resetRefreshLayout()
                        statusViewOwner.showEmpty()
                    }

                    is LoadUiState.ShowToast -> statusViewOwner.showToast(state.message)
                }
            }
        }

        // One-off events from the view model
        viewModel.observeOnFragment(this) { event ->
            when (event) {
                is AddSelfEmployedGoodsIntent.GetGoodsList -> {
                    // On success the refresh indicator and loading tip are cleared before the page
                    // is passed to the adapter.
                    binding.smartRefresh.resetRefreshLayout()
                    binding.loadingTip.hide()
                    adapter.setData(event.response)


                }

                is AddSelfEmployedGoodsIntent.AddProduct -> {
                    showToast("添加成功")
                    // The post happens before navigating up, so observers of this key reload their
                    // first page.
                    LiveDataBus.get().with("addSelfEmployedGoods", String::class.java).postValue("添加成功")
                    findNavControllerByFragment().navigateUp()
                }


            }
        }

    }


    override fun initListeners() {

    }

    private fun submitSelectedGoods(view: View) {
        val goodsIds = ArrayList<Int>()
        // Collects the ids of checked items in adapter order.
        adapter.items.forEach { item -> if (item.checked) goodsIds.add(item.id!!) }
        // With nothing ticked, a toast is shown and no request is sent.
        if (goodsIds.size <= 0) {
            showToast("请选择要添加的商品")
            return
        }
        viewModel.addProduct(contentId, AddProductToStoreRequest(goodsIds))
    }

    private fun onGoodsAddedEvent(event: String) {
        loadGoodsList(true)
    }

    private fun onLoadMore(view: RefreshLayout) {
        loadGoodsList(false)
    }

    private fun onRefresh(view: RefreshLayout) {
        loadGoodsList()
    }

    /**
     * Retry reuses the visibility path, which runs the base handler and then reloads the first
     * page.
     */
    private fun onRetryClick(view: View) {
        onFragmentVisible()
    }
}
