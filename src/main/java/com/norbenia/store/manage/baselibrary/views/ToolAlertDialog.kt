/*
 * Builds and shows the app's modal dialogs (policy and agreement notices, update prompt, pickers,
 * QR code, order search), each on one AlertDialog held in a single field. Every show method
 * creates the dialog and calls show() first. It then takes the dialog's window, inflates a view
 * binding through that binding's static inflate method, replaces the window content and, in most
 * cases, sizes the window from screen metrics read through that same window. Clicks hand results
 * to caller lambdas or listeners and usually end in dismissDialog, which clears the dialog and
 * window fields. The order-search dialog keeps its filter state in instance fields across
 * openings, and the caller must report picked dates back through onStartTimeSelected and
 * onEndTimeSelected with that dialog's binding.
 */
package com.norbenia.store.manage.baselibrary.views

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.norbenia.store.manage.baselibrary.R
import com.norbenia.store.manage.baselibrary.adapter.LogisticsCompanyAdapter
import com.norbenia.store.manage.baselibrary.adapter.VariantDiscountAdapter
import com.norbenia.store.manage.baselibrary.bean.LogisticsCompanyResponse
import com.norbenia.store.manage.baselibrary.bean.VariantDiscountResponse
import com.norbenia.store.manage.baselibrary.bean.VariantDiscountResponseItem
import com.norbenia.store.manage.baselibrary.databinding.AgreementDialogBinding
import com.norbenia.store.manage.baselibrary.databinding.ServiceRuleDialogBinding
import com.norbenia.store.manage.baselibrary.databinding.ViewDialog003AlertBaseBinding
import com.norbenia.store.manage.baselibrary.databinding.ViewDialog004AlertBaseBinding
import com.norbenia.store.manage.baselibrary.databinding.ViewDialog005AlertBaseBinding
import com.norbenia.store.manage.baselibrary.databinding.ViewDialog023AlertBaseBinding
import com.norbenia.store.manage.baselibrary.databinding.ViewDialog024AlertBaseBinding
import com.norbenia.store.manage.baselibrary.databinding.ViewDialogUpAppTipAlertBaseBinding
import com.norbenia.store.manage.baselibrary.databinding.ViewQrCodeDialogBinding
import com.norbenia.store.manage.baselibrary.databinding.ViewSearchOrdersDialogBinding
import com.norbenia.store.manage.baselibrary.databinding.ViewVariantDiscountBinding
import com.norbenia.store.manage.baselibrary.databinding.ViewZbAuthorizeDialogBinding
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutBounds
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutBoundsAlt
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.enmu.AfterSalesReason
import com.norbenia.store.manage.baselibrary.utils.DataUtils
import com.norbenia.store.manage.baselibrary.utils.DebugLog
import com.norbenia.store.manage.baselibrary.utils.DensityUtil
import com.norbenia.store.manage.baselibrary.utils.WxShareUtils
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.viewext.getTextValue
import com.norbenia.store.manage.baselibrary.viewext.getValidPhone
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.viewext.trimEditText
import com.norbenia.store.manage.baselibrary.views.web.LoadWebViewActivity
import java.util.Date

/**
 * One instance wraps one Context, which the show methods cast to Activity only for the isFinishing
 * check. It tracks at most one current dialog, so a show call that has no showing-guard replaces
 * the reference to any earlier dialog.
 */
class ToolAlertDialog(private val ctx: Context) {

    /**
     * Window of the current dialog, set right after show() and cleared by dismissDialog. Every
     * sizing helper dereferences it with !!, so they may only run while a dialog is up.
     */
    private var window: Window? = null
    private var dialog: Dialog? = null
    /**
     * Points at the update dialog's progress bar once showUpdateDialog has run, so the caller can
     * report download progress; outside code can read it but not set it.
     */
    var progressBar: ProgressBar? = null
        private set
    /**
     * Points at the update dialog's progress text, set together with progressBar.
     */
    var textView: TextView? = null
        private set
    /**
     * The single live dialog; the guard at the top of several show methods checks it so that a
     * second copy is not stacked on top.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Taken from the application context rather than ctx; every binding in this class is inflated
     * with it.
     */
    private val inflater: LayoutInflater =
        ctx.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    //权限隐私政策声明
    fun showServiceRuleDialog(
        cancelClick: View.OnClickListener? = null,
        confirmClick: View.OnClickListener?
    ) {
        // Returns early while a dialog from this instance is still showing, so repeated calls do
        // not open duplicates.
        if (alertDialog != null && alertDialog!!.isShowing) return
        try {
            // show() must come before the window work: AlertDialog installs its own content when
            // first shown, so calling setContentView afterwards replaces that content instead of
            // being overwritten by it.
            alertDialog = AlertDialog.Builder(ctx, R.style.ActionSheetDialogStyle).create()
            if (alertDialog == null && (ctx as Activity).isFinishing) return
            alertDialog!!.show()
            window = alertDialog!!.window
            // Calls the binding class's static inflate(LayoutInflater) reflectively with a null
            // receiver. A missing method or a failed cast lands in the empty catch below, which
            // leaves the bare dialog on screen.
            val binding: ServiceRuleDialogBinding =
                ServiceRuleDialogBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                    .invoke(null, inflater) as ServiceRuleDialogBinding

            window!!.setContentView(binding.root)
            // Caps the body text at a third of the screen height, e.g. 2400 px gives 800 px. The
            // height comes from DensityUtil, not from the window-based getScreenHeight below.
            binding.alertContent.maxHeight = DensityUtil.getScreenHeight() / 3

            val content = ctx.resources.getString(R.string.privacyPolicyContent)
            // Both texts go through buildPrivacyPolicySpan, so each must contain the two tag
            // strings that method searches for.
            binding.alertContent.text = buildPrivacyPolicySpan(content)
            val contentOne = ctx.resources.getString(R.string.privacyPolicyContentOne)
            binding.alertLookCau.text = buildPrivacyPolicySpan(contentOne)
            // LinkMovementMethod is what routes taps to the clickable spans. The transparent
            // highlight stops a colored box from flashing over the tapped text.
            binding.alertContent.movementMethod = LinkMovementMethod.getInstance()
            binding.alertLookCau.movementMethod = LinkMovementMethod.getInstance()
            binding.alertContent.highlightColor = Color.TRANSPARENT
            binding.alertLookCau.highlightColor = Color.TRANSPARENT

            // The mirrored margins (32/16 and 16/32) keep the two buttons symmetric around the
            // centre.
            binding.cancelButton.setLayoutBounds(minHeight = 100, marginLeft = 32, marginRight = 16)
            binding.confirmButton.setLayoutBounds(minHeight = 100, marginLeft = 16, marginRight = 32)

            binding.cancelButton.setTextSize(40)
            binding.confirmButton.setTextSize(40)

            // Each button runs the caller's listener first and then dismisses, so the listener
            // still sees this dialog as the current one.
            binding.cancelButton.setOnClickListener {
                cancelClick?.onClick(it)
                dismissDialog()
            }
            binding.confirmButton.setOnClickListener {
                confirmClick?.onClick(it)
                dismissDialog()
            }

            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            // Takes 90% of screen width and 65% of height, e.g. 1080×2400 gives 972×1560.
            setWindowWidth((getScreenWidth() * 0.9).toInt())
            setWindowHeight((getScreenHeight() * 0.65).toInt())
            window!!.setGravity(Gravity.CENTER)

            // Not cancelable, so back presses and outside taps do nothing; only the two buttons
            // close it.
            alertDialog!!.setCancelable(false)
        } catch (ex: Exception) {

        }
    }

