/*
 * Base activity that builds its layout from the view binding type given by the subclass, and sets
 * up orientation, status bar, theme and title bar helpers. onCreate runs in a fixed order: it sets
 * mContext, styles the status bar, registers with ActivityManager, inflates and sets the binding,
 * and then calls onViewBound and initAll. initAll runs the five abstract init steps in sequence.
 * Theme choice reads ConstantObj.themeMode, where 0 follows the system night mode, 1 forces night,
 * and any other value gives light.
 */
package com.norbenia.store.manage.baselibrary.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.norbenia.store.manage.baselibrary.R
import com.norbenia.store.manage.baselibrary.themes.LightTheme
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.themes.NightTheme
import com.norbenia.store.manage.baselibrary.utils.ActivityManager
import com.norbenia.store.manage.baselibrary.utils.ColorUtils
import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import com.norbenia.store.manage.baselibrary.utils.DebugLog
import com.norbenia.store.manage.baselibrary.utils.StatusUtils
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.ThemeManager
import com.norbenia.store.manage.baselibrary.views.LoadingDialog
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import kotlinx.coroutines.runBlocking

/**
 * @describe 描述：Activity基类，所有的Activity都要继承该基类
 */
@Suppress("DEPRECATION")
@SuppressLint("Registered")
abstract class BaseActivity<VB : ViewBinding> : ThemeActivity() {
    /**
     * Assigned in onCreate, so reading mContext or context before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context   //上下文
    val context: Context
        get() = mContext
    /**
     * These three views and toolbar are set only by initTitleBar, so the title bar helpers must
     * not run before it.
     */
    lateinit var titleBarTitleTv: TextView   //titleBar标题
    lateinit var titleBarBackTv: TextView
    lateinit var titleBarMoreTv: TextView
    lateinit var toolbar: Toolbar
    /**
     * Created on demand by showLoadingDialog and set back to null on dismissal, so the next show
     * builds a fresh dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Ready by the time onViewBound and initAll run.
     */
    lateinit var binding: VB

    lateinit var statusViewOwner: StatusViewOwner

    /**
     * setContentView之后、初始化之前调用的扩展点
     */
    open fun onViewBound() {}


    /**
     * Status bar and navigation bar both get the same color from the theme.
     */
    fun applyTheme(theme: MyAppTheme) {
        ThemeManager.getInstance().setStatusBarColor(this, theme.getMainBgColor(this, 1))
        ThemeManager.getInstance().setNavigationBarColor(this, theme.getMainBgColor(this, 1))

    }

    /**
     * The start theme is recomputed on each call, because appTheme reads the stored key every
     * time.
     */
    override fun getStartTheme(): AppTheme = appTheme

    /**
     * appTheme is typed AppTheme, so this resolves to the open applyTheme(AppTheme) overload, not
     * the MyAppTheme one.
     */
    override fun syncTheme(appTheme: AppTheme) = applyTheme(appTheme)

    /**
     * 主题变化时更新界面
     */
    open fun applyTheme(appTheme: AppTheme) {}

    /**
     * 根据缓存的主题模式应用系统主题
     */
    fun updateThemeByMode() {

        // For example, mode 0 with the system in night gives NightTheme, mode 1 gives NightTheme,
        // and mode 0 in day mode or mode 2 gives LightTheme.
        val mode=ConstantObj.themeMode.invoke()
        if (mode == 0 && (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)){
            ThemeManager.getInstance().setTheme(NightTheme())
            return
        }
        if (mode == 1) {
            ThemeManager.getInstance().setTheme(NightTheme())
        } else {
            ThemeManager.getInstance().setTheme(LightTheme())
        }
    }

    /**
     * 关键代码：监听系统配置变化（如手动切换夜间模式）
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 仅在跟随系统模式时更新主题
        val mode=ConstantObj.themeMode.invoke()

        // Fixed modes ignore system night changes.
        if(mode!=0) return

        updateThemeByMode()

    }

    /**
     * The intent is built from mContext, but the receiver activity starts it.
     */
    inline fun <reified T : Activity> Activity.startTargetActivity() {
        val intent = Intent(mContext, T::class.java)
        startActivity(intent)
    }

    fun startIntent(intent: Intent?) {
        // A null intent throws NullPointerException.
        startActivity(intent!!);
    }

    inline fun <reified T : Activity> Activity.startActivityAndFinish() {
        val intent = Intent(mContext, T::class.java)
        startActivity(intent)
        // Finishing after the start removes this activity from the back stack.
        finish()
    }

    fun startIntentAndFinish(intent: Intent?) {
        startActivity(intent!!);
        finish();
    }

    fun setBackIcon(resId: Int) {
        // A resId of 0 clears the icon.
        if (resId == 0) {
            titleBarBackTv.setCompoundDrawables(null, null, null, null);
            return;
        }
        val drawable = ResourcesCompat.getDrawable(resources, resId, null);
        // Bounds must be set for setCompoundDrawables to draw the icon, and here they use the
        // drawable's minimum size.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
        // 左，上，右，下
        titleBarBackTv.setCompoundDrawables(drawable, null, null, null);
    }

