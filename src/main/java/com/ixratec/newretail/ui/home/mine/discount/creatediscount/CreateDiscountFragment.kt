/*
 * Screen for creating a discount coupon for one product variant. The variant's limits come from
 * the incoming bundle and are shown as hints. Each input is copied into the view model's
 * observable fields as it changes. On submit, those values are checked against the variant's
 * limits and sent as an AddDiscountRequest. A collected load-state flow drives the status view,
 * and a success intent toasts, posts a refresh flag on the event bus and pops back to the discount
 * list.
 */
package com.ixratec.newretail.ui.home.mine.discount.creatediscount

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.bean.VariantDiscountResponseItem
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DataUtils
import com.norbenia.store.manage.baselibrary.utils.FragmentManager
import com.norbenia.store.manage.baselibrary.utils.SoftKeyboardUtil
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.addDecimalLimitWatcher
import com.norbenia.store.manage.baselibrary.viewext.checkDoubleAtLeast
import com.norbenia.store.manage.baselibrary.viewext.checkLongAtLeast
import com.norbenia.store.manage.baselibrary.viewext.formatTwoDecimals
import com.norbenia.store.manage.baselibrary.viewext.getNonEmptyText
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.AddDiscountRequest
import com.ixratec.newretail.databinding.FragmentCreateDiscountBinding
import com.ixratec.newretail.ui.home.mine.discount.creatediscount.vm.CreateCouponIntent
import com.ixratec.newretail.ui.home.mine.discount.creatediscount.vm.CreateCouponViewModel
import com.ixratec.newretail.ui.home.mine.discount.item.DiscountItemFragment
import com.ixratec.newretail.viewext.adjustCreateDiscountLayout
import com.ixratec.newretail.viewext.applyThemeToCreateDiscount
import kotlinx.coroutines.launch

/**
 * 创建打折卷
 */
