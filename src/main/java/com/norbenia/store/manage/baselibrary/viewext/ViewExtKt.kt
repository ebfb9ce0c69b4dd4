/*
 * Extension helpers for Android UI code: validating and trimming input fields, building styled
 * spans, toggling visibility, capturing views to bitmaps and saving them, wiring ViewPager2,
 * RecyclerView, refresh layouts, WebViews, image pickers and permission requests. The validators
 * share one convention: on failure they show a short toast and return null, and on success they
 * return a non-null string. Callers can therefore chain them with `?: return`. The async helpers
 * show a loading callback, do the IO work in the lifecycle scope of a Fragment or Activity, and
 * switch back to the main thread before hiding the loading callback and handing over the result.
 */
@file:JvmName("ViewExtKt")

package com.norbenia.store.manage.baselibrary.viewext

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.galrirel.activityresultlauncher.launcher.StartActivityLauncher
import com.galrirel.android.imagepickerlibrary.imagepicker.ImagePicker
import com.galrirel.android.imagepickerlibrary.imagepicker.bean.ImageItem
import com.galrirel.android.imagepickerlibrary.imagepicker.view.CropImageView
import com.permissionx.guolindev.PermissionX
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.norbenia.store.manage.baselibrary.R
import com.norbenia.store.manage.baselibrary.base.BasicLibApplication
import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import com.norbenia.store.manage.baselibrary.utils.DensityUtil
import com.norbenia.store.manage.baselibrary.utils.PathUtils
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.views.coil.getImageBitmapByUrl
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Field
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Description:View的一些扩展方法
 */
fun EditText.getValidPassword(message: String = "请输入密码"): String? {
    // Reads the raw text before the blank check, so a valid password keeps any surrounding spaces.
    // The length must be within 6..32 inclusive: for example, 5 chars is rejected and 32 chars is
    // accepted.
    val password = this.text.toString()
    // A blank field shows the caller's message, not the length message, and stops here.
    this.getNonEmptyText(message) ?: return null
    if (password.length < 6 || password.length > 32) {
        ToastUtils.showLowerToast("请输入6-32位密码")
        return null
    }
    return password
}


/**
 * Blank means empty or whitespace only. The returned value is untrimmed.
 */
fun EditText.getNonEmptyText(message: String): String? {
    val value = this.text.toString()
    if (value.isBlank()) {
        ToastUtils.showLowerToast(message)
        return null
    }
    return value
}

fun TextView.getNonEmptyTextFromView(message: String): String? {
    val value = this.text.toString()
    if (value.isBlank()) {
        ToastUtils.showLowerToast(message)
        return null
    }
    return value
}

/**
 * Turns a boolean check into the shared validator convention. An empty string stands for success
 * and null for failure, so the result can be chained like the text validators.
 */
fun checkActionOrToast(action: Boolean, message: String): String? {
    if (action) {
        return ""
    } else {
        ToastUtils.showLowerToast(message)
    }
    return null
}


/**
 * Applies colour and relative size to the same half-open range [startIndex, endIndex). With the
 * default proportion 1f the size is unchanged. An out-of-range index makes setSpan throw.
 */
