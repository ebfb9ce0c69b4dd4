/*
 * Lets the user search orders by the text typed into the toolbar search field and shows the
 * results in a refreshable list. The search button, the keyboard search action, pull-to-refresh,
 * load-more and becoming visible all reach loadOrders, which reads the field and asks
 * OrderManageChildViewModel for a first or a next page. Results come back through
 * observeOnFragment in registerEvent and are handed to the adapter. Tapping an order opens its
 * details, and the return-goods callback picks a dialog or a screen from the order status.
 * registerEvent is called from initListeners, and each call sets up its collectors again.
 */
package com.ixratec.newretail.ui.home.ordermanage.searchorders

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.SoftKeyboardUtil
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.resetRefreshLayout
import com.norbenia.store.manage.baselibrary.viewext.setOnSearchAction
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.setupRefreshLayoutDefault
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.viewext.trimEditText
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.norbenia.store.manage.networklibrary.bean.OrderManageChildRecord
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.OrderManageChildAdapter
import com.ixratec.newretail.databinding.FragmentSearchOrdersBinding
import com.ixratec.newretail.ui.home.ordermanage.item.vm.OrderManageChildIntent
import com.ixratec.newretail.ui.home.ordermanage.item.vm.OrderManageChildViewModel
import com.ixratec.newretail.viewext.applyThemeToSearchOrders
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref

/**
 * 搜索订单：按订单编号或商品名称搜索订单信息
 */
class SearchOrdersFragment : BaseFragment<FragmentSearchOrdersBinding>() {

  /**
   * Created on first access, so initData, initListeners and applyTheme all work on the same
   * adapter instance.
   */
  val mAdapter: OrderManageChildAdapter by lazy { OrderManageChildAdapter(appContext) }
  val viewModel: OrderManageChildViewModel by viewModels()

  //搜索关键字
  var searchKeyword: String? = null


  override fun initView() = initTitle()

  override fun initExtras() {}

  //初始化标题栏
  private fun initTitle() {

    binding.toolbarTitle.apply {
      searchEdit.showView()
      searchTv.hideView()
      searchEdit.requestFocus()
      searchEdit.hint = "请输入订单编号或商品名称"

      titleBarMoreTv.text = "\u2000搜索\u2000"
      titleBarMoreTv.setTextSize(50)
      titleBarMoreTv.setTextColor(Color.parseColor("#2d7df7"))

      //弹出软键盘
      Handler(Looper.myLooper()!!).postDelayed({
        // Runs 500 ms after initTitle, on the calling thread's Looper; the Looper.myLooper()!!
        // above throws if that thread has none.
        SoftKeyboardUtil.showKeyboard(searchEdit)
      }, 500)

      setTitleBarMoreLeftIcon(0, titleBarMoreTv)
      // The button and the keyboard search action both go through startSearch, so they behave the
      // same.
      titleBarMoreTv.setOnClickListener { startSearch() }

      searchEdit.setOnSearchAction {
        startSearch()
      }
    }
  }

  override fun initObservers() {

  }

  override fun initData() {
    // Retrying from the status view reruns onFragmentVisible, which shows the loading tip and
    // requests the first page again.
    statusViewOwner = StatusViewOwner(requireActivity(), binding.smartRefresh) {
      onFragmentVisible()
    }

    binding.rvOrderManageList.setupRecyclerView(LinearLayoutManager(appContext), mAdapter)
  }

  /**
   * Each time this is called, the first page is requested again with the field's current text.
   */
  override fun onFragmentVisible() {
    super.onFragmentVisible()
    binding.loadingTip.showLoading()
    loadOrders()
  }

  fun startSearch() {
    // Hides the keyboard before loading; like onFragmentVisible, it always requests a first page,
    // never a next one.
    SoftKeyboardUtil.hideKeyboard(requireActivity())
    binding.loadingTip.showLoading()
    loadOrders()
  }

  override fun applyTheme(appTheme: AppTheme) {
    //换肤逻辑
    val orderManageTheme = appTheme as MyAppTheme
    // Theming is skipped while the fragment has no context; the cast above throws if appTheme is
    // not a MyAppTheme.
    context?.let {
      binding.applyThemeToSearchOrders(it, orderManageTheme)
      mAdapter.setAppTheme(orderManageTheme)
    }
  }

