/*
 * Shows a pull-to-refresh list of brand shops and opens the branch goods screen for the shop the
 * user taps. requestData asks BrandShopManageViewModel for the first page or the next page. Load
 * states come back through loadStateFlow and drive statusViewOwner. BrandShopManage events put the
 * shop list into the adapter. The item click reads the tapped shop from the adapter's items and
 * passes its ids to the next screen in a Bundle.
 */
package com.ixratec.newretail.ui.home.mine.discount.choosebranchstore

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
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayout
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.TripartiteShopManageAdapter
import com.ixratec.newretail.databinding.FragmentChooseBranchStoreBinding
import com.ixratec.newretail.ui.home.home.brandshopmanage.vm.BrandShopManageIntent
import com.ixratec.newretail.ui.home.home.brandshopmanage.vm.BrandShopManageViewModel
import kotlinx.coroutines.launch

class ChooseBranchStoreFragment : BaseFragment<FragmentChooseBranchStoreBinding>() {

    /**
     * Built lazily from appContext on first use, so applyTheme, initData and initExtras all share
     * this one instance.
     */
    private val adapter: TripartiteShopManageAdapter by lazy { TripartiteShopManageAdapter(appContext) }
    private val viewModel: BrandShopManageViewModel by viewModels()

    override fun initView() {
        initTitleBar()
        titleTextView.text = "选择品牌店铺"
        setTitleBarBackLeftIcon(0)
        // 右侧图标点击
        moreTextView.text="自营店铺"
        moreTextView.setOnClickListener {  findNavControllerByFragment().navigateUp()  }
        moreTextView.setOnClickListener {  findNavControllerByFragment().navigateUp()  }
    }

    override fun initData() {
        // The status views wrap smartRefresh, and the collector in observeUiIntents calls this
        // owner for every load state.
        statusViewOwner = StatusViewOwner(requireActivity(), binding.smartRefresh)
        binding.brandShopList.setupRecyclerView(LinearLayoutManager(appContext),adapter)
    }

    override fun applyTheme(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        context?.let {  c ->
            binding.root.setBackgroundColor(theme.getMainBgColor(c, 1))
            toolbar.setBackgroundColor(theme.getMainBgColor(c, 2))
            titleTextView.setTextColor(theme.getTextColor(c, 1))
            adapter.setTheme(theme) // ✅ 主题更新到子项
        }
    }
    private fun observeUiIntents() {
        // flowWithLifecycle with STARTED stops collecting when the fragment stops and resubscribes
        // when it starts again, so UI calls happen only while the view is visible.
        lifecycleScope.launch {
            viewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when(it){
                        is LoadUiState.ShowToast->{
                            statusViewOwner.showToast(it.message)
                        }
                        is LoadUiState.ShowMainView ->{
                            statusViewOwner.showContent()
                        }
                        is LoadUiState.Loading->{
                            statusViewOwner.showLoading(it.message)
                        }
                        is LoadUiState.Error->{
                            // Error and ShowEmpty both hide the loading tip and reset the refresh
                            // layout, so the spinners stop before the error or empty view appears;
                            // ShowToast, ShowMainView and Loading leave them as they are.
                            binding.loadingTip.dismiss()
                            binding.smartRefresh.resetRefreshLayout()
                            statusViewOwner.showError(it.message)
                        }

                        is LoadUiState.ShowEmpty -> {
                            binding.loadingTip.dismiss()
                            binding.smartRefresh.resetRefreshLayout()
                            statusViewOwner.showEmpty()
                        }

                        else -> { }
                    }

                }

        }

        // A BrandShopManage event also ends the loading tip and refresh spinner, then hands the
        // response to the adapter; any other intent is ignored.
        viewModel.observeOnFragment(this) { event ->
            when (event) {
                is BrandShopManageIntent.BrandShopManage ->{
                    binding.smartRefresh.resetRefreshLayout()
                    binding.loadingTip.dismiss()
                    adapter.setData(event.taobaoResponse) }
                else -> {}
            }
        }

    }


    override fun initObservers() {
        // The loading tip stays up until an Error, ShowEmpty or BrandShopManage result dismisses
        // it.
        binding.loadingTip.show()
        requestData(true)
    }

    override fun initExtras() {
        binding.smartRefresh.apply {
            // Pull-down calls getShopList and pull-up calls getMoreShopList, both through
            // requestData.
            setOnRefreshListener { requestData(true) }
            setOnLoadMoreListener { requestData(false) }
            setupRefreshLayout(false)
        }

        adapter.setOnItemClickListener{ _, position ->         val navController = findNavControllerByFragment()
              val bundle = Bundle()
              // A null id or standardShopId is sent as 0, and chooseGoods is fixed at 1 for the
              // branch goods destination.
              bundle.putInt ("shopId",this.adapter.items[position].id?:0)

               bundle.putInt ("standardShopId",this.adapter.items[position].standardShopId?:0)
               bundle.putInt ("chooseGoods",1)
             navController.navigateSafely(R.id.action_branchGoodsManageFragment,bundle)
        }


        // The load-state and intent observers are registered here, inside initExtras, rather than
        // in initObservers.
        observeUiIntents()
    }




    override fun initListeners() {

    }



    /**
     * isRefresh chooses between reloading and appending; both calls pass the same argument, 1.
     */
    private fun  requestData(isRefresh : Boolean){
        if (isRefresh){
            viewModel.getShopList(1)
        }else{
            viewModel.getMoreShopList(1)
        }
    }
}
