/*
 * Lets the user pick exactly one issuing bank from a fixed list before moving to the next screen.
 * The bankCards list is loaded into AddBankCardAdapter, which the RecyclerView displays. Tapping
 * an item marks only that bean as checked. The next button reads the checked bean and navigates
 * with its name in a bundle, or shows a toast when none is checked. One lazily created adapter is
 * shared by list setup, data loading, theming and click handling.
 */
package com.ixratec.newretail.ui.home.mine.cashout.bank

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.networklibrary.bean.AddBankCardBean
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.AddBankCardAdapter
import com.ixratec.newretail.databinding.FragmentAddBankCardBinding
import com.ixratec.newretail.viewext.applyThemeToAddBankCard
import com.ixratec.newretail.viewext.applyAddBankCardLayout

class AddBankCardFragment : BaseFragment<FragmentAddBankCardBinding>() {

    /**
     * bank card list
     */
    private val bankCards = listOf(
        AddBankCardBean("建设银行"),
        AddBankCardBean("农业银行"),
        AddBankCardBean("光大银行"),
        AddBankCardBean("北京银行"),
        AddBankCardBean("工商银行"),
        AddBankCardBean("中国银行"),
        AddBankCardBean("交通银行"),
        AddBankCardBean("邮储银行"),
        AddBankCardBean("招商银行"),
        AddBankCardBean("浦发银行"),
        AddBankCardBean("华夏银行"),
        AddBankCardBean("平安银行"),
        AddBankCardBean("兴业银行"),
        AddBankCardBean("中信银行"),
        AddBankCardBean("民生银行"),
        AddBankCardBean("广发银行"),
        AddBankCardBean("上海银行"),
        AddBankCardBean("恒丰银行"),
        AddBankCardBean("渤海银行"),
        AddBankCardBean("浙商银行"),
        AddBankCardBean("长沙银行"),
        AddBankCardBean("杭州银行"),
        AddBankCardBean("民泰银行"),
        AddBankCardBean("浙江农商联合银行")
    )

    /**
     * bank card list adapter
     */
    private val adapter by lazy { AddBankCardAdapter(appContext) }

    override fun initView() {
        initToolbar()
        titleTextView.text = "添加银行卡"
    }

    override fun initListeners() {
        binding.applyAddBankCardLayout()
    }

    override fun initData() {
        binding.recyclerView.run {
            // The adapter is qualified with the fragment because inside run the receiver is the
            // RecyclerView, and a bare adapter would refer to RecyclerView's own adapter property.
            // This line is also the adapter's first use, so it is created here with appContext.
            setupRecyclerView(LinearLayoutManager(appContext), this@AddBankCardFragment.adapter)
        }
    }

    override fun initObservers() {
        // The rows follow the order of bankCards, so a clicked position indexes the same entry in
        // adapter.items.
        adapter.setData(bankCards)
    }

    override fun applyTheme(appTheme: AppTheme) {
        (appTheme as MyAppTheme).let { theme ->
            context?.let { ctx ->
                binding.applyThemeToAddBankCard(ctx, theme)
                toolbar.setBackgroundColor(theme.getMainBgColor(appContext, 2))
                titleTextView.setTextColor(theme.getTextColor(appContext, 1))
                // The adapter gets the theme as well, so its rows restyle along with the rest of
                // the screen.
                adapter.setAppTheme(theme)
            }
        }
    }

    override fun initExtras() {
        // Selection is single-choice: each tap sets checked to true only at the tapped index. For
        // example, tapping position 3 after position 0 clears 0 and checks 3, and tapping a
        // checked row again leaves it checked.
        adapter.setOnItemClickListener { _, position ->
            adapter.items.forEachIndexed { index, bean ->
                bean.checked = position == index
            }
            // The whole list is refreshed because both the old and the new selected rows change
            // state.
            adapter.notifyDataSetChanged()
        }
        binding.btnNext.setOnClickListener {
            // The first checked bean is taken, which is at most one after the click handler runs.
            // Its name goes to the next screen under the key "bankName". When no bean is checked,
            // the elvis branch shows a toast instead of navigating.
            adapter.items.firstOrNull { it.checked }?.let {
                val bundle = Bundle().apply {
                    putString("bankName", it.bankCardName)
                }
                findNavControllerByFragment().navigateSafely(R.id.action_addBankInfoFragment, bundle)
            } ?: ToastUtils.showLowerToast("请选择发卡行")
        }
    }

}