  override fun initListeners() {

    binding.smartRefresh.apply {
      //下拉刷新
      setOnRefreshListener {
        // Pull-to-refresh reloads the first page, while load-more passes false to ask for the next
        // one.
        loadOrders()
      }

      //上拉加载更多
      setOnLoadMoreListener {
        loadOrders(false)
      }

      //刷新的一些 初始化设置
      setupRefreshLayoutDefault()
    }

    mAdapter.apply {

      setOnItemClickListener { _, position ->

        findNavControllerByFragment().navigateSafely(
          R.id.action_orderDetailsFragment, Bundle().apply {
            // The tapped record is read from mAdapter.items at the same position and passed under
            // the key storeInfo.
            putParcelable("storeInfo", mAdapter.items[position])
          })
      }

      //处理退货的回调
      returnGoodsClickListener = object : OrderManageChildAdapter.ReturnGoodsClickListener {
        override fun onReturnGoods(record: OrderManageChildRecord) {
          val orderStatusId = record.orderStatusId

          var cancelRecordId = ""

          //判断该订单是否正在被取消
          runBlocking {
            // runBlocking makes the handler wait for loadOrderGuid, and the result is whatever
            // element the ref holds afterwards.
            cancelRecordId = Ref.ObjectRef<String>().also { loadOrderGuid(it, mAdapter, record) }.element
          }

          // Any non-empty id stops the return flow with a toast, before the status is looked at.
          if (cancelRecordId.isNotEmpty()) {
            ToastUtils.showLowerToast("订单正在取消中，请稍后")
            return
          }

          // Routing example: 0 or 1 asks for confirmation in a dialog; 2, 3 and any unlisted value
          // open the aftermarket screen; 4, 5, 6 and 8 open logistics or details.
          when (orderStatusId) {

            // 状态 0、1 先弹窗确认退货
            0, 1 -> {

              MessageDialog.Builder(requireActivity()).setTitle("提示")
                .setMessage("您确定要退货吗?")
                .setListener(
                  ReturnGoodsDialogListener(
                    this@SearchOrdersFragment,
                    record, mAdapter, orderStatusId
                  )
                ).show()
            }

            2, 3 -> {
              findNavControllerByFragment().navigateSafely(
                R.id.action_aftermarketFragment, Bundle().apply {
                  putParcelable("record", record)
                })
            }

            4, 5, 6, 8 -> {

              // 状态 4 且还没有物流信息时先去填写退货物流
              if (orderStatusId == 4
                && record.returnRequest?.shipMentId == null
              ) {
                // A null returnRequest also counts as having no shipment, because the safe call
                // yields null; statuses 5, 6 and 8 never take this branch.
                findNavControllerByFragment().navigateSafely(
                  R.id.action_returnLogisticsFragment, Bundle().apply {
                    putParcelable("record", record)
                  })
              } else {
                // Status 4 with a shipMentId, and statuses 5, 6 and 8, open the after-sales
                // details.
                findNavControllerByFragment().navigateSafely(
                  R.id.action_afterSalesDetailsFragment, Bundle().apply {
                    putParcelable("record", record)
                  })
              }
            }

            else -> {
              // Any status not matched above, e.g. 7 or a negative value, gets the same screen as
              // 2 and 3.
              findNavControllerByFragment().navigateSafely(
                R.id.action_aftermarketFragment, Bundle().apply {
                  putParcelable("record", record)
                })
            }
          }
        }
      }
    }

    registerEvent()
  }

  /**
   * isRefresh true requests the first page and false the next one. The keyword is read from the
   * field again on every call, so load-more uses the text that is there now, which may differ from
   * the last searched text.
   */
  fun loadOrders(isRefresh: Boolean = true) {
    searchKeyword = binding.toolbarTitle.searchEdit.trimEditText()

    if (isRefresh) {//刷新
      // Only the keyword varies between calls; the other filters are null and the same 0 is passed
      // to both methods.
      viewModel.getOrderList(null, null, 0, searchKeyword, null, null, null)
    } else {
      viewModel.getMoreOrderList(null, null, 0, searchKeyword, null, null, null)
    }
  }

  //监听事件
  fun registerEvent() {

    // The coroutine belongs to lifecycleScope, so it is cancelled together with the fragment's
    // lifecycle.
    lifecycleScope.launch {
      // Collection stops below STARTED and restarts on return, so errors are not shown in the
      // background.
      viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect(LoadStateCollector(this, this@SearchOrdersFragment))
    }

    // Only GetOrderList changes the UI: it resets the refresh layout, hides the loading tip, shows
    // the content and passes the response to the adapter; the other intents are ignored here.
    viewModel.observeOnFragment(this) {
      when (it) {
        is OrderManageChildIntent.GetOrderList -> {
          binding.smartRefresh.resetRefreshLayout()
          binding.loadingTip.hideLoading()
          statusViewOwner.showContent()
          mAdapter.setData(it.response)
        }

        is OrderManageChildIntent.CancelOrder -> {
        }

        is OrderManageChildIntent.GetGiftOrderData -> {
        }
      }
    }
  }

}
