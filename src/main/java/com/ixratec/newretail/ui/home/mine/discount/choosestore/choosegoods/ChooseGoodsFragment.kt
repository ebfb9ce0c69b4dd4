/*
 * Shows a store's goods as a refreshable, pageable list and turns a tapped item into a
 * variant-discount prompt that leads on to discount creation. The store id read from the arguments
 * drives both the first-page and next-page requests to SelfEmployedGoodsViewModel. The fragment
 * listens on two channels: loadStateFlow drives the loading, empty and error views, and
 * observeOnFragment delivers list data and discount responses. A discount response opens a dialog,
 * and the item chosen there is sent with the store id to the create-discount destination.
 */
package com.ixratec.newretail.ui.home.mine.discount.choosestore.choosegoods

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayoutDefault
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.ToolAlertDialog
import com.norbenia.store.manage.networklibrary.bean.RecordData
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.SelfEmployedGoodsAdapter
import com.ixratec.newretail.databinding.FragmentChooseGoodsBinding
import com.ixratec.newretail.ui.home.home.selfemployedgoods.vm.SelfEmployedGoodsIntent
import com.ixratec.newretail.ui.home.home.selfemployedgoods.vm.SelfEmployedGoodsViewModel
import kotlinx.coroutines.launch

class ChooseGoodsFragment : BaseFragment<FragmentChooseGoodsBinding>() {

    private var storeId: Int? = null

    private val mAdapter: SelfEmployedGoodsAdapter by lazy {
        SelfEmployedGoodsAdapter(appContext, 1)
    }

    private val viewModel: SelfEmployedGoodsViewModel by viewModels()

    private val toolAlertDialog: ToolAlertDialog by lazy { ToolAlertDialog(appContext) }


    override fun initArguments(arguments: Bundle?) {
        super.initArguments(arguments)
        // getInt gives 0 when the key is missing, and the elvis covers a null bundle, so after
        // this call storeId is never null. For example, with no "storeID" key, storeId becomes 0.
        storeId = arguments?.getInt("storeID") ?: 0
    }


    override fun initView() {
        initToolbar()
        titleTextView.text = "选择商品"
    }

    override fun initData() {
        // The load-state collector in registerEvent reports through statusViewOwner, which wraps
        // the refresh layout and is assigned here.
        statusViewOwner = StatusViewOwner(requireActivity(), binding.smartRefresh)
        binding.goodsManageList.setupRecyclerView(LinearLayoutManager(appContext), mAdapter)
    }

    override fun initListeners() {
    }

    override fun applyTheme(appTheme: AppTheme) {
        val myTheme = appTheme as MyAppTheme
        binding.root.setBackgroundColor(myTheme.getMainBgColor(appContext, 1))
        toolbar.setBackgroundColor(myTheme.getMainBgColor(appContext, 2))
        titleTextView.setTextColor(myTheme.getTextColor(appContext, 1))
        mAdapter.setAppTheme(myTheme)
    }

    override fun initObservers() {
        // The loading tip stays up until list data, an Error state or a ShowEmpty state dismisses
        // it in registerEvent.
        binding.loadingTip.showLoading()
        loadData(true)
    }

    /**
     * true asks for the first page again, for the first load and for pull-to-refresh, and false
     * asks for the next page on load-more. Both calls pass the same storeId.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            viewModel.getStandardGoodsList(storeId, null)
        } else {
            viewModel.getMoreStandardGoodsList(storeId, null)
        }
    }

    override fun initExtras() {
        binding.smartRefresh.run {
            setOnRefreshListener { loadData(true) }
            setOnLoadMoreListener { loadData(false) }
            setupRefreshLayoutDefault()
        }

        // The position indexes the adapter's items directly, and the cast expects every item to be
        // a RecordData. Any other type throws ClassCastException.
        mAdapter.setOnItemClickListener { _, position ->
            val item = mAdapter.items[position] as RecordData
            viewModel.getVariantDiscount(item.id)
        }

        registerEvent()
    }

    private fun registerEvent() {
        // flowWithLifecycle pauses collection below STARTED and starts it again on return, so
        // states are only applied to views while the fragment is visible.
        lifecycleScope.launch {
            viewModel.loadStateFlow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect {
                // Only ShowToast, Error and ShowEmpty reset the refresh layout, which stops any
                // refresh or load-more spinner. Loading and ShowMainView leave the spinners as
                // they are.
                when (it) {
                    is LoadUiState.Loading -> statusViewOwner.showLoading(it.isShow)
                    is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                    is LoadUiState.ShowToast -> { binding.smartRefresh.resetRefreshLayout(); statusViewOwner.showToast(it.message) }
                    is LoadUiState.Error -> {
                        // Error and ShowEmpty both dismiss the loading tip, because either one can
                        // end the first load without list data arriving.
                        binding.loadingTip.dismiss()
                        binding.smartRefresh.resetRefreshLayout()
                        statusViewOwner.showError(it.message)
                    }
                    is LoadUiState.ShowEmpty -> {
                        binding.loadingTip.dismiss()
                        binding.smartRefresh.resetRefreshLayout()
                        statusViewOwner.showEmpty()
                    }
                }
            }
        }

        viewModel.observeOnFragment(this) {
            when (it) {
                is SelfEmployedGoodsIntent.StandardGoodsListData -> {
                    // The spinners stop and the tip is dismissed before the adapter gets the new
                    // page.
                    binding.smartRefresh.resetRefreshLayout()
                    binding.loadingTip.dismiss()
                    mAdapter.setData(it.response)
                }
                is SelfEmployedGoodsIntent.GetVariantDiscount -> {
                    // The response is expected to be non-null, and a null response throws here.
                    // The lambda receives the variant picked in the dialog.
                    toolAlertDialog.showVariantDiscountAlertDialog(it.response!!) { item ->
                        findNavControllerByFragment().navigateSafely(
                            R.id.action_createDiscountFragment, Bundle().apply {
                                putParcelable("variantResponse", item)
                                // Falls back to 0 in the same way initArguments does.
                                putInt("shopId", storeId ?: 0)
                            }
                        )
                    }
                }
                else -> Unit
            }

        }
    }
}
