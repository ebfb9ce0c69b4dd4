/*
 * Builds a cash-out account from a business licence photo and a tax type, then passes the result
 * to the next navigation destination. If the arguments hold an existing item with an id, the
 * screen runs in edit mode and that item fills the form. A picked photo is shown and then
 * compressed by CompressImageManager, with this fragment as the listener. Both compress callbacks
 * send the resulting file to the view model for upload. The view model's observer fills the
 * licence image, company name and credit code, which the commit button checks before it navigates.
 */
package com.ixratec.newretail.ui.home.mine.cashout.account

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.galrirel.activityresultlauncher.launcher.StartActivityLauncher
import com.galrirel.image.compress.library.CompressImageManager
import com.galrirel.image.compress.library.bean.Photo
import com.galrirel.image.compress.library.config.CompressConfig
import com.galrirel.image.compress.library.listener.CompressImage
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.navigation.navigateSafely
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.openImagePicker
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponseItem
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentCashOutAccountBinding
import com.ixratec.newretail.ui.home.mine.cashout.receivingaccount.vm.ReceivingAccountIntent
import com.ixratec.newretail.ui.home.mine.cashout.receivingaccount.vm.ReceivingAccountViewModel
import com.ixratec.newretail.viewext.applyThemeToCashOutAccount
import com.ixratec.newretail.viewext.setupCashOutAccountLayout
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 *
 *@description:新建提现账户
 */
class CashOutAccountFragment : BaseFragment<FragmentCashOutAccountBinding>(), CompressImage.CompressListener {

    /**
     * viewModels() scopes this view model to this fragment, so it supplies the load states and the
     * upload results that registerEvent observes.
     */
    private val viewModel by viewModels<ReceivingAccountViewModel>()
    /**
     * Set from the edit item, from a recognition result, or from a plain upload result while
     * uploadType is 1. Commit stops while this is null.
     */
    var businessLicenseImg: String? = null
    var identityCardBack: String? = null
    var identityCardFront: String? = null
    /**
     * Only a recognition result fills this field and companyName, because initData doesn't copy
     * them from the edit item. In edit mode, a new licence upload is therefore needed before
     * commit passes these checks.
     */
    var creditCode: String? = null
    var companyName: String? = null
    /**
     * Holds 1 for radiobutton1 and 2 otherwise. It stays null until a radio button is checked or
     * an edit item supplies it.
     */
    var taxType: Int? = null
    /**
     * initData assigns this, and compressPhotos reads it. A compression started before initData
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var compressConfig: CompressConfig
    /**
     * Passed to openImagePicker as the launcher for the picker screen.
     */
    private val launcher = StartActivityLauncher(this)
    /**
     * Set in initArguments. A non-null id here switches both the title and the initData prefill
     * into edit mode.
     */
    var taxPayItem: TaxPayResponseItem? = null
    /** 1为营业执照 2为反面  3正面  添加图片 复用 这个参数*/
    private var uploadType = 1
    override fun initView() {
        initTitleBar()
        // In edit mode, the title changes, the back icon is set with 0, and the more slot gets a
        // delete label. Otherwise the plain account title is used.
        titleTextView.text =
            if (taxPayItem?.id != null) {
                setTitleBarBackLeftIcon(0)
                moreTextView.text = "删除"
                "编辑收款账户"
            } else {
                "提现账户"
            }
    }