    /**
     * Turns two tag strings from resources into tappable links inside contentText, drawn orange
     * and 1.1× larger. Each link opens LoadWebViewActivity with a title and a fixed page address
     * in its extras. Every span covers exactly six characters from the start of the tag's first
     * match, whatever the tag's length. If a tag is absent, indexOf returns -1 and setSpan throws;
     * the caller's catch swallows that.
     */
    private fun buildPrivacyPolicySpan(contentText: String): SpannableString {
        val spannableString = SpannableString(contentText)
        var tagText = ""


        tagText = ctx.resources.getString(R.string.privacyPolicyContentTwo)
        // The search is case-sensitive (ignoreCase = false) and starts at 0, so only the first
        // occurrence gets linked.
        var index = contentText.indexOf(tagText, 0, false)

        spannableString.setSpan(
            object : NoUnderlineSpan() {
                override fun onClick(widget: View) {
                    ctx.startActivity(
                        Intent(ctx, LoadWebViewActivity::class.java).apply {
                            val bundle = Bundle().apply {
                                putString(
                                    "titleName",
                                    ctx.resources.getString(R.string.privacyPolicy)
                                )
                                putString(
                                    "webUrl",
                                    "https://policy.example/agreement/clause.html"
                                )
                            }
                            putExtras(bundle)
                        }
                    )
                }
            },
            index,
            index + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#ff6600")),
            index,
            index + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            RelativeSizeSpan(1.1f),
            index,
            index + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // The second tag reuses index. Its page title is the tag string with the 《 and 》 brackets
        // stripped.
        tagText = ctx.resources.getString(R.string.privacyPolicyContentThree)
        index = contentText.indexOf(tagText, 0, false)

        spannableString.setSpan(
            object : NoUnderlineSpan() {
                override fun onClick(widget: View) {
                    ctx.startActivity(
                        Intent(ctx, LoadWebViewActivity::class.java).apply {
                            val bundle = Bundle().apply {
                                putString(
                                    "titleName",
                                    ctx.resources.getString(R.string.privacyPolicyContentThree)
                                        .replace("《", "").replace("》", "")
                                )
                                putString(
                                    "webUrl",
                                    "https://policy.example/agreement/treaty.html"
                                )
                            }
                            putExtras(bundle)
                        }
                    )
                }
            },
            index,
            index + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#ff6600")),
            index,
            index + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            RelativeSizeSpan(1.1f),
            index,
            index + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    /**
     * Applies the same link styling as buildPrivacyPolicySpan, but for one fixed tag and in blue.
     * The span length is taken from the tag itself. The address comes from the caller and may be
     * null, and isUrl = 1 is added to the extras.
     */
    private fun buildPromotionLinkSpan(contentText: String, webUrl: String?): SpannableString {
        val spannableString = SpannableString(contentText)
        var tagText = ""


        tagText = "《渠道推广合伙人合作协议》"

        // This is -1 when the tag is missing, which makes the setSpan calls below throw.
        val index = contentText.indexOf(tagText, 0, false)

        spannableString.setSpan(
            object : NoUnderlineSpan() {
                override fun onClick(widget: View) {
                    ctx.startActivity(
                        Intent(ctx, LoadWebViewActivity::class.java).apply {
                            val bundle = Bundle().apply {
                                putString(
                                    "titleName",
                                    "渠道推广合伙人合作协议"
                                )
                                putString(
                                    "webUrl",
                                    webUrl
                                )
                                putInt("isUrl", 1)
                            }
                            putExtras(bundle)
                        }
                    )
                }
            },
            index,
            index + tagText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#2d7df7")),
            index,
            index + tagText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            RelativeSizeSpan(1.1f),
            index,
            index + tagText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    //版本升级
    @SuppressLint("SetTextI18n")
    fun showUpdateDialog(
        content: String,
        versionName: String,
        flag: Int,
        callbackBehavior: (flag: Int) -> Unit
    ) {
        // Shows the upgrade prompt and, like the other guarded methods, does nothing while a
        // dialog is already showing. With flag 1 the cancel button is hidden so the user cannot
        // skip the update.
        if (alertDialog != null && alertDialog!!.isShowing) return
        try {
            alertDialog = AlertDialog.Builder(ctx, R.style.ActionSheetDialogStyle).create()//创建alertDialog对象
            if (alertDialog == null && (ctx as Activity).isFinishing) return
            alertDialog!!.show()
            window =
                alertDialog!!.window //此处可以设置dialog显示的位置为居中，默认是居中显示，Null

            val binding: ViewDialogUpAppTipAlertBaseBinding =
                ViewDialogUpAppTipAlertBaseBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                    .invoke(null, inflater) as ViewDialogUpAppTipAlertBaseBinding
            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            // This 90% width is overwritten by the 80% set further down; the later call wins.
            setWindowWidth((getScreenWidth() * 0.9).toInt())
            window!!.setGravity(Gravity.CENTER)

            alertDialog!!.setCancelable(false)


            //设置样式
            binding.setupUpAppTipStyle()
            // Each 。 becomes a line break, e.g. "A。B。" shows A and B on separate lines followed by
            // an empty line.
            binding.tvMyInviteTip.text =
                if (content.contains("。")) content.replace("。", "\n") else content
            // An empty versionName drops the V prefix, leaving only the label and a trailing
            // space.
            binding.baseDialogMessage.text =
                "发现新版本 ${if (TextUtils.isEmpty(versionName)) "" else "V$versionName"}"

            //缩放比例
            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            // Sets the final width: 80% of the screen, e.g. 1080 px gives 864 px.
            setWindowWidth((getScreenWidth() * 0.8).toInt())
            window!!.setGravity(Gravity.CENTER)

            alertDialog!!.setCancelable(false)

            // Published so the caller can drive the progress views after the update callback
            // fires.
            progressBar = binding.pbProgress
            textView = binding.tvProgress

            //满足版本必须升级
            if (flag == 1) {
                binding.tvCancel.visibility = View.GONE
            } else {
                binding.tvCancel.visibility = View.VISIBLE
            }

            //取消键
            binding.tvCancel.setOnClickListener {
                // Dismisses directly instead of calling dismissDialog, so alertDialog and window
                // stay set afterwards.
                alertDialog!!.dismiss()
            }

            //更新应用
            binding.tvUp.setOnClickListener {
                // A forced update keeps the dialog up and swaps the button for the progress views;
                // an optional update just closes. Both paths then call callbackBehavior with 1.
                if (flag == 1) {
                    binding.tvUp.visibility = View.GONE
                    binding.pbProgress.visibility = View.VISIBLE
                    binding.tvProgress.visibility = View.VISIBLE
                } else {
                    alertDialog!!.dismiss()
                }
                callbackBehavior(1)
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * Layout and text-size tweaks for the update dialog, applied through the binding helpers. It
     * is an extension on the binding declared inside this class, so it can only be called where
     * this class is in scope.
     */
    fun ViewDialogUpAppTipAlertBaseBinding.setupUpAppTipStyle() {
        line.setLayoutBoundsAlt(minHeight = 465)
        baseDialogMessage.setLayoutBounds(minHeight = 110)
        line1.setLayoutBounds(minHeight = 110, marginLeft = 30, marginRight = 30)
        baseDialogMessage.setTextSize(45)
        tvCancel.setTextSize(45)
        tvUp.setTextSize(45)
        tvMyInviteTip.setTextSize(40)
    }

    /**
     * Shows the promotion agreement notice. agreementContent is not displayed; it is the address
     * opened when the linked title inside the text is tapped.
     */
    fun showAgreementDialog(
        agreementContent: String?,
        cancelClick: View.OnClickListener? = null,
        confirmClick: View.OnClickListener?
    ) {
        if (alertDialog != null && alertDialog!!.isShowing) return
        try {
            alertDialog = AlertDialog.Builder(ctx, R.style.ActionSheetDialogStyle).create()
            if (alertDialog == null && (ctx as Activity).isFinishing) return
            alertDialog!!.show()
            window = alertDialog!!.window
            val binding: AgreementDialogBinding =
                AgreementDialogBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                    .invoke(null, inflater) as AgreementDialogBinding

            window!!.setContentView(binding.root)
            // Caps the text height at a fifth of the screen, e.g. 2400 px gives 480 px.
            binding.alertContent.maxHeight = DensityUtil.getScreenHeight() / 5

            val content = ctx.resources.getString(R.string.agreementText)
            // The text comes from R.string.agreementText; it must contain the fixed tag that
            // buildPromotionLinkSpan looks for.
            binding.alertContent.text = buildPromotionLinkSpan(content, agreementContent)
            binding.alertContent.movementMethod = LinkMovementMethod.getInstance()
            binding.cancelButton.setLayoutBounds(minHeight = 120)
            binding.confirmButton.setLayoutBounds(minHeight = 120)
            binding.line.setLayoutBounds(marginLeft = 120, marginRight = 120)
            binding.title.setLayoutBounds(
                minWidth = LinearLayout.LayoutParams.WRAP_CONTENT,
                marginTop = 30,
                marginBottom = 30
            )

            binding.linButton.setLayoutBounds(marginTop = 200)

            binding.cancelButton.setTextSize(46)
            binding.confirmButton.setTextSize(46)

            binding.cancelButton.setOnClickListener {
                cancelClick?.onClick(it)
                dismissDialog()
            }
            binding.confirmButton.setOnClickListener {
                confirmClick?.onClick(it)
                dismissDialog()
            }

            binding.title.setTextSize(46)
            binding.alertContent.setTextSize(46)

            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            // Takes 80% × 50% of the screen, e.g. 1080×2400 gives 864×1200.
            setWindowWidth((getScreenWidth() * 0.8).toInt())
            setWindowHeight((getScreenHeight() * 0.5).toInt())
            window!!.setGravity(Gravity.CENTER)

            alertDialog!!.setCancelable(false)
        } catch (ex: Exception) {

        }
    }

    //视频添加
    fun showDvOrImageDialog(
        isHaveMp4: Boolean,
        makeDVListener: () -> Unit,
        chooseImageListener: () -> Unit
    ) {
        // There is no showing-guard here: a second call replaces the alertDialog reference while
        // the earlier dialog may still be on screen.
        try {
            alertDialog = AlertDialog.Builder(ctx, R.style.ActionSheetDialogStyle).create()//创建alertDialog对象
            if (alertDialog == null && (ctx as Activity).isFinishing) return
            alertDialog!!.show()
            window = alertDialog!!.window //此处可以设置dialog显示的位置为居中，默认是居中显示，Null

            val binding: ViewDialog023AlertBaseBinding =
                ViewDialog023AlertBaseBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                    .invoke(null, inflater) as ViewDialog023AlertBaseBinding
            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            // Shown as a bottom sheet. Its width is left to the style because this method never
            // calls setWindowWidth.
            window!!.setGravity(Gravity.BOTTOM)

            alertDialog!!.setCancelable(false)

            // The video option appears only when isHaveMp4 is true; the image option is always
            // there.
            binding.baseDialogMakeDV.visibility = if (isHaveMp4) View.VISIBLE else View.GONE
            binding.baseDialogMakeDV.setOnClickListener {
                makeDVListener()
                dismissDialog()
            }
            binding.baseDialogChooseImage.setOnClickListener {
                chooseImageListener()
                dismissDialog()
            }

            binding.baseDialogCancel.setOnClickListener {
                alertDialog!!.dismiss()
            }
        } catch (ex: Exception) {

        }
    }

    //快递公司选择
    fun showExpressDeliveryAlertDialog(
        mList: LogisticsCompanyResponse?, clickListener: (company: String) -> Unit
    ) {
        // Bottom sheet of courier companies, full width and 40% of the height, e.g. 2400 px gives
        // 960 px. It is cancelable, so back presses and outside taps close it.
        try {
            alertDialog = AlertDialog.Builder(ctx, R.style.ActionSheetDialogStyle).create()//创建alertDialog对象
            if (alertDialog == null && (ctx as Activity).isFinishing) return
            alertDialog!!.show()
            window = alertDialog!!.window //此处可以设置dialog显示的位置为居中，默认是居中显示，Null

            val binding: ViewDialog024AlertBaseBinding =
                ViewDialog024AlertBaseBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                    .invoke(null, inflater) as ViewDialog024AlertBaseBinding
            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            window!!.setGravity(Gravity.BOTTOM)

            alertDialog!!.setCancelable(true)
            setWindowWidth(getScreenWidth())
            setWindowHeight((getScreenHeight() * 0.4).toInt())


            val adapter = LogisticsCompanyAdapter(ctx)


            binding.recyclerView.setupRecyclerView(LinearLayoutManager(ctx), adapter)

            // The list goes to the adapter as is, null included. A tap passes the company string
            // up and closes the dialog.
            adapter.setData(mList)
            adapter.listener = LogisticsCompanyAdapter.OnItemClickView { company ->
                clickListener(company)
                dismissDialog()
            }

        } catch (ex: Exception) {

        }
    }

    //售后理由
    fun showAfterSalesDialog(goodsCLick: (AfterSalesReason) -> Unit) {
        // Each of the six buttons maps to one AfterSalesReason, reports it and closes. The dialog
        // is not cancelable, so picking a reason is the only way out.
        try {
            alertDialog = AlertDialog.Builder(ctx, R.style.ActionSheetDialogStyle).create()//创建alertDialog对象
            if (alertDialog == null && (ctx as Activity).isFinishing) return
            alertDialog!!.show()
            window = alertDialog!!.window //此处可以设置dialog显示的位置为居中，默认是居中显示，Null

            val binding: ViewDialog004AlertBaseBinding =
                ViewDialog004AlertBaseBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                    .invoke(null, inflater) as ViewDialog004AlertBaseBinding
            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            window!!.setGravity(Gravity.BOTTOM)
            setWindowWidth(getScreenWidth())
            alertDialog!!.setCancelable(false)

            binding.btnGoodsSH.setOnClickListener {
                goodsCLick(AfterSalesReason.PRODUCT_DAMAGED)
                dismissDialog()
            }
            binding.btnFCGoods.setOnClickListener {
                goodsCLick(AfterSalesReason.WRONG_PRODUCT)
                dismissDialog()
            }
            binding.btnGoodsBF.setOnClickListener {
                goodsCLick(AfterSalesReason.DESCRIPTION_NOT_MATCH)
                dismissDialog()
            }
            binding.btnGoodsZL.setOnClickListener {
                goodsCLick(AfterSalesReason.QUALITY_ISSUES)
                dismissDialog()
            }
            binding.btnGoodsMC.setOnClickListener {
                goodsCLick(AfterSalesReason.BUY_WRONG)
                dismissDialog()
            }
            binding.btnGoodsBYL.setOnClickListener {
                goodsCLick(AfterSalesReason.DONT_WANT)
                dismissDialog()
            }


        } catch (ex: Exception) {

        }
    }

    //获取条形码/二维码 提卡券二维码
    fun showQrCodeDialog(qrContent: String, commitClick: (Bitmap) -> Unit) {
        // Renders qrContent as a 700×700 QR bitmap with a centred logo through HMS ScanUtil and
        // shows it. The commit button passes that same bitmap to the caller.
        try {
            alertDialog = AlertDialog.Builder(ctx, R.style.ActionSheetDialogStyle).create()//创建alertDialog对象
            if (alertDialog == null && (ctx as Activity).isFinishing) return
            alertDialog!!.show()
            window = alertDialog!!.window
            // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when it is shown without a text field of its
            // own. Clearing the flag lets the soft keyboard appear for inputs in the replacement
            // content.
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            val binding: ViewQrCodeDialogBinding =
                ViewQrCodeDialogBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                    .invoke(null, inflater) as ViewQrCodeDialogBinding
            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            window!!.setGravity(Gravity.CENTER)
            alertDialog!!.setCancelable(false)
            setWindowWidth((getScreenWidth() * 0.8).toInt())

            binding.ibSkuClose.setLayoutBounds(minWidth = 100, minHeight = 100)
            binding.tvInfo.setLayoutBounds(
                minWidth = LinearLayout.LayoutParams.WRAP_CONTENT,
                marginBottom = 62
            )

            binding.tvInfo.setTextSize(50)
            binding.ivQrcode.setLayoutBounds(minWidth = 500, minHeight = 500)
            binding.btnCommit.setLayoutBounds(
                minWidth = LinearLayout.LayoutParams.WRAP_CONTENT,
                minHeight = 110,
                marginTop = 20,
                marginBottom = 60
            )
            binding.btnCommit.setTextSize(50)

            // add logo
            val options = HmsBuildBitmapOption.Creator().setBitmapMargin(1)
                .setBitmapColor(Color.BLACK)
                .setBitmapBackgroundColor(Color.WHITE)
                .setQRLogoBitmap(
                    WxShareUtils.loadBitmapResource(
                        ctx,
                        R.mipmap.qr_logo
                    )
                )
                .create()
            // Encoding runs synchronously on the calling thread. If it throws, the catch swallows
            // the error and the dialog stays up with an empty image.
            val bitmap = ScanUtil.buildBitmap(
                qrContent, HmsScanBase.QRCODE_SCAN_TYPE, 700, 700, options
            )

            binding.ivQrcode.setImageBitmap(bitmap)
            binding.ibSkuClose.setOnClickListener {
                dismissDialog()
            }
            binding.btnCommit.setOnClickListener {
                commitClick(bitmap)
                dismissDialog()
            }

        } catch (ex: Exception) {

        }
    }

    /**
     * Asks for a phone number in a bottom sheet that takes full width and half the screen height.
     */
    fun showZbAuthorizeDialog(commitClick: (phone: String) -> Unit) {
        try {
            alertDialog = AlertDialog.Builder(ctx, R.style.ActionSheetDialogStyle).create()//创建alertDialog对象
            if (alertDialog == null && (ctx as Activity).isFinishing) return
            alertDialog!!.show()
            window = alertDialog!!.window
            // Clearing the flag lets the keyboard open for the phone field.
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            val binding: ViewZbAuthorizeDialogBinding =
                ViewZbAuthorizeDialogBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                    .invoke(null, inflater) as ViewZbAuthorizeDialogBinding
            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            window!!.setGravity(Gravity.BOTTOM)
            alertDialog!!.setCancelable(false)

            setWindowWidth(getScreenWidth())
            setWindowHeight((getScreenHeight() * 0.5f).toInt())

            binding.ibSkuClose.setLayoutBounds(minWidth = 100, minHeight = 100)
            binding.tvInfo.setLayoutBounds(
                minWidth = LinearLayout.LayoutParams.WRAP_CONTENT,
                marginBottom = 62
            )

            binding.tvInfo.setTextSize(50)
            binding.linePhone.setLayoutBounds(
                minHeight = 150,
                marginLeft = 30
            )
            binding.tvPhone.setTextSize(46)
            binding.etPhone.setTextSize(46)
            binding.btnCancel.setLayoutBounds(
                minWidth = LinearLayout.LayoutParams.WRAP_CONTENT,
                minHeight = 110,
                marginLeft = 20,
                marginBottom = 30
            )

            binding.btnCommit.setLayoutBounds(
                minWidth = LinearLayout.LayoutParams.WRAP_CONTENT,
                minHeight = 110,
                marginBottom = 30,
                marginRight = 20
            )
            binding.btnCancel.setTextSize(50)
            binding.btnCommit.setTextSize(50)

            binding.ibSkuClose.setOnClickListener {
                dismissDialog()
            }
            binding.btnCancel.setOnClickListener {
                dismissDialog()
            }
            binding.btnCommit.setOnClickListener {
                // The run block only groups the two steps. The return@setOnClickListener inside it
                // leaves the whole click handler, which skips dismissDialog, so an invalid number
                // keeps the sheet open for correction.
                phone@ run {
                    binding.etPhone.getValidPhone() ?: return@setOnClickListener
                    // Passes the trimmed field text, not the value getValidPhone returned.
                    commitClick(binding.etPhone.trimEditText())
                }
                dismissDialog()
            }

        } catch (ex: Exception) {

        }
    }

    //规格选择
    fun showVariantDiscountAlertDialog(
        mList: VariantDiscountResponse,
        commitClick: (VariantDiscountResponseItem) -> Unit
    ) {
        // Bottom sheet at full width and 67% of the height. The first item starts selected,
        // tapping an item makes it the only selected one, and commit reports the selection.
        try {
            alertDialog = AlertDialog.Builder(ctx, R.style.ActionSheetDialogStyle).create()//创建alertDialog对象
            if (alertDialog == null && (ctx as Activity).isFinishing) return
            alertDialog!!.show()
            window = alertDialog!!.window
            val binding: ViewVariantDiscountBinding =
                ViewVariantDiscountBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                    .invoke(null, inflater) as ViewVariantDiscountBinding

            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            window!!.setGravity(Gravity.BOTTOM)

            setWindowWidth(getScreenWidth())
            setWindowHeight((getScreenHeight() * 0.67).toInt())


            val adapter = VariantDiscountAdapter(ctx)

            binding.btnCommit.setLayoutBounds(
                minHeight = 121, marginLeft = 44, marginRight = 44, marginTop = 50, marginBottom = 50
            )
            binding.btnCommit.setTextSize(50)
            binding.tvBt.setLayoutBounds(minWidth = LinearLayout.LayoutParams.WRAP_CONTENT, marginBottom = 78)
            binding.tvBt.setTextSize(50)
            binding.recycleView.setupRecyclerView(LinearLayoutManager(ctx), adapter)

            // Marks the first item before the adapter sees the list. An empty list throws here;
            // the catch only logs it, leaving the dialog shown without its list.
            mList[0].clicked = true
            adapter.setData(mList)
            adapter.setOnItemClickListener { _, position ->
                adapter.items.forEachIndexed { index, item -> item.clicked = index == position }
                adapter.notifyDataSetChanged()
            }

            binding.ibSkuClose.setOnClickListener {
                dismissDialog()
            }
            binding.btnCommit.setOnClickListener {
                // Dismisses before choosing, then takes the last clicked item, falling back to
                // index 0 when none is marked.
                dismissDialog()

                var mkSku = adapter.items.lastOrNull { it.clicked }

                if(mkSku == null)mkSku = adapter.items[0]

                commitClick(mkSku)
            }
            alertDialog!!.setCancelable(false)
        } catch (ex: Exception) {
            DebugLog.logLong("showVariantDiscountAlertDialog error ${ex.message}")
        }
    }

    /**
     * Info dialog showing a view count, a product name and an activity time. Its only button
     * closes it, and it is cancelable.
     */
    fun showProductViewDialog(
        checkCountContent: Int,
        proName: String,
        activityTime: String,
    ) {
        if (alertDialog != null && alertDialog!!.isShowing) return
        try {
            alertDialog = AlertDialog.Builder(ctx, R.style.ActionSheetDialogStyle).create()//创建alertDialog对象
            if (alertDialog == null && (ctx as Activity).isFinishing) return
            alertDialog!!.show()
            window = alertDialog!!.window //此处可以设置dialog显示的位置为居中，默认是居中显示，Null
            val binding: ViewDialog003AlertBaseBinding = ViewDialog003AlertBaseBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java
            )
                .invoke(null, inflater) as ViewDialog003AlertBaseBinding

            binding.tvCheckCountContent.setTextSize(45)
            binding.tvlpName.setTextSize(45)
            binding.tvlpNameContent.setTextSize(45)

            binding.tvActivityTime.setTextSize(45)
            binding.tvActivityTimeContent.setTextSize(45)
            binding.baseDialogConfirmBtn.setTextSize(50)
            binding.baseDialogConfirmBtn.setLayoutBounds(
                minWidth = 347, minHeight = 95, marginTop = 20, marginBottom = 40
            )

            binding.baseDialogConfirmBtn.setOnClickListener { dismissDialog() }

            // checkCountContent is inserted into the text as a plain integer.
            binding.tvCheckCountContent.text = "小程序中分享商品被至少${checkCountContent}人查看"

            binding.tvlpNameContent.text = proName

            binding.tvActivityTimeContent.text = activityTime

            // Takes 80% of screen width, e.g. 1080 px gives 864 px.
            setWindowWidth((getScreenWidth() * 0.8f).toInt())
            //缩放比例
            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            window!!.setGravity(Gravity.CENTER)

            alertDialog!!.setCancelable(true)
        } catch (ex: Exception) {

        }
    }

    /**
     * Follows the same pattern as showProductViewDialog with one more count line; money and
     * moneyCount are shown exactly as passed.
     */
    fun showActivityRewardDialog(
        checkCountContent: Int,
        money: String,
        moneyCount: String,
        activityTime: String,
    ) {
        if (alertDialog != null && alertDialog!!.isShowing) return
        try {
            alertDialog = AlertDialog.Builder(ctx, R.style.ActionSheetDialogStyle).create()//创建alertDialog对象
            if (alertDialog == null && (ctx as Activity).isFinishing) return
            alertDialog!!.show()
            window = alertDialog!!.window
            val binding: ViewDialog005AlertBaseBinding = ViewDialog005AlertBaseBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java
            )
                .invoke(null, inflater) as ViewDialog005AlertBaseBinding

            binding.tvCheckCountContent.setTextSize(45)
            binding.tvlpName.setTextSize(45)
            binding.tvlpNameContent.setTextSize(45)
            binding.tvlpHBCountContent.setTextSize(45)
            binding.tvActivityTime.setTextSize(45)
            binding.tvActivityTimeContent.setTextSize(45)
            binding.baseDialogConfirmBtn.setTextSize(50)
            binding.baseDialogConfirmBtn.setLayoutBounds(
                minWidth = 347, minHeight = 95, marginTop = 20, marginBottom = 40
            )

            binding.baseDialogConfirmBtn.setOnClickListener { dismissDialog() }

            binding.tvCheckCountContent.text = "小程序中分享商品被至少${checkCountContent}人查看"

            binding.tvlpNameContent.text = money

            binding.tvlpHBCountContent.text = moneyCount

            binding.tvActivityTimeContent.text = activityTime

            setWindowWidth((getScreenWidth() * 0.8f).toInt())
            //缩放比例
            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            window!!.setGravity(Gravity.CENTER)

            alertDialog!!.setCancelable(true)
        } catch (ex: Exception) {

        }
    }

    /**
     * Bottom sheet for filtering orders by a preset range or custom dates and, when isOrderSearch
     * is true, by customer phone. State lives in the instance fields below, so reopening the sheet
     * restores the last choice. searchAction values: 1 one month, 2 three months, 3 six months, 4
     * custom dates, 5 reset. showPickerDate is called with 1 for the start date and 2 for the end
     * date. commitClick receives the range, a phone or null, and the action.
     */
    fun showSearchOrdersDialog(
        isOrderSearch: Boolean,
        showPickerDate: (binding: ViewSearchOrdersDialogBinding, clickAction: Int) -> Unit,
        commitClick: (startTime: String?, endTime: String?, mobile: String?, searchAction: Int?) -> Unit,
        onDismissListener: () -> Unit
    ) {
        try {
            alertDialog = AlertDialog.Builder(ctx, R.style.ActionSheetDialogStyle).create()
            if (alertDialog == null && (ctx as Activity).isFinishing) return
            alertDialog!!.show()
            window = alertDialog!!.window
            // Clearing the flag lets the keyboard open for the phone field.
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

            val binding =
                ViewSearchOrdersDialogBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java
                ).invoke(
                    null, inflater
                ) as ViewSearchOrdersDialogBinding

            window!!.setContentView(binding.root)
            window!!.setBackgroundDrawable(null)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            window!!.setGravity(Gravity.BOTTOM)
            alertDialog!!.setCancelable(false)

            setWindowWidth(getScreenWidth())
            // Full width and 70% of the height, e.g. 2400 px gives 1680 px.
            setWindowHeight((getScreenHeight() * 0.7f).toInt())

            // The phone label and field are shown only for order search.
            if (isOrderSearch) {
                binding.tvKehuMobile.showView()
                binding.etKehuMobile.showView()
            } else {
                binding.tvKehuMobile.hideView()
                binding.etKehuMobile.hideView()
            }

            binding.ibSkuClose.setLayoutBounds(minWidth = 100, minHeight = 100)

            binding.tvOrderTime.setLayoutBounds(
                minWidth = LinearLayout.LayoutParams.WRAP_CONTENT,
                marginBottom = 62
            )
            binding.tvOrderTime.setTextSize(50)

            binding.tvLastMonth.setLayoutBounds(
                minWidth = 289,
                minHeight = 85,
                marginLeft = 79
            )
            binding.tvLastMonth.setTextSize(44)

            binding.tvLastThreeMonths.setLayoutBounds(
                minWidth = 289,
                minHeight = 85,
                marginLeft = 26
            )
            binding.tvLastThreeMonths.setTextSize(44)

            binding.tvLastHalfYear.setLayoutBounds(
                minWidth = 289,
                minHeight = 85,
                marginLeft = 26
            )
            binding.tvLastHalfYear.setTextSize(44)
            binding.lineTime.setLayoutBounds(
                marginTop = 76,
                marginBottom = 162
            )

            binding.tvStartTime.setLayoutBounds(
                minWidth = 362,
                minHeight = 85,
                marginLeft = 135,
                marginRight = 22
            )
            binding.tvStartTime.setTextSize(44)

            binding.tvEndTime.setLayoutBounds(
                minWidth = 362,
                minHeight = 85,
                marginLeft = 22,
                marginRight = 137
            )
            binding.tvEndTime.setTextSize(44)

            binding.tvKehuMobile.setLayoutBounds(marginBottom = 40)
            binding.tvKehuMobile.setTextSize(50)

            binding.etKehuMobile.setLayoutBounds(minHeight = 156)
            binding.etKehuMobile.setTextSize(70)

            binding.btnReset.setLayoutBounds(
                minWidth = LinearLayout.LayoutParams.WRAP_CONTENT,
                minHeight = 110,
                marginLeft = 20,
                marginBottom = 30
            )

            binding.btnCommit.setLayoutBounds(
                minWidth = LinearLayout.LayoutParams.WRAP_CONTENT,
                minHeight = 110,
                marginBottom = 30,
                marginRight = 20
            )
            binding.btnReset.setTextSize(50)
            binding.btnCommit.setTextSize(50)

            // Restores the previous opening's state. Values 1–3 light their tab. With 4, the
            // stored dates go into the labels, and a missing date shows its placeholder.
            updateSearchTabs(binding, searchAction)
            if (searchAction == 4) {
                if (startTime.isNullOrBlank()) {
                    binding.tvStartTime.text = "开始日期"
                    binding.tvStartTime.isSelected = false
                } else {
                    binding.tvStartTime.text = startTime
                    binding.tvStartTime.isSelected = true
                }

                if (endTime.isNullOrBlank()) {
                    binding.tvEndTime.text = "结束日期"
                    binding.tvEndTime.isSelected = false
                } else {
                    binding.tvEndTime.text = endTime
                    binding.tvEndTime.isSelected = true
                }
            }

            // A stored phone refills the field; without one, the field keeps its layout default.
            if (!mobile.isNullOrBlank()) binding.etKehuMobile.setText(mobile)

            // Local to this opening. Reset sets it, so that closing with the X afterwards reports
            // the cleared filter through onDismissListener.
            var isRest = false

            // needReset is set from outside. It applies the one-month preset once on this opening
            // and then clears itself.
            if (needReset) {
                selectLastDay(binding)
                needReset = false
            }

            binding.ibSkuClose.setOnClickListener {
                if (isRest) onDismissListener()
                dismissDialog()
            }

            // The presets only update startTime and endTime and clear the date labels; nothing is
            // reported until commit.
            binding.tvLastMonth.setOnClickListener {
                selectLastDay(binding)
            }

            binding.tvLastThreeMonths.setOnClickListener {
                searchAction = 2
                updateSearchTabs(binding, searchAction)
                resetDateLabels(binding)
                // The start date is three months back through DataUtils; the end date is today,
                // formatted by DataUtils.formatDate.
                startTime = DataUtils.formatMonthsFromNow(-3)
                endTime = DataUtils.formatDate(Date())
            }

            binding.tvLastHalfYear.setOnClickListener {
                searchAction = 3
                updateSearchTabs(binding, searchAction)
                resetDateLabels(binding)
                // Same as the three-month preset, but six months back.
                startTime = DataUtils.formatMonthsFromNow(-6)
                endTime = DataUtils.formatDate(Date())
            }

            binding.tvStartTime.setOnClickListener {
                // Taps within 500 ms of the last accepted start tap are ignored, e.g. after an
                // accepted tap at 1000, a tap at 1300 is dropped and one at 1500 passes.
                var currentTimeStamp = System.currentTimeMillis()
                if (currentTimeStamp >= lastClickTime + 500) {
                    lastClickTime = currentTimeStamp
                    searchAction = 4
                    updateSearchTabs(binding, searchAction)
                    // Start is seeded with today only when both labels show their placeholders, so
                    // the picker opens on a concrete value. The millis come from parsing that text
                    // as yyyy-MM-dd.
                    if (binding.tvStartTime.getTextValue() == "开始日期" && binding.tvEndTime.getTextValue() == "结束日期") {
                        val startTimeContent = DataUtils.formatDate(Date())
                        startTime = startTimeContent
                        startTimeMillis = DataUtils.parseToMillis("yyyy-MM-dd", startTimeContent)

                        binding.tvStartTime.text = startTime
                        binding.tvStartTime.isSelected = true
                    }
                    showPickerDate(binding, 1)
                }
            }

            binding.tvEndTime.setOnClickListener {
                var currentTimeStamp = System.currentTimeMillis()
                // Reads lastClickTime but never writes it, so only start taps move the 500 ms
                // window.
                if (currentTimeStamp >= lastClickTime + 500) {
                    searchAction = 4
                    updateSearchTabs(binding, searchAction)
                    // Seeds the end with today whenever the end label still shows its placeholder,
                    // whatever the start label shows.
                    if (binding.tvEndTime.getTextValue() == "结束日期") {
                        val endTimeContent = DataUtils.formatDate(Date())
                        endTime = endTimeContent
                        endTimeMillis = DataUtils.parseToMillis("yyyy-MM-dd", endTimeContent)

                        binding.tvEndTime.text = endTime
                        binding.tvEndTime.isSelected = true
                    }
                    showPickerDate(binding, 2)
                }
            }

            // Clears all filter state and the phone field and marks this opening as reset; the
            // sheet stays open.
            binding.btnReset.setOnClickListener {
                startTime = null
                endTime = null
                mobile = null
                // 5 matches no tab in updateSearchTabs, so all three tabs end up unselected.
                searchAction = 5
                updateSearchTabs(binding, searchAction)
                resetDateLabels(binding)
                binding.etKehuMobile.setText("")
                isRest = true
            }

            binding.btnCommit.setOnClickListener {
                // A typed phone must pass getValidPhone, or the click returns with the sheet still
                // open; a blank field sends null.
                if (binding.etKehuMobile.trimEditText().isNotBlank()) {
                    binding.etKehuMobile.getValidPhone() ?: return@setOnClickListener
                    mobile = binding.etKehuMobile.trimEditText()
                } else {
                    mobile = null
                }
                // A custom range needs both ends. A toast names the missing one, and the sheet
                // stays open.
                if (searchAction == 4) {
                    if (startTime.isNullOrBlank()) {
                        ToastUtils.showLowerToast("请选择开始日期")
                        return@setOnClickListener
                    }

                    if (endTime.isNullOrBlank()) {
                        ToastUtils.showLowerToast("请选择结束日期")
                        return@setOnClickListener
                    }
                }
                // takeUnless turns a blank mobile into null. For presets, startTime and endTime
                // hold the preset values.
                commitClick(startTime, endTime, mobile.takeUnless { it.isNullOrBlank() }, searchAction)

                dismissDialog()
            }
        } catch (ex: Exception) {

        }
    }

    /**
     * Filter state of the order-search sheet. These are instance fields, so they outlive each
     * dialog and are read back on the next showSearchOrdersDialog.
     */
    private var mobile: String? = null
    /**
     * 1–3 for presets, 4 for custom dates, 5 after a reset, and null before any choice.
     */
    private var searchAction: Int? = null
    /**
     * Time in ms of the last accepted start-label tap, used for the 500 ms gate.
     */
    private var lastClickTime: Long = 0
    /**
     * The caller sets this to make the next search sheet open on the one-month preset.
     */
    var needReset: Boolean = false
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Millisecond forms of the date strings, used only for the ordering checks in the two
     * callbacks.
     */
    private var startTimeMillis: Long? = null
    private var endTimeMillis: Long? = null

    /**
     * The caller invokes this after a start date is picked. If the end label shows its
     * placeholder, a stale end is dropped first. A start later than the stored end is then
     * rejected: with end 1000 and start 2000, a toast appears, the start label resets and the
     * start is cleared. Otherwise the date is stored and shown. A start equal to the end is
     * accepted.
     */
    fun onStartTimeSelected(
        binding: ViewSearchOrdersDialogBinding,
        startTimeContent: String?,
        startTimeMillsContent: Long
    ) {
        DebugLog.logLong("时间戳========${startTimeMillsContent}")
        if (binding.tvEndTime.getTextValue() == "结束日期") {
            endTime = null
            endTimeMillis = null
        }
        // The !! is needed because endTimeMillis is a mutable field, so the compiler does not
        // smart-cast it after the null check.
        if (endTimeMillis != null && startTimeMillsContent > endTimeMillis!!) {
            ToastUtils.showLowerToast("开始日期不能大于结束日期")
            binding.tvStartTime.text = "开始日期"
            binding.tvStartTime.isSelected = false
            startTime = null
            startTimeMillis = null
            return
        }
        startTime = startTimeContent
        startTimeMillis = startTimeMillsContent
        binding.tvStartTime.text = startTime
        binding.tvStartTime.isSelected = true
    }

    /**
     * Mirror of onStartTimeSelected. An end earlier than the stored start is rejected, e.g. start
     * 2000 with end 1000; equal values pass.
     */
    fun onEndTimeSelected(
        binding: ViewSearchOrdersDialogBinding,
        endTimeContent: String?,
        endTimeMillsContent: Long
    ) {
        DebugLog.logLong("时间戳========${endTimeMillsContent}")
        if (binding.tvStartTime.getTextValue() == "开始日期") {
            startTime = null
            startTimeMillis = null
        }
        if (startTimeMillis != null && endTimeMillsContent < startTimeMillis!!) {
            ToastUtils.showLowerToast("结束日期不能小于开始日期")
            binding.tvEndTime.text = "结束日期"
            binding.tvEndTime.isSelected = false
            endTime = null
            endTimeMillis = null
            return
        }
        endTime = endTimeContent
        endTimeMillis = endTimeMillsContent
        binding.tvEndTime.text = endTime
        binding.tvEndTime.isSelected = true
    }

    /**
     * Selects the tab that matches action 1, 2 or 3; 4, 5 and null leave all three unselected.
     */
    private fun updateSearchTabs(binding: ViewSearchOrdersDialogBinding, action: Int?) {
        binding.tvLastMonth.isSelected = action == 1
        binding.tvLastThreeMonths.isSelected = action == 2
        binding.tvLastHalfYear.isSelected = action == 3
    }


    /**
     * Puts both date labels back to their placeholder text. Other handlers compare the labels
     * against that text to tell an empty label from a chosen date.
     */
    private fun resetDateLabels(binding: ViewSearchOrdersDialogBinding) {
        binding.tvStartTime.isSelected = false
        binding.tvEndTime.isSelected = false
        binding.tvStartTime.text = "开始日期"
        binding.tvEndTime.text = "结束日期"
    }

    /**
     * Preset for action 1: start is DataUtils.formatMonthsFromNow(-1) and end is today. The date
     * labels go back to their placeholders because a preset range is not shown in them.
     */
    private fun selectLastDay(binding: ViewSearchOrdersDialogBinding) {
        searchAction = 1
        updateSearchTabs(binding, searchAction)
        resetDateLabels(binding)
        startTime = DataUtils.formatMonthsFromNow(-1)
        endTime = DataUtils.formatDate(Date())
    }

    /**
     * Sets the current dialog's vertical margin to 0.04, a fraction of the screen height. It must
     * run while a dialog is shown, since window is dereferenced with !!.
     */
    fun setVerticalMargin() {
        val attributes = window!!.attributes
        attributes.verticalMargin = 0.04f
        window!!.attributes = attributes
    }

    /**
     * Returns at once when no dialog is held. Otherwise it hides the dialog if it is showing,
     * dismisses it and clears both fields, so the next show call starts from null.
     */
    fun dismissDialog() {
        if (alertDialog == null) return
        if (isDialogShowing()) {
            alertDialog!!.hide()
        }
        alertDialog!!.dismiss()
        alertDialog = null
        window = null
    }

    /**
     * Writes the width into the window's layout params and assigns them back; reassigning is what
     * makes the window apply the change.
     */
    private fun setWindowWidth(width: Int) {
        val windowAttributes = window!!.attributes
        windowAttributes.width = width
        window!!.attributes = windowAttributes
    }

    /**
     * Same as setWindowWidth, for the height.
     */
    private fun setWindowHeight(height: Int) {
        val windowAttributes = window!!.attributes
        windowAttributes.height = height
        window!!.attributes = windowAttributes
    }

    /**
     * Reads the display metrics through the dialog window's WindowManager, so it needs a shown
     * dialog. The returned width is in pixels.
     */
    private fun getScreenWidth(): Int {
        val dm = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }


    /**
     * Height in pixels of the same display; the percentages in the show methods are applied to it.
     */
    private fun getScreenHeight(): Int {
        val dm = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }

    /**
     * True only while a dialog is held and on screen.
     */
    private fun isDialogShowing(): Boolean {
        return alertDialog != null && alertDialog!!.isShowing
    }
}
