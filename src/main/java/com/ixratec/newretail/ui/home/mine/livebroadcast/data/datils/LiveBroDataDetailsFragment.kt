/*
 * Shows a details screen with one horizontal list, filled with nine empty strings, plus bars set
 * up through a binding extension. The adapter is lazy, so whichever of initData, applyTheme or
 * initObservers reaches it first creates it from appContext. Theming runs only while a context is
 * attached, and it also colors the root view.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.data.datils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.ixratec.newretail.adapter.LiveBroDataDetailsAdapter
import com.ixratec.newretail.databinding.FragmentLiveBroDataDetailsBinding
import com.ixratec.newretail.viewext.applyThemeToLiveBroDataDetails
import com.ixratec.newretail.viewext.initDataDetailsBars

class LiveBroDataDetailsFragment : BaseFragment<FragmentLiveBroDataDetailsBinding>() {

    /**
     * Created on first access; appContext must be available at that point.
     */
    private val dataAdapter: LiveBroDataDetailsAdapter by lazy {
        LiveBroDataDetailsAdapter(appContext)

    }

    override fun initView() {
        initTitleBar() // 调用父类方法初始化TitleBar
        titleTextView.text = "详情" // 设置TitleBar标题
    }

    override fun initData() {

        binding.rvData.setupRecyclerView(
            layout = LinearLayoutManager(appContext, RecyclerView.HORIZONTAL, false),
            mAdapter = dataAdapter
        )
    }

    /**
     * 它接收传入的 appTheme 参数，并根据主题信息更新UI元素，如toolbar的背景色和标题的文本色。
     * 主要目的是确保应用程序的主题配置能够及时地反映到UI中。
     */
    override fun applyTheme(appTheme: AppTheme) {
        // Throws ClassCastException for any AppTheme that is not a MyAppTheme.
        val currentTheme = appTheme as MyAppTheme
        val mContext = context
        // A null context skips all theming, including the adapter's theme.
        mContext?.let {
            binding.applyThemeToLiveBroDataDetails(it, currentTheme)
            dataAdapter.setAppTheme(currentTheme)
            toolbar.setBackgroundColor(currentTheme.getMainBgColor(it, 2))
            titleTextView.setTextColor(currentTheme.getTextColor(it, 1))
            binding.root.setBackgroundColor(currentTheme.getMainBgColor(it, 1))
        }
    }

    override fun initListeners() {
        binding.initDataDetailsBars()
    }

    override fun initObservers() {
        dataAdapter.setData(listOf("", "", "", "", "", "", "", "", ""))
    }


    /**
     * Left empty, so no click handling is set on this screen's list.
     */
    override fun initExtras() {

    }

}