class CreateDiscountFragment :
    BaseFragment<FragmentCreateDiscountBinding>() {

    /**
     * Variant whose discount limits (minDiscount, maxDiscount, minDiscountBuy, maxDiscountBuy,
     * rebate, id) drive the hints, the live estimate and every range check on submit.
     */
    private var discountItem: VariantDiscountResponseItem? = null
    /**
     * Shop id passed in; it is only used in the request when isBranch is 1.
     */
    private var shopId = 0
    /**
     * 1 means the passed shopId is sent; any other value makes the request use
     * ConstantObj.shopIdProvider.
     */
    private var isBranch = 0

    /**
     * Holds the entered values in fields whose names do not match their content: name is the face
     * value, amount the count, remark and note the start and end date strings, minSpend and
     * quantity their millisecond timestamps.
     */
    private val viewModel by viewModels<CreateCouponViewModel>()

    override fun initView() {
        initTitleBar()
        titleTextView.text = "创建打折券"

    }


    override fun initArguments(savedInstanceState: Bundle?) {
        super.initArguments(savedInstanceState)
        // Values are read from savedInstanceState rather than from fragment arguments. With a null
        // bundle, discountItem stays null and shopId and isBranch fall back to 0.
        discountItem = savedInstanceState?.getParcelable("variantResponse")
        shopId = savedInstanceState?.getInt("shopId", 0) ?: 0
        isBranch = savedInstanceState?.getInt("isBranch", 0) ?: 0

    }

    override fun initData() {
        // registerEvent routes every load state to this owner, so it has to exist before the view
        // model emits.
        statusViewOwner = StatusViewOwner(requireActivity())
        //回传打折卷数据
        discountItem?.let {
            binding.apply {
                // The hints show the variant's raw limits, for example "¥1-10" and "2件-5件", and
                // the estimate starts at the full rebate.
                tvCouponMoneyFW.text =
                    "打折券面额范围（¥${it.minDiscount}-${it.maxDiscount}）"
                tvYGSYContent.text = "¥${it.rebate}"
                tvGMFW.text =
                    "购买范围（${it.minDiscountBuy}件-${it.maxDiscountBuy}件）"
            }

        }

    }

    override fun applyTheme(theme: AppTheme) {
        // Unchecked cast: the theme passed in must be a MyAppTheme, or this throws
        // ClassCastException.
        theme as MyAppTheme
        context?.apply {
            toolbar.setBackgroundColor(theme.getMainBgColor(this, 2))
            titleTextView.setTextColor(theme.getTextColor(this, 1))
            binding.applyThemeToCreateDiscount(this, theme)
        }

    }

    override fun initListeners() {
        // Layout adjustment for this screen's binding, done while listeners are set up.
        binding.adjustCreateDiscountLayout()
    }

    override fun initObservers() {
    }

    override fun initExtras() {
        binding.apply {
            //打折卷面额
            etCouponMoney.let { moneyInput ->
                moneyInput.addDecimalLimitWatcher { newValue ->
                    viewModel.name.set(newValue)
                    // An empty field counts as 0.0, so clearing the input restores the full rebate
                    // in the estimate.
                    val couponMoney = if (newValue.isEmpty()) 0.0 else newValue.toDouble()
                    // Estimate = rebate minus face value. For example, rebate 20.0 and input "5.5"
                    // give 14.5, shown with two decimals; with no variant the rebate is taken as
                    // 0.0.
                    val yes = discountItem?.rebate ?: 0.0
                    val no = yes - couponMoney
                    // A negative result is shown as ¥0.0 unformatted, so the estimate never goes
                    // below zero.
                    tvYGSYContent.text =
                        "¥${if (no < 0) 0.0 else no.formatTwoDecimals()}"
                }
            }
            //打折卷数量
            etCouponCount.let { countInput ->
                countInput.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // The count is stored as raw text, empty string included; it is parsed
                        // only when submitting.
                        viewModel.amount.set(s.toString())
                    }
                })
            }

            //领用开始时间
            lineStartDate.setOnClickListener { view ->
                //隐藏软键盘
                SoftKeyboardUtil.hideSoftKeyboard(requireActivity())
                // Picker shows year, month and day only. The chosen date is kept twice: the
                // yyyy-MM-dd string for the request and its millisecond value for the ordering
                // check.
                showDatePickerDialog(
                    previousDate = false,
                    dataFormat = "yyyy-MM-dd",
                    elements = listOf(true, true, true, false, false, false),
                    callbackBehavior = { date, formatted ->
                        binding.tvCouponStartTime.text = formatted
                        //领用开始时间
                        viewModel.remark.set(formatted)
                        //领用开始时间时间戳
                        viewModel.minSpend.set(DataUtils.parseToMillis("yyyy-MM-dd", formatted))
                    },
                )
            }
            //领用结束时间
            lineEndTime.setOnClickListener {
                //隐藏软键盘
                SoftKeyboardUtil.hideSoftKeyboard(requireActivity())
                // Same picker as the start date; the end date goes into note as text and into
                // quantity as milliseconds.
                showDatePickerDialog(
                    previousDate = false,
                    dataFormat = "yyyy-MM-dd",
                    elements = listOf(true, true, true, false, false, false),
                    callbackBehavior = { date, formatted ->
                        binding.tvCouponEndTime.text = formatted
                        //领用结束时间
                        viewModel.note.set(formatted)
                        //领用结束时间时间戳
                        viewModel.quantity.set(DataUtils.parseToMillis("yyyy-MM-dd", formatted))
                    },
                )
            }

            //提交按钮
            btnCommit.setOnClickListener {

                //打折券面额
                etCouponMoney.getNonEmptyText("请输入打折券面额") ?: return@setOnClickListener
                //必须大于0
                viewModel.name.get()?.toDouble()?.checkDoubleAtLeast(0.0) ?: run {
                    // Reached when the stored face value is null or checkDoubleAtLeast(0.0) yields
                    // null.
                    showToast("打折券面额不能为0")
                    return@setOnClickListener
                }
                //打折卷面额范围提示

                val cpmMin = discountItem!!.minDiscount!!.toDouble()//单张打折券最小面额
                val cpmMax = discountItem!!.maxDiscount!!.toDouble()//单张打折券最大面额
                val cpmNow = viewModel.name.get()?.toDouble() ?: 0.0
                // Inclusive range check. With limits 1 and 10, both 1 and 10 pass, while 0.5 and
                // 10.01 fail.
                val isCoupon = cpmNow in cpmMin..cpmMax
                if (!isCoupon) {
                    showToast("打折券的范围应在 (¥${discountItem!!.minDiscount}-${discountItem!!.maxDiscount}）之间")
                    return@setOnClickListener
                }
                //打折卷数量（注意这个是多个打折券数量）
                etCouponCount.getNonEmptyText("请输入打折券数量") ?: return@setOnClickListener
                //必须大于0
                viewModel.amount.get()?.toLong()?.checkLongAtLeast(1) ?: run {
                    showToast("打折券数量不能小于1")
                    return@setOnClickListener
                }
                //输入可购买的数量验证 最小数量
                etBuyGoodsCountMine.getNonEmptyText("请输入可购最小数量") ?: return@setOnClickListener
                //必须大于0
                etBuyGoodsCountMine.text.toString().toLong().checkLongAtLeast(1) ?: run {
                    showToast("可购最小数量不能小于1")
                    return@setOnClickListener
                }
                //输入可购买的数量验证 最大数量
                etBuyGoodsCountMax.getNonEmptyText("请输入可购最大数量") ?: return@setOnClickListener
                //必须大于0
                etBuyGoodsCountMax.text.toString().toLong().checkLongAtLeast(1) ?: run {
                    showToast("可购最大数量不能小于1")
                    return@setOnClickListener
                }


                //最小数量不能大于最大数量
                if (etBuyGoodsCountMine.text.toString().toInt() > etBuyGoodsCountMax.text.toString().toInt()) {
                    showToast("输入的可购最小数量不能大于最大数量")
                    return@setOnClickListener
                }

                //最小数量范围
                val goodsCountMinStart = discountItem!!.minDiscountBuy!!
                val goodsCountMinEnd = discountItem!!.maxDiscountBuy!!
                val goodsCountMinStartValue = etBuyGoodsCountMine.text.toString().toInt()
                val goodsCountMinIsCoupon =
                    goodsCountMinStartValue in goodsCountMinStart..goodsCountMinEnd
                if (!goodsCountMinIsCoupon) {
                    showToast("可购最小数量的范围应在 ¥${discountItem!!.minDiscountBuy}-${discountItem!!.maxDiscountBuy}）之间")
                    return@setOnClickListener
                }


                //最大数量范围
                val goodsCountMaxStart = discountItem!!.minDiscountBuy!!
                val goodsCountMaxEnd = discountItem!!.maxDiscountBuy!!
                val goodsCountMaxStartValue = etBuyGoodsCountMax.text.toString().toInt()
                val goodsCountMaxIsCoupon =
                    goodsCountMaxStartValue in goodsCountMaxStart..goodsCountMaxEnd
                if (!goodsCountMaxIsCoupon) {
                    showToast("可购最大数量的范围应在 ¥${discountItem!!.minDiscountBuy}-${discountItem!!.maxDiscountBuy}）之间")
                    return@setOnClickListener
                }

                //领用开始时间和领用结束时间
                val couponStartTime = viewModel.minSpend.get()!!
                val couponEndTime = viewModel.quantity.get()!!
                //领用开始时间
                couponStartTime.checkLongAtLeast(0) ?: run {
                    showToast("请选择开始时间")
                    return@setOnClickListener
                }
                //领用结束时间
                couponEndTime.checkLongAtLeast(0) ?: run {
                    showToast("请选择结束时间")
                    return@setOnClickListener
                }
                //结束时间应当大于开始时间
                couponEndTime.checkLongAtLeast(couponStartTime) ?: run {
                    showToast("结束时间不能小于开始时间")
                    return@setOnClickListener
                }
                // Fields in order: face value, count, shop id (the passed one for branches,
                // otherwise the global provider), the constant 1, variant id (0 if null), min and
                // max buy counts, and start and end date strings.
                viewModel.addDiscount(
                    AddDiscountRequest(
                        viewModel.name.get()!!.toDouble(),
                        etCouponCount.text.toString().toInt(),
                        if (isBranch == 1) shopId else ConstantObj.shopIdProvider.invoke().toInt(),
                        1,
                        discountItem!!.id ?: 0,
                        etBuyGoodsCountMine.text.toString().toInt(),
                        etBuyGoodsCountMax.text.toString().toInt(),
                        viewModel.remark.get()!!,
                        viewModel.note.get()!!
                    )
                )
            }

        }
        //接受状态反馈
        registerEvent()

    }

    //注册页面消息通知
    fun registerEvent() {
        // flowWithLifecycle collects only while the fragment is at least STARTED, and each
        // LoadUiState maps to one status-view action.
        lifecycleScope.launch {
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is LoadUiState.Error -> {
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
                            statusViewOwner.showEmpty()
                        }
                    }

                }
        }
        // On AddDiscount success the order matters: toast first, then post true under
        // "createDiscountSuccess" so the list can refresh, then pop back to DiscountItemFragment.
        viewModel.observeOnFragment(this@CreateDiscountFragment) {
            when (it) {
                //创建打折卷
                is CreateCouponIntent.AddDiscount -> {
                    showToast("打折券创建成功")
                    //刷新打折卷列表
                    LiveDataBus.get().with("createDiscountSuccess", Boolean::class.java)
                        .postValue(true)
                    //销毁当前界面
                    FragmentManager.getInstance()?.popTo(DiscountItemFragment::class.java)
                }
            }
        }
    }

}