fun String.buildColorSpan(
    @ColorInt color: Int, startIndex: Int, endIndex: Int, proportion: Float = 1f
): SpannableStringBuilder {
    val spannableString = SpannableStringBuilder(this)
    val spanColor = ForegroundColorSpan(color)
    val relativeSizeSpan = RelativeSizeSpan(proportion)
    spannableString.setSpan(spanColor, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(relativeSizeSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}


fun String.buildRelativeSizeSpan(
    proportion: Float, start: Int, end: Int
): SpannableString {
    val spannable = SpannableString(this)
    val relativeSizeSpan = RelativeSizeSpan(proportion)
    spannable.setSpan(relativeSizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 后面的参数是为添加的开始与结束位置
    return spannable
}

/**
 * Unlike buildColorSpan, this also makes the tail from endIndex to the end of the string bold. For
 * example, on "Total 99" with indices 0..5, "Total" is coloured and " 99" is bold.
 */
fun String.buildColorBoldSpan(
    @ColorInt color: Int, startIndex: Int, endIndex: Int, proportion: Float = 1f
): SpannableStringBuilder {
    val spannableString = SpannableStringBuilder(this)
    val spanColor = ForegroundColorSpan(color)
    val relativeSizeSpan = RelativeSizeSpan(proportion)
    spannableString.setSpan(spanColor, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(relativeSizeSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    val boldSpan = StyleSpan(Typeface.BOLD)
    spannableString.setSpan(
        boldSpan, endIndex, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}



/**
 * Strips every char <= ' ' (space and control characters) from both ends, in the same way as
 * String.trim. Trace "  ab ": start moves to 2, then end moves from 4 back to 3, giving "ab".
 * Empty or all-blank text yields "".
 */
fun EditText.trimEditText(): String {
    var start = 0
    var end = this.text.toString().length - 1
    var startGot = false
    val value: String = this.text.toString()
    // The first phase advances start until it meets a non-blank char. The second phase then walks
    // end backwards from the right.
    while (start <= end) {
        val c = if (startGot) value[end] else value[start]
        val b = c <= ' '
        if (!startGot) {
            if (!b) {
                startGot = true
            } else {
                start++
            }
        } else {
            if (!b) {
                break
            }
            end--
        }
    }
    return value.subSequence(start, end + 1).toString()
}

/**
 * Same two-ended trim as trimEditText, but for any TextView's current text.
 */
fun TextView.getTextValue(): String {
    var start = 0
    var end = this.text.toString().length - 1
    var startGot = false
    val value: String = this.text.toString()
    while (start <= end) {
        val c = if (startGot) value[end] else value[start]
        val b = c <= ' '
        if (!startGot) {
            if (!b) {
                startGot = true
            } else {
                start++
            }
        } else {
            if (!b) {
                break
            }
            end--
        }
    }
    return value.subSequence(start, end + 1).toString()
}

/**
 * GONE removes the view from layout, whereas makeViewInvisible keeps its space.
 */
fun View.hideView() {
    this.visibility = View.GONE
}

fun View.makeViewInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.showView() {
    this.visibility = View.VISIBLE
}

fun View.gone() = hideView()

fun View.visible() = showView()

/**
 * Blocks the calling thread with runBlocking until the stored theme value is read. A missing value
 * or any value other than 0 or 1 falls through to light mode.
 */
fun isSystemNightMode(mContext: Context): Boolean {
    val themeMode = runBlocking { DataStoreUtils.get<Int>(mContext, "spThemeKey") }
    // Masks uiMode so that only the night bits are compared. The other configuration flags are
    // ignored.
    val isSystemDarkMode =
        (mContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    return if (themeMode == 0 && isSystemDarkMode) {
        // 表示跟随系统，并且当前为深色模式
        true
    } else if (themeMode == 1) {
        // 表示夜间模示
        true
    } else {
        // 表示浅色模式
        false
    }
}

/**
 * onResult fires at most once. Failures are reported synchronously on the caller's thread, and
 * success is reported later on the main thread after the media scan.
 */
fun View.saveViewToAlbum(mContext: Context, onResult: (Boolean, String) -> Unit) {
    var isCallbackExecuted = false

    // Guards against a second report, for example if both the scan callback and an exception path
    // try to answer.
    fun invokeOnce(success: Boolean, message: String) {
        if (!isCallbackExecuted) {
            isCallbackExecuted = true
            onResult(success, message)
        }
    }

    try {
        // Renders the view's current content at its laid-out size. A zero-sized view makes
        // createBitmap throw, which lands in the catch below.
        val bitmapImage = captureViewBitmap(mContext, this)
        // Millisecond timestamp name, so repeated saves produce distinct files unless two saves
        // happen within the same millisecond.
        val fileName = "${System.currentTimeMillis()}.jpg"

        val file = File(PathUtils(mContext).getStorageDirectory(6), fileName)
        file.parentFile?.let { parent ->
            if (!parent.exists()) parent.mkdirs()
        }

        // JPEG quality 95. use closes the stream even when compress throws, and the Boolean result
        // decides success.
        val compressed = FileOutputStream(file).use { fos ->
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 95, fos).also { fos.flush() }
        }

        if (compressed) {
            // The scan callback arrives off the main thread. Success is reported on the main
            // thread through the main looper.
            MediaScannerConnection.scanFile(
                mContext,
                arrayOf(file.absolutePath),
                arrayOf("image/jpeg")
            ) { _, _ ->
                Handler(Looper.getMainLooper()).post {
                    invokeOnce(true, "图片已保存至相册")
                }
            }
        } else {
            invokeOnce(false, "图片保存失败")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception, including IO errors or a failed bitmap creation, is reported with its
        // message.
        invokeOnce(false, "保存过程中出现错误: ${e.message}")
    }
}

/**
 * The loading callback is turned on first and always turned off on the main thread before any
 * bitmap is delivered. The coroutine belongs to the fragment's lifecycleScope and is cancelled
 * with it.
 */
fun Fragment.getBitmapByUrl(
    url: String?, @DrawableRes placeholder: Int,
    showLoadingDialog: (Boolean) -> Unit, bitmapAction: (Bitmap) -> Unit
) {
    showLoadingDialog(true)
    lifecycleScope.launch(Dispatchers.IO) {
        // Network or disk fetch runs on IO. A null result means the load failed and the
        // placeholder is used instead.
        val originalBitmap = requireContext().getImageBitmapByUrl(url)
        if (originalBitmap != null) {
            withContext(Dispatchers.Main) {
                showLoadingDialog(false)
                bitmapAction(originalBitmap)
            }
        } else {
            withContext(Dispatchers.Main) {
                showLoadingDialog(false)
                val drawable = resources.getDrawable(placeholder)
                // If the placeholder cannot be turned into a drawable, bitmapAction is never
                // called. Loading has already been hidden at this point.
                val sharedBitmap = drawable?.toBitmap() ?: return@withContext
                bitmapAction(sharedBitmap)
            }
        }
    }
}

//加载图片后分享到微信小程序
fun FragmentActivity.getBitmapByUrlShareWeChatMini(
    type: Int,
    url: String?,
    path: String,
    title: String,
    des: String,
    @DrawableRes placeholder: Int,
    showLoadingDialog: (Boolean) -> Unit,
) {
    // Same load-then-fallback flow as getBitmapByUrl, but the resulting bitmap goes to
    // shareMiniProgramFromActivity along with the loading callback and the share fields.
    showLoadingDialog(true)
    lifecycleScope.launch(Dispatchers.IO) {
        val originalBitmap = this@getBitmapByUrlShareWeChatMini.getImageBitmapByUrl(url)
        if (originalBitmap != null) {
            withContext(Dispatchers.Main) {
                showLoadingDialog(false)
                shareMiniProgramFromActivity(
                    showLoadingDialog, type, this@getBitmapByUrlShareWeChatMini, path,
                    title = title, des = des, bitmap = originalBitmap,
                )
            }
        } else {
            withContext(Dispatchers.Main) {
                showLoadingDialog(false)
                val drawable = this@getBitmapByUrlShareWeChatMini.getDrawable(placeholder)
                // A null placeholder drawable ends the flow silently with no share attempted.
                val sharedBitmap = drawable?.toBitmap() ?: return@withContext
                shareMiniProgramFromActivity(
                    showLoadingDialog, type, this@getBitmapByUrlShareWeChatMini, path,
                    title = title, des = des, bitmap = sharedBitmap,
                )
            }
        }
    }
}

//加载图片后分享到微信小程序
fun Fragment.getBitmapByUrlShareWeChatMini(
    type: Int,
    url: String?,
    path: String,
    title: String,
    des: String,
    @DrawableRes placeholder: Int,
    showLoadingDialog: (Boolean) -> Unit,
) {
    // Fragment variant of the share flow: the image is loaded through requireContext() and the
    // bitmap is passed to shareMiniProgramFromFragment.
    showLoadingDialog(true)
    lifecycleScope.launch(Dispatchers.IO) {
        val originalBitmap = requireContext().getImageBitmapByUrl(url)
        if (originalBitmap != null) {
            withContext(Dispatchers.Main) {
                showLoadingDialog(false)
                shareMiniProgramFromFragment(
                    showLoadingDialog, type, this@getBitmapByUrlShareWeChatMini, path,
                    title = title, des = des, bitmap = originalBitmap,
                )
            }
        } else {
            withContext(Dispatchers.Main) {
                showLoadingDialog(false)
                val drawable = resources.getDrawable(placeholder)
                val sharedBitmap = drawable?.toBitmap() ?: return@withContext
                shareMiniProgramFromFragment(
                    showLoadingDialog, type, this@getBitmapByUrlShareWeChatMini, path,
                    title = title, des = des, bitmap = sharedBitmap,
                )
            }
        }
    }
}


/**
 * Draws the view into a fresh bitmap sized from its layout bounds (right-left by bottom-top)
 * rather than its measured size. The bitmap is tagged with the display density.
 */
fun captureViewBitmap(mContext: Context, view: View): Bitmap {
    val width = view.right - view.left
    val height = view.bottom - view.top

    // A view counts as opaque if it has a non-zero cache background colour or reports isOpaque.
    // Opaque views get RGB_565 with alpha disabled, and all others get ARGB_8888 whatever their
    // cache quality.
    val opaque = view.drawingCacheBackgroundColor != 0 || view.isOpaque
    val config = if (!opaque) {
        when (view.drawingCacheQuality) {
            View.DRAWING_CACHE_QUALITY_LOW, View.DRAWING_CACHE_QUALITY_HIGH, View.DRAWING_CACHE_QUALITY_AUTO -> Bitmap.Config.ARGB_8888
            else -> Bitmap.Config.ARGB_8888
        }
    } else {
        Bitmap.Config.RGB_565
    }
    val bitmap = Bitmap.createBitmap(mContext.resources.displayMetrics, width, height, config)
    bitmap.density = mContext.resources.displayMetrics.densityDpi
    if (opaque) bitmap.setHasAlpha(false)

    val canvas = Canvas(bitmap)
    // Pre-fills the bitmap with the background colour so that transparent areas of the drawing
    // show it.
    if (view.drawingCacheBackgroundColor != 0) bitmap.eraseColor(view.drawingCacheBackgroundColor)

    // Lets scrolling views update their scroll position before drawing. The translate then shifts
    // the canvas so the visible scrolled content lands at (0,0).
    view.computeScroll()
    val restore = canvas.save()
    canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())

    view.draw(canvas)
    // Restores the canvas state and detaches the bitmap, so the returned bitmap is no longer tied
    // to this canvas.
    canvas.restoreToCount(restore)
    canvas.setBitmap(null)
    return bitmap
}

//setFragmentAdapter 设置RecyclerView和ViewPager2滑动冲突
fun ViewPager2.setFragmentAdapter(
    fragment: Fragment, fragments: List<Fragment>
): ViewPager2 {
    // Reaches the internal RecyclerView by reflection and doubles its touch slop, so a larger drag
    // is needed before the pager starts scrolling. For example, a slop of 8px becomes 16px.
    try {
        // 获取 ViewPager2 中的 RecyclerView
        val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView
        // 修改触摸滑动阈值
        val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val originalTouchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, originalTouchSlop * 2)  // 调整这个值
    } catch (e :Exception){

    }
    // The adapter is set even when reflection fails, because the catch swallows the error. Pages
    // are taken directly from the given list by position.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
    // Returns the pager for chaining.
    return this
}

//setFragmentActivityAdapter 设置Activity RecyclerView和ViewPager2滑动冲突
fun ViewPager2.setFragmentActivityAdapter(
    fragmentActivity: FragmentActivity, fragments: List<Fragment>
): ViewPager2 {
    // Same touch-slop doubling as setFragmentAdapter. Reflection errors are ignored here too.
    try {
        // 获取 ViewPager2 中的 RecyclerView
        val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView
        // 修改触摸滑动阈值
        val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val originalTouchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, originalTouchSlop * 2)  // 调整这个值
    } catch (e :Exception){

    }
    // Activity-hosted adapter, so the page fragments are managed by the activity's fragment
    // manager.
    adapter = object : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
    return this
}

/**
 * Requires itemAnimator to be a SimpleItemAnimator, such as the default DefaultItemAnimator;
 * otherwise the cast throws. Turning off change animations stops item updates from cross-fading.
 */
fun RecyclerView.setupRecyclerView(
    layout: RecyclerView.LayoutManager, mAdapter: RecyclerView.Adapter<*>
) {
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    layoutManager = layout
    adapter = mAdapter
}

/**
 * Null becomes 0.0, so null formats as "0.00". For example, 3.14159 gives "3.14" and 7 gives
 * "7.00". String.format uses the default locale, so the separator may be a comma.
 */
fun Number?.formatTwoDecimals(): String {
    val value = this?.toDouble() ?: 0.0
    return String.format("%.2f", value)
}

// 启动倒计时器
fun startCountdown(duration: Long, onTick: (Long) -> Unit, onFinish: () -> Unit) {
    CoroutineScope(Dispatchers.Default).launch {
        var remainingTime = duration
        // A duration of zero or less skips the loop and calls onFinish immediately.
        while (isActive && remainingTime > 0) {
            onTick(remainingTime)  // 每秒更新
            delay(1000L)
            remainingTime--
        }
        onFinish()  // 倒计时完成时调用
    }
}

//处理软键盘确认按钮
fun EditText.setOnSearchAction(onClick: () -> Unit) {
    // Only the IME search action is consumed. Other editor actions return false and keep their
    // default handling.
    this.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // A blank query still consumes the action but shows a toast instead of calling
            // onClick.
            if (this.text.toString().isBlank()) {
                ToastUtils.showLowerToast("请输入关键字")
            } else {
                onClick()
            }
            true // 表示事件已处理
        } else {
            false // 其他按键事件不处理
        }
    }
}


//处理字符串不一致
fun checkMatch(msgOne: String, msgTwo: String, toastMessage: String = "不匹配"): String? {
    if (msgOne.compareTo(msgTwo) != 0) {
        ToastUtils.showLowerToast(toastMessage)
        return null
    }
    return ""
}


/**
 * Uses system resources, not an app context, so the device's default density applies. For example,
 * 2f at density 3.0 gives 6f.
 */
fun Float.dpToPx(): Float {
    val metrics = Resources.getSystem().displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, metrics)
}

/**
 * maxScrollY is the text layout height minus the visible content height. For example, a layout of
 * 500, a view of 300 and paddings of 20+20 give 240. When the text fits, maxScrollY is zero or
 * negative and the result is false at scrollY 0.
 */
fun EditText.isTextScrollable(): Boolean {
    val scrollY = scrollY
    val maxScrollY = layout.height - (height - compoundPaddingTop - compoundPaddingBottom)
    return (maxScrollY != 0) && (scrollY > 0 || scrollY < maxScrollY - 1)
}

/**
 * Auto load-more stays on even when loadMore is false. Load-more is also allowed when the content
 * does not fill the screen, and overscroll drag is disabled.
 */
inline fun SmartRefreshLayout.setupRefreshLayout(loadMore: Boolean = true) {
    this.setEnableLoadMore(loadMore)
    this.setEnableAutoLoadMore(true)
    this.setEnableOverScrollDrag(false)
    this.setEnableLoadMoreWhenContentNotFull(true)
}

inline fun SmartRefreshLayout.setupRefreshLayoutDefault() = setupRefreshLayout()

/**
 * Ends any running refresh and load-more at once, with a delay of 0.
 */
inline fun SmartRefreshLayout.resetRefreshLayout() {
    this.finishRefresh(0)
    this.finishLoadMore(0)
}

/**
 * The crop output and focus box are both square at 80% of screen width. For example, a 1080px
 * screen gives 864×864. The picker may deliver null to imageSelected.
 */
inline fun Fragment.openImagePicker(
    launcher: StartActivityLauncher,
    multiMode: Boolean = true,
    showCamera: Boolean = true,
    limit: Int = 1,
    crop: Boolean = false,
    style: CropImageView.Style = CropImageView.Style.RECTANGLE,
    crossinline imageSelected: (List<ImageItem>?) -> Unit
) {
    ImagePicker.getInstance().activityResultCaller(launcher)
        .multiMode(multiMode)
        .showCamera(showCamera)
        .selectLimit(limit)
        .crop(crop)
        .outPutY((DensityUtil.getScreenWidth() * 0.8f).toInt())
        .outPutX((DensityUtil.getScreenWidth() * 0.8f).toInt())
        .focusWidth((DensityUtil.getScreenWidth() * 0.8f).toInt())
        .focusHeight((DensityUtil.getScreenWidth() * 0.8f).toInt())
        .style(style)
        .selectedListener(object : ImagePicker.OnSelectedListener {
            override fun onImageSelected(imageItems: List<ImageItem>?) {
                imageSelected(imageItems)
            }
        }).startImagePicker()
}

/**
 * Activity variant of openImagePicker. It also passes the app name string to the picker, and the
 * size settings are the same.
 */
inline fun FragmentActivity.openImagePickerFromActivity(
    launcher: StartActivityLauncher,
    multiMode: Boolean = true,
    showCamera: Boolean = true,
    limit: Int = 1,
    crop: Boolean = false,
    style: CropImageView.Style = CropImageView.Style.RECTANGLE,
    crossinline imageSelected: (List<ImageItem>?) -> Unit
) {
    ImagePicker.getInstance().activityResultCaller(launcher)
        .multiMode(multiMode)
        .showCamera(showCamera)
        .selectLimit(limit)
        .crop(crop)
        .appName(resources.getString(R.string.app_name))
        .outPutY((DensityUtil.getScreenWidth() * 0.8f).toInt())
        .outPutX((DensityUtil.getScreenWidth() * 0.8f).toInt())
        .focusWidth((DensityUtil.getScreenWidth() * 0.8f).toInt())
        .focusHeight((DensityUtil.getScreenWidth() * 0.8f).toInt())
        .style(style)
        .selectedListener(object : ImagePicker.OnSelectedListener {
            override fun onImageSelected(imageItems: List<ImageItem>?) {
                imageSelected(imageItems)
            }
        }).startImagePicker()
}

/**
 * Permanently denied permissions lead to a dialog that sends the user to settings. Any denial ends
 * in a toast, and this Fragment variant gives the caller no denial callback.
 */
fun Fragment.requestPermissions(
    permissions: Array<String>,
    permissionSuccess: () -> Unit
) {
    PermissionX.init(this).permissions(*permissions)
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(deniedList, "请在设置中允许以下权限", "去允许", "取消")
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                permissionSuccess()
            } else {
                ToastUtils.showLowerToast("您拒绝了权限")
            }
        }
}

