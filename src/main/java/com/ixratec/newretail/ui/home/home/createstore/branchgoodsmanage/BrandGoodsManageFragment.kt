/*
 * Shows the goods of a standard shop, either for managing them or, when chooseGoods is 1, for
 * picking one to build a discount. Arguments fill the shop fields, and loadData asks
 * BrandGoodsManageViewModel for the first page or the next one. Results come back on two channels:
 * loadStateFlow drives the status view and the refresh layout, while intents deliver list pages,
 * variant discounts and shop creation. An item tap either opens goods details or fetches that
 * item's variant discount, whose dialog then navigates to discount creation. The title bar's more
 * action opens a popup whose share rows send the store or a recruit invite through WxShareUtils or
 * WeShareUtils.
 */
package com.ixratec.newretail.ui.home.home.createstore.branchgoodsmanage

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DensityUtil
import com.norbenia.store.manage.baselibrary.utils.FragmentManager
import com.norbenia.store.manage.baselibrary.utils.WeShareUtils
import com.norbenia.store.manage.baselibrary.utils.WxShareUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.Platform
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayoutDefault
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.ToolAlertDialog
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.norbenia.store.manage.baselibrary.views.dialog.ShareDialog
import com.norbenia.store.manage.baselibrary.views.popupwindow.PopupWindowCompat
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.BrandGoodsManageAdapter
import com.ixratec.newretail.databinding.FragmentBrandGoodsManageBinding
import com.ixratec.newretail.databinding.PopMoreActionBinding
import com.ixratec.newretail.ui.home.home.HomeFragment
import com.ixratec.newretail.ui.home.home.createstore.branchgoodsmanage.vm.BrandGoodsManageIntent
import com.ixratec.newretail.ui.home.home.createstore.branchgoodsmanage.vm.BrandGoodsManageViewModel
import kotlinx.coroutines.launch

/**
 * 品牌店下的加盟店商品管理
 */
class BrandGoodsManageFragment : BaseFragment<FragmentBrandGoodsManageBinding>() {
    private val viewModel: BrandGoodsManageViewModel by viewModels()
    /**
     * Built lazily, so it captures chooseGoods when it is first accessed. initArguments must have
     * run before that, or choose mode never reaches the adapter.
     */
    private val adapter by lazy { BrandGoodsManageAdapter(mContext, chooseGoods) }
    /**
     * One popup instance is reused on every show; showMorePopup replaces its content view each
     * time.
     */
    private val goodsMorePop by lazy { PopupWindowCompat(mContext) }
    private val toolAlertDialog by lazy { ToolAlertDialog(mContext) }

    /**
     * Declared nullable, but initArguments assigns a non-null value. Later reads still fall back
     * to 0 with ?: 0.
     */
    private var shopId: Int? = null
    private var standardShopId: Int? = null
    /**
     * Value 1 switches the screen into choose mode: a different title, no more action, and item
     * taps fetch a discount instead of opening details.
     */
    private var chooseGoods: Int? = null
    private var shopName: String = ""

    override fun initArguments(arguments: Bundle?) {
        super.initArguments(arguments)
        shopName = arguments?.getString("shopName") ?: ""
        // Bundle.getInt already returns 0 for a missing key, so the ?: 0 fallback only matters
        // when arguments itself is null.
        chooseGoods = arguments?.getInt("chooseGoods") ?: 0
        shopId = arguments?.getInt("shopId") ?: 0
        standardShopId = arguments?.getInt("standardShopId") ?: 0
    }

