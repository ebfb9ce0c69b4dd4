/*
 * Builds a login screen with two pages in a ViewPager2, both LoginItemFragment instances differing
 * only in the flag passed to newInstance, plus a tab indicator whose titles switch pages when
 * clicked. The base class lifecycle hooks set up the keyboard mode, the login layout, the pager
 * and indicator, and the agreement links and checkbox. The checkbox state goes into a
 * LoginItemViewModel scoped to the host activity, so any fragment in that activity that asks for
 * it by activityViewModels gets the same instance. Each onResume sets a transparent status bar
 * color and the status bar mode, then sets them again after a delay.
 */
package com.ixratec.newretail.ui.validatelogon.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.StatusUtils
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.setFragmentAdapter
import com.norbenia.store.manage.baselibrary.views.magicindicator.ViewPager2Helper
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.CommonNavigatorAdapter
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerIndicator
import com.norbenia.store.manage.baselibrary.views.magicindicator.abs.IPagerTitleView
import com.norbenia.store.manage.baselibrary.views.magicindicator.indicators.LinePagerIndicator
import com.norbenia.store.manage.baselibrary.views.magicindicator.title.CommonNavigatorBackGround
import com.norbenia.store.manage.baselibrary.views.web.LoadWebViewActivity
import com.ixratec.newretail.databinding.FragmentLoginBinding
import com.ixratec.newretail.ui.validatelogon.login.item.accountlogin.LoginItemFragment
import com.ixratec.newretail.ui.validatelogon.login.item.accountlogin.vm.LoginItemViewModel
import com.ixratec.newretail.view.PointColorFlipPagerTitleView
import com.ixratec.newretail.viewext.applyThemeToLogin
import com.ixratec.newretail.viewext.initLoginView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginFragment : BaseFragment<FragmentLoginBinding>(){

    //绑定Activity级别的 ViewModel
    private val loginItemViewModel: LoginItemViewModel by activityViewModels()

    /**
     * Lazy, so the same two page fragments are reused for the life of this fragment. Their order
     * in the fragments list decides which one is page 0 (the true flag) and which is page 1.
     */
    private val accountLoginFragment: LoginItemFragment by lazy {  LoginItemFragment.newInstance(true) }
    private val authenticationCodeLoginFragment: LoginItemFragment by lazy {  LoginItemFragment.newInstance(false) }

    /**
     * SOFT_INPUT_ADJUST_PAN is set on the activity window, so it affects the whole host activity,
     * not just this fragment.
     */
    override fun initView() {
        // 在登录页面，允许键盘作为主要元素上推内容
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun initListeners() {
        // 设置登录布局
        binding.initLoginView()
    }

    override fun initData() {
        // Titles are looked up by the same page index as the fragments, so this list must stay in
        // the same order and be at least as long as fragments. Otherwise createTitleView throws
        // for the extra index.
        val titleArray = arrayListOf<String>().apply {
            add("账号登录")
            add("手机验证码登录")
        }

        // 初始化ViewPager2
        val fragments = arrayListOf<Fragment>().apply {
            add(accountLoginFragment)
            add(authenticationCodeLoginFragment)
        }

        // With only two pages, a limit of 2 keeps both pages alive once they are created.
        // Switching tabs therefore does not rebuild the other page's views.
        binding.viewpager2.offscreenPageLimit = 2
        binding.viewpager2.setFragmentAdapter(this, fragments)
        //指示器
        val commonNavigator = CommonNavigatorBackGround(appContext)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count comes from fragments, not titleArray. Adding a page means adding a
                // title too.
                return fragments.size
            }

            override fun createIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)

                indicator.mode = 2
                indicator.lineHeight = 0f
                indicator.lineWidth = 0f
                indicator.roundRadius = 0f
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#017BFF"))
                return indicator
            }

            override fun createTitleView(context: Context?, index: Int): IPagerTitleView {
                return PointColorFlipPagerTitleView(context).apply {
                    setTextBottom(true)
                    text = titleArray[index]
                    // Selected and normal sizes and colors are identical. So the tab's text size
                    // and color stay the same whether or not it is selected.
                    selectedTextSize = UIUtils.requireInstance().scaleHeight(45)
                    normalTextSize = UIUtils.requireInstance().scaleHeight(45)
                    normalColor = Color.parseColor("#FFFFFF")
                    selectedColor = Color.parseColor("#FFFFFF")

                    setOnClickListener {
                        // Clicking a title only moves the pager. The binding at the end of
                        // initData then brings the indicator along.
                        binding.viewpager2.currentItem = index
                    }
                }
            }
        }

        // The navigator has to be assigned before ViewPager2Helper.bind links the indicator to the
        // pager's scroll and selection callbacks.
        binding.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewpager2)
    }

    override fun initExtras() {
        // 设置用户协议和隐私政策点击事件
        binding.tvServiceAgreement.setOnClickListener {
            openUserAgreement(it)
        }

        // 设置隐私政策点击事件
        binding.tvPrivacyPolicy.setOnClickListener {
            openPrivacyPolicy(it)
        }

        // 用户协议复选框点击事件
        binding.checkBoxIcon.setOnCheckedChangeListener { buttonView, isChecked ->
            loginItemViewModel.enabled = isChecked
        }
    }

    override fun initObservers() {

    }

    /**
     * 打开用户协议页面
     */
    private fun openUserAgreement(view: View){
        // 处理服务协议点击事件
        Intent(appContext, LoadWebViewActivity::class.java).let {
            // LoadWebViewActivity gets the page title under "titleName" and the address under
            // "webUrl". The privacy policy method below uses the same keys.
            it.putExtras(
                Bundle().apply {
                    putString("titleName", "服务协议")
                    putString("webUrl", "https://docs.example/agreement/treaty.html")
                }
            )
            startActivity(it)
        }
    }

    /**
     * 打开隐私政策页面
     */
    private fun openPrivacyPolicy(view: View){
        // 处理隐私政策点击事件
        Intent(appContext, LoadWebViewActivity::class.java).let {
            it.putExtras(
                Bundle().apply {
                    putString("titleName", "隐私政策")
                    putString("webUrl", "https://docs.example/agreement/clause.html")
                }
            )
            startActivity(it)
        }
    }

    /**
     * 应用主题到布局
     */
    override fun applyTheme(appTheme: AppTheme) {
        // 转换为项目中的主题类型
        val myAppTheme = appTheme as MyAppTheme

        // 调用扩展函数应用主题
        context?.let { ctx ->
            binding.applyThemeToLogin(ctx, myAppTheme)
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusColor("#00000000")
        StatusUtils.setStatusBarMode(requireActivity(), true, false)
        // The same two status bar calls run again after 500 ms. lifecycleScope cancels this
        // delayed block if the fragment is destroyed first, so requireActivity is not reached
        // after that.
        lifecycleScope.launch {
            delay(500)
            setStatusColor("#00000000")
            StatusUtils.setStatusBarMode(requireActivity(), true, false)
        }
    }
}