/**
 * On denial the toast is shown first and then onPermissionDenied runs. onSuccess runs only when
 * every requested permission is granted.
 */
fun FragmentActivity.requestPermissionsFromActivity(
    permissions: Array<String>,
    onPermissionDenied: () -> Unit,
    onSuccess: () -> Unit
) {
    PermissionX.init(this).permissions(*permissions)
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(deniedList, "请在设置中允许以下权限", "去允许", "取消")
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                onSuccess()
            } else {
                ToastUtils.showLowerToast("您拒绝了权限")
                onPermissionDenied()
            }
        }
}

/**
 * Caps input at two decimal places. onTextChanged forwards each new value to textChanged before
 * the trim in afterTextChanged runs.
 */
inline fun EditText.addDecimalLimitWatcher(
    crossinline textChanged: (String) -> Unit
) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val str = s.toString()
            val pointIndex = str.indexOf(".")
            // Only applies when the point is not the first character, so input like ".123" is left
            // unchanged.
            if (pointIndex > 0) {
                val decimalDigits = str.length - pointIndex - 1
                // 如果小数点后位数超过2位，删除多余的字符
                if (decimalDigits > 2) {
                    // Removes one character after the second decimal. Editing the Editable here
                    // fires this watcher again, so "1.2345" is trimmed in steps to "1.235" and
                    // then "1.23".
                    s.delete(pointIndex + 3, pointIndex + 4)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            textChanged(s.toString())
        }
    })
}