    private fun registerEvent() {
        // Collection pauses when the lifecycle drops below STARTED and restarts when it returns,
        // so status views are only touched while the screen is visible.
        viewModel.loadStateFlow.flowWithLifecycle(
            lifecycle,
            androidx.lifecycle.Lifecycle.State.STARTED
        )
            .onEach {
                when (it) {
                    is LoadUiState.Loading -> statusViewOwner.showLoading(it.msg)
                    is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                    is LoadUiState.ShowToast -> statusViewOwner.showToast(it.msg)
                    is LoadUiState.Error -> statusViewOwner.showError(it.errorMessage)
                    is LoadUiState.ShowMainView -> {
                        statusViewOwner.showContent()
                    }
                }
            }.launchIn(lifecycleScope)

        // Intent types other than the two upload results are ignored.
        viewModel.observeOnFragment(this) { intent ->
            when (intent) {
                is ReceivingAccountIntent.UploadFileAndRecognizeBusinessLicense -> {
                    creditCode = intent.response?.data?.creditCode
                    companyName = intent.response?.data?.companyName
                    businessLicenseImg = intent.response?.data?.businessLicenseImg

                }

                is ReceivingAccountIntent.UploadFileAction -> {
                    // uploadType picks which image field a plain upload result fills. The picker
                    // handler sets it to 1 before compressing.
                    when (uploadType) {
                        1 -> businessLicenseImg = intent.response

                        2 -> identityCardBack = intent.response

                        3 -> identityCardFront = intent.response
                    }
                }

                else -> {}
            }
        }
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        // A null bundle or a missing key leaves taxPayItem null, which puts the screen in create
        // mode.
        taxPayItem = bundle?.getParcelable<TaxPayResponseItem>("taxPayResponseItem")
    }

    override fun initData() {
        statusViewOwner = StatusViewOwner(requireActivity())
        // Every enterprise type except 3 shows lineComp, and a null item counts as not 3.
        if (taxPayItem?.enterpriseType != 3) {
            binding.lineComp.showView()
        } else {
            binding.lineComp.hideView()
        }

        // With no item, the map is looked up with a null key.
        binding.barZtlx.setRightText(ConstantObj.enterpriseTypeMap[taxPayItem?.enterpriseType])

        // The size limit works out to 100 * 1024 = 102400.
        compressConfig = CompressConfig.builder()
            .setUnCompressMinPixel(1000)
            .setUnCompressNormalPixel(2000)
            .setMaxPixel(1000)
            .setMaxSize(100 * 1024)
            .enablePixelCompress(true)
            .enableQualityCompress(true)
            .enableReserveRaw(true).setShowCompressDialog(true).create()


        // The prefill only runs when the item has an id. taxType 1 checks radiobutton1, and any
        // other non-null value, such as 2, checks radiobutton2.
        taxPayItem?.id?.let {
            taxType = taxPayItem?.taxType
            taxType?.let {
                if (it == 1) {
                    binding.radiobutton1.isChecked = true
                } else {
                    binding.radiobutton2.isChecked = true
                }
            }
            binding.coilYYZZ.loadUrlWithPlaceholder(
                taxPayItem?.businessLicenseImg,
                R.mipmap.product_default,
                ImageView.ScaleType.CENTER_CROP
            )
            // Keeping the existing licence value lets the first commit check pass without a new
            // pick.
            businessLicenseImg = taxPayItem?.businessLicenseImg

            identityCardBack = taxPayItem?.identityCardBack

            identityCardFront = taxPayItem?.identityCardFront

        }
    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast expects MyAppTheme and throws ClassCastException for any other AppTheme.
        // Styling is skipped while context is null.
        val mTheme = appTheme as MyAppTheme
        val mContext = context
        if (mContext != null) {
            binding.applyThemeToCashOutAccount(appContext, mTheme)
            toolbar.setBackgroundColor(mTheme.getMainBgColor(mContext, 2))
            titleTextView.setTextColor(mTheme.getTextColor(mContext, 1))
        }
    }

    override fun initObservers() {
    }



    override fun onCompressFailed(photoList: ArrayList<Photo>?, msg: String?) {
        // Even on failure, the first photo is uploaded, using compressPath, or originalPath when
        // compressPath is empty. The photo therefore goes up uncompressed.
        val photoPath: String = photoList?.takeIf {
            it.isNotEmpty()
        }?.let {
            if (TextUtils.isEmpty(it[0].compressPath)) {
                it[0].originalPath
            } else {
                it[0].compressPath
            }
        } ?: ""
        viewModel.gotoUploadFileAndRecognizeBusinessLicense(File(photoPath))
    }

