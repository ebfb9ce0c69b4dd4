package com.ixratec.newretail.ui.home.mine.cashout.account.bind

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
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
import com.norbenia.store.manage.baselibrary.viewext.getNonEmptyText
import com.norbenia.store.manage.baselibrary.viewext.openImagePicker
import com.norbenia.store.manage.baselibrary.viewext.trimEditText
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponseItem
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponseItemRequest
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentBindAccountBinding
import com.ixratec.newretail.ui.home.mine.cashout.receivingaccount.vm.ReceivingAccountIntent
import com.ixratec.newretail.ui.home.mine.cashout.receivingaccount.vm.ReceivingAccountViewModel
import com.ixratec.newretail.viewext.applyThemeToBindAccount
import com.ixratec.newretail.viewext.styleBindAccount
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Lets the user fill in a withdrawal account: the tax type, a business licence photo that the view
 * model uploads and recognizes, and an account number. It then sends everything in one
 * taxPayAction request. Fields start from the optional argument item and are overwritten by each
 * recognition result.
 */
class BindAccountFragment : BaseFragment<FragmentBindAccountBinding>() ,CompressImage.CompressListener {
    /**
     * 纳税类型
     */
    private var taxpayerType: Int? = null
    /**
     * Item passed in by the previous screen. When absent, the request carries a null id and null
     * enterprise type, and nothing is prefilled.
     */
    private var taxPayResponseItem: TaxPayResponseItem? = null
    /** 本次识别/上传用的营业执照地址，必填校验用 */
    private var businessLicenseImg: String? = null
    private var remark: String?=null
    private var note: String?=null
    private lateinit var compressConfig:CompressConfig
    private val viewModel: ReceivingAccountViewModel by viewModels()
    /**
     * Both this and creditCode must be non-null for commit. They come only from the argument item
     * or from a recognition result.
     */
    private var companyName: String?=null
    private var creditCode: String?=null

