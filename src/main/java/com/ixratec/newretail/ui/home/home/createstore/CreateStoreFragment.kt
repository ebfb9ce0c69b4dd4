/*
 * Shows three ways to create a store: a third-party store through the view model, and a self-run
 * or branch store through navigation actions. The view model's load state drives a shared status
 * view (error, content, loading, toast, empty), and its Create3Shop event posts a "refreshStore"
 * bus message and switches back to HomeFragment. The statusViewOwner used by these collectors is
 * created in initData.
 */
package com.ixratec.newretail.ui.home.home.createstore

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.FragmentManager
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentCreateStoreBinding
import com.ixratec.newretail.ui.home.home.HomeFragment
import com.ixratec.newretail.ui.home.home.createstore.vm.CreateStoreIntent
import com.ixratec.newretail.ui.home.home.createstore.vm.CreateStoreViewModel
import com.ixratec.newretail.viewext.applyThemeToCreateStore
import com.ixratec.newretail.viewext.layoutCreateStore
import kotlinx.coroutines.launch

/**
 *
 * 创建店铺
 */
class CreateStoreFragment : BaseFragment<FragmentCreateStoreBinding>() {
    /**
     * The viewModels() delegate scopes the view model to this fragment, so it survives
     * configuration changes and is cleared along with the fragment.
     */
    val createStoreViewModel: CreateStoreViewModel by viewModels()

    override fun initView() {
        initTitleBar()
        titleTextView.text = "创建店铺"

    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast assumes every theme passed in is a MyAppTheme; any other AppTheme throws a
        // ClassCastException here.
        val theme = appTheme as MyAppTheme
        // Colours are resolved only while a context exists, so a call on a detached fragment
        // changes nothing.
        context?.let {
            toolbar.setBackgroundColor(theme.getMainBgColor(it, 2))
            titleTextView.setTextColor(theme.getTextColor(it, 1))

            binding.applyThemeToCreateStore(it, theme)
        }
    }

    override fun initExtras() {
        binding.createTripartiteShop.setOnClickListener {
            // Nothing is returned here; a successful result comes back later as a Create3Shop
            // event in the observer below.
            createStoreViewModel.get3rdShopCategory(0)
        }
        binding.createSelfShop.setOnClickListener {

            this@CreateStoreFragment.findNavControllerByFragment().navigateSafely(
                R.id.action_createSelfEmpFragment
            )
        }

        binding.createBranchShop.setOnClickListener {
            this@CreateStoreFragment.findNavControllerByFragment().navigateSafely(
                R.id.action_branchStoreFragment
            )
        }
        // 监听状态流
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED, and restarts
            // collection when the fragment returns to that state.
            createStoreViewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is LoadUiState.Error -> {
                            // Each state delegates to statusViewOwner, so it must be assigned
                            // before the first state is emitted.
                            statusViewOwner.showError(state.message)
                        }
                        is LoadUiState.ShowMainView -> {
                            statusViewOwner.showContent()
                        }

                        is LoadUiState.Loading -> {
                            statusViewOwner.showLoading(state.isLoading)
                        }

                        is LoadUiState.ShowToast -> {
                            statusViewOwner.showToast(state.message)
                        }

                        is LoadUiState.ShowEmpty -> {
                            statusViewOwner.showEmpty()
                        }


                    }
                }
        }

        createStoreViewModel.observeOnFragment(this) { event ->
            when (event) {
                    is CreateStoreIntent.Create3Shop -> {
                        // Any observer of the "refreshStore" key receives the string "1" as its
                        // payload.
                        LiveDataBus.instance
                            .with("refreshStore", String::class.java)
                            .postValue( "1")
                        // 切回主页并刷新数据
                        FragmentManager.getInstance()?.showFragment(HomeFragment::class.java)
                    }
                    else -> {}
            }
        }

    }

    override fun initObservers() {

    }

    override fun initData() {
        // requireActivity throws if the fragment is not attached to an activity.
        statusViewOwner = StatusViewOwner(requireActivity())
    }

    override fun initListeners() {
        binding.layoutCreateStore()
    }
}
