/*
 * Shows the goods of one self-operated store in a pull-to-refresh list with swipe-to-delete, and
 * offers store-level actions from a popup menu. The store record comes in through the arguments,
 * and its id goes with every view-model request. The list is reloaded on visibility,
 * pull-to-refresh, retry, a successful goods removal and an "addSelfEmployedGoods" bus event.
 * Results come back by two routes: loading, error and empty states through loadStateFlow, and
 * successful operations as intents. The popup shows or hides its entries according to the store's
 * examine value and the recruit-shopkeepers flag, then routes to the add, edit, delete, share and
 * recruit actions.
 */
package com.ixratec.newretail.ui.home.home.selfemployedgoods

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrirel.recycleview.swipe.SwipeMenuCreator
import com.galrirel.recycleview.swipe.SwipeMenuItem
import com.galrirel.recycleview.swipe.SwipeMenuItemClickListener
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DensityUtil
import com.norbenia.store.manage.baselibrary.utils.WeShareUtils
import com.norbenia.store.manage.baselibrary.utils.WxShareUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.Platform
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayoutDefault
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.viewext.getBitmapByUrlShareWeChatMini
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.norbenia.store.manage.baselibrary.views.dialog.ShareDialog
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.popupwindow.PopupWindowCompat
import com.norbenia.store.manage.networklibrary.bean.AddProductToStoreRequest
import com.norbenia.store.manage.networklibrary.bean.Record
import com.norbenia.store.manage.networklibrary.bean.RecordData
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.SelfEmployedGoodsAdapter
import com.ixratec.newretail.databinding.FragmentSelfEmployedGoodsBinding
import com.ixratec.newretail.databinding.PopMoreActionBinding
import com.ixratec.newretail.ui.home.home.selfemployedgoods.vm.SelfEmployedGoodsIntent
import com.ixratec.newretail.ui.home.home.selfemployedgoods.vm.SelfEmployedGoodsViewModel
import kotlinx.coroutines.launch