    override fun initData() {
        // Retry from the status view goes through retryLoad, which reloads the first page.
        statusViewOwner =
            StatusViewOwner(requireActivity(), binding.smartRefresh) { retryLoad(it) }
        binding.rvGoodsManageList.setupRecyclerView(LinearLayoutManager(mContext), adapter)
        binding.smartRefresh.apply {
            // Pull-to-refresh reloads page one, and pulling up requests the next page. Each path
            // ends in resetRefreshLayout once data, an error or an empty result arrives.
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
            setupRefreshLayoutDefault()
        }

    }


    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // Runs every time the fragment becomes visible, so returning from goods details reloads
        // the list from its first page.
        loadData()
    }


    override fun initView() {
        setupTitleBar()
        // Title choice, traced: chooseGoods 1 gives the choose title whatever shopName holds;
        // otherwise an empty shopName gives the manage title; otherwise the shop's own name is
        // shown.
        titleTextView.text =
            if (chooseGoods == 1) "选择商品" else if (TextUtils.isEmpty(shopName)) "商品管理" else
            shopName
        if (chooseGoods != 1) {
            // The more icon appears only when no shop name was passed; 0 is passed otherwise. A
            // shop name puts a text label on the more view instead.
            setTitleBarMoreLeftIcon(if (TextUtils.isEmpty(shopName)) R.mipmap.icon_more else 0)
            if (!TextUtils.isEmpty(shopName)) {
                moreTextView.text = "选择"
            }
            moreTextView.setOnClickListener {
                onMoreClick(it)
            }
        }
    }


    private fun onMoreClick(it: View) {
        // Only the empty-shopName case opens the popup, so tapping the text label shown for a
        // named shop does nothing here.
        if (TextUtils.isEmpty(shopName)) {
            showMorePopup()
        }
    }


    private fun onDeleteStoreClick(view: View) {
        // The popup is dismissed before the dialog opens, so it does not stay over the
        // confirmation.
        goodsMorePop.dismiss()
        MessageDialog.Builder(requireActivity())
            .setTitle("提示")
            .setMessage("您确定要删除该店铺吗？")
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                }
            })
            .show()
    }

    override fun initExtras() {
        registerEvent()
        // Reads adapter.chooseGoods rather than the fragment field, so the mode is whatever the
        // adapter captured when it was built.
        adapter.setOnItemClickListener { _, position ->
            if (adapter.chooseGoods == 1) {
                //选择直接获取sku
                viewModel.getVariantDiscount(adapter.items[position].id ?: 0)
            } else {
                findNavControllerByFragment().navigateSafely(
                    R.id.action_goodsDetailsFragment, Bundle().apply {
                        putString("addGoodsDetail", "brandShop")
                        putInt("goodsId", adapter.items[position].id ?: 0)
                        putInt("standardShopId", standardShopId ?: 0)
                        putInt("idContent", shopId ?: 0)
                        // moreIcon is 1 exactly when a shop name was passed, mirroring how this
                        // screen's own title bar is set up.
                        putInt("moreIcon", if (!TextUtils.isEmpty(shopName)) 1 else 0)
                        putInt("type", 1)
                    }
                )
            }

        }
    }

    override fun initListeners() {
    }

    override fun initObservers() {
        // This loads the first page once at setup; onFragmentVisible triggers the same load again.
        loadData()
    }

    private fun registerEvent() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the fragment is at least STARTED and restarts
            // collection after a stop, so no UI is touched in the background.
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is LoadUiState.Error -> {
                            // Error and empty states both hide the loading tip and reset the
                            // refresh layout. Without that, a pending refresh or load-more spinner
                            // would keep running.
                            binding.loadingTip.hide()
                            binding.smartRefresh.resetRefreshLayout()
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

                        is LoadUiState.ShowEmpty -> {
                            binding.loadingTip.hide()
                            binding.smartRefresh.resetRefreshLayout()
                            statusViewOwner.showEmpty()
                        }
                    }
                }
        }

        viewModel.observeOnFragment(this) { intent ->
            when (intent) {
                is BrandGoodsManageIntent.BranchGoodsManageData -> {
                    binding.smartRefresh.resetRefreshLayout()
                    binding.loadingTip.hide()
                    // Each page result is passed to adapter.setData as delivered; how a refresh
                    // page and a load-more page are merged is left to the adapter and view model.
                    adapter.setData(intent.brandGoodsManageResponse)
                }

                is BrandGoodsManageIntent.Create3Shop -> {
                    showToast("创建店铺成功")
                    // Posts "2" on the "refreshStore" bus key so store-list observers reload, then
                    // returns the back stack to HomeFragment.
                    LiveDataBus.instance.with("refreshStore", String::class.java).postValue("2")
                    FragmentManager.getInstance().popBackTo(HomeFragment::class.java)
                }

                is BrandGoodsManageIntent.GetVariantDiscount -> {
                    toolAlertDialog.apply {
                        // The !! throws if the intent carries a null response. The callback's
                        // argument is the chosen variant, which is forwarded as a Parcelable.
                        showVariantDiscountAlertDialog(intent.response!!) {
                            findNavControllerByFragment().navigateSafely(
                                R.id.action_createDiscountFragment,
                                Bundle().apply {
                                    putParcelable("variantResponse", it)
                                    putInt("shopId", shopId ?: 0)
                                    // isBranch 1 and this screen's shopId tell the discount screen
                                    // which shop the discount belongs to.
                                    putInt("isBranch", 1)
                                }
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }


    /**
     * 店铺分享
     */
    private fun shareStore(type: Int) {
        // Type 1 goes through WxShareUtils and any other value through WeShareUtils. Both calls
        // pass the same formatted path, title and logo thumbnail, and an empty string for the
        // third text argument.
        if (type == 1) {
            WxShareUtils.shareWeChatMiniProgram(
                mContext,
                String.format(
                    resources.getString(R.string.shareBrandStore),
                    shopId, 1, ConstantObj.userName.invoke(), standardShopId,
                    ConstantObj.userPhone.invoke()
                ),
                shopName,
                "",
                WxShareUtils.loadBitmapResource(
                    mContext,
                    R.mipmap.icon_branch_share_logo
                )
            )
        } else {
            WeShareUtils.shareWeChatMiniProgram(
                mContext,
                String.format(
                    resources.getString(R.string.shareBrandStore),
                    shopId, 1, ConstantObj.userName.invoke(), standardShopId,
                    ConstantObj.userPhone.invoke()
                ),
                shopName,
                "",
                WxShareUtils.loadBitmapResource(
                    mContext,
                    R.mipmap.icon_branch_share_logo
                )
            )
        }

    }

    /**
     * With the default isRefresh = true the first page is requested; false requests the following
     * page. A null standardShopId is sent as 0.
     */
    private fun loadData(isRefresh: Boolean = true) {
        //默认加载第一页的商品
        if (isRefresh) {
            viewModel.getStandardProductList(standardShopId ?: 0)
        } else {
            viewModel.getStandardProductMoreData(standardShopId ?: 0)
        }
    }

    /**
     * 分享店铺
     * 分享员工招募
     */
    private fun showMorePopup() {
        // The layout is inflated anew on each show, so click listeners are attached to fresh views
        // every time.
        val actionBinding: PopMoreActionBinding =
            PopMoreActionBinding.inflate(LayoutInflater.from(mContext))
        // Integer division truncates before the multiply, for example a screen width of 1079 gives
        // 107 * 4 = 428 pixels, about 40% of the screen.
        goodsMorePop.width = DensityUtil.getScreenWidth() / 10 * 4
        goodsMorePop.height = WindowManager.LayoutParams.WRAP_CONTENT
        goodsMorePop.contentView = actionBinding.root
        //设置点击外部没有区域消失
        goodsMorePop.isOutsideTouchable = true
        goodsMorePop.isFocusable = true
        // A non-null background drawable is set together with isOutsideTouchable, so that touches
        // outside the popup dismiss it.
        goodsMorePop.setBackgroundDrawable(BitmapDrawable(mContext.resources, null as Bitmap?))
        goodsMorePop.showAsDropDown(moreTextView, 0, 0)

        // Add-goods, edit, delete and recruit rows are hidden, leaving the share-store and
        // welcome-message rows visible for this screen.
        actionBinding.lineAddGoods.hideView()
        actionBinding.lineEditStore.hideView()
        actionBinding.viewAddGoods.hideView()
        actionBinding.lineEditStore.hideView()
        actionBinding.viewEditStore.hideView()
        actionBinding.lineDeleteStore.hideView()
        actionBinding.viewDeleteStore.hideView()

        actionBinding.viewShareRecruitShopkeepers.hideView()
        actionBinding.lineShareRecruitShopkeepers.hideView()


        // The delete row is hidden above, so this listener fires only if that row is shown again.
        actionBinding.lineDeleteStore.setOnClickListener {
            onDeleteStoreClick(it)
        }
        actionBinding.lineShareStore.setOnClickListener {
            onShareStoreClick(it)
        }
        actionBinding.lineShareWelcomeMessage.setOnClickListener {
            onShareRecruitClick(it)
        }
    }

    private fun onShareStoreClick(view: View) {
        goodsMorePop.dismiss()
        ShareDialog.Builder(requireActivity())
            .setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                override fun onItemShareClick(list: Platform?) {
                    // WECHAT is matched with is and WW with ==. Any other platform, or null, falls
                    // through and nothing is shared.
                    if (list is Platform.WECHAT) {
                        shareStore(1)
                    } else if (list == Platform.WW) {
                        shareStore(2)
                    }
                }
            })
            .show()
    }

    private fun onShareRecruitClick(view: View) {
        goodsMorePop.dismiss()
        ShareDialog.Builder(requireActivity())
            .setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                override fun onItemShareClick(list: Platform?) {
                    if (list is Platform.WECHAT) {
                        // Both branches format the same invite text with the current invite code;
                        // only the share helper differs per platform.
                        WxShareUtils.shareText(mContext, 0, String.format(getString(R.string.shareRecruitShopkeepers), ConstantObj.getInviteCode()()))
                    } else if (list == Platform.WW) {
                        WeShareUtils.shareTextToWork(mContext, String.format(getString(R.string.shareRecruitShopkeepers), ConstantObj.getInviteCode()()))
                    }
                }
            })
            .show()
    }

    private fun retryLoad(view: View) {
        // Retry reuses the visibility path, so it always reloads from the first page.
        onFragmentVisible()
    }

    private fun onRefresh(it: RefreshLayout) {
        loadData()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Load-more passes false, so the view model fetches the page after the last one loaded.
        loadData(false)
    }


    override fun applyTheme(appTheme: AppTheme) {
        // The cast throws if any other AppTheme implementation is passed. The smart cast then lets
        // the MyAppTheme colour getters be called below.
        appTheme as MyAppTheme
        // Skipped when the fragment is not attached to a context, so no colours are resolved then.
        context?.let {
            toolbar.setBackgroundColor(appTheme.getMainBgColor(it, 2))
            titleTextView.setTextColor(appTheme.getTextColor(it, 1))
            moreTextView.setTextColor(appTheme.getTextColor(it, 3))
            binding.root.setBackgroundColor(appTheme.getMainBgColor(it, 1))
            adapter.setAppTheme(appTheme)

        }
    }

}
