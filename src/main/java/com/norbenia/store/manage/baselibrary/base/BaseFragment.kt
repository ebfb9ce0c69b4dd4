/*
 * Serves as the common base for view-binding fragments: it inflates the generic binding in
 * onCreateView, then runs initView, initData, initListeners, initObservers and initExtras in that
 * order once the view exists. The attaching activity becomes mContext in onAttach, and the dialog,
 * picker, toast and activity-launch helpers depend on it. The value stored under "spThemeKey" is
 * read synchronously and combined with the system night flag to pick night or light for the status
 * bar, ThemeManager and getAppTheme. Title bar views, the loading dialog and the city picker are
 * held in fields so later calls reuse or replace them.
 */
package com.norbenia.store.manage.baselibrary.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.google.gson.reflect.TypeToken
import com.norbenia.store.manage.baselibrary.R
import com.norbenia.store.manage.baselibrary.bean.address.Area
import com.norbenia.store.manage.baselibrary.bean.address.CityBean
import com.norbenia.store.manage.baselibrary.bean.address.County
import com.norbenia.store.manage.baselibrary.bean.address.Province
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.themes.LightTheme
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.themes.NightTheme
import com.norbenia.store.manage.baselibrary.utils.ColorUtils
import com.norbenia.store.manage.baselibrary.utils.ConvertUtils
import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import com.norbenia.store.manage.baselibrary.utils.DataUtils
import com.norbenia.store.manage.baselibrary.utils.DebugLog
import com.norbenia.store.manage.baselibrary.utils.FragmentManager
import com.norbenia.store.manage.baselibrary.utils.GsonUtils
import com.norbenia.store.manage.baselibrary.utils.StatusUtils
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.ThemeManager
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.views.LoadingDialog
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.io.InputStream
import java.util.Calendar
import java.util.Date

/**
 * Subclasses supply VB as a concrete ViewBinding type, which inflateBinding resolves by reflection
 * on the generic argument.
 */
abstract class BaseFragment<VB : ViewBinding> : ThemeFragment() {

    //上下文对象
    lateinit var mContext: Context
    /**
     * Returns the same activity that onAttach stores in mContext, so reading it before attach
     * throws like mContext does.
     */
    val appContext: Context
        get() = mContext

    //视图绑定对象，可能为null
    private var _binding: VB? = null

    //城市选择器
    var cityPicker: OptionsPickerView<Any>? = null
    /**
     * Holds the callback of the most recent chooseCity call that actually showed the picker; the
     * shared picker listener reads it at selection time.
     */
    private var cityCallback: ((Area?, Area?, Area?) -> Unit)? = null

    //加载对话框
    var loadingDialog: LoadingDialog? = null

    //页面状态视图
    lateinit var statusViewOwner: StatusViewOwner

    /**
     * Valid only from onCreateView on; before that, _binding is null and the !! throws.
     */
    val binding: VB
        get() = _binding!!

    //判断是否是夜间模式
    fun getPhoneTheme(): Boolean {
        // The theme key decides the mode: 0 follows the system, 1 forces night, and any other
        // value means light.
        var themeKey = 0
        // runBlocking stalls the calling thread, usually the main thread, until the DataStore read
        // returns.
        runBlocking {
            themeKey = DataStoreUtils.get<Int>(mContext, "spThemeKey")
        }
        // The infix and binds tighter than ==, and && tighter than ||, so this reads (key 0 and
        // system night) or key 1; for example key 0 with system night gives true, while key 2
        // gives false even at night.
        return themeKey == 0 && resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES ||
                themeKey == 1
    }


    fun isNightTheme() = getPhoneTheme()

    //根据当前模式获取主题
    fun getAppTheme(): MyAppTheme {
        // Applies the same night test and builds a new theme object on every call.
        return if (getPhoneTheme()) {
            NightTheme()
        } else {
            LightTheme()
        }
    }