    /**
     * The image picker launched from the licence row uses this launcher.
     */
    private val launcher = StartActivityLauncher(this)
    private var pickSource = 1

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        // With a null bundle or no entry under this key, every prefilled field stays null. The
        // user must then pick a tax type and upload a licence before commit passes.
        taxPayResponseItem = bundle?.getParcelable("taxPayResponseItem")
        // Values already checked on the cash-out account screen are kept, so they need no re-entry.
        taxpayerType = taxPayResponseItem?.taxType
        businessLicenseImg = taxPayResponseItem?.businessLicenseImg
        companyName = taxPayResponseItem?.companyName
        creditCode = taxPayResponseItem?.creditCode
    }


    /**
     * Sets up two subscriptions: load states drive the status view, and intents carry results of
     * submit and recognition. It is called once, at the end of initListeners.
     */
    private fun registerEvent() {
        // Collection is cancelled whenever the lifecycle drops below STARTED and restarts when it
        // comes back.
        viewModel.loadStateFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { loadUiState ->
                when (loadUiState) {
                    is LoadUiState.ShowToast -> {
                        // statusViewOwner is assigned in initData, and these branches use whatever
                        // instance it holds at that point.
                        statusViewOwner.showToast(loadUiState.msg)
                    }

                    is LoadUiState.Error -> {
                        statusViewOwner.showError(loadUiState.msg)
                    }

                    is LoadUiState.Loading -> {
                        statusViewOwner.showLoading(loadUiState.msg)
                    }

                    is LoadUiState.ShowMainView -> {
                        statusViewOwner.showContent()
                    }

                    is LoadUiState.ShowEmpty -> {
                        statusViewOwner.showEmpty()
                    }
                }
            }
            .launchIn(lifecycleScope)


        viewModel.observeOnFragment(this) { intent ->
            when (intent) {
             is ReceivingAccountIntent.AddTaxPayAction -> {
                 val id = intent.response
                 // The toast text depends only on whether the response is non-null. In both cases
                 // the fragment then leaves this screen.
                 ToastUtils.showLowerToast(if (id != null) "编辑成功" else "创建提现账户成功")
                 findNavControllerByFragment().navigateUp()
             }

                is ReceivingAccountIntent.UploadFileAndRecognizeBusinessLicense ->{
                    val data = intent.response
                    // All three values are overwritten together. A null response or null data
                    // clears them, so a later commit stops at the licence check until a new upload
                    // succeeds.
                    businessLicenseImg = data?.data?.businessLicenseImg
                    creditCode = data?.data?.creditCode
                    companyName = data?.data?.companyName
                    // Keeps the visible name and number in step with the values that commit will
                    // send.
                    binding.tvZTNameContent.text = companyName
                    binding.tvZZNumberContent.text = creditCode
                }

                else -> {}
            }
        }
    }




    override fun initData() {
        statusViewOwner = StatusViewOwner(requireActivity())
        // The enterprise type label is shown read-only. This screen never changes the enterprise
        // type and sends it back unchanged.
        binding.barZtlx.setRightText(ConstantObj.enterpriseTypeMap.get(taxPayResponseItem?.enterpriseType))
        binding.tvZTNameContent.text = companyName
        binding.tvZZNumberContent.text = creditCode
        // Tax type 1 checks radiobutton1, and any other non-null value checks radiobutton2. Null
        // leaves both unchecked, which the commit check then rejects.
        taxpayerType?.let { binding.radiogroup1.check(if (it == 1) R.id.radiobutton1 else R.id.radiobutton2) }
        businessLicenseImg?.let { binding.coilYYZZ.loadUrlWithPlaceholder(it, R.mipmap.product_default, ImageView.ScaleType.CENTER_CROP) }

        // startCompress reads this lateinit config. A compression started before initData assigns
        // it would throw UninitializedPropertyAccessException.
        compressConfig = CompressConfig.builder()
            .setUnCompressMinPixel(1000)
            .setUnCompressNormalPixel(2000)
            .setMaxPixel(1000)
            .setMaxSize(102400)
            .enablePixelCompress(true)
            .enableQualityCompress(true)
            .enableReserveRaw(true)
            .setShowCompressDialog(true)
            .create()
    }




    /**
     * initToolbar runs first so that the title view exists before its text is set.
     */
    override fun initView() {
        initToolbar()
        titleTextView.text = "提现账户"
    }

    /**
     * Returns early when the fragment has no context. A theme that is not a MyAppTheme fails the
     * cast with ClassCastException.
     */
    override fun applyTheme(appTheme: AppTheme) {
        val theme = appTheme as MyAppTheme
        val context = context ?: return
        binding.applyThemeToBindAccount(appContext,theme)
        binding.root.setBackgroundColor(
            theme.getMainBgColor(context, 1)
        )
        toolbar.setBackgroundColor(theme.getMainBgColor(context, 2))
        titleTextView.setTextColor(theme.getTextColor(context, 1))
    }

    /**
     * A failed compression still uploads. It uses the first photo's compressed path if non-empty,
     * else its original path, and falls back to an empty path when no photo is returned.
     */
    override fun onCompressFailed(images: java.util.ArrayList<Photo>?, error: String?) {
        val imageResult =
            (if (images.isNullOrEmpty()) null else images[0].let { it.compressPath.takeIf { !TextUtils.isEmpty(it) } ?: it.originalPath })
                ?: ""
        viewModel.gotoUploadFileAndRecognizeBusinessLicense(File(imageResult))

    }

    /**
     * Same path choice as the failure case, so the upload follows either outcome of compression.
     */
    override fun onCompressSuccess(images: java.util.ArrayList<Photo>?) {
        val imageResult =
            (if (images.isNullOrEmpty()) null else images[0].let { it.compressPath.takeIf { !TextUtils.isEmpty(it) } ?: it.originalPath })
                ?: ""
        viewModel.gotoUploadFileAndRecognizeBusinessLicense(File(imageResult))
    }

    override fun initListeners() {

        binding.radiogroup1.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                // radiobutton1 maps to 1 and every other checked button maps to 2, matching the
                // mapping used when prefilling in initData.
                taxpayerType = when (group.checkedRadioButtonId) {
                    R.id.radiobutton1 -> 1
                    else -> 2
                }
            }
        })
        //营业执照上传
        binding.lineYYZZ.setOnClickListener{
            // A null result ends the handler. Otherwise the local file is previewed right away,
            // while the licence fields change only after compression, upload and recognition
            // return.
            openImagePicker(launcher, false){ items ->
                if (items == null) return@openImagePicker
                pickSource = 1
                binding.coilYYZZ.loadFile(items[0]!!.imageUrl, ImageView.ScaleType.CENTER_CROP)
                startCompress(
                    arrayListOf(
                        Photo(
                            items[0]!!.imageUrl
                        )
                    )
                )

            }

        }






        // Checks run in order: tax type, licence image, company name, credit code, then account
        // text. The first one that fails shows its toast and ends the click without a request.
        binding.btnCommit.setOnClickListener{


            if (taxpayerType == null){
                ToastUtils.showLowerToast("请选择纳税类型")
                return@setOnClickListener
            }

            if (businessLicenseImg == null){
                    ToastUtils.showLowerToast("请添加营业执照")
                return@setOnClickListener
            }
            if (companyName == null){
                ToastUtils.showLowerToast("请重新上传营业执照")
                return@setOnClickListener
            }
            if (creditCode == null){
                ToastUtils.showLowerToast("请重新上传营业执照")
                return@setOnClickListener
            }

            // A null result from getNonEmptyText ends the click. The trimmed text is read again
            // when the request is built below.
            binding.etAliAccountContent.getNonEmptyText("请填写该经营主体账号")?:return@setOnClickListener


            // The id and enterprise type come from the argument item, so without one they are
            // null. The account name is the recognized company name, not typed input. The user id
            // is read from the provider on each click.
            viewModel.taxPayAction(
                TaxPayResponseItemRequest(
                    userId = ConstantObj.userIdProvider.invoke(),
                    id = taxPayResponseItem?.id,
                    enterpriseType = taxPayResponseItem?.enterpriseType,
                    taxType = taxpayerType,
                    payAccount = binding.etAliAccountContent.trimEditText(),
                    payAccountName = companyName,
                    businessLicenseNum = creditCode,
                    businessLicenseImg = businessLicenseImg,
                    payType = 1
                   )
            )

        }

        binding.tvCheckAliAccountName.setOnClickListener {
            // navigateSafely is used for this navigation.
            findNavControllerByFragment().navigateSafely(R.id.action_checkAliAccountFragment)

        }
        registerEvent()

    }

    override fun initExtras() {
        // Applies the view styling to the binding.
        binding.styleBindAccount()
    }

    override fun initObservers() {

    }


    /**
     * This fragment is passed as the listener, so every compression result comes back through
     * onCompressSuccess or onCompressFailed, and each of those starts the upload.
     */
    private fun startCompress(images: java.util.ArrayList<Photo>) {
        CompressImageManager.build(appContext, compressConfig, images, this).compress()
    }


}