//常用WebView的使用方式
fun WebView.configureWebView() {
    this.settings.javaScriptEnabled = true
    this.settings.setSupportZoom(true)
    this.settings.builtInZoomControls = true
    this.settings.displayZoomControls = false
    this.settings.useWideViewPort = true
    this.settings.allowFileAccess = true
    this.settings.loadsImagesAutomatically = true
    this.settings.pluginState = WebSettings.PluginState.ON
    // 需要设置WebSettings.mediaPlaybackRequiresUserGesture(false)。
    this.settings.mediaPlaybackRequiresUserGesture = false
    this.settings.databaseEnabled = true
    this.settings.setGeolocationEnabled(true)
    // getDir creates the "database" folder in app-private storage if needed. It throws if the
    // application instance is null.
    val appCacheDir: String =
        BasicLibApplication.instance!!.getDir("database", Context.MODE_PRIVATE).path
    this.settings.setGeolocationDatabasePath(appCacheDir)
    this.settings.domStorageEnabled = true
    this.settings.setGeolocationEnabled(true)
    this.settings.saveFormData = true
    this.settings.setSupportMultipleWindows(true)
    // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache.
    this.settings.cacheMode = WebSettings.LOAD_NO_CACHE
    this.isHorizontalScrollBarEnabled = false
    this.isVerticalScrollBarEnabled = false
    this.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    this.settings.loadWithOverviewMode = true
    this.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
    this.webChromeClient = WebChromeClient()
    this.webViewClient = WebViewClient()
    this.settings.defaultTextEncodingName = "UTF-8"
    this.settings.blockNetworkImage = false
}

/**
 * A blank field gets its own message. Format validity is then decided by DensityUtil.isMobilePhone
 * on the raw text.
 */
fun EditText.getValidPhone(): String? {
    val phoneNumber = this.text.toString()
    this.getNonEmptyText("请输入手机号") ?: return null
    if (!DensityUtil.isMobilePhone(phoneNumber)) {
        ToastUtils.showLowerToast("请输入正确的手机号")
        return null
    }
    return phoneNumber
}

/**
 * Zero is rejected even when num is zero or negative. For example, 5.0 with num 3.0 gives "ok",
 * while 0.0 with num -1.0 gives null. No toast is shown.
 */
fun Double.checkDoubleAtLeast(num: Double): String? {
    if (this == 0.0 || this < num) {
        return null
    }
    return "ok"
}

/**
 * Same rule for Long values: 0 is rejected, as is anything below num. For example, 10 with num 10
 * gives "ok".
 */
fun Long.checkLongAtLeast(num: Long): String? {
    if (this == 0L || this < num) {
        return null
    }
    return "ok"
}
