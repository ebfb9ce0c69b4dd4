/*
 * Runs the assistant-broadcaster screen of a live stream: it logs into the IM service, joins the
 * stream's group and shows group messages either in a scrolling chat list or, for elemType 2 text,
 * as a pinned banner that hides after a 60-second countdown. Four bottom sheets hold the live
 * product list, the selectable product list and two more panels, and each is kept either expanded
 * or hidden. Network calls go through LiveStreamingViewModel, and its view intents are handled in
 * observeViewIntents. Some results are echoed to the group as custom IM messages
 * ("productListUpdate", "closeLive"), which handleIncomingMessage acts on when they arrive. The
 * selectable product list can be reordered by dragging, and the selected rows are then submitted
 * in that order.
 */
package com.ixratec.newretail.ui.home.mine.assistbroadcast

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.bean.SessionNewsBean
import com.norbenia.store.manage.baselibrary.listener.MyImCallBack
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.utils.DebugLog
import com.norbenia.store.manage.baselibrary.utils.DensityUtil
import com.norbenia.store.manage.baselibrary.utils.SoftKeyboardUtil
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.im.IMCodeManager
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.viewext.addDecimalLimitWatcher
import com.norbenia.store.manage.baselibrary.viewext.buildColorSpan
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.setFragmentActivityAdapter
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.viewext.trimEditText
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.norbenia.store.manage.baselibrary.views.magicindicator.ViewPager2Helper
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.CommonNavigatorAdapter
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerIndicator
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerTitleView
import com.norbenia.store.manage.baselibrary.views.magicindicator.indicators.LinePagerIndicator
import com.norbenia.store.manage.baselibrary.views.magicindicator.title.ColorFlipPagerTitleView
import com.norbenia.store.manage.baselibrary.views.magicindicator.title.CommonNavigator
import com.norbenia.store.manage.networklibrary.bean.DiscountListResponseItem
import com.norbenia.store.manage.networklibrary.bean.EditLiveProduct
import com.norbenia.store.manage.networklibrary.bean.EditLiveProductItem
import com.norbenia.store.manage.networklibrary.bean.LiveActionRequest
import com.norbenia.store.manage.networklibrary.bean.ProductLiveBefterResponseItem
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.ChatAdapter
import com.ixratec.newretail.adapter.ContainerDisplayAdapter
import com.ixratec.newretail.adapter.LiveUserItemAdapter
import com.ixratec.newretail.adapter.SellingLbGoodsAdapter
import com.ixratec.newretail.databinding.ActivityAssistStreamingPageBinding
import com.ixratec.newretail.ui.home.mine.livebroadcast.DiscountLBActivity
import com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage.user.ForbiddenUserFragment
import com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage.user.NormalUserFragment
import com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage.vm.LiveStreamingViewIntent
import com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage.vm.LiveStreamingViewModel
import com.ixratec.newretail.viewext.adapt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Collections

/**
 * 助播页面
 */
