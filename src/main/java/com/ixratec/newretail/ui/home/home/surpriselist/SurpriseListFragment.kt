/*
 * Shows a horizontally paged grid of goods categories above a goods list. The list is fed by
 * TripartiteGoodsManageViewModel through two channels: a load-state flow that drives the status
 * view, and intents carrying goods or category data into the adapters. Pull-to-refresh and
 * load-more both go through requestData, which chooses between a fresh load and the next page. The
 * shop ids and name read from the arguments are forwarded into every navigation bundle and into
 * the mini-program share. A "more" popup offers two share actions, each opening a ShareDialog.
 */
package com.ixratec.newretail.ui.home.home.surpriselist

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DensityUtil
import com.norbenia.store.manage.baselibrary.utils.GridItemDecoration
import com.norbenia.store.manage.baselibrary.utils.WeShareUtils
import com.norbenia.store.manage.baselibrary.utils.WxShareUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.Platform
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.dialog.ShareDialog
import com.norbenia.store.manage.baselibrary.views.popupwindow.PopupWindowCompat
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentSurpriseListBinding
import com.ixratec.newretail.databinding.PopMoreActionBinding
import com.ixratec.newretail.ui.home.home.surpriselist.vm.TripartiteGoodsManageIntent
import com.ixratec.newretail.ui.home.home.surpriselist.vm.TripartiteGoodsManageViewModel
import com.ixratec.newretail.viewext.applyThemeToSurpriseList
import kotlinx.coroutines.launch

class SurpriseListFragment : BaseFragment<FragmentSurpriseListBinding>(){
    /**
     * Stays null when no argument bundle was given; every use below turns null into 0 with ?:0.
     */
    private var standardShopId:Int?=null
    private var shopId:Int?=null
    private var goodsName:String?=null
    private val viewModel: TripartiteGoodsManageViewModel by viewModels()

    private val categoryAdapter by lazy { com.ixratec.newretail.adapter.TripartiteGoodsCategoryAdapter(appContext) }
    private val goodsAdapter by lazy { com.ixratec.newretail.adapter.DaKaoKeGoodsListAdapter(appContext) }
    private val morePopup by lazy { PopupWindowCompat(appContext) }

    override fun initView() {
        binding.toolbarTitle.linSearch.setOnClickListener(this::navigateToSearch)
        setTitleBarMoreLeftIcon(R.mipmap.icon_more,binding.toolbarTitle.titleBarMoreTv)
        binding.toolbarTitle.titleBarMoreTv.setOnClickListener(this::onMoreClick)
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        // With a bundle but no key, getInt returns the default 0; with a null bundle the safe call
        // leaves the field null.
        standardShopId = bundle?.getInt("standardShopId",0)
        shopId = bundle?.getInt("shopId",0)
        // Used only as the share title in shareShop, where null becomes "".
        goodsName = bundle?.getString("goodsName")
    }

    override fun initData() {
        statusViewOwner = StatusViewOwner(requireActivity(), binding.smartRefresh, this::onRetryClick)

        // 分类列表
        binding.rvCategory.run {
            // Each page of the category grid holds 3 × 4 = 12 cells, and pages advance
            // horizontally.
            layoutManager = PagerGridLayoutManager(3,4).apply {
                setHandlingSlidingConflictsEnabled(true)
                orientation = RecyclerView.HORIZONTAL
            }
            // Transparent spacers of 30 by 20 are placed between cells only, not along the outer
            // edges, because setIncludeEdge is false.
            addItemDecoration(GridItemDecoration.Builder(appContext).setWidth(30f).setHeight(20f).setColorRes(R.color.transparent).setIncludeEdge(false).build())
            adapter = categoryAdapter
        }

        // 商品列表
        binding.rvGoodsManageList.setupRecyclerView(object : LinearLayoutManager(appContext) {
            // Vertical scrolling is switched off in the layout manager, so the goods RecyclerView
            // does not take vertical drags itself.
            override fun canScrollVertically() = false
        },goodsAdapter)
    }

    override fun initObservers() {
        // loadingTip is hidden only when a GetGoods intent arrives in registerEvents.
        binding.loadingTip.showLoading()
        requestData(true)
        viewModel.getCategory()
    }


