/*
 * Shows a pull-to-refresh list of brand shops whose data comes from BrandShopManageViewModel. The
 * lazy first load, each return to visibility, the refresh and load-more gestures and the status
 * view's retry callback all go through loadData. Two streams from the view model drive the screen:
 * loadStateFlow switches the status view between loading, content, empty, error and toast, while
 * the intent stream hands the shop list to the adapter. Tapping a shop navigates to the branch
 * goods screen with its name and ids.
 */
package com.ixratec.newretail.ui.home.home.brandshopmanage

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseLazyFragment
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
import com.ixratec.newretail.databinding.FragmentBrandShopManageBinding
import com.ixratec.newretail.ui.home.home.brandshopmanage.vm.BrandShopManageIntent
import com.ixratec.newretail.ui.home.home.brandshopmanage.vm.BrandShopManageViewModel
import kotlinx.coroutines.launch

class BrandShopManageFragment : BaseLazyFragment<FragmentBrandShopManageBinding>() {

    /**
     * Nullable so initData can build it once and reuse the same instance if initData runs again.
     */
    var adapter: TripartiteShopManageAdapter? = null

    val viewModel: BrandShopManageViewModel by viewModels()

    companion object {
        fun newInstance() = BrandShopManageFragment()
    }

    override fun initView() {

    }

    override fun initData() {

        // The status view wraps the refresh layout, and its callback reloads the first page
        // through onFragmentVisible.
        statusViewOwner = StatusViewOwner(requireActivity(), binding.smartRefresh) { view ->
            onFragmentVisible()
        }
        binding.rvBrandShopList.setupRecyclerView(
            LinearLayoutManager(appContext),
            adapter ?: TripartiteShopManageAdapter(appContext).also {
                adapter = it
            }
        )

    }

    override fun initListeners() {

    }

    /**
     * Every time the fragment becomes visible again the list is reloaded with refresh = true.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        loadData(refresh = true)
    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast throws if the theme is not a MyAppTheme; the adapter is themed only while the
        // fragment has a context.
        appTheme as MyAppTheme
        context?.let {
            adapter?.setTheme(appTheme)
        }
    }

    //懒加载
    override fun onLazyLoad() {
        // The loading tip stays up until an Error, ShowEmpty or BrandShopManage result dismisses
        // it in registerEvent.
        binding.loadingTip.show()
        loadData(refresh = true)
    }

    /**
     * true calls getShopList and false calls getMoreShopList, both with the argument 1.
     */
    fun loadData(refresh: Boolean) {
        if (refresh) {
            viewModel.getShopList(1)
        } else {
            viewModel.getMoreShopList(1)
        }
    }

    override fun initObservers() {

    }

    override fun initExtras() {
        binding.smartRefresh.setOnRefreshListener { refreshLayout ->
            loadData(refresh = true)
        }
        binding.smartRefresh.setOnLoadMoreListener { refreshLayout ->
            loadData(false)
        }
        binding.smartRefresh.setupRefreshLayout(false)
        // The click listener is attached only if the adapter already exists here, since adapter is
        // null until initData creates it.
        adapter?.run {
            setOnItemClickListener { view, position ->

                val route = this@BrandShopManageFragment.findNavControllerByFragment()
                var bundle = Bundle()

                bundle.putString("shopName", items[position].shopName)
                // A null id or standardShopId is sent to the next screen as 0.
                bundle.putInt("shopId",  items[position].id ?: 0)
                bundle.putInt("standardShopId",  items[position].standardShopId ?: 0)
                route.navigateSafely(
                    R.id.action_branchGoodsFragment,
                    bundle
                )
            }

        }
        registerEvent()

    }

    fun registerEvent() {

        lifecycleScope.launch {
            // Collection runs only while the lifecycle is at least STARTED and restarts when it
            // returns to STARTED.
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is LoadUiState.Error -> {
                        binding.loadingTip.dismiss()
                        // Error and ShowEmpty both end any refresh or load-more animation so the
                        // layout can take another gesture.
                        binding.smartRefresh.resetRefreshLayout()
                        statusViewOwner.showError(it.message)
                    }
                    is LoadUiState.ShowMainView -> {
                        statusViewOwner.showContent()
                    }

                    is LoadUiState.Loading -> {
                        statusViewOwner.showLoading(it.message)
                    }
                    is LoadUiState.ShowToast -> {
                        statusViewOwner.showToast(it.message)
                    }

                    is LoadUiState.ShowEmpty -> {
                        binding.loadingTip.dismiss()
                        binding.smartRefresh.resetRefreshLayout()

                        statusViewOwner.showEmpty()
                    }
                }
            }
        }

        // A BrandShopManage intent passes its taobaoResponse list to setData, while
        // Get3rdshopcategory currently does nothing.
        viewModel.observeOnFragment(this) {
            when (it) {
                is BrandShopManageIntent.BrandShopManage -> {
                    binding.loadingTip.dismiss()
                    binding.smartRefresh.resetRefreshLayout()

                    adapter?.setData(it.taobaoResponse)

                }
                is BrandShopManageIntent.Get3rdshopcategory -> {

                }
            }
        }
    }

}