class AssistStreamingPageActivity :
    BaseActivity<ActivityAssistStreamingPageBinding>() {

    /**
     * Shared view model; its loadStateFlow drives the status view, and its view intents carry the
     * results of every request made from this screen.
     */
    private val viewModel: LiveStreamingViewModel by viewModels()

    private val containerAdapter by lazy { ContainerDisplayAdapter(context) }
    private val liveUserAdapter by lazy { LiveUserItemAdapter(context) }
    private val sellingGoodsAdapter by lazy { SellingLbGoodsAdapter(context) }
    private val chatAdapter by lazy { ChatAdapter(context) }

    /**
     * Holds the two user-tab fragments; it is filled once in initParams and read both by the
     * ViewPager2 adapter and by the navigator's getCount.
     */
    private val fragmentList: ArrayList<Fragment> by lazy { arrayListOf() }

    /**
     * Read from the intent with a default of 0. It is passed to every product and end-live
     * request, and it becomes "0" in submitSelectedProducts if null.
     */
    private var userId: Int? = null
    /**
     * Set to true by the drag callback's onMove and cleared by onGoodsTouch when the finger lifts.
     */
    private var isTouching: Boolean = false

    /**
     * Bound to the looper of the thread that builds the activity. It runs the banner countdown, so
     * ticks touch views on that thread.
     */
    private val handler: Handler = Handler(Looper.myLooper()!!)

    /**
     * Seconds left before the pinned banner (lineZBContent) hides; resetCountdown sets it back to
     * 60 each time a new banner message arrives.
     */
    private var countdownSeconds = 60
    /**
     * The pending tick Runnable. It is kept so that resetCountdown and onDestroy can remove it
     * from the handler before it fires.
     */
    private var countdownTask: Runnable? = null

    /**
     * Behaviours for the four bottom sheets. Each is created hidden in initParams and is shown or
     * hidden only by setting its state.
     */
    private var goodsSheet: BottomSheetBehavior<*>? = null
    private var normalUserSheet: BottomSheetBehavior<*>? = null;
    private var forbiddenUserSheet: BottomSheetBehavior<*>? = null
    private var discountSheet: BottomSheetBehavior<*>? = null
    /**
     * IM group of the stream, taken from the intent; it is used to send, to join after login and
     * to log out in onDestroy.
     */
    private var imGroupId: String? = null
    override fun getStartTheme(): AppTheme {
        return appTheme
    }

    override fun applyTheme(appTheme: AppTheme) {
    }

    override fun initPresenter() {
        binding.adapt()
    }

    /**
     * Styles the title bar with a transparent background and puts the stop-live icon in the "more"
     * slot; tapping it asks for confirmation before ending the live stream.
     */
    override fun initViews() {
        initTitleBar()
        toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
        setMoreIcon(R.mipmap.icon_stop_live)
        titleBarMoreTv.setOnClickListener { confirmEndLive(it) }
    }

    /**
     * Reads the intent extras, sets up the four lists, the four bottom sheets and the two-tab user
     * pager, and attaches drag reordering to the product list.
     */
    override fun initParams() {
        userId = intent.getIntExtra("userId", 0)
        imGroupId = intent.getStringExtra("imGroupId")

        // Created here so that observeViewIntents has a status view to drive for loading, error,
        // empty and toast states.
        statusViewOwner = StatusViewOwner(this@AssistStreamingPageActivity)

        binding.apply {
            // The chat list stacks from the end, so new rows sit at the bottom next to the input
            // box; scrollChatToTop then scrolls to the last row.
            recyclerView.setupRecyclerView(
                layout = LinearLayoutManager(context).apply { stackFromEnd = true },
                mAdapter = chatAdapter
            )

            recycleViewHG.setupRecyclerView(
                layout = LinearLayoutManager(context),
                mAdapter = containerAdapter
            )

            recycleViewUser.setupRecyclerView(
                layout = LinearLayoutManager(context),
                mAdapter = liveUserAdapter
            )

            recycleViewGoods.setupRecyclerView(
                layout = LinearLayoutManager(context),
                mAdapter = sellingGoodsAdapter
            )

            // Every sheet is hideable and starts hidden. Its callback turns a collapsed state
            // straight into hidden, so dragging a sheet down to its peek height closes it fully
            // and no sheet stays half-open.
            goodsSheet = BottomSheetBehavior.from(lineCoor).apply {
                isHideable = true
                state = STATE_HIDDEN
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == STATE_COLLAPSED) goodsSheet?.state = STATE_HIDDEN
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }

            normalUserSheet = BottomSheetBehavior.from(lineGoodsCoor).apply {
                isHideable = true
                state = STATE_HIDDEN
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == STATE_COLLAPSED) normalUserSheet?.state = STATE_HIDDEN
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                })
            }

            forbiddenUserSheet = BottomSheetBehavior.from(linePLCoor).apply {
                isHideable = true
                state = STATE_HIDDEN
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == STATE_COLLAPSED) forbiddenUserSheet?.state = STATE_HIDDEN
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                })
            }

            discountSheet = BottomSheetBehavior.from(lineUserCoor).apply {
                isHideable = true
                state = STATE_HIDDEN
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == STATE_COLLAPSED) discountSheet?.state = STATE_HIDDEN
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                })
            }

            // Tab titles for the two user fragments. The navigator's getCount uses
            // fragmentList.size, so this list must keep the same length and order as fragmentList.
            val mDataList = listOf(
                "正常用户",
                "禁言用户"
            )
            fragmentList.apply {
                add(NormalUserFragment.newInstance())
                add(ForbiddenUserFragment.newInstance())
            }

            // With offscreenPageLimit equal to the tab count, both fragments stay alive. Swiping
            // is turned off, so pages change only through the title clicks set up below.
            viewPager.apply {
                offscreenPageLimit = mDataList.size
                isUserInputEnabled = false
                setFragmentActivityAdapter(
                    this@AssistStreamingPageActivity,
                    fragmentList
                )//加载ViewPager2的Adapter
            }
            val commonNavigator = CommonNavigator(this@AssistStreamingPageActivity.context)
            commonNavigator.apply {
                // Adjust mode spreads the two titles across the indicator width; scrollPivotX only
                // matters when titles scroll.
                scrollPivotX = 0.65f
                isAdjustMode = true
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return fragmentList.size
                    }

                    override fun createTitleView(
                        context: Context?,
                        index: Int
                    ): IPagerTitleView {
                        val colorFlipPagerTitleView = ColorFlipPagerTitleView(context)
                        colorFlipPagerTitleView.text = mDataList[index] //ViewPager2标题
                        colorFlipPagerTitleView.selectedTextSize =
                            DensityUtil.dp2px(this@AssistStreamingPageActivity.context, 17f)
                        colorFlipPagerTitleView.normalTextSize =
                            DensityUtil.dp2px(this@AssistStreamingPageActivity.context, 16f)
                        // Normal and selected colours are the same, so a selected tab stands out
                        // only by its larger size (17 dp against 16 dp) and the line indicator.
                        colorFlipPagerTitleView.normalColor = Color.parseColor("#999898") //标题颜色
                        colorFlipPagerTitleView.selectedColor = Color.parseColor("#999898") //选中标题颜色
                        colorFlipPagerTitleView.setOnClickListener { v -> viewPager.currentItem = index }
                        return colorFlipPagerTitleView
                    }

                    override fun createIndicator(context: Context?): IPagerIndicator {
                        val indicator = LinePagerIndicator(context)
                        indicator.apply {
                            mode = 2
                            lineHeight =
                                DensityUtil.dp2px(this@AssistStreamingPageActivity.context, 3f).toFloat()
                            lineWidth =
                                DensityUtil.dp2px(this@AssistStreamingPageActivity.context, 12f).toFloat()
                            roundRadius = 8f
                            startInterpolator = AccelerateInterpolator()
                            endInterpolator = DecelerateInterpolator(2.0f)
                            setColors(Color.parseColor("#093CBE"))
                        }
                        return indicator
                    }
                }
            }
            // Links the indicator to the pager so that page changes move the tab line and title
            // clicks change the page.
            magicIndicator.navigator = commonNavigator
            ViewPager2Helper.bind(magicIndicator, viewPager)

            // Turns on vertical drag reordering for the selectable product list. The touch
            // listener below returns false, so drags and scrolls still reach the RecyclerView and
            // the helper.
            itemTouchHelper.attachToRecyclerView(recycleViewGoods)
            //监听RecyclerView的触屏事件
            recycleViewGoods.setOnTouchListener { v, event -> onGoodsTouch(v, event) }

        }
    }

    /**
     * Asks for the IM user signature; the GetUserSign intent then logs in and joins the group. The
     * user row list gets nine empty strings, so it always shows nine rows.
     */
    override fun initData() {
        viewModel.getUserSign()
        liveUserAdapter.setData(
            listOf(
                "", "", "", "", "", "", "", "", ""
            )
        )
    }

    /**
     * Restarts the banner timer from 60 and shows the banner. The old Runnable is removed first,
     * so two quick messages do not leave two tick chains running and halve the display time.
     */
    private fun resetCountdown() {
        binding.lineZBContent.showView()
        countdownTask?.let { handler.removeCallbacks(it) }
        countdownSeconds = 60
        startCountdown()
    }

    /**
     * A new Runnable is made on each start. tickCountdown reposts this same instance, so removing
     * countdownTask always stops the live chain.
     */
    private fun startCountdown() {
        countdownTask = Runnable { tickCountdown() }
        handler.postDelayed(countdownTask!!, 1000L)
    }

    /**
     * Each tick shows the banner, takes one second off and reposts itself; when the count reaches
     * 0 the next tick hides the banner and stops. Starting from 60 there are 60 decrementing ticks
     * plus one hiding tick, so the banner shows for about 61 seconds.
     */
    private fun tickCountdown() {
        if (countdownSeconds > 0) {
            binding.lineZBContent.showView()
            countdownSeconds--
            handler.postDelayed(countdownTask!!, 1000L)
        } else {
            binding.lineZBContent.hideView()
        }
    }

    /**
     * Wires every click, touch and text listener and subscribes to the three LiveDataBus channels,
     * then starts observing the view model's intents.
     */
    override fun initListener() {
        binding.apply {
            // The send button is enabled only while the input holds text, so an empty message
            // cannot be sent.
            chatContent.addDecimalLimitWatcher { text -> chatSend.isEnabled = text.isNotEmpty() }
            checkBoxIcon.setOnCheckedChangeListener { _, isChecked ->
                updateCheckBoxDrawable(this, isChecked)
            }
            btnCommit.setOnClickListener { submitSelectedProducts(it) }

            linCheck.setOnClickListener { toggleSelectAll(this, it) }
            lineHG.setOnClickListener { requestUsers(it) }
            tvGoods.setOnClickListener { requestProductList(it) }
            tvPL.setOnClickListener { expandForbiddenSheet(it) }
            tvUser.setOnClickListener { expandDiscountSheet(it) }
            ibCloseHG.setOnClickListener { hideGoodsSheet(it) }
            ibCloseGoods.setOnClickListener { hideNormalUserSheet(it) }
            ibPLCoupon.setOnClickListener { hideForbiddenUserSheet(it) }
            ibUserCoupon.setOnClickListener { hideDiscountSheet(it) }
            chatSend.setOnClickListener { sendChatMessage(this, it) }

            // After the product adapter reports a change, waits 100 ms and then ticks "select all"
            // only if no item has sign 0. An empty list has no such item, so the box ends up
            // ticked.
            sellingGoodsAdapter.notifyDataListener =
                object : SellingLbGoodsAdapter.NotifyDataListener {
                    override fun onDataChanged() {
                        checkBoxIcon.postDelayed({
                            val find = sellingGoodsAdapter.items.find { it.sign == 0 }
                            checkBoxIcon1.isChecked = find == null
                        }, 100)

                    }
                }
            sellingGoodsAdapter.chooseQuanListener = (object :
                SellingLbGoodsAdapter.ChooseQuanListener {
                // Opens the discount picker for the tapped product; a null id or discountId is
                // sent as 0.
                override fun onChooseQuan(pos: Int) {
                    val intent = Intent(sellingGoodsAdapter.mContext, DiscountLBActivity::class.java)
                    intent.putExtra("productId", sellingGoodsAdapter.items[pos].id ?: 0)
                    intent.putExtra("discountId", sellingGoodsAdapter.items[pos].discountId ?: 0)
                    startActivity(intent)
                }

            })
            // Tapping the input hides line2, and the layout listener below shows it again once the
            // keyboard closes.
            chatContent.setOnTouchListener { v, event -> onChatTouch(v, event) }
            linRootView.setOnClickListener { hideSoftKeyboard(it) }


            // Works out the keyboard height on every global layout as the root view height minus
            // the bottom of the visible frame; this needs the ADJUST_RESIZE mode set in onCreate.
            window.decorView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {

                // Starts at -1 so the first layout pass, whatever the height, counts as a change
                // and is processed.
                private var previousKeyboardHeight: Int = -1

                override fun onGlobalLayout() {
                    val rect = Rect()
                    val contentView = window.decorView
                    contentView.getWindowVisibleDisplayFrame(rect)

                    val screenHeight = contentView.rootView.height
                    val keyboardHeight = screenHeight - rect.bottom

                    // Acts only when the height changes. The keyboard counts as open when it
                    // covers more than 15% of the screen; on a 2000 px screen, for example,
                    // heights above 300 px mean open. When it is closed, line2 is shown again
                    // after 100 ms.
                    if (keyboardHeight != previousKeyboardHeight) {
                        val keyboardVisible = keyboardHeight > screenHeight * 0.15

                        if (!keyboardVisible) {
                            lifecycleScope.launch { delay(100); line2.showView() }
                        }
                        previousKeyboardHeight = keyboardHeight
                    }
                }
            })
            // Group messages come in on BROADCAST_MSG, the end of the live stream on
            // GroupDismissed, and discount changes for a product on zbGoodsEdit.
            LiveDataBus.getInstance().with("BROADCAST_MSG", SessionNewsBean::class.java)
                .observe(this@AssistStreamingPageActivity) { data -> handleIncomingMessage(data) }
            LiveDataBus.getInstance().with("GroupDismissed", Boolean::class.java)
                .observe(this@AssistStreamingPageActivity) { b -> onGroupDismissed(b) }
            LiveDataBus.getInstance()
                .with("zbGoodsEdit", DiscountListResponseItem::class.java)
                .observe(this@AssistStreamingPageActivity) { data -> onDiscountUpdated(data) }
        }

        observeViewIntents()
    }

    /**
     * 设置复选框图标
     */
    private fun updateCheckBoxDrawable(binding: ActivityAssistStreamingPageBinding, isChecked: Boolean) {
        // Switches between the selected and unselected icons each time the checkbox flips.
        binding.checkBoxIcon.setButtonDrawable(if (isChecked) R.mipmap.tousuyujianyi_sel else R.mipmap.tousuyujianyi_unsel)
    }

    /**
     * 发送聊天消息
     */
    private fun sendChatMessage(binding: ActivityAssistStreamingPageBinding, view: View) {
        // Sends the trimmed input together with the checkbox state. On success the input is
        // cleared, and the echoed message is shown the same way handleIncomingMessage shows an
        // incoming one: elemType 2 goes to the banner and restarts its timer, anything else goes
        // to the chat list.
        IMCodeManager.sendC2CMessage(
            "助播",
            imGroupId,
            binding.checkBoxIcon.isChecked,
            binding.chatContent.trimEditText(),
            object : MyImCallBack<SessionNewsBean>() {
                override fun onError(errorCode: Int, errorMessage: String?) {
                    ToastUtils.showLowerToast(errorMessage ?: "发送失败")
                }

                override fun onSuccess(t: SessionNewsBean) {
                    binding.chatContent.setText("")
                    if (t.elemType == 2) {
                        // The span covers the text up to the first full-width colon, so only the
                        // nickname is coloured and bold; a nickname that itself holds that colon
                        // is styled only up to it.
                        val textBack = "${t.nickName}：${t.description}"
                        val builder = textBack.buildColorSpan(
                            Color.parseColor("#91cedb"),
                            0,
                            textBack.indexOf("："),
                            1.0f
                        )
                        builder.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            textBack.indexOf("："),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvZBContent.text = builder
                        resetCountdown()
                    } else {
                        chatAdapter.appendItems(listOf(t))
                        // Scrolling is posted so that it runs after the adapter has laid out the
                        // new row and itemCount includes it.
                        binding.recyclerView.post {
                            scrollChatToTop()
                        }
                    }

                }
            })
    }
    /**
     * 切换全选状态
     */
    private fun toggleSelectAll(binding: ActivityAssistStreamingPageBinding, view: View) {
        // Flips the "select all" box by hand and pushes the new state to every product row.
        binding.checkBoxIcon1.isChecked = !binding.checkBoxIcon1.isChecked
        sellingGoodsAdapter.selectAll(binding.checkBoxIcon1.isChecked)
    }
    /**
     * 提交选中的商品信息
     */
    private fun submitSelectedProducts(view: View) {
        // Only rows with sign 1 are sent, and orderBy is numbered from 1 in list order. For
        // example, signs [1, 0, 1] give orderBy 1 for the first row and 2 for the third. A null
        // userId is sent as "0".
        val productList = sellingGoodsAdapter.items
            .filter { it.sign == SIGN_SELECTED }
            .mapIndexed { index, item ->
                EditLiveProductItem(
                    standardShopId = item.standardShopId,
                    shopId = item.shopId,
                    productId = item.id,
                    discountEnable = item.enable,
                    orderBy = index + 1,
                    discountId = item.discountId
                )
            }
        viewModel.editProduct(EditLiveProduct((userId ?: 0).toString(), productList.toMutableList()))
    }
    /**
     * 聊天输入框触摸事件监听
     */
    private fun onChatTouch(view: View, event: MotionEvent): Boolean {
        // Returns false so the input box still gets the touch and can take focus and open the
        // keyboard.
        if (event.action == MotionEvent.ACTION_UP) {
            binding.line2.hideView()
        }
        return false
    }

    /**
     * 接收到消息时的逻辑
     */
    private fun handleIncomingMessage(data: SessionNewsBean?) {
        // A null event is ignored. An elemType 2 message whose data is "closeLive" asks listeners
        // on refreshAss to refresh and closes the screen; "productListUpdate" refetches products
        // only while their sheet is open; any other elemType 2 message becomes the banner; every
        // other type is added to the chat.
        if (data != null) {
            if (data.elemType == 2) {
                if (data.data == "closeLive") {
                    LiveDataBus.getInstance()
                        .with("refreshAss", Boolean::class.java)
                        .postValue(true)
                    finish()
                } else if (data.data == "productListUpdate") {
                    // 商品列表面板展开时重新拉取
                    if (normalUserSheet?.state == BottomSheetBehavior.STATE_EXPANDED) {
                        // Only the open sheet is refreshed; a hidden sheet gets fresh data the
                        // next time tvGoods requests it.
                        viewModel.getProductList(userId)
                    }
                } else {
                    val textBack = "${data.nickName}：${data.description}"
                    val builder = textBack.buildColorSpan(
                        Color.parseColor("#91cedb"),
                        0,
                        textBack.indexOf("："),
                        1.0f
                    )
                    builder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        textBack.indexOf("："),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvZBContent.text = builder
                    resetCountdown()
                }
            } else {
                chatAdapter.appendItems(listOf(data))
                binding.recyclerView.post {
                    scrollChatToTop()
                }
            }
        }
    }

    /**
     * 滚动聊天列表到顶部
     */
    private fun scrollChatToTop() {
        // Scrolls smoothly to the last row, which with stackFromEnd is the newest message next to
        // the input. An empty list gives -1 and nothing scrolls.
        val lastPosition = (binding.recyclerView.adapter?.itemCount ?: 0) - 1
        if (lastPosition >= 0) {
            binding.recyclerView.smoothScrollToPosition(lastPosition)
        }
    }

    /**
     * 群组销毁时的处理逻辑
     */
    private fun onGroupDismissed(b: Boolean?) {
        // Closes the screen whatever value the event carries, even null or false.
        ToastUtils.showLowerToast("直播已结束")
        finish()
    }

    /**
     * 优惠券更新时的处理逻辑
     */
    private fun onDiscountUpdated(data: DiscountListResponseItem?) {
        // Updates the product whose id matches the event's productId. A non-null discount id
        // attaches it, enables the discount and ticks the row; a null id clears all three. The
        // adapter is refreshed even when no row matches.
        if (data != null) {
            sellingGoodsAdapter.items.find { data.productId == it.id }?.apply {
                if (data.id != null) {
                    enable = 1
                    discountId = data.id!!
                    checked = true
                } else {
                    enable = 0
                    discountId = null
                    checked = false
                }
            }
            sellingGoodsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 关闭直播确认
     */
    private fun confirmEndLive(view: View) {
        // Confirming sends an end-live request with action 2. The EndLive intent then tells the
        // group "closeLive" and closes the screen only once that IM message succeeds.
        MessageDialog.Builder(this@AssistStreamingPageActivity)
            .setTitle("提示")
            .setMessage("确定关闭直播吗")
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    viewModel.endLiveApp(LiveActionRequest(2, userId))
                }
            })
            .show()
    }
    /**
     * 商品列表触摸事件监听
     */
    private fun onGoodsTouch(v: View, event: MotionEvent): Boolean {
        // Clears the drag flag when the finger lifts and returns false, so the event still reaches
        // the RecyclerView and the drag helper.
        if (event.action == MotionEvent.ACTION_UP && isTouching) {
            isTouching = false
        }

        return false
    }

    private fun observeViewIntents() {
        // 错误与Toast展示
        lifecycleScope.launch {
            // Collects load states only while the activity is at least STARTED; collection stops
            // on stop and starts again on restart.
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { uiState ->
                when (uiState) {
                    is LoadUiState.Error -> {
                        statusViewOwner.showError(uiState.msg)
                    }

                    is LoadUiState.ShowMainView -> {
                        statusViewOwner.showContent()
                    }

                    is LoadUiState.Loading -> {
                        statusViewOwner.showLoading(uiState.msg)
                    }

                    is LoadUiState.ShowToast -> {
                        statusViewOwner.showToast(uiState.msg)
                    }

                    is LoadUiState.ShowEmpty -> {
                        statusViewOwner.showEmpty()
                    }
                }
            }
        }
        // 业务意图
        viewModel.observeOnActivity(this@AssistStreamingPageActivity) { intent ->
            when (intent) {
                is LiveStreamingViewIntent.GetProductList -> {
                    // Opens the product sheet, sorts the response in place by orderBy with nulls
                    // last and then by shopName, and hands it to the adapter. For example, orderBy
                    // values [2, null, 1] come out as 1, 2, null.
                    normalUserSheet?.state = BottomSheetBehavior.STATE_EXPANDED
                    intent.response?.sortWith(compareBy<ProductLiveBefterResponseItem> { it.orderBy ?: Int.MAX_VALUE }.thenBy { it.shopName })
                    sellingGoodsAdapter.setData(intent.response)
                }

                is LiveStreamingViewIntent.GetLiveProductList -> {
                    goodsSheet?.state = BottomSheetBehavior.STATE_EXPANDED
                    // Only the first element of the response pair is shown in the live product
                    // sheet.
                    containerAdapter.setData(intent.response.first)
                }

                is LiveStreamingViewIntent.EditProduct -> {
                    // After a successful edit, tells the group "productListUpdate" so that clients
                    // whose product sheet is open refetch. Send failures are ignored.
                    ToastUtils.showLowerToast("设置成功")
                    IMCodeManager.sendCustomMessage(
                        "助播",
                        imGroupId,
                        "productListUpdate",
                        imGroupId,
                        object : MyImCallBack<SessionNewsBean>() {
                            override fun onSuccess(t: SessionNewsBean?) {}

                            override fun onError(errorCode: Int, errorMessage: String?) {}
                        })
                }

                is LiveStreamingViewIntent.EndLive -> {
                    // The screen closes only when the "closeLive" message is sent; on an IM error
                    // it stays open and nothing is shown.
                    IMCodeManager.sendCustomMessage(
                        "助播",
                        imGroupId,
                        "closeLive",
                        imGroupId,
                        object : MyImCallBack<SessionNewsBean>() {
                            override fun onSuccess(t: SessionNewsBean?) {
                                finish()
                            }

                            override fun onError(errorCode: Int, errorMessage: String?) {
                            }
                        })
                }

                is LiveStreamingViewIntent.GetUserSign -> {
                    // Logs in with the app user id, read as a Number and sent as a decimal string,
                    // and the signature from the response. It joins imGroupId only after login
                    // succeeds, so group messages depend on this order.
                    IMCodeManager.liveBroadcastLogin((ConstantObj.userIdProvider() as Number).toInt().toString(), intent.response, callBack = object : MyImCallBack<String>() {
                            override fun onSuccess(t: String) {
                                DebugLog.logLong("登录成功")
                                IMCodeManager.joinGroup(imGroupId)
                            }

                            override fun onError(errorCode: Int, errorMessage: String?) {
                                DebugLog.logLong("登录失败 errorCode：$errorCode   errorMessage: $errorMessage")

                            }
                        })
                }

                else -> {}
            }
        }
    }

    /**
     * 处理商品列表排序和拖动逻辑
     */
    private val itemTouchHelper =
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            // Swipe flags are 0, so onSwiped is never reached.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Rows may only be dragged up or down.
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                val swipeFlags = 0
                return makeMovementFlags(dragFlags, swipeFlags)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Moves the dragged row step by step with adjacent swaps. For example, from 1 to 3
                // it swaps (1,2) and then (2,3), so the row ends at index 3 and the rows that were
                // at 2 and 3 move up by one.
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        Collections.swap(sellingGoodsAdapter.items, i, i + 1)
                    }
                } else {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(sellingGoodsAdapter.items, i, i - 1)
                    }
                }
                // The loops above move the dragged row to the target position in the adapter's
                // list, so the order later sent by submitSelectedProducts follows the on-screen
                // order, matching the move reported to the adapter below.
                sellingGoodsAdapter.notifyItemMoved(fromPosition, toPosition)
                // Returning true tells the helper the move was applied, so it keeps tracking the
                // drag from the new position.
                isTouching = true
                return true
            }

        })

    /**
     * 隐藏正常用户列表
     */
    private fun hideNormalUserSheet(view: View) {
        // Hides the sheet on lineGoodsCoor, the one that GetProductList expands.
        normalUserSheet?.state = BottomSheetBehavior.STATE_HIDDEN
    }
    /**
     * 隐藏禁言用户列表
     */
    private fun hideForbiddenUserSheet(view: View) {
        forbiddenUserSheet?.state = BottomSheetBehavior.STATE_HIDDEN
    }
    /**
     * 隐藏优惠券列表
     */
    private fun hideDiscountSheet(view: View) {
        discountSheet?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * 隐藏商品列表
     */
    private fun hideGoodsSheet(view: View) {
        goodsSheet?.state = BottomSheetBehavior.STATE_HIDDEN
    }
    /**
     * 请求直播商品列表
     */
    private fun requestUsers(view: View) {
        // Requests page 0 of the live products; the GetLiveProductList intent then expands
        // goodsSheet.
        viewModel.getLiveProductList(0, userId)
    }
    /**
     * 展开禁言用户列表
     */
    private fun expandForbiddenSheet(view: View) {
        forbiddenUserSheet?.state = BottomSheetBehavior.STATE_EXPANDED
    }
    /**
     * 展开优惠券列表
     */
    private fun expandDiscountSheet(view: View) {
        discountSheet?.state = BottomSheetBehavior.STATE_EXPANDED
    }
    /**
     * 隐藏软键盘
     */
    private fun hideSoftKeyboard(view: View) {
        SoftKeyboardUtil.hideSoftKeyboard(this@AssistStreamingPageActivity)
    }
    /**
     * 刷新商品列表数据
     */
    private fun requestProductList(view: View) {
        // The GetProductList intent that answers this opens normalUserSheet and sorts the rows.
        viewModel.getProductList(userId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The input mode is set before super.onCreate. ADJUST_RESIZE shrinks the visible frame
        // when the keyboard opens, which is what the global layout listener measures.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        super.onCreate(savedInstanceState)
        // Fullscreen and keep-screen-on stay in force for the whole stream; keep-screen-on is
        // cleared in onDestroy.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logs out of the stream's group. Removing the pending tick stops tickCountdown from
        // running after the views are gone.
        IMCodeManager.liveBroadcastLogout(imGroupId)
        countdownTask?.let { handler.removeCallbacks(it) }
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    companion object {
        /**
         * Marks a product as chosen for submission; rows with sign 0 count as unchosen in the
         * select-all check.
         */
        private const val SIGN_SELECTED = 1  // 商品选中标志
    }
}
