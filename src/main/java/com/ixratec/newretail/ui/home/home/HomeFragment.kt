/*
 * Runs the shop-management home screen: three tab pages in a ViewPager2, a tab indicator in the
 * toolbar, and a toolbar "more" popup whose actions edit, share or recruit for the store. HomeVM
 * is asked for direct shop info whenever the fragment is shown again or loadData/refreshShopInfo
 * is called. Its DirectShopInfoData intent stores the returned pair into shopInfo and
 * secondShopInfo and writes the shop ids into ConstantObj. The popup handlers and shareStore then
 * read those fields together with currentIndex, which only the navigator's onPageSelected updates.
 * Two LiveDataBus channels let other screens switch and reload a tab or replace shopInfo directly.
 */
package com.ixratec.newretail.ui.home.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DensityUtil
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.norbenia.store.manage.baselibrary.utils.WeShareUtils
import com.norbenia.store.manage.baselibrary.utils.WxShareUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.Platform
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.makeViewInvisible
import com.norbenia.store.manage.baselibrary.viewext.setFragmentAdapter
import com.norbenia.store.manage.baselibrary.viewext.getBitmapByUrlShareWeChatMini
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.norbenia.store.manage.baselibrary.views.dialog.ShareDialog
import com.norbenia.store.manage.baselibrary.views.magicindicator.ViewPager2Helper
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.CommonNavigatorAdapter
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerIndicator
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerTitleView
import com.norbenia.store.manage.baselibrary.views.magicindicator.indicators.LinePagerIndicator
import com.norbenia.store.manage.baselibrary.views.magicindicator.title.ColorFlipPagerTitleView
import com.norbenia.store.manage.baselibrary.views.magicindicator.title.CommonNavigator
import com.norbenia.store.manage.baselibrary.views.popupwindow.PopupWindowCompat
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.DirectShopInfoResponse
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentHomeBinding
import com.ixratec.newretail.databinding.PopHomeMoreActionBinding
import com.ixratec.newretail.ui.home.home.brandshopmanage.BrandShopManageFragment
import com.ixratec.newretail.ui.home.home.storemanage.StoreManageFragment
import com.ixratec.newretail.ui.home.home.tripartiteshopmanage.TripartiteShopManageFragment
import com.ixratec.newretail.ui.home.home.vm.HomeIntent
import com.ixratec.newretail.ui.home.home.vm.HomeVM
import kotlinx.coroutines.launch

