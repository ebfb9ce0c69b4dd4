/*
 * Shows one monthly reconciliation record and lets the user attach or replace its invoice image.
 * The fragment asks the view model for the record by the id passed in its arguments. Each
 * AlpayMonthRecordInfoAction then fills the screen, caches the response and sets the layout for
 * the record's enterpriseType. An invoice upload runs in a chain of callbacks: image picker, local
 * preview and compression, the onCompress callbacks, gotoUploadFile, UploadFileAction,
 * addAlpayMonthRecordInvoice, and finally UploadInvoiceAction. A "refreshReAc" event on
 * LiveDataBus reloads the record, for example after the receiving account is changed on the
 * screens this fragment opens.
 */
package com.ixratec.newretail.ui.home.mine.reconciliationcheck.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.draggable.library.extension.ImageViewerHelper
import com.galrirel.activityresultlauncher.launcher.StartActivityLauncher
import com.galrirel.android.imagepickerlibrary.imagepicker.bean.ImageItem
import com.galrirel.image.compress.library.CompressImageManager
import com.galrirel.image.compress.library.bean.Photo
import com.galrirel.image.compress.library.config.CompressConfig
import com.galrirel.image.compress.library.listener.CompressImage
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.viewext.formatTwoDecimals
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.openImagePicker
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MenuDialog
import com.norbenia.store.manage.networklibrary.bean.AlpayMonthRecordInfoResponse
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.CashOutDetailAdapter
import com.ixratec.newretail.adapter.PayRecordAdapter
import com.ixratec.newretail.databinding.FragmentReconciliationCheckDetailBinding
import com.ixratec.newretail.ui.home.mine.reconciliationcheck.vm.ReconciliationCheckIntent
import com.ixratec.newretail.ui.home.mine.reconciliationcheck.vm.ReconciliationChecklistViewModel
import com.ixratec.newretail.viewext.applyReconciliationCheckDetailLayout
import com.ixratec.newretail.viewext.applyThemeToReconciliationCheckDetail
import kotlinx.coroutines.launch
import java.io.File

/**
 * Acts as its own compression listener, so every compressPhotos call reports back to
 * onCompressSuccess or onCompressFailed in this class.
 */