    /**
     * 自定义标题栏，默认没有
     */
    open fun getCustomTitleBar(): View? = null

    /**
     * Receives the fragment's arguments bundle from onCreate, and only when it is non-null and
     * non-empty.
     */
    open fun initArguments(savedInstanceState: Bundle?) {}

    /**
     * 特定颜色配置状态栏配色
     */
    fun setStatusBackTextColor(color: String? = null) {
        // Reads the same stored key as getPhoneTheme, so the branches below match its night
        // decision.
        var theme = 0
        runBlocking {
            theme = DataStoreUtils.get<Int>(mContext, "spThemeKey")
        }

        when {
            theme == 0 && resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES -> {
                // A caller-supplied color overrides the default in every branch; night falls back
                // to a translucent dark grey.
                setStatusColor(color ?: "#FA3C3C3C")
                StatusUtils.setStatusBarMode(requireActivity(), true, false)
            }
            theme == 1 -> {
                setStatusColor(color ?: "#FA3C3C3C")
                StatusUtils.setStatusBarMode(requireActivity(), true, false)
            }
            else -> {
                setStatusColor(color ?: "#00000000")
                // Only the light branch passes true as the last argument; both night branches pass
                // false.
                StatusUtils.setStatusBarMode(requireActivity(), true, true)
            }
        }
    }


    /**
     * 设置状态栏模式
     */
    open fun setSystemInvadeBlack(isBlack: Boolean = true) {
        StatusUtils.setStatusBarMode(requireActivity(), true, isBlack)
    }

    fun setStatusColor(colorValue: String = "#00000000") {
        // The string goes through ColorUtils.parseColor before being applied to the hosting
        // activity's status bar.
        StatusUtils.setStatusBarColor2(requireActivity(), ColorUtils.parseColor(colorValue))
    }

    /**
     * 绑定标题栏控件，返回按钮执行导航返回
     */
    open fun initToolbar() = initTitleBar()

    fun setupTitleBar() = initTitleBar()

    /**
     * Requires the inflated layout to contain all four title bar ids; a missing view makes the !!
     * throw. The lateinit title bar fields are assigned only here, so they must not be read before
     * this runs.
     */
    open fun initTitleBar() {
        toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar_title)!!
        titleBarBackTv = binding.root.findViewById<TextView>(R.id.titleBar_back_tv)!!
        // Back goes up one destination in this fragment's navigation graph.
        titleBarBackTv.setOnClickListener { findNavControllerByFragment().navigateUp() }