@Suppress("RedundantVisibilityModifier", "PrivatePropertyName")
class SelfEmployedGoodsFragment :
    BaseFragment<FragmentSelfEmployedGoodsBinding>() {

    /**
     * 接收传递过来的店铺对象
     */
    private var storeInfo: Record? = null

    private val viewModel: SelfEmployedGoodsViewModel by viewModels()

    /**
     * Created on first use; wherever a position is read, its items are cast to RecordData, so any
     * other item type there would throw a ClassCastException.
     */
    private val goodsAdapter: SelfEmployedGoodsAdapter by lazy {
        SelfEmployedGoodsAdapter(appContext)
    }

    /**
     * One popup instance is kept for the fragment's lifetime, and each opening of the menu
     * inflates a fresh content view into it, so click listeners are bound again to the new view
     * every time.
     */
    private val morePopup: PopupWindowCompat by lazy { PopupWindowCompat(appContext) }


    @Suppress("DEPRECATION")
    override fun initView() {
        initTitleBar()
        titleTextView.text = "商品管理"
        setTitleBarMoreLeftIcon(R.mipmap.icon_more)
        moreTextView.setOnClickListener {
            showMoreActionPopup()
        }
    }

    @Suppress("DEPRECATION")
    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        // When there is no bundle or no "storeInfo" entry, storeInfo stays null: requests then
        // pass a null id, and the add and detail navigations send 0 as idContent.
        storeInfo = bundle?.getParcelable("storeInfo")
    }

    override fun initData() {
        // The retry action reuses onFragmentVisible, so a retry issues the same refresh request as
        // the fragment becoming visible.
        statusViewOwner = StatusViewOwner(requireActivity(), binding.smartRefresh) {
            //重新加载
            this.onFragmentVisible()
        }
        //滑动删除功能
        val creator = SwipeMenuCreator { _, rightMenu, _ ->
            val deleteItem = SwipeMenuItem(appContext).setText("删除")
                .setTextColor(ContextCompat.getColor(appContext, R.color.white))
                .setWidth(260)
                .setBackgroundColor(ContextCompat.getColor(appContext, R.color.red))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            // This is the only item added to the right menu, so the click listener below treats
            // any menu click as a delete.
            rightMenu.addMenuItem(deleteItem)
        }

        val listener = SwipeMenuItemClickListener { bridge ->
            bridge.closeMenu()
            MessageDialog.Builder(requireActivity())
                .setTitle("提示")
                .setMessage("您确定要删除该商品吗？")
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        // The position is read when the dialog is confirmed, not when the menu was
                        // tapped; the item there is cast to RecordData and only its id is sent, as
                        // a one-element list.
                        val index = bridge.adapterPosition
                        //修改数据
                        (goodsAdapter.items[index] as RecordData).run {
                            // When this succeeds the view model emits RemoveGoodsFromStore, and
                            // observeEvents reacts by reloading the whole list.
                            viewModel.removeGoodsFromStore(
                                storeInfo?.id,
                                AddProductToStoreRequest(listOf(this.id))
                            )
                        }
                    }
                })
                .show()
        }
        binding.rvGoodsManageList.apply {
            setSwipeMenuCreator(creator)
            setSwipeMenuItemClickListener(listener)
            //初始化Recyclerview
            setupRecyclerView(LinearLayoutManager(appContext), goodsAdapter)
        }
    }

    /**
     * 请求商品列表，isRefresh为false时加载更多
     */
    private fun requestGoodsList(isRefresh: Boolean = true) {
        // true reloads the list through getGoodsData; false asks getGoodsMoreData for more.
        if (isRefresh) {
            // Both branches pass storeInfo?.id, so they rely on initArguments having set
            // storeInfo; otherwise the id is null.
            viewModel.getGoodsData(storeInfo?.id)
        } else {
            viewModel.getGoodsMoreData(storeInfo?.id)
        }
    }

    /**
     * 在Fragment可见的时候
     */
    @Suppress("DEPRECATION")
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // Uses the default isRefresh = true, so becoming visible always takes the reload branch,
        // never load-more.
        requestGoodsList()
    }

    private fun observeEvents() {
        //更新数据的监听者
        lifecycleScope.launch {
            // flowWithLifecycle keeps the collection active only while the fragment is at least
            // STARTED, and restarts it when the fragment starts again.
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is LoadUiState.Error -> {
                            // Error and empty both end the refresh or load-more animation and hide
                            // the loading tip before the status view switches; the other states
                            // leave those two widgets as they are.
                            binding.loadingTip.hideLoading()
                            binding.smartRefresh.resetRefreshLayout()
                            statusViewOwner.showError(state.message)
                        }
                        is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                        is LoadUiState.Loading -> statusViewOwner.showLoading(state.message)
                        is LoadUiState.ShowToast -> statusViewOwner.showToast(state.message)
                        is LoadUiState.ShowEmpty -> {
                            binding.loadingTip.hideLoading()
                            binding.smartRefresh.resetRefreshLayout()
                            statusViewOwner.showEmpty()
                        }
                        else -> {}
                    }
                }
        }
        // Successful operations arrive here as intents, separate from the load-state flow above.
        viewModel.observeOnFragment(this) {
            when (it) {
                is SelfEmployedGoodsIntent.GetGoodsData -> {
                    //调用成功
                    //处理刷新组件
                    binding.smartRefresh.resetRefreshLayout()
                    // The loading tip shown in initObservers is hidden here on success, just as it
                    // is on error or empty.
                    binding.loadingTip.hideLoading()
                    //处理adapter添加数据
                    goodsAdapter.setData(it.response)
                }
                is SelfEmployedGoodsIntent.RemoveGoodsFromStore -> {
                    //调用删除接口成功
                    //重新刷新商品列表
                    requestGoodsList()
                }
                is SelfEmployedGoodsIntent.DeleteStore -> {
                    //调用删除店铺的接口成功
                    showToast("删除店铺成功")
                    //通知刷新店铺
                    LiveDataBus.getInstance()
                        .with("refreshStore", String::class.java)
                        .postValue("0")
                    //返回到上一个页面
                    findNavControllerByFragment().navigateUp()
                }
                else -> {}
            }
        }
    }

    /**
     * 分享方式
     */
    private fun shareStoreInfo(type: Int) {
        //分享内容
        val storeLogo = storeInfo?.shopLogo
        // Fills the shareStore string resource with, in this order, the user id, the literal 2,
        // the user id again, the user name and the phone, so the placeholders in the resource must
        // match this order and these types.
        val format = String.format(
            resources.getString(R.string.shareStore),
            ConstantObj.userId.invoke(),
            2,
            ConstantObj.userId.invoke(),
            ConstantObj.userName.invoke(),
            ConstantObj.userPhone.invoke()
        )
        // A missing shop name or description is sent as an empty string, not null.
        val title = storeInfo?.shopName ?: ""
        val content = storeInfo?.description ?: ""
        // The type comes from the share dialog: 1 for WeChat, 2 for the WW platform. The logo URL,
        // the formatted text and the default image resource are handed over together with the
        // title and description.
        getBitmapByUrlShareWeChatMini(type, storeLogo, format, title, content, R.mipmap.product_default) {
            // The callback's flag drives the loading dialog: true shows it, false dismisses it.
            if (it) {
                //显示loading
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * 显示更多按钮
     */
    private fun showMoreActionPopup() {
        val popupMoreActionView = PopMoreActionBinding.inflate(LayoutInflater.from(appContext))
        // The width is integer arithmetic, for example 1080 / 9 * 4 = 120 * 4 = 480. An empty
        // BitmapDrawable is set so the popup has a background, together with outside-touch and
        // focus settings.
        morePopup.apply {
            //初始化一个popup的相关的属性
            width = DensityUtil.getScreenWidth() / 9 * 4
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            contentView = popupMoreActionView.root
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(
                BitmapDrawable(
                    appContext.resources,
                    null as Bitmap?
                )
            )
        }
        // Shown before the entries are hidden or shown below; the visibility changes apply to the
        // view that is already displayed.
        morePopup.showAsDropDown(moreTextView, 0, 0)
        //审核状态为2时隐藏店铺相关操作
        storeInfo?.examine?.takeIf { it == 2 }?.let {
            // When examine is 2, the add, delete, share, welcome and recruit entries are hidden.
            // Because apply returns the non-null binding, the run branch is skipped; any other
            // examine value, null included, goes to run instead.
            popupMoreActionView.apply {
                lineAddGoods.hideView()
                viewAddGoods.hideView()
                viewEditStore.hideView()
                lineDeleteStore.hideView()
                viewDeleteStore.hideView()
                lineShareStore.hideView()
                viewShareStore.hideView()
                lineShareWelcomeMessage.hideView()
                viewShareRecruitShopkeepers.hideView()
                lineShareRecruitShopkeepers.hideView()
            }
        } ?: run {
            //显示招募店主
            if (ConstantObj.canRecruitShopkeepers.invoke()) {
                // Recruit entries follow ConstantObj.canRecruitShopkeepers each time the menu
                // opens, because the view is freshly inflated.
                popupMoreActionView.viewShareRecruitShopkeepers.showView()
                popupMoreActionView.lineShareRecruitShopkeepers.showView()
            } else {
                popupMoreActionView.viewShareRecruitShopkeepers.hideView()
                popupMoreActionView.lineShareRecruitShopkeepers.hideView()
            }
        }
        //分享招募店主信息
        popupMoreActionView.lineShareRecruitShopkeepers.setOnClickListener {
            morePopup.dismiss()
            findNavControllerByFragment().navigateSafely(R.id.action_recruitShopkeepersFragment)
        }
        //添加商品
        popupMoreActionView.lineAddGoods.setOnClickListener {
            morePopup.dismiss()
            val bundle = Bundle()
            // Sends the store id, or 0 when storeInfo is null, under the same "idContent" key that
            // the detail navigation uses.
            bundle.putInt("idContent", storeInfo?.id ?: 0)
            findNavControllerByFragment().navigateSafely(
                R.id.action_addSelfEmpFragment,
                bundle
            )
        }
        //编辑店铺
        popupMoreActionView.lineEditStore.setOnClickListener {
            morePopup.dismiss()
            //申请中的店铺禁止编辑
            storeInfo?.apply {
                // A store whose examine value is 1 cannot be edited; the dialog has an empty
                // cancel text and a confirm that does nothing, so it only informs.
                if (examine == 1) {
                    MessageDialog.Builder(requireActivity())
                        .setTitle("提示")
                        .setMessage("店铺正在审核中，无法编辑该店铺")
                        .setCancelText("")
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog?) {
                            }
                        })
                        .show()
                    // Leaves only this click handler, so the edit navigation below is not reached.
                    return@setOnClickListener
                }
            }
            //编辑店铺
            val bundle = Bundle()
            // Passes the whole record, possibly null, under the same "storeInfo" key that
            // initArguments reads.
            bundle.putParcelable("storeInfo", storeInfo)
            findNavControllerByFragment().navigateSafely(R.id.action_createSelfEmpFragment, bundle)
        }
        //删除店铺
        popupMoreActionView.lineDeleteStore.setOnClickListener {
            morePopup.dismiss()
            // The message and the cancel text both depend on examine == 1; in that case the dialog
            // is only a notice with no cancel button.
            MessageDialog.Builder(requireActivity())
                .setTitle("提示")
                .setMessage(
                    if (storeInfo?.examine == 1) {
                        "店铺正在审核中，无法删除该店铺"
                    } else {
                        "您确定要删除该店铺吗？"
                    }
                )
                .setCancelText(
                    if (storeInfo?.examine == 1) {
                        ""
                    } else {
                        "取消"
                    }
                )
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        // The examine check is repeated here, so confirming the notice for a store
                        // in examine state 1 never calls deleteStore. On success, DeleteStore
                        // posts to "refreshStore" and navigates up.
                        if (storeInfo?.examine != 1) {
                            viewModel.deleteStore(storeInfo?.id)
                        }
                    }
                })
                .show()
        }
        //分享店铺信息
        popupMoreActionView.lineShareStore.setOnClickListener {
            morePopup.dismiss()
            ShareDialog.Builder(
                requireActivity()
            ).setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                // WeChat shares with type 1 and the WW platform with type 2; other platforms and
                // null do nothing.
                override fun onItemShareClick(shareMsgType: Platform?) {
                    when (shareMsgType) {
                        is Platform.WECHAT -> {
                            //微信
                            shareStoreInfo(1)
                        }
                        Platform.WW -> {
                            //企业微信
                            shareStoreInfo(2)
                        }
                        else -> {
                            //暂时不管
                        }
                    }
                }
            }).show()
        }
        //店主欢迎信息
        popupMoreActionView.lineShareWelcomeMessage.setOnClickListener {
            morePopup.dismiss()
            ShareDialog.Builder(
                requireActivity()
            ).setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                // The welcome message is shared as plain text only, with no image and no loading
                // dialog, unlike the store share.
                override fun onItemShareClick(shareMsgType: Platform?) {
                    when (shareMsgType) {
                        is Platform.WECHAT -> {
                            //微信
                            WxShareUtils.shareText(
                                appContext,
                                0,
                                ConstantObj.welcomeMessage.invoke()
                            )
                        }
                        Platform.WW -> {
                            //企业微信
                            WeShareUtils.shareTextToWork(
                                appContext,
                                ConstantObj.welcomeMessage.invoke()
                            )
                        }
                        else -> {
                            //暂时不管
                        }
                    }
                }
            }).show()
        }
    }

    @Suppress("DEPRECATION")
    override fun applyTheme(appTheme: AppTheme) {
        // The cast throws a ClassCastException for any AppTheme that is not a MyAppTheme;
        // context?.apply skips all theming when the fragment has no context.
        appTheme as MyAppTheme
        context?.apply {
            binding.root.setBackgroundColor(appTheme.getMainBgColor(this, 1))
            toolbar.setBackgroundColor(appTheme.getMainBgColor(this, 2))
            //根据主题设置相关的信息
            titleTextView.setTextColor(appTheme.getTextColor(this, 1))
            moreTextView.setTextColor(appTheme.getTextColor(this, 3))
            //刷新adapter的theme
            goodsAdapter.setAppTheme(appTheme)
        }
    }

    override fun initObservers() {
        // The loading tip is shown before the first request and stays until GetGoodsData, an error
        // or an empty state hides it.
        binding.loadingTip.showLoading()
        requestGoodsList()
    }

    override fun initExtras() {
        binding.smartRefresh.apply {
            // Pull-to-refresh reloads the list, and load-more calls with false to fetch further
            // items for the same store.
            setOnRefreshListener { _ ->
                requestGoodsList()
            }
            setOnLoadMoreListener { _ ->
                requestGoodsList(false)
            }
            setupRefreshLayoutDefault()
        }
        // Opens the goods detail with addGoodsDetail as the string "false", the goods id taken
        // from the RecordData at that position, the store id (or 0) and type 1.
        goodsAdapter.setOnItemClickListener { _, index ->
            //跳转商品详情的页面
            val bundle = Bundle()
            bundle.putString("addGoodsDetail", "false")
            bundle.putInt("goodsId", (goodsAdapter.items[index] as RecordData).id)
            bundle.putInt("idContent", storeInfo?.id ?: 0)
            bundle.putInt("type", 1)
            findNavControllerByFragment().navigateSafely(
                R.id.action_goodsDetailsFragment, bundle
            )
        }
        //监听添加自营商品
        LiveDataBus.getInstance().with("addSelfEmployedGoods", String::class.java)
            .observe(this) {
                //刷新数据
                requestGoodsList()
            }
        // Called last in initExtras, so the state and intent observers are registered after the
        // refresh, click and bus listeners are set up.
        observeEvents()
    }

    override fun initListeners() {
    }
}