    override fun initExtras() {
        registerEvents()

        binding.smartRefresh.run {
            setOnRefreshListener ( this@SurpriseListFragment::onRefresh)
            setOnLoadMoreListener (this@SurpriseListFragment::onLoadMore)
            setupRefreshLayout() // 初始化加载样式
        }
        // The clicked position indexes goodsAdapter.items directly. A null id is sent as 0 and a
        // null goodsSign as "". standardShopId travels under the key "idContent", not
        // "standardShopId".
        goodsAdapter.setOnItemClickListener { _, position ->
            findNavControllerByFragment().navigateSafely(
                R.id.action_tripartiteGoodsDetailFragment,
                Bundle().apply {
                putLong("dataokeId",goodsAdapter.items[position].id?:0)
                putString("goodsSign",goodsAdapter.items[position].goodsSign?:"")
                putInt("idContent", standardShopId?:0)
                putInt("shopId", shopId ?: 0)
            })
        }
        // Opens the same search destination as the toolbar search, but adds the tapped category's
        // name and id. A null cname becomes "" and a null cid becomes 0.
        categoryAdapter.setOnItemClickListener { _, position ->
            findNavControllerByFragment().navigateSafely(
                R.id.action_searchDTKGoodsFragment,
                Bundle().apply {
                    putInt("standardShopId", standardShopId?:0) //标准店铺id
                    putInt("shopId", shopId?:0)
                    putString("categoryName", categoryAdapter.items[position].cname ?: "")
                    putInt("categoryId", categoryAdapter.items[position].cid ?: 0)
                })
        }
    }

    override fun initListeners() {

    }

    // true reloads the goods list, false loads the next page
    private fun requestData(isRefresh:Boolean){
        // Which page comes next is not tracked here; this method only chooses which view-model
        // call to make.
        if (isRefresh){
            viewModel.getGoodsData()
        }else{
            viewModel.getGoodsMoreData()
        }
    }

    private fun registerEvents(){
        lifecycleScope.launch {
            // Collection pauses while the lifecycle is below STARTED and restarts when it returns.
            // Each LoadUiState subtype maps to one StatusViewOwner call.
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when(it){
                    is LoadUiState.Loading -> statusViewOwner.showLoading(it.message)
                    is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                    is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                    is LoadUiState.ShowToast -> statusViewOwner.showToast(it.message)
                    is LoadUiState.Error -> statusViewOwner.showError(it.message)
                }
            }
        }