        titleTextView = binding.root.findViewById<TextView>(R.id.titleBar_title_tv)!!
        moreTextView = binding.root.findViewById<TextView>(R.id.titleBar_more_tv)!!
    }


    /**
     * 设置返回按钮左侧图标
     */
    fun setTitleBarBackLeftIcon(icon: Int, view: TextView = titleBarBackTv) {
        // An icon id of 0 clears every compound drawable on the view.
        if (icon == 0) {
            view.setCompoundDrawables(null, null, null, null)
        } else {
            val drawable = ResourcesCompat.getDrawable(resources, icon, null)
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum width and height first.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view.setCompoundDrawables(drawable, null, null, null)
        }
    }

    /**
     * 显示更多按钮并设置其左侧图标
     */
    fun setTitleBarMoreLeftIcon(icon: Int, view: TextView = moreTextView) {
        // The more button is made visible even when icon is 0 and only its drawables are cleared.
        // The default view argument is read at call time, so initTitleBar must have run unless a
        // view is passed.
        view.visibility = View.VISIBLE

        if (icon == 0) {
            view.setCompoundDrawables(null, null, null, null)
        } else {
            val drawable = ResourcesCompat.getDrawable(resources, icon, null)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view.setCompoundDrawables(drawable, null, null, null)
        }
    }

    //顶部标题栏
    lateinit var toolbar: Toolbar

    //顶部标题栏 左侧控件 返回按钮
    lateinit var titleBarBackTv: TextView

    //顶部标题栏 当前页面标题
    lateinit var titleTextView: TextView

    //顶部标题栏 右侧更多按钮
    lateinit var moreTextView: TextView

    val titleBarTitleTv: TextView
        get() = titleTextView

    val titleBarMoreTv: TextView
        get() = moreTextView

    /**
     * 初始化 View
     */
    abstract fun initView()

    /**
     * 初始化 Data
     */
    abstract fun initData()

    /**
     * 事件监听
     */
    abstract fun initListeners()

    /**
     * 事件订阅
     */
    abstract fun initObservers()

    /**
     * 初始化其他需要的模块服务
     */
    abstract fun initExtras()

    /**
     * 创建视图绑定，可重写此方法自定义
     */
    open fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): VB =
        ViewBindingUtil.inflateWithGeneric(this, layoutInflater, container, false)

    /**
     * 获取去掉首尾空白的文字
     */
    fun getEditTextValue(et: EditText) = et.text.toString().trim()

    /**
     * Trims leading and trailing whitespace, so a field of only spaces yields an empty string.
     */
    fun getTextViewValue(textView: TextView) = textView.text.toString().trim()

    /**
     *  是否可见
     */
    open fun onFragmentVisible() {}

    /**
     * 隐藏软键盘
     * @param view
     */
    fun hideKeyboard(view: View?) {
        // A null view or a missing input method service ends the call silently.
        if (view == null) return
        val imm: InputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                ?: return
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun showToast(content: String?) {
        ToastUtils.showLowerToast(content)
    }

    fun launchIntent(intent: Intent?) {
        // A null intent throws at the !! instead of being ignored.
        mContext.startActivity(intent!!)
    }

    inline fun <reified T> openActivity() {
        // mContext is the activity, so the new activity starts in the current task without extra
        // flags.
        val intent = Intent(mContext, T::class.java)
        mContext.startActivity(intent)
    }

    inline fun <reified T> openActivityAndFinish() {
        val intent = Intent(mContext, T::class.java)
        mContext.startActivity(intent)
        // finish() closes the hosting activity, which also removes this fragment.
        requireActivity().finish()
    }

    /**打开Activity后finish当前页**/
    fun launchIntentAndFinish(intent: Intent?) {
        mContext.startActivity(intent!!)
        requireActivity().finish()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // UIUtils is given the activity before mContext is set; both come from requireActivity().
        UIUtils.obtainInstance(requireActivity())
        mContext = requireActivity()
        // Registers this fragment on attach; the matching removal runs in onDestroyView, not
        // onDetach.
        FragmentManager.getInstance()?.addFragment(this)
        DebugLog.logLong("当前页面："+ this::class.java.simpleName)
    }

    /**
     * 有参数时交给 initArguments 处理
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // An empty bundle counts the same as no arguments.
            if (it.size() > 0) initArguments(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored before binding.root is read below, since the binding getter throws while _binding
        // is null.
        _binding = inflateBinding(inflater, container)
        //设置输入框嵌入布局状态
        requireActivity().window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        FragmentManager.getInstance()?.removeFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses can rely on this order, for example that listeners attach after initView and
        // initData have run.
        initView()
        initData()
        initListeners()
        initObservers()
        initExtras()
    }

    /**
     * 弹出日期
     */
    fun showDatePickerDialog(
        previousDate: Boolean, // 是否显示过去的时间
        dataFormat: String, // 日期格式
        elements: List<Boolean>, // 年、月、日、时、分、秒是否显示
        isDialog: Boolean = false,
        startYearLast: Int = 100,// 显示过去的时间时，起始年份相对今年的偏移
        callbackBehavior: (Date, String) -> Unit
    ) {
        // The picker opens on the current moment, within the range chosen below.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        if (previousDate) {//过去的时间
            // Calendar months are zero-based, so month 0 with day 1 is January 1 of the current
            // year plus startYearLast; the range end is today.
            startDate[Calendar.getInstance().get(Calendar.YEAR) + startYearLast, 0] =
                1
            endDate[Calendar.getInstance()[Calendar.YEAR], Calendar.getInstance()[Calendar.MONTH]] =
                Calendar.getInstance()[Calendar.DATE]
        } else {//未来的时间
            // For future dates the range runs from today to January 1 one hundred years ahead.
            startDate[Calendar.getInstance()[Calendar.YEAR], Calendar.getInstance()[Calendar.MONTH]] =
                Calendar.getInstance()[Calendar.DATE]
            endDate[Calendar.getInstance()[Calendar.YEAR] + 100, 0] = 1
        }
        // elements needs at least six entries, one each for year, month, day, hour, minute and
        // second; a shorter list throws here.
        val timePickerView =
            TimePickerBuilder(mContext) { date, _ ->
                //选中事件回调
                onDateSelected(callbackBehavior, dataFormat, date)
            }.setType(
                booleanArrayOf(
                    elements[0],
                    elements[1],
                    elements[2],
                    elements[3],
                    elements[4],
                    elements[5]
                )
            )
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText("选择时间")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setBgColor(-0x1)
                .setSubmitColor(Color.parseColor("#ff6600"))
                .setCancelColor(Color.parseColor("#ff6600"))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isDialog(isDialog)
                .build()
        timePickerView.show()
    }

    /**
     * 回调选中日期及其格式化文字
     */
    private fun onDateSelected(
        callbackBehavior: (Date, String) -> Unit,
        formatPattern: String,
        selectedDate: Date
    ) {
        // The chosen Date is formatted with the caller's pattern, and the callback receives both
        // the raw Date and that text.
        val formattedDate = DataUtils.formatDate(selectedDate, formatPattern)
        callbackBehavior(selectedDate, formattedDate)
    }

    /**
     *  选择城市
     */
    fun chooseCity(callbackBehavior: (Area?, Area?, Area?) -> Unit) {
        try {
            // city.json is read and parsed on every call, even when the picker already exists.
            val input: InputStream = mContext.assets.open("city.json")
            val json = ConvertUtils.readStream(input)
            val listType = object : TypeToken<List<Province>>() {}.type
            // Only IOException is caught below, so malformed JSON makes the parse exception leave
            // this method.
            val listJson: ArrayList<Province?> = GsonUtils.getGson().fromJson(json, listType)
            // An empty province list returns without building or showing anything.
            if (listJson.isEmpty()) return

            // The picker is built once and reused. Its listener captures listJson from this first
            // call and reports through the callback of the latest call.
            if (cityPicker == null) {
                cityPicker = OptionsPickerBuilder(mContext) { option1, option2, option3, view ->
                    //返回的分别是三个级别的选中位置
                    cityCallback?.let { dispatchCitySelection(it, listJson, option1, option2, option3, view) }
                }.setTitleText("城市选择")
                    .setContentTextSize(20)
                    .setDividerColor(Color.parseColor("#e7e7e7"))
                    .setSelectOptions(0, 0)
                    .setBgColor(-0x1)
                    .setTitleBgColor(Color.parseColor("#f5f5f5"))
                    .setCancelColor(Color.parseColor("#ff6600"))
                    .setSubmitColor(Color.parseColor("#ff6600"))
                    .setTextColorCenter(Color.BLACK)
                    .setOutSideCancelable(true)
                    .isRestoreItem(false)
                    .isCenterLabel(false)
                    .build()
            }

            // While the picker is open, a second call returns before replacing cityCallback, so
            // the first caller still receives the result.
            if (cityPicker!!.isShowing()) return
            cityCallback = callbackBehavior

            var options2Items = ArrayList<ArrayList<CityBean>>()
            var options3Items = ArrayList<ArrayList<ArrayList<County>>>()

            // Builds the second and third wheel data in step with the provinces: for each
            // province, its list of cities and, per city, its list of counties.
            listJson.forEachIndexed { index, _ ->
                val cityList = ArrayList<CityBean>()
                val countyList = ArrayList<ArrayList<County>>()
                listJson[index]!!.cities.forEachIndexed { index2, _ ->
                    cityList.add(listJson[index]!!.cities[index2])
                    val countyArray = ArrayList<County>()
                    val counties = listJson[index]!!.cities[index2].counties

                    // A city without counties gets one blank County so every city has an entry on
                    // the third wheel.
                    if (counties == null || counties.size == 0) {
                        countyArray.add(County())
                    } else {
                        countyArray.addAll(counties)
                    }
                    countyList.add(countyArray)
                }
                options2Items.add(cityList)
                options3Items.add(countyList)
            }

            // The three lists are passed as one linked picker, where option1 indexes provinces,
            // option2 a city within it, and option3 a county within that city.
            cityPicker!!.setPicker(listJson.toList(), options2Items.toList(), options3Items.toList())
            cityPicker!!.show()

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 结果回调
     */
    private fun dispatchCitySelection(
        callbackBehavior: (Area?, Area?, Area?) -> Unit,
        listJson: ArrayList<Province?>,
        option1: Int,
        option2: Int,
        option3: Int,
        v: View?
    ) {
        // The indices come from the picker and address the same listJson the wheels were built
        // from.
        val province = listJson[option1]
        val city = listJson[option1]?.cities?.get(option2)
        // A null or empty counties list makes county null through the safe calls.
        val county = listJson[option1]?.cities?.get(option2)?.counties?.getOrNull(option3)

        callbackBehavior(province, city, county)
    }


    /**
     * 显示加载对话框
     */
    fun showLoadingDialog(msg: String? = "请稍后...") {
        // When a dialog is already showing, only its text changes and no second dialog is created.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.setLoadingText(msg)
            return
        }
        // Otherwise a new dialog is created each time, replacing any stored instance that is not
        // showing.
        loadingDialog = LoadingDialog(mContext)
        loadingDialog!!.setLoadingText(msg)
        loadingDialog!!.show()
    }

    fun dismissLoading() = dismissLoadingDialog()

    fun dismissLoadingDialog() {
        // Only a showing dialog is dismissed and cleared; one that is not showing stays referenced
        // until showLoadingDialog replaces it.
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
                loadingDialog = null
            }
        }
    }

    /**
     * 替换主题
     */
    fun changeTheme() {
        // Uses the same key and night test as getPhoneTheme, then pushes the result into
        // ThemeManager.
        var theme = 0
        runBlocking {
            theme = DataStoreUtils.get<Int>(mContext, "spThemeKey")
        }
        when {
            theme == 0 && resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES -> {
                ThemeManager.getInstance().setTheme(NightTheme())
            }
            theme == 1 -> {
                ThemeManager.getInstance().setTheme(NightTheme())
            }
            else -> {
                ThemeManager.getInstance().setTheme(LightTheme())
            }
        }
    }

    /**
     * ThemeManager changes arrive here and are forwarded to the overridable AppTheme overload, not
     * to the MyAppTheme overload below.
     */
    override fun syncTheme(appTheme: AppTheme) = applyTheme(appTheme)

    /**
     * 主题变化时更新界面
     */
    open fun applyTheme(appTheme: AppTheme) {}

    //设置状态栏和导航栏颜色
    fun applyTheme(theme: MyAppTheme) {
        // Both bars use the theme's main background color; when the fragment has no activity,
        // nothing changes.
        activity?.let {
            ThemeManager.getInstance().setStatusBarColor(it, theme.getMainBgColor(it, 1))
        }
        activity?.let {
            ThemeManager.getInstance().setNavigationBarColor(it, theme.getMainBgColor(it, 1))
        }
    }
}
