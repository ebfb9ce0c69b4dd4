/*
 * Shows the live broadcast data screen: a horizontal list and a vertical order list, each filled
 * from a fixed list of empty strings. Tapping any order row navigates to the details screen. Both
 * adapters are built lazily and shared by the setup, theming and data hooks, and applyTheme passes
 * the theme to both lists and to the binding.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.data

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.LiveBroDataAdapter
import com.ixratec.newretail.adapter.LiveBroOrderDataAdapter
import com.ixratec.newretail.databinding.FragmentLiveBroadcastDataBinding
import com.ixratec.newretail.viewext.applyThemeToLiveBroadcastData
import com.ixratec.newretail.viewext.initLiveBroData

class LiveBroadcastDataFragment :
    BaseFragment<FragmentLiveBroadcastDataBinding>() {

    /**
     * Lazy, so the adapter is built on first access by whichever hook touches it first and reused
     * after that; appContext must be usable by then.
     */
    private val dataAdapter: LiveBroDataAdapter by lazy { LiveBroDataAdapter(appContext) }
    private val orderDataAdapter: LiveBroOrderDataAdapter by lazy { LiveBroOrderDataAdapter(appContext) }

    override fun initView() {
        initTitleBar() // 调用父类方法初始化TitleBar
        titleTextView.text = "直播数据" // 设置TitleBar标题

    }

    override fun initData() {

        binding.rvData.setupRecyclerView(
            layout = LinearLayoutManager(appContext, RecyclerView.HORIZONTAL, false),
            mAdapter = dataAdapter
        )

        binding.rvOrderData.setupRecyclerView(
            layout = LinearLayoutManager(appContext),
            mAdapter = orderDataAdapter
        )

    }

    /**
     * 它接收传入的 appTheme 参数，并根据主题信息更新UI元素，如toolbar的背景色和标题的文本色。
     * 主要目的是确保应用程序的主题配置能够及时地反映到UI中。
     */
    override fun applyTheme(appTheme: AppTheme) {
        // The cast throws for any AppTheme that is not a MyAppTheme; if the fragment has no
        // context, nothing is themed.
        val currentTheme = appTheme as MyAppTheme
        val mContext = this.context
        mContext?.let {
            toolbar.setBackgroundColor(currentTheme.getMainBgColor(it, 2))
            titleTextView.setTextColor(currentTheme.getTextColor(it, 1))
            dataAdapter.setAppTheme(currentTheme)
            orderDataAdapter.setTheme(currentTheme)
            binding.applyThemeToLiveBroadcastData(it, currentTheme)
        }
    }

    override fun initObservers() {

        // Ten entries give ten items here, and the order list below gets the same count.
        dataAdapter.setData(listOf("", "", "", "", "", "", "", "", "", ""))

        orderDataAdapter.setData(listOf("", "", "", "", "", "", "", "", "", ""))
    }

    override fun initExtras() {
        // Both click arguments are ignored, so every order row opens the same details destination.
        orderDataAdapter.setOnItemClickListener { _, _ ->
            findNavControllerByFragment().navigateSafely(R.id.action_liveBroDataDetailsFragment)
        }

    }

    override fun initListeners() {
        binding.initLiveBroData()
    }

}