class ReconciliationCheckDetailFragment :
    BaseFragment<FragmentReconciliationCheckDetailBinding>(),
    CompressImage.CompressListener {
    /**
     * Read from the arguments and used for loading, for attaching an invoice and as recordInfoId
     * when navigating. It stays null only when no arguments Bundle was given.
     */
    private var recordId: Int? = null
    /**
     * Used only once, in initData, to decide the first visibility of btnChangeAccount before any
     * record has loaded.
     */
    private var alPayStatus: Int? = null
    /**
     * Stays null until the first record loads. Any value other than 0, null included, makes a tap
     * on the invoice card open the view/replace menu instead of going straight to the picker.
     */
    private var invoiceStatus: Int? = null
    /**
     * The invoice image location opened by the "view" menu item. It is replaced by the upload
     * result after a successful attach.
     */
    private var invoice: String? = null
    /**
     * Built in initData, so compressPhotos must not run before initData.
     */
    private lateinit var compressConfig: CompressConfig
    /**
     * The last record received. Its fields supply the navigation arguments, so before the first
     * load they fall back to null or 0.
     */
    private var alpayMonthRecordInfoResponse: AlpayMonthRecordInfoResponse? = null

    private val viewModel by viewModels<ReconciliationChecklistViewModel>()
    private val cashOutAdapter by lazy { CashOutDetailAdapter(appContext) }
    private val payRecordAdapter by lazy { PayRecordAdapter(appContext) }
    private val startActivityLauncher = StartActivityLauncher(this)

    override fun initView() {
        initToolbar()
        titleTextView.text = "明细"
    }

    override fun initArguments(arguments: Bundle?) {
        super.initArguments(arguments)
        // Bundle.getInt returns 0 for a missing key, so recordId becomes 0, not null, when the
        // Bundle exists but lacks "recordId".
        recordId = arguments?.getInt("recordId")
        alPayStatus = arguments?.getInt("alPayStatus")
    }

    override fun initData() {
        statusViewOwner = StatusViewOwner(requireActivity())
        binding.recycleView.setupRecyclerView(object : LinearLayoutManager(
            appContext
        ) {
            // Turns off the list's own vertical scrolling. The same is done for the pay-record
            // list below.
            override fun canScrollVertically() = false
        }, cashOutAdapter)
        binding.recycleView1.setupRecyclerView(object : LinearLayoutManager(
            appContext
        ) {
            override fun canScrollVertically() = false
        }, payRecordAdapter)

        compressConfig = CompressConfig.builder().setUnCompressMinPixel(1000)
            .setUnCompressNormalPixel(2000).setMaxPixel(1000) // 压缩图片的最大像素
            .setMaxSize(100 * 1024) // 压缩图片的最大大小
            .enablePixelCompress(true).enableQualityCompress(true) // 质量压缩
            .enableReserveRaw(true)
            .setShowCompressDialog(true).create() // 创建配置
        // This first guess comes from the argument. Each loaded record overwrites it with the
        // record's own alPayStatus.
        binding.btnChangeAccount.visibility = if (alPayStatus == 3) View.VISIBLE else View.GONE
        // tvPayStatus and tvAccountName start hidden. The record handler hides tvAccountName again
        // and hides tvPayStatus again when enterpriseType is 3.
        binding.layoutPayRecord.tvPayStatus.hideView()
        binding.layoutPayRecord.tvAccountName.hideView()
    }

    override fun initExtras() {
        binding.cardView3.setOnClickListener {
            // Handles the picker result: a null list is ignored. Otherwise the first image is
            // shown in coilProduct at once and then sent to compression, whose callbacks start the
            // upload.
            val openImageCallBack = f@{ data: List<ImageItem?>? ->
                if (data == null) return@f
                data[0]!!.let {
                    binding.coilProduct.loadFile(it.imageUrl, ImageView.ScaleType.CENTER_CROP)
                    compressPhotos(arrayListOf(Photo(it.imageUrl)))
                }
            }

            // Before any record has loaded, invoiceStatus is null, which also counts as "not 0".
            // For example, null or 1 show the menu, while 0 opens the picker directly.
            if (invoiceStatus != 0) {
                MenuDialog.Builder(requireActivity())
                    .setList("查看", "替换")
                    .setListener(object : MenuDialog.OnListener<String> {
                        override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                            // Position 0 is "查看" (view), which shows the cached invoice; any other
                            // position is "替换" (replace), which opens the picker.
                            if (position == 0) {
                                val imageInfo = ImageViewerHelper.ImageInfo(invoice.orEmpty())
                                ImageViewerHelper.showSimpleImage(
                                    appContext,
                                    imageInfo,
                                    binding.coilProduct,
                                    false
                                )
                            } else {
                                openImagePicker(
                                    launcher = startActivityLauncher,
                                    imageSelected = { data -> openImageCallBack(data) }
                                )
                            }
                        }

                        override fun onCancel(dialog: BaseDialog?) {
                        }
                    })
                    .show()
            } else {
                openImagePicker(
                    launcher = startActivityLauncher,
                    imageSelected = { data -> openImageCallBack(data) }
                )
            }
        }
        binding.lineInvoiceInfo.setOnClickListener {
            val navController = findNavControllerByFragment()
            val navOptions1 = Bundle()
            val navController2 = findNavControllerByFragment()
            // Puts the cached response into the Bundle as a Parcelable under
            // "alpayMonthRecordInfoResponse". The value is null if no record has loaded yet.
            val navOptions2 = Bundle().apply {
                putParcelable("alpayMonthRecordInfoResponse", alpayMonthRecordInfoResponse)
            }
            navController2.navigateSafely(
                R.id.action_invoiceInformationFragment,
                navOptions2
            )
            navController.navigateSafely(
                R.id.action_invoiceInformationFragment,
                navOptions1
            )
        }
        binding.btnChangeAccount.setOnClickListener {
            val navController = findNavControllerByFragment()
            val navOptions1 = Bundle().apply {
                // Falls back to 0 for both values when no record has loaded or when the arguments
                // had no id.
                putInt("taxType", alpayMonthRecordInfoResponse?.taxType ?: 0)
                putInt("recordInfoId", recordId ?: 0)
            }
            navController.navigateSafely(
                R.id.action_changeReceivingAccountFragment,
                navOptions1
            )
        }
        binding.btnChangeAccountPer.setOnClickListener {
            val navController = findNavControllerByFragment()
            val navOptions1 = Bundle().apply {
                // Passes a fixed enterpriseType of 3, the same value that switches this screen to
                // its cardView4 layout.
                putInt("enterpriseType", 3)
                putInt("recordInfoId", recordId ?: 0)
            }
            navController.navigateSafely(
                R.id.action_changeReceivingAccountFragment,
                navOptions1
            )
        }

        // The value sent with the event is ignored; any post simply asks for the record again with
        // the current recordId. The observer is tied to this fragment's lifecycle.
        LiveDataBus.get().with("refreshReAc", Int::class.java).observe(this) {
            loadRecordInfo()
        }

        registerEvent()
    }

    override fun initListeners() {
        binding.applyReconciliationCheckDetailLayout()
    }

    override fun initObservers() {
        loadRecordInfo()
    }

    private fun registerEvent() = with(binding) {
        // flowWithLifecycle collects load states only while the fragment is at least STARTED, and
        // restarts collection when it returns to that state.
        lifecycleScope.launch {
            viewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is LoadUiState.Loading -> statusViewOwner.showLoading(state.msg)
                        is LoadUiState.ShowToast -> statusViewOwner.showToast(state.msg)
                        is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                        is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                        is LoadUiState.Error -> statusViewOwner.showError(state.msg)
                        else -> {}
                    }
                }
        }

        viewModel.observeOnFragment(this@ReconciliationCheckDetailFragment) { intent ->
            when (intent) {
                is ReconciliationCheckIntent.AlpayMonthRecordInfoAction -> {
                    // Caches the response, and copies invoiceStatus and invoice from it, so the
                    // invoice card's menu and viewer use this record's state.
                    alpayMonthRecordInfoResponse = intent.response
                    binding.btnChangeAccount.visibility =
                        if (alpayMonthRecordInfoResponse?.alPayStatus == 3) View.VISIBLE else View.GONE
                    invoiceStatus = alpayMonthRecordInfoResponse?.invoiceStatus
                    invoice = alpayMonthRecordInfoResponse?.invoice
                    binding.tvReceivingAccountContent.text =
                        alpayMonthRecordInfoResponse?.payAccount.toString()
                    binding.tvReceivingAccountContentPer.text =
                        alpayMonthRecordInfoResponse?.payAccount.toString()
                    // A null list is not "empty" here. It takes the else branch, so setData
                    // receives null and the type label is looked up with a null key.
                    if (alpayMonthRecordInfoResponse?.wstCashDrawsList?.isEmpty() == true) {
                        binding.recycleView.hideView()
                        binding.llEmpty1.showView()
                    } else {
                        binding.recycleView.showView()
                        binding.llEmpty1.hideView()
                        cashOutAdapter.setData(alpayMonthRecordInfoResponse?.wstCashDrawsList)
                        // The payment type label comes from the first cash-draw entry only. A type
                        // missing from cashTypeMap leaves the text null.
                        val payType = alpayMonthRecordInfoResponse?.wstCashDrawsList?.get(0)?.payType
                        binding.tvGSContent.text = ConstantObj.cashTypeMap[payType]
                    }

                    // cardView5 is shown once any record arrives and is never hidden in this
                    // fragment.
                    binding.cardView5.showView()
                    if (alpayMonthRecordInfoResponse?.alpayMonthRecordResultList?.isEmpty() == true) {
                        binding.recycleView1.hideView()
                        binding.llEmpty.showView()
                    } else {
                        binding.recycleView1.showView()
                        binding.llEmpty.hideView()
                        payRecordAdapter.enterpriseType = alpayMonthRecordInfoResponse?.enterpriseType
                        payRecordAdapter.setData(alpayMonthRecordInfoResponse?.alpayMonthRecordResultList)
                    }

                    // For enterpriseType 3, lineComp is hidden and cardView4 is shown. For any
                    // other value, null included, it is the other way round.
                    binding.lineComp.visibility =
                        if (alpayMonthRecordInfoResponse?.enterpriseType == 3) View.GONE else View.VISIBLE


                    binding.cardView4.visibility =
                        if (alpayMonthRecordInfoResponse?.enterpriseType == 3) View.VISIBLE else View.GONE

                    if (alpayMonthRecordInfoResponse?.enterpriseType == 3) {
                        binding.layoutPayRecord.tvPayStatus.hideView()
                    }
                    // tvAccountName and tvPayAccount are hidden for every record, whatever its
                    // enterpriseType.
                    binding.layoutPayRecord.tvAccountName.hideView()
                    binding.layoutPayRecord.tvPayAccount.hideView()

                    // Replaces the image shown by an earlier local preview with the record's
                    // invoice URL. R.mipmap.product_default is the placeholder image.
                    binding.coilProduct.loadUrlRounded(
                        url = alpayMonthRecordInfoResponse?.invoice,
                        placeholder = R.mipmap.product_default,
                        radius = 8f
                    )
                    binding.tvSettlementTimeContent.text =
                        alpayMonthRecordInfoResponse?.settleTime
                    binding.tvSettlementTimeContentP.text =
                        alpayMonthRecordInfoResponse?.settleTime
                    binding.tvTotalAmountContent.text =
                        alpayMonthRecordInfoResponse?.amount.formatTwoDecimals()
                    binding.tvTotalAmountContentP.text =
                        alpayMonthRecordInfoResponse?.amount.formatTwoDecimals()

                    binding.tvValueAddedTaxContent.text =
                        alpayMonthRecordInfoResponse?.taxAmount.formatTwoDecimals()
                    binding.tvTotalContent.text =
                        alpayMonthRecordInfoResponse?.totalAmount.formatTwoDecimals()
                    // Although it is named like a total field, tvTotalContentP shows
                    // payAccountName.
                    binding.tvTotalContentP.text = alpayMonthRecordInfoResponse?.payAccountName
                    binding.tvPayAmountContent.text =
                        alpayMonthRecordInfoResponse?.paymentAmount.formatTwoDecimals()
                    binding.tvPayAmountContentP.text =
                        alpayMonthRecordInfoResponse?.paymentAmount.formatTwoDecimals()
                    // Calls invoiceStatusMap() each time and looks up the status. A status missing
                    // from the map, or a null status, leaves the text null.
                    binding.tvInvoiceStatusContent.text =
                        ConstantObj.invoiceStatusMap()[alpayMonthRecordInfoResponse?.invoiceStatus]
                }

                is ReconciliationCheckIntent.UploadFileAction -> {
                    // The upload result is attached to the current recordId. Its success comes
                    // back as UploadInvoiceAction.
                    viewModel.addAlpayMonthRecordInvoice(recordId, intent.response)
                }

                is ReconciliationCheckIntent.UploadInvoiceAction -> {
                    ToastUtils.showLowerToast("上传成功")
                    // Changes only local state: the next tap on the invoice card shows the menu
                    // and "view" opens the uploaded file. tvInvoiceStatusContent keeps its old
                    // text until the record is loaded again.
                    invoiceStatus = 1
                    invoice = intent.response
                }


                else -> {}
            }
        }
    }


    private fun compressPhotos(photoList: ArrayList<Photo>) {
        // Passes this fragment as the listener and uses the compressConfig from initData.
        val builder = CompressImageManager.build(appContext, compressConfig, photoList, this)
        builder.compress()
    }

    override fun applyTheme(appTheme: AppTheme) {
        // Any theme that is not a MyAppTheme makes this cast throw a ClassCastException. The
        // context?.let below skips styling when the fragment has no context.
        val theme = appTheme as MyAppTheme
        context?.let {
            binding.applyThemeToReconciliationCheckDetail(it, theme)
            toolbar.setBackgroundColor(theme.getMainBgColor(it, 2))
            titleTextView.setTextColor(theme.getTextColor(it, 1))
            // Of the two adapters, only cashOutAdapter gets the theme here.
            cashOutAdapter.setAppTheme(theme)
        }
    }


    /**
     * Uploads only the first photo. It falls back to the original path when the compressed path is
     * null or empty.
     */
    override fun onCompressSuccess(photoList: ArrayList<Photo>?) {
        val imagePath = photoList?.getOrNull(0)?.let {
            if (TextUtils.isEmpty(it.compressPath)) it.originalPath else it.compressPath
        }
        viewModel.gotoUploadFile(File(imagePath.orEmpty()))
    }

    /**
     * A failed compression still uploads, using the same choice of path as the success callback. A
     * null or empty list gives File(""), which is still passed to gotoUploadFile.
     */
    override fun onCompressFailed(photoList: java.util.ArrayList<Photo>?, error: String?) {
        val imagePath = photoList?.getOrNull(0)?.let {
            if (TextUtils.isEmpty(it.compressPath)) it.originalPath else it.compressPath
        }
        viewModel.gotoUploadFile(File(imagePath.orEmpty()))
    }

    /**
     * Shared by the initial load in initObservers and by the "refreshReAc" event. A null recordId
     * is passed through unchanged.
     */
    private fun loadRecordInfo() {
        viewModel.getAlpayMonthRecordInfo(recordId)
    }
}