    fun setMoreIcon(resId: Int) {
        // The view is shown even when the resId is 0, in which case any existing text stays and no
        // icon is drawn.
        titleBarMoreTv.visibility=View.VISIBLE
        if (resId == 0) {
            titleBarMoreTv.setCompoundDrawables(null, null, null, null);
            return;
        }
        titleBarMoreTv.text="";
        val drawable = ResourcesCompat.getDrawable(resources, resId, null);
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // 左，上，右，下
        titleBarMoreTv.setCompoundDrawables(null, null, drawable, null)
    }

    fun initTitleBar() {
        // Throws if the layout lacks any of these ids.
        toolbar = findViewById<Toolbar>(R.id.toolbar_title)!!
        titleBarBackTv = findViewById<TextView>(R.id.titleBar_back_tv)!!
        // The back view closes this activity.
        titleBarBackTv.setOnClickListener { finish() }
        titleBarTitleTv = findViewById<TextView>(R.id.titleBar_title_tv)!!
        titleBarMoreTv = findViewById<TextView>(R.id.titleBar_more_tv)!!
    }

    open fun dismissLoadingDialog() {
        // Only a dialog that is showing gets dismissed and released; a hidden one is kept.
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                loadingDialog = null
            }
        }
    }

    open fun showLoadingDialog(msg: String = "请稍后...") {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mContext)
        }
        // The text is updated even when the dialog is already showing, so repeated calls change
        // the message without showing it twice.
        val isShow = loadingDialog?.isShowing!!
        loadingDialog?.setLoadingText(msg)
        if (!isShow) {
            loadingDialog!!.show()
        }
    }

    open val appTheme: AppTheme
        get() {
            // Evaluated on every read, and each read blocks on a DataStore lookup.
            return if (getPhoneTheme()) NightTheme() else LightTheme()
        }

    fun applyStatusBarTheme() {

        // Uses the same mode rules as updateThemeByMode, so the status bar icon color matches the
        // chosen theme.
        val mode = ConstantObj.themeMode.invoke()
        if (mode == 0 && (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)) {
            // 深色模式：白色状态栏图标
            StatusUtils.setStatusBarMode(this, true, false)
            return
        }
        if (mode == 1) {
            // 深色模式：白色状态栏图标
            StatusUtils.setStatusBarMode(this, true, false)
        } else {
            // 浅色模式：深色状态栏图标
            StatusUtils.setStatusBarMode(this, true, true)
        }
    }

    /**
     * 设置状态栏颜色
     */
    open fun setStatusColor(colorValue: String = "#00000000") {
        // The default value is fully transparent.
        StatusUtils.setStatusBarColor2(this, ColorUtils.parseColor(colorValue))
    }

    /**
     * 是否侵染黑色模式
     */
    open fun setSystemInvadeBlack(isBlack: Boolean = true) {
        StatusUtils.setStatusBarMode(this, true, isBlack)
    }

    /**
     * 获取自定义标题栏视图
     */
    open fun getCustomTitleView(): View? {
        return null;
    }

    /**
     * 读取缓存的主题模式：1为深色，0为跟随系统
     */
    fun getPhoneTheme(): Boolean {
        var themeKey = 0
        // Blocks the calling thread until DataStore returns, and reads "spThemeKey" rather than
        // ConstantObj.themeMode.
        runBlocking {
            themeKey = DataStoreUtils.get<Int>(this@BaseActivity, "spThemeKey")
        }
        // True for key 1, or key 0 while the system is in night mode; key 2 gives false.
        return (themeKey == 0 &&
                (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)) || themeKey == 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this;
        // An activity brought to the front closes at once, so binding stays uninitialized and it
        // is never pushed to ActivityManager.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        requestedOrientation=ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //日志打印相关
        DebugLog.logLong("当前页面：" + this.javaClass.simpleName)
        // The status bar is styled before the content view is set.
        setStatusColor();
        applyStatusBarTheme();
        UIUtils.getStatusBarHeight()      //获取状态栏高度

        // Paired with removeActivity in onDestroy.
        ActivityManager.getInstance().pushActivity(this)

        // VB is inflated from the subclass's generic type argument.
        binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
        onViewBound()
        initAll()
    }

    open fun onAfterCreate() {
    }

    /**
     * The steps run in this fixed order, each once per onCreate.
     */
    open fun initAll() {
        initViews()
        initPresenter()
        initParams()
        initData()
        initListener()
    }

    /**
     * 初始化Presenter
     */
    abstract fun initPresenter();


    /**
     * 初始化View
     */
    abstract fun initViews();

    /**
     * 初始化参数
     */
    abstract fun initParams();

    /**
     * 初始化数据
     */
    abstract fun initData();

    /**
     * 初始化数据侦听
     */
    abstract fun initListener();


    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.getInstance().removeActivity(this)
    }
}
