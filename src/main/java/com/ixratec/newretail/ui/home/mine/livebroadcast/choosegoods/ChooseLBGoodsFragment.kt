/*
 * Lets the user pick, reorder and attach discount coupons to products for a live broadcast, then
 * submits the picked ones. The view model's product list fills the adapter, whose items list is
 * the only data source: drag moves, select-all, coupon results from the "zbGoodsEdit" bus channel
 * and submission all read or change that same list. Load states from the view model's flow drive
 * the StatusViewOwner, and the view model's intents either fill the list or, after an edit
 * succeeds, open the live streaming page. Submission numbers the picked items by their current
 * position in the list.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.choosegoods

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.DiscountListResponseItem
import com.norbenia.store.manage.networklibrary.bean.EditLiveProduct
import com.norbenia.store.manage.networklibrary.bean.EditLiveProductItem
import com.ixratec.newretail.adapter.ChooseLbGoodsAdapter
import com.ixratec.newretail.databinding.FragmentChooseLbGoodsBinding
import com.ixratec.newretail.ui.home.mine.livebroadcast.DiscountLBActivity
import com.ixratec.newretail.ui.home.mine.livebroadcast.choosegoods.vm.BrandShopManageIntent
import com.ixratec.newretail.ui.home.mine.livebroadcast.choosegoods.vm.ChooseLBGoodsViewMode
import com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage.LiveStreamingPageActivity
import com.ixratec.newretail.viewext.adjustChooseLbGoodsLayout
import com.ixratec.newretail.viewext.applyThemeToChooseLbGoods
import java.util.Collections
import kotlinx.coroutines.launch

class ChooseLBGoodsFragment : BaseFragment<FragmentChooseLbGoodsBinding>() {

    /**
     * Built on first access through adapterOf, so appContext must be available by then.
     */
    private val adapterDelegate by lazy {
        ChooseLbGoodsAdapter(appContext)
    }

    private val viewModelDelegate by viewModels<ChooseLBGoodsViewMode>()

    /**
     * 拖拽排序帮助类
     */
    private val dragHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        // Rows can only be dragged vertically, and swipe is disabled by passing 0 as the swipe
        // flags.
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // 设置允许拖动的方向：上下拖动
            val dragFlags =
                ItemTouchHelper.UP or ItemTouchHelper.DOWN
            val swipeFlags = 0
            return makeMovementFlags(dragFlags, swipeFlags)
        }

        // Moves the item through adjacent swaps instead of one remove-and-insert. This keeps the
        // positions of the items in between in order, so the list order matches what is on screen.
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // 获取开始和结束的位置
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            //在删除或添加适配数据时 可不能使用notifyDataSetChanged，否则不会有动画效果
            if (fromPosition < toPosition) {
                // Dragging down from 1 to 3 swaps (1,2) and then (2,3). The dragged item ends at
                // 3, and the items that were at 2 and 3 move up to 1 and 2.
                for (i in fromPosition until toPosition) {
                    //把数据集合中交换位置的数据也交换一下位置
                    Collections.swap(adapterOf.items, i, i + 1)
                }
            } else {
                // Dragging up from 3 to 1 swaps (3,2) and then (2,1), so each item in between
                // moves down by one.
                for (i in fromPosition downTo toPosition + 1) {
                    //把数据集合中交换位置的数据也交换一下位置
                    Collections.swap(adapterOf.items, i, i - 1)
                }
            }

            // Returning true tells ItemTouchHelper the move was applied, so it keeps reporting
            // further moves from the new position.
            adapterOf.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // 不处理滑动事件
        }
    })


    override fun initView() {
        initTitleBar()
    }

    override fun initData() {
        // The retry action of the status view reloads the product list.
        statusViewOwner = StatusViewOwner(requireActivity()) { viewModelOf.getProductList() }
        binding.recyclerView.setupRecyclerView(
            LinearLayoutManager(appContext),
            adapterOf
        )
    }

    override fun initListeners() {
        binding.adjustChooseLbGoodsLayout()
    }

    override fun initObservers() {
        viewModelOf.getProductList()
    }

    override fun applyTheme(theme: AppTheme) {
        // The cast requires a MyAppTheme; any other AppTheme subtype throws ClassCastException.
        theme as MyAppTheme
        // When the fragment is detached, context is null and no colours are applied.
        context?.let {
            toolbar.setBackgroundColor(theme.getMainBgColor(it, 2))
            titleTextView.setTextColor(theme.getTextColor(it, 1))
            adapterOf.setTheme(theme)
            binding.applyThemeToChooseLbGoods(it, theme)
        }
    }


    override fun initExtras() {
        // 全选选择框的点击事件监听
        binding.linCheck.setOnClickListener {
            // The box state is toggled first, so selectAll receives the new value.
            binding.checkBoxIcon.isChecked = !binding.checkBoxIcon.isChecked
            adapterOf.selectAll(binding.checkBoxIcon.isChecked)
        }
        // 提交按钮的点击事件监听
        binding.btnCommit.setOnClickListener {
            // Submission runs 100 ms later on the RecyclerView's message queue, not inside the
            // click.
            binding.recyclerView.postDelayed({
                submitLiveGoods()
            }, 100)
        }

        // 打折券说明的点击事件监听
        binding.tvDiscountEnable.setOnClickListener {
            showSelectionTip()
        }

        adapterOf.notifyDataListener = object : ChooseLbGoodsAdapter.NotifyDataListener {
            override fun onDataChanged() {
                val checkBox = binding.checkBoxIcon
                checkBox.postDelayed({
                    // The box is checked only when no item has sign == 0. An empty list therefore
                    // also shows as all selected.
                    val sFlag = adapterOf.items.find { it.sign == 0 } == null
                    binding.checkBoxIcon.isChecked = sFlag
                }, 100)
            }
        }

        // 选择打折券的监听
        adapterOf.chooseQuanListener = object : ChooseLbGoodsAdapter.ChooseQuanListener {
            override fun onQuanChosen(position: Int) {
                val intent = Intent(adapterOf.mContext, DiscountLBActivity::class.java)
                // A null id or discountId is sent as 0.
                intent.putExtra("productId", adapterOf.items[position].id ?: 0)
                intent.putExtra("discountId", adapterOf.items[position].discountId ?: 0)
                startActivity(intent)
            }
        }

        // The drag helper is attached only here, so dragging works only after initExtras has run.
        dragHelper.attachToRecyclerView(binding.recyclerView)

        // 监听商品信息是否发生变动
        LiveDataBus.get().with(
            "zbGoodsEdit",
            DiscountListResponseItem::class.java
        )
            .observe(this) {
                // Finds the product whose id matches the discount's productId. If no product
                // matches, nothing is changed.
                it?.let { discount ->
                    val find = adapterOf.items.find { product -> product.id == discount.productId }
                    find?.let { product ->
                        product.enable = if (discount.id != null) 1 else 0
                        product.discountId = discount.id
                        product.checked = discount.id != null
                    }
                    // The whole list is redrawn even when no product matched.
                    adapterOf.notifyDataSetChanged()
                }

            }

        observeViewModel()
    }

    private fun observeViewModel() {
        // Collection runs only while the fragment is at least STARTED, and it resumes when the
        // fragment is started again.
        lifecycleScope.launch {
            viewModelOf.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { loadState ->
                    when (loadState) {
                        is LoadUiState.Loading -> {
                            // 显示加载中提示
                            statusViewOf.showLoading(loadState.msg)
                        }

                        is LoadUiState.ShowEmpty -> {
                            // 显示空页面
                            statusViewOf.showEmpty()
                        }

                        is LoadUiState.ShowMainView -> {
                            // 显示主UI
                            statusViewOf.showContent()
                        }

                        is LoadUiState.ShowToast -> {
                            statusViewOf.showToast(loadState.msg)
                        }

                        is LoadUiState.Error -> {
                            // 显示错误提示
                            statusViewOf.showError(loadState.msg)
                        }
                    }
                }
        }

        viewModelOf.observeOnFragment(this) { intent ->
            when (intent) {
                is BrandShopManageIntent.GetProductList -> {
                    adapterOf.setData(intent.response)
                    // A null response also yields true, so the select-all box is checked.
                    val sFlag = intent.response?.find { it.sign == 0 } == null
                    binding.checkBoxIcon.isChecked = sFlag
                }

                is BrandShopManageIntent.EditProduct -> {
                    val mIntent = Intent(appContext, LiveStreamingPageActivity::class.java)
                    appContext.startActivity(mIntent)
                }
            }
        }
    }

    /**
     *  提交维护的直播商品
     */
    private fun submitLiveGoods() {
        // Only items with sign == 1 are submitted; the others are dropped from the request.
        val submitGoods = adapterOf.items.filter { it.sign == 1 }
        if (submitGoods.isNotEmpty()) {
            // Items keep their on-screen order. For example, with A (sign 1), B (sign 0) and C
            // (sign 1), A gets sort 1 and C gets sort 2.
            val editLiveProducts = submitGoods.mapIndexed { index, product ->
                // 没有打折券时为0，否则为1
                val discountFlag =
                    if (product.discountId == null || product.discountId == 0) 0 else 1
                EditLiveProductItem(
                    product.standardShopId,
                    product.shopId,
                    product.id,
                    discountFlag,
                    index + 1,
                    product.discountId
                )
            }
            // The user id is sent as a string, as the live page does.
            viewModelOf.editProduct(
                EditLiveProduct(ConstantObj.userId().toString(), editLiveProducts.toMutableList())
            )
        } else {
            // With nothing selected, no request is made and only a toast is shown.
            ToastUtils.showLowerToast("请选择直播中的商品")
        }
    }

    private fun showSelectionTip() {
        ToastUtils.showUpperToast("选择后，该商品优先以您设置的打折券价格销售，打折数量销售完后以原价销售。")
    }

    /**
     * These accessors give one name for each dependency. statusViewOf reads statusViewOwner, which
     * initData assigns, so the load-state handling relies on initData having run.
     */
    private val adapterOf: ChooseLbGoodsAdapter
        get() = adapterDelegate

    private val statusViewOf: StatusViewOwner
        get() = statusViewOwner

    private val viewModelOf: ChooseLBGoodsViewMode
        get() = viewModelDelegate

}
