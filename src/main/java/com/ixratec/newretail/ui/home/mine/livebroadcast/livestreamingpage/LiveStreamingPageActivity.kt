/*
 * Runs the broadcaster's side of a live stream. It previews the camera, starts RTMP pushing once
 * the view model returns a signed push address, and manages comments, goods, viewers and a timed
 * announcement banner in four hideable bottom sheets. Setup follows the base activity's hooks:
 * initData requests the live config, initViews creates the pusher, initParams wires the lists and
 * sheets, and initListener wires clicks, bus observers and the camera-then-microphone permission
 * flow before calling registerEvent. Group messages come both from send callbacks and from the
 * BROADCAST_MSG bus channel. Both routes feed the same chat list or banner. On destroy the page
 * calls the end-live endpoint, the IM logout and stopPush unconditionally.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.permissionx.guolindev.PermissionX
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePusher
import com.tencent.live2.impl.V2TXLivePusherImpl
import com.norbenia.store.manage.baselibrary.base.BaseActivity
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.bean.SessionNewsBean
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMarginsAlt
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.listener.MyImCallBack
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.utils.DebugLog
import com.norbenia.store.manage.baselibrary.utils.SoftKeyboardUtil
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.im.IMCodeManager
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.viewext.buildColorSpan
import com.norbenia.store.manage.baselibrary.viewext.addDecimalLimitWatcher
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.requestPermissionsFromActivity
import com.norbenia.store.manage.baselibrary.viewext.setFragmentActivityAdapter
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.viewext.trimEditText
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.norbenia.store.manage.baselibrary.views.magicindicator.ViewPager2Helper
import com.norbenia.store.manage.baselibrary.views.magicindicator.title.CommonNavigator
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.CommonNavigatorAdapter
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerIndicator
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerTitleView
import com.norbenia.store.manage.baselibrary.views.magicindicator.title.SimplePagerTitleView
import com.norbenia.store.manage.networklibrary.bean.DiscountListResponseItem
import com.norbenia.store.manage.networklibrary.bean.EditLiveProduct
import com.norbenia.store.manage.networklibrary.bean.EditLiveProductItem
import com.norbenia.store.manage.networklibrary.bean.LiveActionRequest
import com.norbenia.store.manage.networklibrary.bean.LiveActionResponse
import com.norbenia.store.manage.networklibrary.bean.ProductLiveBefterResponseItem
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager
import com.norbenia.store.manage.networklibrary.http.SimpleHttpCallback
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.ChatAdapter
import com.ixratec.newretail.adapter.ContainerDisplayAdapter
import com.ixratec.newretail.adapter.LiveUserItemAdapter
import com.ixratec.newretail.adapter.SellingLbGoodsAdapter
import com.ixratec.newretail.databinding.ActivityLiveStreamingPageBinding
import com.ixratec.newretail.ui.home.mine.livebroadcast.DiscountLBActivity
import com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage.user.ForbiddenUserFragment
import com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage.user.NormalUserFragment
import com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage.vm.LiveStreamingViewIntent
import com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage.vm.LiveStreamingViewModel
import com.ixratec.newretail.viewext.applyLiveStreamingPageLayout
import kotlinx.coroutines.launch
import java.util.Collections

class LiveStreamingPageActivity : BaseActivity<ActivityLiveStreamingPageBinding>() {

    /**
     * Calls on the view model only start requests. Their results come back as
     * LiveStreamingViewIntent values in registerEvent, which is where sheets open and pushing
     * begins.
     */
    private val viewModel by viewModels<LiveStreamingViewModel>()
    /**
     * Backs recycleViewHG in the sheet that lineHG opens, and receives the first value of the
     * GetLiveProductList response.
     */
    private val containerDisplayAdapter by lazy {
        ContainerDisplayAdapter(context)
    }

    /**
     * initData fills it with nine empty strings, so the viewer list shows nine placeholder rows.
     */
    private val liveUserItemAdapter by lazy {
        LiveUserItemAdapter(context)
    }

    /**
     * Backs the goods sheet. Its items are reordered by drag, filtered by sign when committed, and
     * patched in place when a discount arrives on the zbGoodsEdit channel.
     */
    private val sellingLbGoodsAdapter by lazy {
        SellingLbGoodsAdapter(context)
    }

    /**
     * Holds every message whose elemType is not 2. New messages are appended and the list then
     * scrolls to the last row.
     */
    private val chatAdapter by lazy {
        ChatAdapter(context)
    }


    /**
     * The four sheets are assigned in initParams. Each starts hidden and is forced back to hidden
     * whenever it settles collapsed, so it is either expanded or gone.
     */
    private var lineCoorSheet: BottomSheetBehavior<*>? = null
    private var lineGoodsCoorSheet: BottomSheetBehavior<*>? = null
    private var linePLCoorSheet: BottomSheetBehavior<*>? = null
    private var lineUserCoorSheet: BottomSheetBehavior<*>? = null
    /**
     * Assigned in initViews. startPusher, the GetLiveUrlAndSign branch and onDestroy all use it,
     * so each of them must run after initViews.
     */
    private lateinit var mLivePusher: V2TXLivePusher
    /**
     * Stays null until the GetLiveConfig result arrives. Chat sends and custom messages made
     * before then pass null as the group.
     */
    private var imGroupId: String? = null

    /**
     * Filled in initParams with the normal-user page and then the muted-user page, matching the
     * order of the tab titles there.
     */
    private val mFragments by lazy {
        mutableListOf<Fragment>()
    }

    override fun getStartTheme() = appTheme

    /**
     * Left empty, so theme changes do not restyle this page.
     */
    override fun applyTheme(appTheme: AppTheme) {

    }


    /**
     * Lets the goods list be reordered by dragging up or down. The order left after dragging is
     * what btnCommitGoods turns into sequence numbers.
     */
    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition

            // Adjacent swaps shift every item in between by one slot instead of exchanging only
            // the two ends. Example: moving from 1 to 4 swaps (1,2), (2,3), (3,4), so the dragged
            // item lands at 4 and the old items 2 to 4 move up to 1 to 3.
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(sellingLbGoodsAdapter.items, i, i + 1)
                }
            } else {
                // Moving upward runs the other way. Example: from 4 to 1 swaps (4,3), (3,2),
                // (2,1), which pushes the old items 1 to 3 down one slot.
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(sellingLbGoodsAdapter.items, i, i - 1)
                }
            }
            // Reports the change as a single move matching the swaps above, so the adapter
            // animates that move instead of rebinding the whole list.
            sellingLbGoodsAdapter.notifyItemMoved(fromPosition, toPosition)
            // Marks that a drag changed the order. The touch listener on the goods list clears the
            // flag when the finger lifts.
            touchFlag = true
            return true
        }

        // getMovementFlags passes 0 for swipe directions, so swipe is disabled and this is not
        // called.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // The first argument allows vertical drag only. The second argument, 0, turns swiping
            // off in both directions.
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        }
    })
    private var touchFlag = false

    /**
     * Bound to the looper of the thread that builds the activity, so countdown steps run on that
     * thread and can update views.
     */
    private val handler = Handler(Looper.myLooper()!!)
    private var countdownRunnable: Runnable? = null
    /**
     * Reset to 60 by showZBCountdown each time an announcement is shown. It is decremented once
     * per second in startCountdown.
     */
    private var countdownSeconds = 60 // Countdown start value


    /**
     * Applies the page's scaled layout to the binding, then sets the start button's text size,
     * height and side and bottom margins.
     */
    override fun initPresenter() {
        binding.applyLiveStreamingPageLayout()
        binding.btnCommit.setTextSize(44)
        binding.btnCommit.setLayoutSizeAndMarginsAlt(
            height = 121,
            bottomMargin = 50,
            lefMargin = 44,
            rightMargin = 44
        )
    }

    override fun initData() {
        // The live config carries the IM group this page joins and chats in.
        viewModel.getLiveConfig(ConstantObj.hguid())
        // Nine empty strings give the viewer list nine placeholder rows before any real viewer
        // data exists.
        liveUserItemAdapter.setData(
            listOf(
                "", "", "", "", "", "", "", "", ""
            )
        )
    }


    /**
     * Makes the toolbar transparent and turns its right-hand text into the end-broadcast control,
     * guarded by a confirmation dialog.
     */
    override fun initViews() {
        initTitleBar()
        toolbar.setBackgroundColor(resources.getColor(R.color.transparent))
        titleBarMoreTv.setOnClickListener {
            MessageDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定关闭直播吗")
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        // Asks the server to end the session. The EndLive result then sends
                        // closeLive to the group and posts GroupDismissed, whose observer closes
                        // the page.
                        viewModel.endLiveApp(LiveActionRequest(2, ConstantObj.userId()))
                    }
                }).show()
        }

        // RTMP mode is fixed here. Only the camera preview starts before a push address exists.
        mLivePusher = V2TXLivePusherImpl(this, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP)
    }

    override fun initParams() {
        statusViewOwner = StatusViewOwner(this)
        val layoutManager = LinearLayoutManager(context)
        // stackFromEnd anchors a short chat list to the bottom of its area, next to the input, so
        // new lines appear where the eye already is.
        layoutManager.stackFromEnd = true
        binding.recyclerView.setupRecyclerView(
            layout = layoutManager, mAdapter = chatAdapter
        )
        binding.recycleViewHG.setupRecyclerView(
            layout = LinearLayoutManager(context), mAdapter = containerDisplayAdapter
        )

        binding.recycleViewUser.setupRecyclerView(
            layout = LinearLayoutManager(context), mAdapter = liveUserItemAdapter
        )

        binding.recycleViewGoods.setupRecyclerView(
            layout = LinearLayoutManager(context), mAdapter = sellingLbGoodsAdapter
        )

        // isHideable must be true for STATE_HIDDEN to be accepted. The sheet stays hidden until a
        // button sets it to expanded.
        lineCoorSheet = BottomSheetBehavior.from(binding.lineCoor).apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Dragging the sheet down to its peek height collapses it. This callback turns that into
        // hidden, so a half-open sheet never stays on screen.
        lineCoorSheet?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    lineCoorSheet?.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        // The goods sheet follows the same rules: it starts hidden and any collapse becomes
        // hidden. It opens only from the GetProductList result.
        lineGoodsCoorSheet = BottomSheetBehavior.from(binding.lineGoodsCoor).apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }

        lineGoodsCoorSheet?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    lineGoodsCoorSheet?.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // The comments sheet follows the same rules. linePL opens it directly, with no request
        // first.
        linePLCoorSheet = BottomSheetBehavior.from(binding.linePLCoor).apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }

        linePLCoorSheet?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    linePLCoorSheet?.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // The viewer sheet follows the same rules. lineUser opens it directly.
        lineUserCoorSheet = BottomSheetBehavior.from(binding.lineUserCoor).apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }

        lineUserCoorSheet?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    lineUserCoorSheet?.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        val titles = mutableListOf("正常用户", "禁言用户")
        mFragments.add(NormalUserFragment.newInstance())
        mFragments.add(ForbiddenUserFragment.newInstance())
        binding.viewPager.apply {
            // A limit equal to the number of tabs keeps both fragments alive, so switching tabs
            // does not recreate them.
            offscreenPageLimit = titles.size
            // Swiping between pages is off. Pages change only when a tab title is tapped.
            isUserInputEnabled = false
            setFragmentActivityAdapter(this@LiveStreamingPageActivity, mFragments)
        }
        binding.magicIndicator.navigator = CommonNavigator(context).apply {
            scrollPivotX = 0.65f
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titles.size

                override fun createTitleView(context: Context, index: Int): IPagerTitleView =
                    SimplePagerTitleView(context).apply {
                        text = titles[index]
                        // index is the position in titles, which matches the position in
                        // mFragments, so each title opens its own page.
                        setOnClickListener { binding.viewPager.currentItem = index }
                    }

                // Returns null, so no indicator shape is drawn under the titles.
                override fun createIndicator(context: Context): IPagerIndicator? = null
            }
        }
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)

        itemTouchHelper.attachToRecyclerView(binding.recycleViewGoods)
        // Returns false, so the list and the drag helper still receive every event. The listener
        // only clears touchFlag when a finger lifts after a drag.
        binding.recycleViewGoods.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP && touchFlag) {
                touchFlag = false
            }
            false
        }

    }

    override fun initListener() {
        binding.apply {

            btnCommit.setOnClickListener {
                // Only starts the request. Pushing and the switch to the live layout happen in the
                // GetLiveUrlAndSign branch, and only after startPush returns 0.
                viewModel.getLiveUrlAndSign()
            }

            chatContent.addDecimalLimitWatcher(ChatSendButtonEnabler(binding))
            // Only the icon changes here. The checked state itself is read at send time and passed
            // as the third argument of sendC2CMessage.
            checkBoxIcon.setOnCheckedChangeListener { _, b ->
                checkBoxIcon.setButtonDrawable(
                    if (b) R.mipmap.tousuyujianyi_sel
                    else R.mipmap.tousuyujianyi_unsel
                )
            }
            // Only items with sign == 1 are sent. Each one's sequence number is its index among
            // the sent items plus one, taken in the current dragged order. Example: three items
            // with sign 1, 0, 1 become two entries numbered 1 and 2.
            btnCommitGoods.setOnClickListener {
                viewModel.editProduct(
                    EditLiveProduct(
                        ConstantObj.userId().toString(),
                        sellingLbGoodsAdapter.items.filter { it.sign == 1 }
                            .mapIndexed { index, item ->
                                EditLiveProductItem(
                                    item.standardShopId,
                                    item.shopId,
                                    item.id,
                                    item.enable,
                                    index + 1,
                                    item.discountId
                                )
                            }.toMutableList()
                    )
                )
            }

            // Flips the select-all box and applies the new value to every item through selectAll.
            // notifyDataListener later sets the box again from the items' sign values.
            linCheck.setOnClickListener {
                checkBoxIcon1.isChecked = !checkBoxIcon1.isChecked
                sellingLbGoodsAdapter.selectAll(checkBoxIcon1.isChecked)
            }

            // The sheet opens in the GetLiveProductList branch, so it appears only after the data
            // returns.
            lineHG.setOnClickListener {
                viewModel.getLiveProductList(0, ConstantObj.userId())
            }
            lineGoods.setOnClickListener {
                viewModel.getProductList(ConstantObj.userId())
            }
            // The comments and viewer sheets open at once without loading anything. The close
            // buttons below hide each sheet directly.
            linePL.setOnClickListener {
                linePLCoorSheet?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            lineUser.setOnClickListener {
                lineUserCoorSheet?.state = BottomSheetBehavior.STATE_EXPANDED
            }

            ibCloseHG.setOnClickListener {
                lineCoorSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            }
            ibCloseGoods.setOnClickListener {
                lineGoodsCoorSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            }
            ibPLCoupon.setOnClickListener {
                linePLCoorSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            }
            ibUserCoupon.setOnClickListener {
                lineUserCoorSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            }


            // Sends the trimmed input to the group in imGroupId under a fixed sender label, along
            // with the checkbox state. The result is handled in the callback rather than here.
            chatSend.setOnClickListener {
                IMCodeManager.sendC2CMessage(
                    "主播",
                    imGroupId,
                    checkBoxIcon.isChecked,
                    chatContent.trimEditText(),
                    object : MyImCallBack<SessionNewsBean>() {
                        override fun onSuccess(data: SessionNewsBean) {
                            // The input is cleared only on success, so text that failed to send
                            // stays in the box for another try.
                            chatContent.setText("")
                            // An elemType of 2 goes to the announcement banner and everything else
                            // goes to the chat list. The BROADCAST_MSG observer below makes the
                            // same split.
                            if (data.elemType == 2) {
                                val dec =
                                    data.nickName + "：" + data.description.toString()
                                // Colors and bolds the sender name, which is the text before the
                                // full-width colon. Example: nickname Ann and description Hi give
                                // "Ann：Hi", and indexOf returns 3, so characters 0 to 2 are
                                // styled.
                                tvZBContent.text = dec.buildColorSpan(
                                    Color.parseColor("#91cedb"),
                                    0,
                                    dec.indexOf("："),
                                    1f
                                ).apply {
                                    setSpan(
                                        StyleSpan(Typeface.BOLD),
                                        0,
                                        dec.indexOf("："),
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                showZBCountdown()
                            } else {
                                chatAdapter.appendItems(listOf(data))
                                // Posting waits until the list has taken in the appended item.
                                // itemCount - 1 is then the new last row.
                                binding.recyclerView.post {
                                    binding.recyclerView.smoothScrollToPosition(chatAdapter.itemCount - 1)
                                }
                            }

                        }

                        override fun onError(errCode: Int, errorMsg: String?) {
                            // Shows the IM error text, or a default message when it is null.
                            ToastUtils.showLowerToast(errorMsg ?: "发送失败")
                        }
                    })

            }
            sellingLbGoodsAdapter.upDataListener = EmptyUpDataListener()
            // Opens the discount picker for the tapped product, passing its id and current
            // discount id and using 0 when either is null. The zbGoodsEdit observer below matches
            // incoming discounts to items by productId.
            sellingLbGoodsAdapter.chooseQuanListener = (object : SellingLbGoodsAdapter.ChooseQuanListener {
                override fun onChooseQuan(position: Int) {
                    startActivity(Intent(sellingLbGoodsAdapter.mContext, DiscountLBActivity::class.java).apply {
                        putExtra("productId", sellingLbGoodsAdapter.items[position].id ?: 0)
                        putExtra("discountId", sellingLbGoodsAdapter.items[position].discountId ?: 0)
                    })
                }
            })

            // Hides line2 when the finger lifts on the chat input. Returning false lets the input
            // still take focus and open the keyboard.
            binding.chatContent.setOnTouchListener { view, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    binding.line2.hideView()
                }
                false
            }

            // A tap on the root view goes to SoftKeyboardUtil.showAndHideInput.
            binding.linRootView.setOnClickListener {
                SoftKeyboardUtil.showAndHideInput(this@LiveStreamingPageActivity)
            }

        }
        // Runs on every layout pass and compares the visible window frame with the screen height.
        // Example: a screen of 2400 px with a visible frame of 1500 px gives 900 and nothing
        // happens. A frame of 2400 px gives 0, and the bottom bar is shown. Only the zero case
        // acts.
        val decorView = window.decorView
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            val displayMetrics = resources.displayMetrics
            val screenHeight = displayMetrics.heightPixels
            val keyboardHeight = screenHeight - rect.height()
            if (keyboardHeight == 0) binding.lineBottomView.showView()
        }

        // After a data change, the select-all box becomes checked exactly when no item has sign 0.
        // An empty list also gives checked, because none is true on an empty list. The update runs
        // 100 ms later on the UI thread.
        sellingLbGoodsAdapter.notifyDataListener = (object : SellingLbGoodsAdapter.NotifyDataListener {
            override fun onDataChanged() {
                binding.checkBoxIcon.postDelayed({
                    binding.checkBoxIcon1.isChecked = sellingLbGoodsAdapter.items.none {
                        it.sign == 0
                    }
                }, 100)
            }
        })

        // For elemType 2, the data field carries either a control word, productListUpdate or
        // closeLive, or otherwise an announcement for the banner. Every other type is a chat line.
        LiveDataBus.getInstance().with("BROADCAST_MSG", SessionNewsBean::class.java)
            .observe(this@LiveStreamingPageActivity) {
                it?.let {
                    if (it.elemType == 2) {
                        if (it.data == "productListUpdate") {
                            // Reloads the goods only while their sheet is expanded. A closed sheet
                            // gets fresh data the next time lineGoods is tapped.
                            if (lineGoodsCoorSheet?.state == BottomSheetBehavior.STATE_EXPANDED) viewModel.getProductList(
                                ConstantObj.userId()
                            )
                        } else if (it.data == "closeLive") {
                            // Posts refreshAss with true on the bus, then finishes this page and
                            // shows the ended toast.
                            LiveDataBus.getInstance()
                                .with("refreshAss", Boolean::class.java).postValue(true)
                            this@LiveStreamingPageActivity.finish()
                            ToastUtils.showLowerToast("直播已结束")
                        } else {
                            // Styles the announcement the same way as the send path: the name
                            // before the colon is colored and bolded. It then restarts the
                            // 60-second banner timer.
                            val dec =
                                it.nickName + "：" + it.description.toString()
                            binding.tvZBContent.text = dec.buildColorSpan(
                                Color.parseColor("#91cedb"),
                                0,
                                dec.indexOf("："),
                                1f
                            ).apply {
                                setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    dec.indexOf("："),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            showZBCountdown()
                        }
                    } else {
                        chatAdapter.appendItems(listOf(it))
                        binding.recyclerView.post {
                            binding.recyclerView.smoothScrollToPosition(chatAdapter.itemCount - 1)
                        }
                    }

                }
            }

        // The EndLive branch posts to this channel whether the closeLive message succeeds or
        // fails, so ending from the dialog always closes the page.
        LiveDataBus.getInstance().with("GroupDismissed", Boolean::class.java)
            .observe(this) {
                ToastUtils.showLowerToast("直播已结束")
                this@LiveStreamingPageActivity.finish()
            }

        // Finds the goods item whose id equals the incoming productId. A non-null discount id
        // enables and checks that item, and a null one disables and unchecks it. The whole list is
        // redrawn even when no item matched.
        LiveDataBus.getInstance()
            .with("zbGoodsEdit", DiscountListResponseItem::class.java).observe(this) {
                if (it != null) {
                    val item =
                        sellingLbGoodsAdapter.items.firstOrNull { s -> it.productId == s.id }
                    if (item != null) {
                        item.enable = if (it.id != null) {
                            1
                        } else {
                            0
                        }
                        item.discountId = it.id
                        item.checked = it.id != null
                    }
                    sellingLbGoodsAdapter.notifyDataSetChanged()
                }
            }

        // Camera is requested first and microphone second. startPusherWithPermissions is reached
        // only after both are granted. Each refusal opens a dialog that leads to the app's
        // settings page, and dismissing an explanation dialog stops the flow.
        if (!PermissionX.isGranted(context, Manifest.permission.CAMERA)) {
            MessageDialog.Builder(context)
                .setTitle("申请摄像头权限")
                .setMessage("${resources.getString(R.string.app_name)}需要申请摄像头权限，以便您能正常使用拍摄照片或视频以及预览功能。拒绝或取消授权不影响使用其他服务")
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        requestPermissionsFromActivity(
                            permissions = arrayOf(Manifest.permission.CAMERA),
                            onPermissionDenied = {
                                MessageDialog.Builder(this@LiveStreamingPageActivity)
                                    .setTitle("政策不通过")
                                    .setMessage("你的摄像头权限被拒绝了，请前往设置中手动开启")
                                    .setListener(object : MessageDialog.OnListener {
                                        override fun onConfirm(dialog: BaseDialog?) {
                                            startActivity(Intent().apply {
                                                setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                                // The package URI points the settings screen at this
                                                // app's own details page.
                                                data = Uri.parse("package:$packageName");
                                            })
                                        }
                                    }).show()
                            }
                        ) {
                            // The microphone is checked only once the camera is granted. This path
                            // and the else-if path below end in the same start call.
                            if (!PermissionX.isGranted(
                                    this@LiveStreamingPageActivity,
                                    Manifest.permission.RECORD_AUDIO
                                )
                            ) {
                                MessageDialog.Builder(context)
                                    .setTitle("申请麦克风权限")
                                    .setMessage("${context.resources.getString(R.string.app_name)}需要申请麦克风权限，以便您能正常使用拍摄视频时录音。拒绝或取消授权不影响使用其他服务")
                                    .setListener(object : MessageDialog.OnListener {
                                        override fun onConfirm(dialog: BaseDialog?) {
                                            requestPermissionsFromActivity(
                                                permissions = arrayOf(Manifest.permission.RECORD_AUDIO),
                                                onPermissionDenied = {
                                                    MessageDialog.Builder(this@LiveStreamingPageActivity)
                                                        .setTitle("政策不通过")
                                                        .setMessage("你的麦克风权限被拒绝了，请前往设置中手动开启")
                                                        .setListener(object :
                                                            MessageDialog.OnListener {
                                                            override fun onConfirm(dialog: BaseDialog?) {
                                                                startActivity(Intent().apply {
                                                                    setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                                                    data =
                                                                        Uri.parse("package:$packageName");
                                                                })
                                                            }
                                                        }).show()
                                                }
                                            ) {
                                                startPusherWithPermissions()
                                            }
                                        }
                                    }).show()
                            } else {
                                startPusherWithPermissions()
                            }
                        }
                    }
                }).show()
        } else if (!PermissionX.isGranted(context, Manifest.permission.RECORD_AUDIO)) {
            MessageDialog.Builder(context)
                .setTitle("申请麦克风权限")
                .setMessage("${resources.getString(R.string.app_name)}需要申请麦克风权限，以便您能正常使用拍摄视频时录音。拒绝或取消授权不影响使用其他服务")
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        requestPermissionsFromActivity(
                            permissions = arrayOf(Manifest.permission.RECORD_AUDIO),
                            onPermissionDenied = {
                                MessageDialog.Builder(this@LiveStreamingPageActivity)
                                    .setTitle("政策不通过")
                                    .setMessage("你的麦克风权限被拒绝了，请前往设置中手动开启")
                                    .setListener(object : MessageDialog.OnListener {
                                        override fun onConfirm(dialog: BaseDialog?) {
                                            startActivity(Intent().apply {
                                                setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                                data = Uri.parse("package:$packageName");
                                            })
                                        }
                                    }).show()
                            }
                        ) {
                            startPusherWithPermissions()
                        }
                    }
                }).show()

        } else {
            // Both permissions are already held, so the preview starts with no dialog.
            startPusherWithPermissions()
        }

        // Runs after the listeners and the permission flow have been set up. Intents from the view
        // model are handled only from here on.
        registerEvent()
    }

    /**
     * Back leaves the page only while the start button is visible, which is before pushing begins.
     * Once live, the button is hidden, back does nothing, and the title-bar end control is the way
     * out.
     */
    override fun onBackPressed() {
        val btnCommit = binding.btnCommit
        if (btnCommit.visibility == View.VISIBLE) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the keyboard hidden on entry and resizes the window when it opens, so the chat
        // input stays above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onCreate(savedInstanceState)
        // Fullscreen, and the screen stays on while streaming. onDestroy clears the keep-on flag
        // again.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Every exit sends the end-live request through Retrofit and ignores both outcomes, so the
     * server is told even when the page closes without the dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        RetrofitManager.create(ApiService::class.java)
            .endLiveCall("newshopApp", LiveActionRequest(2, ConstantObj.userId())).enqueue(object :
                SimpleHttpCallback<LiveActionResponse>() {
                override fun onRequestSuccess(response: LiveActionResponse) {
                }

                override fun onRequestError(errCode: Int, errorMsg: String) {
                }
            })
        IMCodeManager.liveBroadcastLogout(imGroupId)
        // Removes the pending countdown step, which would otherwise update the banner view after
        // the page is gone.
        countdownRunnable?.let { handler.removeCallbacks(it) }
        mLivePusher.stopPush()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Sets up two channels: load states collected through a flow, and view-model intents
     * dispatched by type in the when below.
     */
    fun registerEvent() {
        lifecycleScope.launch {
            // Collection pauses when the lifecycle drops below STARTED and resumes when it
            // returns, so load states are not handled while the page is stopped.
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(RegisterEventCollector(this, this@LiveStreamingPageActivity))
        }
        viewModel.observeOnActivity(this) {
            when (it) {
                is LiveStreamingViewIntent.GetLiveConfig -> {
                    // The group id is stored before joining, so sends made after this point use
                    // the same group that was joined.
                    imGroupId = it.response?.imGroupId
                    IMCodeManager.joinGroup(it.response?.imGroupId)
                }

                is LiveStreamingViewIntent.GetLiveUrlAndSign -> {
                    // The stream name is joined with the first value of the response pair as the
                    // query. The second value is passed to liveBroadcastLogin below.
                    val url = "rtmp://livepush.example/app/${ConstantObj.streamName()}?${it.response?.first}"
                    // The query part carries the push signature and stays out of the log
                    DebugLog.logLong("==========推流地址：${url.substringBefore('?')}")
                    // startPush returns a code. The IM login below runs whatever the code is, but
                    // the UI switch happens only on 0.
                    val result = mLivePusher.startPush(url)
                    IMCodeManager.liveBroadcastLogin(
                        "${ConstantObj.userId()}",
                        it.response?.second,
                        object : MyImCallBack<String>() {
                                override fun onSuccess(data: String?) {
                                }

                                override fun onError(code: Int, msg: String?) {
                                }
                            }
                    )
                    // On 0 the page switches to live mode. The start button is hidden, which also
                    // blocks back, the goods, chat and bottom controls appear, the back icon is
                    // cleared, and the server is told the session started. Any other code leaves
                    // the start button for another try.
                    if (result == 0) {
                        //将头图设置为停止直播
                        setMoreIcon(R.mipmap.icon_stop_live)
                        //关闭按钮
                        binding.btnCommit.hideView()
                        binding.line2.showView()
                        binding.lineHG.showView()
                        binding.lineGoods.showView()
                        binding.recyclerView.showView()
                        binding.lineBottomView.showView()
                        setBackIcon(0)
                        viewModel.startLiveApp(LiveActionRequest(2, ConstantObj.userId()))
                    }
                }

                is LiveStreamingViewIntent.EditProduct -> {
                    // After a successful save, tells the group through productListUpdate. That is
                    // the same control word the BROADCAST_MSG observer uses to reload an open
                    // goods sheet.
                    ToastUtils.showLowerToast("设置成功")
                    IMCodeManager.sendCustomMessage(
                        "主播", imGroupId, "productListUpdate", imGroupId, object :
                            MyImCallBack<SessionNewsBean>() {
                            override fun onSuccess(data: SessionNewsBean?) {

                            }

                            override fun onError(code: Int, msg: String?) {

                            }
                        }
                    )
                }

                is LiveStreamingViewIntent.GetProductList -> {
                    // Expands the sheet before setting data, so the sheet opens even when the
                    // response is null.
                    lineGoodsCoorSheet?.state = BottomSheetBehavior.STATE_EXPANDED
                    // sortWith sorts the response list in place, by orderBy first and then by shop
                    // name, before it reaches the adapter. A null response skips the sort and is
                    // passed to setData as null.
                    it.response?.sortWith(ShopNameThenComparator(OrderByComparator()))
                    sellingLbGoodsAdapter.setData(it.response)
                }

                is LiveStreamingViewIntent.GetLiveProductList -> {
                    // Expands the sheet, then fills its list from the first value of the response.
                    lineCoorSheet?.state = BottomSheetBehavior.STATE_EXPANDED
                    containerDisplayAdapter.setData(it.response.first)
                }

                is LiveStreamingViewIntent.EndLive -> {
                    // Both callbacks post GroupDismissed, so the page closes even if the closeLive
                    // message fails to reach the group.
                    IMCodeManager.sendCustomMessage(
                        "主播", imGroupId, "closeLive", imGroupId, object :
                            MyImCallBack<SessionNewsBean>() {
                            override fun onSuccess(data: SessionNewsBean?) {
                                LiveDataBus.getInstance().with("GroupDismissed", Boolean::class.java).postValue(true)
                            }

                            override fun onError(code: Int, msg: String?) {
                                LiveDataBus.getInstance().with("GroupDismissed", Boolean::class.java).postValue(true)
                            }
                        }
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Every permission path ends here once camera and microphone are both granted.
     */
    private fun startPusherWithPermissions() {
        startPusher()
    }

    //开始直播
    fun startPusher() {
        // Binds the preview to frameContent and starts the front camera and the microphone.
        // Nothing is pushed until startPush runs in the GetLiveUrlAndSign branch.
        mLivePusher.setRenderView(binding.frameContent)
        mLivePusher.startCamera(true)
        mLivePusher.startMicrophone()
    }

    //开启倒计时
    fun showZBCountdown() {
        // Shows the banner, removes any pending step so that two timers never tick together, then
        // resets the count to 60.
        binding.lineZBContent.showView()
        countdownRunnable?.let { handler.removeCallbacks(it) }
        countdownSeconds = 60

        startCountdown()
    }

    fun startCountdown() {
        // Each step runs one second after the last and decrements the count while it is above 0.
        // Example: the step at 1 s turns 60 into 59, the step at 60 s turns 1 into 0, and the step
        // at 61 s finds 0 and hides the banner.
        countdownRunnable = Runnable {
            if (countdownSeconds > 0) {
                binding.lineZBContent.showView()
                countdownSeconds--
                handler.postDelayed(countdownRunnable!!, 1000)
            } else {
                binding.lineZBContent.hideView()
            }
        }
        handler.postDelayed(countdownRunnable!!, 1000) // Start the countdown
    }

}