/**
 * statusViewOwner is assigned in initData and used by the load-state collector started from
 * initObservers, so it must exist before the first load state is emitted.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Kept as a field so applyTheme can ask its adapter to rebuild the tab titles with the current
     * theme colors.
     */
    private var navigator: CommonNavigator? = null
    /**
     * Filled once in initData; the navigator adapter's count and the pager adapter both read this
     * list, so it must be set before either is built.
     */
    private var fragments: List<Fragment>? = null
    /**
     * First half of the latest shop-info result, also overwritten by the "directShopInfoResponse"
     * bus event; it stays null until either arrives, and onEditStoreClick passes it on as is.
     */
    private var shopInfo: DirectShopInfoResponse? = null
    /**
     * Second half of the latest result; only shareStore reads it, for the logo, name and
     * description of the tab-0 share.
     */
    private var secondShopInfo: DirectShopInfoResponse? = null

    //当前第几个界面了  默认第一个position
    private var currentIndex = 0
    /**
     * Lazy so the same instance goes into the pager list and is later reloaded by the
     * "refreshStore" observer; a new instance would not be the page on screen.
     */
    private val storeManageFragment by lazy { StoreManageFragment.newInstance() }
    private val tripartiteShopManageFragment by lazy { TripartiteShopManageFragment.newInstance() }
    private val brandShopManageFragment by lazy { BrandShopManageFragment.newInstance() }
    /**
     * One popup instance is reused; showMorePopup replaces its content view on every open.
     */
    private val popupWindow by lazy { PopupWindowCompat(mContext) }
    private val viewModel by viewModels<HomeVM>()

    override fun initView() {
        binding.toolbarBinding.run {
            titleBarTitleTv.text = "店铺管理"
            setTextSize(titleBarTitleTv, 56)
            setTitleBarBackLeftIcon(0, titleBarBackTv)
            setTitleBarMoreLeftIcon(R.mipmap.icon_more, titleBarMoreTv)
            // The icon is shown at start; onPageSelected hides it again whenever the third tab is
            // selected.
            titleBarMoreTv.setOnClickListener { showMorePopup() }
        }
    }


    override fun initData() {
        statusViewOwner = StatusViewOwner(requireActivity())

        // Titles are listed by position, and createTitleView indexes this list, so its order and
        // size must match the fragments list below.
        val mDataList = arrayListOf("直营店铺", "惊喜福利", "品牌店铺")
        fragments = ArrayList<Fragment>().apply {
            add(storeManageFragment)
            add(tripartiteShopManageFragment)
            add(brandShopManageFragment)
        }
        binding.viewPager.apply {
            // With three pages, a limit of 2 keeps every page alive, so the tab fragments are not
            // destroyed when the user swipes away from them.
            offscreenPageLimit = 2
            setFragmentAdapter(this@HomeFragment, fragments!!)
        }

        // currentIndex is assigned only here, so the popup contents and shareStore depend on the
        // indicator being bound to the pager at the end of initData.
        navigator = object : CommonNavigator(mContext) {
            override fun onPageSelected(index: Int) {
                super.onPageSelected(index)
                currentIndex = index
                //除了前两个界面 其他都隐藏更多图标
                if (index == 0 || index == 1) {
                    // Coming back from the third tab to tab 0 or 1 restores the icon through the
                    // same setter used in initView.
                    this@HomeFragment.setTitleBarMoreLeftIcon(
                        R.mipmap.icon_more,
                        binding.toolbarBinding.titleBarMoreTv
                    )
                } else {
                    binding.toolbarBinding.titleBarMoreTv.makeViewInvisible()
                }
            }
        }
        navigator?.scrollPivotX = 0.65f
        navigator?.isAdjustMode = true
        navigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The count comes from the fragments list, which initData fills before creating
                // this adapter, so the non-null assertion holds here.
                return fragments!!.size
            }

            override fun createIndicator(context: Context?): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context).apply {
                    mode = 2
                    lineHeight =
                        UIUtils.requireInstance().scaleWidth(7).toFloat() // 指示器高度

                    lineWidth =
                        UIUtils.requireInstance().scaleWidth(100).toFloat() // 指示器宽度

                    roundRadius = 0f // 指示器圆角
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f) // 滑动时的变速插值器
                    setColors(
                        Color.parseColor("#017BFF")
                    )
                }

                return linePagerIndicator
            }

            override fun createTitleView(context: Context?, index: Int): IPagerTitleView {
                val commonPagerTitleView = ColorFlipPagerTitleView(context).apply {
                    // index runs from 0 to getCount() - 1, that is 0 to 2, matching mDataList's
                    // three titles.
                    text = mDataList[index]
                    selectedTextSize =
                        UIUtils.requireInstance().scaleHeight(50) // 字体大小
                    normalTextSize =
                        UIUtils.requireInstance().scaleHeight(50) // 字体大小
                    //未选择字体的颜色
                    normalColor =
                        Color.parseColor(if (isNightTheme()) "#939393" else "#999898")
                    //选择选择字体的颜色
                    selectedColor =
                        Color.parseColor(if (isNightTheme()) "#f5f5f5" else "#636363")
                    // Tapping a title moves the pager; the selection then comes back through
                    // onPageSelected, which updates currentIndex and the more icon.
                    setOnClickListener { binding.viewPager.currentItem = index }

                }

                return commonPagerTitleView
            }
        }

        binding.toolbarBinding.magicIndicator.setNavigator(navigator)
        // Links the toolbar indicator and the pager so that page changes reach the navigator, and
        // through it currentIndex and the more icon.
        ViewPager2Helper.bind(binding.toolbarBinding.magicIndicator, binding.viewPager)
    }


    private fun registerEvents() {
        // Collection runs only while the lifecycle is at least STARTED; it is cancelled when the
        // fragment stops and started again on the next start.
        lifecycleScope.launch {
            viewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is LoadUiState.Loading -> {
                            // Each LoadUiState variant maps to one status-view call; only Loading,
                            // Error and ShowToast carry a message.
                            statusViewOwner.showLoading(state.message)
                        }
                        is LoadUiState.Error -> {
                            statusViewOwner.showError(state.message)
                        }
                        is LoadUiState.ShowEmpty -> {
                            statusViewOwner.showEmpty()
                        }
                        is LoadUiState.ShowToast -> {
                            statusViewOwner.showToast(state.message)
                        }
                        is LoadUiState.ShowMainView -> {
                            statusViewOwner.showContent()
                        }
                    }
                }
        }
        // Only DirectShopInfoData is handled; a null response and any other intent leave the
        // stored shop info unchanged.
        viewModel.observeOnFragment(this) { intent ->
            when (intent) {
                is HomeIntent.DirectShopInfoData -> {
                    when (val response = intent.response) {
                        null -> {
                        }
                        else -> {
                            // A missing first entry stores 0 for both ids. For example, a pair of
                            // (null, x) sets the shop id and the standard shop id to 0 and clears
                            // shopInfo, while secondShopInfo still gets x.
                            ConstantObj.setShopId(response.first?.id ?: 0)
                            ConstantObj.setStandardShopId(response.first?.standardShopId ?: 0)
                            shopInfo = response.first
                            secondShopInfo = response.second
                        }
                    }
                }
                else -> {

                }
            }
        }
    }


    override fun initListeners() {}

    override fun initExtras() {}

    override fun initObservers() {
        LiveDataBus.getInstance()
            .with("refreshStore", String::class.java)
            .observe(this) {
                if (it != null) {
                    // The string is parsed as the page index. For example, "1" shows the second
                    // tab and then reloads it with loadData(true); other numbers change the page
                    // but trigger no reload.
                    binding.viewPager.currentItem = it.toInt()
                    when (it) {
                        "0" -> {
                            // Tab 0 reloads through reloadData, while the other two tabs use
                            // loadData(true).
                            storeManageFragment.reloadData()
                        }
                        "1" -> {
                            tripartiteShopManageFragment.loadData(true)
                        }
                        "2" -> {
                            brandShopManageFragment.loadData(true)
                        }
                    }
                }

            }
        LiveDataBus.getInstance()
            .with("directShopInfoResponse", DirectShopInfoResponse::class.java)
            .observe(this) {
                // Replaces shopInfo only; secondShopInfo and the ConstantObj ids keep the values
                // from the last view-model result.
                shopInfo = it
            }
        registerEvents()

    }


    private fun showMorePopup() {
        val inflater = LayoutInflater.from(mContext)
        // inflate is a static method of the generated binding, so invoke receives null as its
        // receiver; the result is then cast back to the binding type.
        val methodInflate =
            PopHomeMoreActionBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        val invoke: Any? = methodInflate.invoke(null, inflater)
        val actionBinding = invoke as PopHomeMoreActionBinding

        popupWindow.apply {
            // Integer division runs first. On a 1080 px wide screen, 1080 / 9 = 120, times 4 gives
            // 480 px; a 1000 px screen gives 111 * 4 = 444 rather than 444.4.
            width = DensityUtil.getScreenWidth() / 9 * 4
            height = ViewGroup.LayoutParams.WRAP_CONTENT //具体值看自己项目需求
            contentView = actionBinding.root
            isOutsideTouchable = true // 设置外部可点击
            isFocusable = true // 获取焦点
        }
        // The edit-store entry is offered only on the first tab; the recruit views set here are
        // decided again just below.
        if (currentIndex == 0) {
            actionBinding.lineEditStore.showView()
            actionBinding.viewEditStore.showView()
            actionBinding.viewShareRecruitShopkeepers.showView()
            actionBinding.lineShareRecruitShopkeepers.showView()
        } else {
            actionBinding.lineEditStore.hideView()
            actionBinding.viewEditStore.hideView()
            actionBinding.viewShareRecruitShopkeepers.hideView()
            actionBinding.lineShareRecruitShopkeepers.hideView()
        }

        // These checks run after the tab check and decide the recruit views on their own. With
        // recruiting enabled they show on every tab, and with it disabled they hide even on tab 0.
        if (ConstantObj.isRecruitEnabled()) {
            actionBinding.viewShareRecruitShopkeepers.showView()
        } else {
            actionBinding.viewShareRecruitShopkeepers.hideView()
        }
        if (ConstantObj.isRecruitEnabled()) {
            actionBinding.lineShareRecruitShopkeepers.showView()
        } else {
            actionBinding.lineShareRecruitShopkeepers.hideView()
        }
        // A bitmap drawable with no bitmap gives the popup a background that draws nothing.
        popupWindow.setBackgroundDrawable(BitmapDrawable(mContext.resources, null as Bitmap?))
        popupWindow.showAsDropDown(binding.toolbarBinding.titleBarMoreTv, 0, 0)
        // Listeners are attached to the freshly inflated content view on every open, and each
        // handler dismisses the popup first.
        actionBinding
            .lineEditStore
            .setOnClickListener(::onEditStoreClick)
        actionBinding
            .lineShareStore
            .setOnClickListener(::onShareStoreMenuClick)
        actionBinding
            .lineShareWelcomeMessage
            .setOnClickListener(::onShareStoreDirectClick)
        actionBinding
            .lineShareRecruitShopkeepers
            .setOnClickListener(::onRecruitShopkeepersClick)
    }

    private fun onEditStoreClick(view: View) {
        popupWindow.dismiss()
        // An examine value of 1 blocks editing with a notice; any other value, including a null
        // shopInfo, goes on to the edit screen.
        when (shopInfo?.examine) {
            1 -> {
                MessageDialog
                    .Builder(requireActivity())
                    .setTitle("提示")
                    .setMessage("尚有待审核信息，无法修改店主信息")
                    .setConfirmText("")
                    .setListener(object : MessageDialog.OnListener {

                        override fun onConfirm(dialog: BaseDialog?) {
                            super.onConfirm(dialog)
                        }

                        override fun onCancel(dialog: BaseDialog?) {

                        }
                    })
                    .show()
            }
            else -> {
                val navController = findNavControllerByFragment()
                val bundle = Bundle()
                // shopInfo is passed as is under "storeInfo", so it is null if no shop info has
                // loaded yet.
                bundle.putParcelable("storeInfo", shopInfo)
                navController.navigateSafely(
                    R.id.action_createSelfEmpFragment, bundle)
            }
        }

    }

    private fun onShareStoreMenuClick(view: View) {
        popupWindow.dismiss()
        ShareDialog
            .Builder(requireActivity())
            .setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                override fun onItemShareClick(platform: Platform?) {
                    // WECHAT maps to share type 1 and WW to type 2, the values shareStore branches
                    // on; any other platform does nothing.
                    when (platform) {
                        is Platform.WECHAT -> {
                            shareStore(1)
                        }
                        Platform.WW -> {
                            shareStore(2)
                        }
                        else -> {}
                    }
                }
            }).show()
    }

    private fun onShareStoreDirectClick(view: View) {
        popupWindow.dismiss()
        ShareDialog
            .Builder(requireActivity())
            .setOnItemShareClickListener(object : ShareDialog.Builder.OnItemShareClickListener {
                override fun onItemShareClick(platform: Platform?) {
                    when (platform) {
                        is Platform.WECHAT -> {
                            // Sends ConstantObj's welcome text as plain text, through WxShareUtils
                            // for WECHAT and WeShareUtils for WW; the selected tab plays no part
                            // here.
                            WxShareUtils.shareText(mContext,
                                0,
                                ConstantObj.welcomeMessage())
                        }
                        Platform.WW -> {
                            WeShareUtils.shareTextToWork(mContext,
                                ConstantObj.welcomeMessage())
                        }
                        else -> {}
                    }
                }
            }).show()
    }

    private fun onRecruitShopkeepersClick(view: View) {
        popupWindow.dismiss()
        // Opens the recruit screen without passing any arguments.
        val navController = findNavControllerByFragment()
        navController.navigateSafely(
            R.id.action_recruitShopkeepersFragment)
    }

    private fun shareStore(type: Int) {
        // Tab 0 shares a card built from secondShopInfo; every other tab shares a fixed card with
        // a bundled image.
        when (currentIndex) {
            0 -> {
                val imageUrl = secondShopInfo?.shopLogo
                // The format arguments fill the shareStore string's placeholders in order: the
                // user id, the number 2, the user id again, the user name and the user phone.
                val title =
                    String.format(
                        resources.getString(R.string.shareStore),
                        ConstantObj.userId.invoke(),
                        2,
                        ConstantObj.userId.invoke(),
                        ConstantObj.userName.invoke(),
                        ConstantObj.userPhone.invoke()
                    )
                // A missing shop name or description becomes an empty string. The callback's flag
                // drives the loading dialog: true shows it, false dismisses it.
                getBitmapByUrlShareWeChatMini(
                    type,
                    imageUrl,
                    title,
                    secondShopInfo?.shopName ?: "",
                    secondShopInfo?.description ?: "",
                    R.mipmap.product_default) { isVisible ->
                    when (isVisible) {
                        true -> {
                            showLoadingDialog()
                        }
                        else -> {
                            dismissLoadingDialog()
                        }
                    }
                }
            }
            else -> {
                // Type 1 (WECHAT) goes through WxShareUtils, and any other type goes through
                // WeShareUtils; both receive the same formatted link, two empty strings and the
                // bundled image.
                if (type == 1) {
                    WxShareUtils.shareWeChatMiniProgram(
                        mContext,
                        String.format(
                            resources.getString(R.string.shareDKTShop),
                            0,
                            ConstantObj.userId.invoke(),
                            ConstantObj.userName.invoke()
                        ),

                        "",
                        "",
                        WxShareUtils.loadBitmapResource(mContext,
                            R.mipmap.icon_tb_share_store)
                    )
                } else {
                    WeShareUtils.shareWeChatMiniProgram(
                        mContext,
                        String.format(
                            resources.getString(R.string.shareDKTShop),
                            0,
                            ConstantObj.userId.invoke(),
                            ConstantObj.userName.invoke()
                        ),

                        "",
                        "",
                        WxShareUtils.loadBitmapResource(mContext,
                            R.mipmap.icon_tb_share_store)
                    )
                }

            }
        }
    }


    override fun applyTheme(appTheme: AppTheme) {
        val myAppTheme = appTheme as MyAppTheme
        // Returns before touching any view when the fragment has no context, because the theme
        // colors are resolved through it.
        val context = context ?: return
        // Rebuilds the tab titles so that createTitleView reads isNightTheme again and picks the
        // matching colors.
        navigator?.adapter?.notifyDataSetChanged()
        binding.run {
            toolbarBinding.apply {
                toolbarTitle.setBackgroundColor(myAppTheme.getMainBgColor(context, 2))
                titleBarTitleTv.setTextColor(myAppTheme.getTextColor(context, 1))
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        when (hidden) {
            // Each time the fragment becomes visible again, the shop info is reloaded so the popup
            // actions see fresh data.
            false -> viewModel.loadDirectShopInfo()
            else -> {

            }
        }
    }

    /**
     * Sends the same request as loadData and the re-show path; the result arrives later through
     * the DirectShopInfoData intent, not as a return value.
     */
    fun refreshShopInfo() {
        viewModel.loadDirectShopInfo()
    }

    fun adaptStatusBar() {
        binding.toolbarBinding.magicIndicator.setLayoutMargins(topMargin = 110)
    }

    fun loadData() {
        viewModel.loadDirectShopInfo()
    }

}