        viewModel.observeOnFragment (this){ intent ->
            when(intent){
                is TripartiteGoodsManageIntent.GetGoods -> {
                    // Ends whichever refresh or load-more animation is running, so the indicator
                    // also stops after a load-more page.
                    binding.smartRefresh.resetRefreshLayout()
                    binding.loadingTip.hideLoading()
                    goodsAdapter.setData(intent.response)

                }
                is TripartiteGoodsManageIntent.GetCategory->{
                    // Category results go only to the grid adapter; the refresh layout and loading
                    // tip are not touched.
                    categoryAdapter.setData(intent.response)
                }
            }
        }
    }
    private fun onRefresh(it: RefreshLayout) {
        requestData(true)
    }

    private fun onLoadMore(it: RefreshLayout) {
        requestData(false)
    }

    private fun onRetryClick(view: View) {
        // The status view's retry button runs onFragmentVisible instead of calling requestData
        // directly.
        onFragmentVisible()
    }

    private fun onMoreClick(view: View) {
        showMorePopup()
    }

    private fun navigateToSearch(view: View){
        // Sends only the shop ids, with null ids as 0. Compare with the category click, which also
        // sends a category.
        findNavControllerByFragment().navigateSafely(
            R.id.action_searchDTKGoodsFragment,
            Bundle().apply {
                putInt("standardShopId", standardShopId?:0) //标准店铺id
                putInt("shopId", shopId?:0)
            })
    }

    // 打开分享窗口
    private fun openShopShareDialog(view: View) {
        // The popup is dismissed first, so it is not left open behind the dialog.
        morePopup.dismiss()
        ShareDialog.Builder(requireActivity())
            .setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                override fun onItemShareClick(platform: Platform?) {
                    // WECHAT leads to type 1 and WW to type 2. Any other platform, or null, does
                    // nothing.
                    when (platform) {
                        is Platform.WECHAT -> shareShop(1)
                        // WECHAT is matched by type with is, while WW is matched by equality.
                        Platform.WW -> shareShop(2)
                        else -> {}
                    }
                }
            })
            .show()
    }

    /**
     * Despite its name, this dialog shares only the welcome-message text, not any goods.
     */
    private fun openGoodsShareDialog(view: View) {
        morePopup.dismiss()
        ShareDialog.Builder(requireActivity())
            .setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                override fun onItemShareClick(platform: Platform?) {
                    when (platform) {
                        is Platform.WECHAT -> WxShareUtils.shareText(
                            appContext,
                            0,
                            ConstantObj.welcomeMessage.invoke() as String)

                        // Enterprise WeChat gets the same text through WeShareUtils, with no scene
                        // argument.
                        Platform.WW -> WeShareUtils.shareTextToWork(
                            appContext,
                            ConstantObj.welcomeMessage.invoke() as String

                        )
                        else ->{}
                    }
                }
            })
            .show()
    }

    private fun showMorePopup() = morePopup.run {
        // Integer division runs before the multiplication. A width of 1080 gives 108 × 4 = 432,
        // and 1075 gives 107 × 4 = 428.
        setWidth(DensityUtil.getScreenWidth()/10 * 4)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // PopMoreActionBinding.inflate(LayoutInflater) is looked up and called by reflection. The
        // null receiver works because the generated inflate method is static.
        contentView = (PopMoreActionBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, LayoutInflater.from(appContext)) as PopMoreActionBinding).run {
            // The popup layout is shared with other screens. Here the add, edit and delete rows
            // and their dividers are hidden, leaving only the two share rows.
            lineAddGoods.hideView()
            viewAddGoods.hideView()

            lineEditStore.hideView()
            viewEditStore.hideView()

            lineDeleteStore.hideView()
            viewDeleteStore.hideView()

            lineShareStore.showView()
            viewShareStore.showView()
            // Only the welcome-message row is shown; its divider view is left as the layout
            // defines it.
            lineShareWelcomeMessage.showView()

            // 分享小程序
            lineShareStore.setOnClickListener(this@SurpriseListFragment::openShopShareDialog)
            // 分享欢迎语
            lineShareWelcomeMessage.setOnClickListener(this@SurpriseListFragment::openGoodsShareDialog)
            // The binding's root becomes the popup's contentView.
            root
        }
        // The popup is touchable outside and focusable, and an empty BitmapDrawable is set as its
        // background. Together these let an outside tap or the back key dismiss it.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable(appContext.resources, null as Bitmap?))
        // The popup drops down from the more button with no offset.
        showAsDropDown(binding.toolbarTitle.titleBarMoreTv, 0,0)
    }

    /**
     * type 1 shares through WxShareUtils, and any other value goes to WeShareUtils. Both branches
     * build the path from R.string.shareDKTShop with shopId and the user name, use goodsName or ""
     * as the title, leave the description empty, and load the same thumbnail.
     */
    private fun shareShop(type: Int) {
        if (type == 1) {//分享微信好友
            WxShareUtils.shareWeChatMiniProgram(
                appContext,
                String.format(
                    resources.getString(R.string.shareDKTShop),
                    shopId,
                    ConstantObj.userName.invoke()
                ),
                goodsName ?: "",
                "",
                WxShareUtils.loadBitmapResource(appContext, R.mipmap.icon_tb_share_store)
            )


        } else {//分享企业微信
            // The enterprise branch still loads its thumbnail with
            // WxShareUtils.loadBitmapResource.
            WeShareUtils.shareWeChatMiniProgram(
                appContext,
                String.format(
                    resources.getString(R.string.shareDKTShop),
                    shopId,
                    ConstantObj.userName.invoke()
                ),
                goodsName ?: "",
                "",
                WxShareUtils.loadBitmapResource(appContext, R.mipmap.icon_tb_share_store)
            )
        }
    }

    override fun applyTheme(appTheme: AppTheme) {
        // A theme that is not a MyAppTheme throws ClassCastException here.
        appTheme as MyAppTheme
        // Nothing is themed while the fragment has no context. Otherwise the binding and both
        // adapters get the same theme.
        context?.let {
            binding.applyThemeToSurpriseList(it,appTheme)

            goodsAdapter.setAppTheme(appTheme)
            categoryAdapter.setTheme(appTheme)
        }
    }


}