    override fun onCompressSuccess(photoList: ArrayList<Photo>?) {
        // Uses the same path rule as the failure callback: the first photo's compressPath, or its
        // originalPath if compressPath is empty.
        val photoPath: String = photoList?.takeIf {
            it.isNotEmpty()
        }?.let {
            if (TextUtils.isEmpty(it[0].compressPath)) {
                it[0].originalPath
            } else {
                it[0].compressPath
            }
        } ?: ""

        viewModel.gotoUploadFileAndRecognizeBusinessLicense(File(photoPath))
    }

    override fun initExtras() {
        // Each change of the checked button rewrites taxType through onTypeChecked.
        binding.radiogroup1.setOnCheckedChangeListener { group, _ ->
            onTypeChecked(
                group
            )
        }
        binding.lineYYZZ.setOnClickListener { view ->
            openImagePicker(
                launcher = launcher,
            ) { innerimageSelectedBeans ->

                innerimageSelectedBeans?.let {
                    // Set before compressing, so a later UploadFileAction result goes into
                    // businessLicenseImg.
                    uploadType = 1
                    binding.coilYYZZ.loadFile(
                        it[0]!!.imageUrl,
                        ImageView.ScaleType.CENTER_CROP
                    )
                    //压缩
                    compressPhotos(
                        arrayListOf<Photo>().apply {
                            // Only the first selected image is compressed and uploaded.
                            add(Photo(it[0]!!.imageUrl))
                        })
                }
            }
        }
        // Checks run in this order: tax type, then licence image, then company name, then credit
        // code. For example, with taxType 2 and companyName null, the user sees the re-upload
        // toast and navigation does not happen.
        binding.btnCommit.setOnClickListener { view ->
            taxType?.let {nonNullTaxType->
                //验证资料
                if (businessLicenseImg == null) {
                    ToastUtils.showLowerToast("请添加营业执照")
                    return@setOnClickListener
                }
                if (companyName == null) {
                    ToastUtils.showLowerToast("请重新上传营业执照")
                    return@setOnClickListener
                }
                if (creditCode == null) {
                    ToastUtils.showLowerToast("请重新上传营业执照")
                    return@setOnClickListener
                }
                taxType?.let {
                    businessLicenseImg?.let {nonNullBusinessLicenseImg->
                        val bundle = Bundle()
                        // The forwarded item carries the id (edit mode) but no identity-card
                        // images. It uses the same key that initArguments reads.
                        bundle.putParcelable(
                            "taxPayResponseItem",
                            TaxPayResponseItem(
                                id = taxPayItem?.id,
                                businessLicenseImg = nonNullBusinessLicenseImg,
                                creditCode = creditCode,
                                enterpriseType = taxPayItem?.enterpriseType,
                                companyName = companyName,
                                taxType = taxType,
                            )
                        )


                        // The bundle uses the same key that initArguments reads, so the
                        // destination receives the item in the format this screen expects.
                        findNavControllerByFragment().navigateSafely(
                            R.id.action_bindAccountFragment,
                            bundle
                        )
                    }?: ToastUtils.showLowerToast("请添加营业执照")
                }?: ToastUtils.showLowerToast("请选择纳税类型")
            }?: ToastUtils.showLowerToast("请选择纳税类型")
        }
        // Observers are registered here, after the click handlers are set.
        registerEvent()
    }

    override fun initListeners() {
        // Layout setup is handed to the binding extension.
        binding.setupCashOutAccountLayout()
    }






    private fun onTypeChecked(radioGroup: RadioGroup) {
        // Any id other than radiobutton1 maps to 2, including -1 when the group has no checked
        // button.
        taxType = if (radioGroup.checkedRadioButtonId == R.id.radiobutton1) {
            1
        } else {
            2
        }
    }

    /**
     * The results come back through onCompressSuccess or onCompressFailed on this fragment, and
     * both of those send the file on to upload.
     */
    fun compressPhotos(compressPhoto: ArrayList<Photo>) {
        CompressImageManager.build(
            appContext, compressConfig, compressPhoto,
            this@CashOutAccountFragment
        ).compress()

    }

}
