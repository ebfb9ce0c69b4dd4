/*
 * Shows a search box for goods, pre-filled from the "categoryName" argument, and lists the
 * matching results that SearchTripartiteGoodsViewModel returns. Tapping a row opens a detail
 * screen with that item's id and goodsSign. Every load goes through loadGoods, which reads the
 * box's current text, so the view model always searches for whatever is typed at that moment.
 * registerEvent, called from initExtras, collects load states to drive the status view and loading
 * tip, and collects result intents to fill the adapter.
 */
package com.ixratec.newretail.ui.home.home.surpriselist.searchtripartitegoods

import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import com.norbenia.store.manage.baselibrary.utils.SoftKeyboardUtil
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.getTextValue
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setOnSearchAction
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayoutDefault
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeGoodsListItem
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.DaKaoKeGoodsListAdapter
import com.ixratec.newretail.databinding.FragmentSearchTripartiteGoodsBinding
import com.ixratec.newretail.ui.home.home.surpriselist.searchtripartitegoods.vm.SearchTripartiteGoodsIntent
import com.ixratec.newretail.ui.home.home.surpriselist.searchtripartitegoods.vm.SearchTripartiteGoodsViewModel
import com.ixratec.newretail.viewext.applyThemeToSearchTripartiteGoods
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SearchTripartiteGoodsFragment :
    BaseFragment<FragmentSearchTripartiteGoodsBinding>() {

    /**
     * Seeds the search text, and initObservers uses it to choose between loading at once and only
     * showing the keyboard.
     */
    private var categoryName: String? = null
    /**
     * getInt yields 0 when the key is absent, so this is 0 rather than null after arguments are
     * read; the search action sets it back to null.
     */
    private var categoryId: Int? = null
    /**
     * Lazy, so the adapter is built on first use, whether that comes from setupRecyclerView in
     * initData or from applyTheme.
     */
    private val adapter by lazy {
        DaKaoKeGoodsListAdapter(
            mContext = appContext,
        )
    }

    override fun initArguments(arguments: Bundle?) {
        super.initArguments(arguments)
        // With null arguments both fields stay null, and initObservers then takes the keyboard
        // path instead of loading.
        arguments?.let {
            categoryName = it.getString("categoryName")
            categoryId = it.getInt("categoryId", 0)
        }
    }

    val viewModel: SearchTripartiteGoodsViewModel by viewModels()


    override fun initView() {
        binding.toolbarTitle.apply {
            searchEdit.showView()
            searchTv.hideView()
            searchEdit.requestFocus()
            searchEdit.setText(categoryName ?: "")
            // Puts the cursor after the pre-filled text: "shoes" gives length 5, so the cursor
            // lands after the last letter, and null gives 0 for the empty box.
            searchEdit.setSelection(categoryName?.length ?: 0)

            setTitleBarMoreLeftIcon(R.mipmap.icon_finish_close, titleBarMoreTv)
            titleBarMoreTv.setOnClickListener {
                findNavControllerByFragment().navigateUp()
            }

            // The search action hides the keyboard and runs a full refresh using the edited text.
            searchEdit.setOnSearchAction {
                SoftKeyboardUtil.hideSoftKeyboard(requireActivity())
                categoryId = null
                loadGoods(true)
            }
        }
    }

    override fun initData() {
        // The status view covers smartRefresh, and its click callback reruns onFragmentVisible,
        // which performs a full refresh.
        statusViewOwner = (
            StatusViewOwner(
                requireActivity(),
                contentView = binding.smartRefresh,
                clickListener = { onFragmentVisible() }
            )
        )
        binding.rvGoodsManageList.setupRecyclerView(
            LinearLayoutManager(appContext),
            adapter,
        )
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // Each time the fragment becomes visible it reloads from scratch and shows the loading
        // tip.
        loadGoods(true)
    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast throws if the theme is not a MyAppTheme; when context is null, theming is
        // skipped entirely.
        val myTheme = appTheme as MyAppTheme
        context?.let {
            binding.applyThemeToSearchTripartiteGoods(it, myTheme)
            adapter.setAppTheme(myTheme)
        }
    }

    private fun registerEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection is tied to the view lifecycle, so it runs only while the view is at
            // least STARTED and ends when the view is destroyed.
            viewModel.loadStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { loadUiState ->
                    when (loadUiState) {
                        is LoadUiState.Loading -> statusViewOwner.showLoading(loadUiState.msg)
                        is LoadUiState.ShowToast -> statusViewOwner.showToast(loadUiState.msg)
                        is LoadUiState.Error -> {
                            // The Error and ShowEmpty branches both hide the loading tip and end
                            // any refresh or load-more animation before the status view changes,
                            // so no spinner is left running.
                            binding.loadingTip.hide()
                            binding.smartRefresh.resetRefreshLayout()
                            statusViewOwner.showError(loadUiState.msg)

                        }

                        is LoadUiState.ShowEmpty -> {
                            binding.loadingTip.hide()
                            binding.smartRefresh.resetRefreshLayout()
                            statusViewOwner.showEmpty()
                        }

                        is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                    }
                }
        }

        // Only GetSearchGoods is acted on: it stops the refresh and loading tip, then hands the
        // response to adapter.setData, and every other intent is ignored.
        viewModel.observeOnFragment(this) { intent ->
            when (intent) {
                is SearchTripartiteGoodsIntent.GetSearchGoods -> {
                    binding.smartRefresh.resetRefreshLayout()
                    binding.loadingTip.hide()
                    adapter.setData(intent.response)
                }


                else -> {

                }
            }

        }

    }

    override fun initListeners() {}

    private fun loadGoods(isRefresh: Boolean, showLoading: Boolean = true) {
        // The key is read on every call, so refresh and load-more both search for the current box
        // text, not the text from the last search.
        val key = binding.toolbarTitle.searchEdit.getTextValue()

        // When isRefresh is true, getGoodsData runs and showLoading decides whether loadingTip
        // appears; when false, getGoodsMoreData runs and showLoading has no effect.
        if (isRefresh) {
            if (showLoading) binding.loadingTip.show()
            viewModel.getGoodsData(key)
        } else {
            viewModel.getGoodsMoreData(key)
        }
    }

    override fun initObservers() {
        // A null or blank category waits for the user to type, while a non-blank one starts a
        // search at once.
        if (categoryName.isNullOrBlank()) {
            // 延迟 500ms 后显示键盘
            val mainHandler = Handler(Looper.myLooper()!!)
            // Handler is bound to the calling thread's looper; the !! throws if that thread has
            // none. The 500 ms delay gives searchEdit time to take focus before
            // SoftKeyboardUtil.showKeyboard runs.
            mainHandler.postDelayed({
                SoftKeyboardUtil.showKeyboard(binding.toolbarTitle.searchEdit)
            }, 500)
        } else {
            loadGoods(true)
        }
    }

    override fun initExtras() {
        //刷新加载
        binding.smartRefresh.apply {
            // Pull-to-refresh passes showLoading = false, so loadingTip.show() is skipped.
            setOnRefreshListener { loadGoods(true, false) }
            // Load-more passes isRefresh = false, so the next data is requested with the same key.
            setOnLoadMoreListener { loadGoods(false) }
            setupRefreshLayoutDefault()
        }

        adapter.setOnItemClickListener { _, pos ->

            findNavControllerByFragment().navigateSafely(
                R.id.action_tripartiteGoodsDetailFragment,
                Bundle().apply {
                    // The cast throws if the row is not a DaTaoKeGoodsListItem; a null id becomes
                    // 0 and a null goodsSign becomes "".
                    putLong("dataokeId", (adapter.items[pos] as DaTaoKeGoodsListItem).id ?: 0)
                    putString(
                        "goodsSign",
                        (adapter.items[pos] as DaTaoKeGoodsListItem).goodsSign ?: ""
                    )
                })

        }

        // The collectors are attached only here, after the refresh and click listeners are set.
        registerEvent()
    }


}
