/*
 * Shows the form for creating a self-run shop, and the same form for editing one when a parcelable
 * "storeInfo" argument is passed in. The arguments set shopInfo, and shopInfo picks the mode. In
 * edit mode the fields are prefilled and the shop's labels are requested. In create mode the
 * user's own shop list is requested to find the standard shop id. Picked images, text watchers and
 * tag taps write into the view model, which the create button validates before calling
 * gotoCreateStore. Results come back through loadStateFlow, which drives the status view, and
 * through one-off intents that navigate home, fill tags or set shopId.
 */
package com.ixratec.newretail.ui.home.home.createstore.createselfemp

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.galrirel.activityresultlauncher.launcher.StartActivityLauncher
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.BitMapUtils
import com.norbenia.store.manage.baselibrary.utils.DebugLog
import com.norbenia.store.manage.baselibrary.utils.FileUtil
import com.norbenia.store.manage.baselibrary.utils.FragmentManager
import com.norbenia.store.manage.baselibrary.utils.GsonUtils
import com.norbenia.store.manage.baselibrary.utils.PathUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.viewext.openImagePicker
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.networklibrary.bean.DirectShopInfoResponse
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.TagAdapter
import com.ixratec.newretail.databinding.FragmentCreateSelfEmpBinding
import com.ixratec.newretail.ui.home.home.HomeFragment
import com.ixratec.newretail.ui.home.home.createstore.createselfemp.vm.CreateSelfEmployedStoreIntent
import com.ixratec.newretail.ui.home.home.createstore.createselfemp.vm.CreateSelfEmployedStoreViewModel
import com.ixratec.newretail.viewext.applyThemeToCreateSelfEmp
import com.ixratec.newretail.viewext.layoutCreateSelfEmp
import java.io.File
import kotlinx.coroutines.launch

/**
 *  @desc
 * 入驻自营shop的输入页
 * 目前既就应用于入驻自营，又用于自营店铺 修改 --
 */

class CreateSelfEmpFragmentFragment : BaseFragment<FragmentCreateSelfEmpBinding>() {

    /**
     * Null means create mode. Non-null switches the title, prefilling, image validation,
     * post-submit refresh and back handling to edit mode.
     */
    private var shopInfo: DirectShopInfoResponse? = null
    /**
     * Time of the last back event in create mode, compared against a 2000 ms window.
     */
    var lastBackPressTime: Long = 0L
    private val tagAdapterLazy: TagAdapter by lazy { TagAdapter(appContext) }
    private val viewModelLazy: CreateSelfEmployedStoreViewModel by viewModels()
    private val launcher = StartActivityLauncher(this)
    /**
     * 1 means a logo pick and 2 means a WeChat QR pick. The click handlers set it before
     * pickImage, and the picker callback reads it.
     */
    private var pickType = 1
    /**
     * Sent as standardShopId. It stays 1 until a MineShopListData result overwrites it, which can
     * set it to 0.
     */
    private var shopId = 1 //创建时取最后一个编码为001的店铺id


    /**
     * In create mode the back icon is cleared (0). In edit mode the left arrow and the edit title
     * are set, and the early return skips the create title.
     */
    override fun initView() {
        initTitleBar()
        setTitleBarBackLeftIcon(0)
        shopInfo?.let {
            titleTextView.text = "编辑店铺"
            setTitleBarBackLeftIcon(R.mipmap.icon_left)
            return
        }
        titleTextView.text = "创建店铺"
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        // A missing bundle or key leaves shopInfo null, which means create mode.
        shopInfo = bundle?.getParcelable("storeInfo")
    }

    private fun registerEvent() {
        // Collects only while at least STARTED and maps each load state onto statusViewOwner,
        // which initData assigns.
        lifecycleScope.launch {
            viewModelLazy.loadStateFlow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect {
                when (it) {
                    is LoadUiState.Error -> statusViewOwner.showError(it.component1())
                    is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                    is LoadUiState.Loading -> statusViewOwner.showLoading(it.component1())
                    is LoadUiState.ShowToast -> statusViewOwner.showToast(it.component1())
                    is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                }
            }
        }

        viewModelLazy.observeOnFragment(this) { intent ->
            when (intent) {
                is CreateSelfEmployedStoreIntent.CreateUpdateShop -> {
                    // Both modes show the audit prompt, but only create mode posts "0" on the
                    // "refreshStore" bus.
                    shopInfo?.let {
                        showToast(getString(R.string.auditPrompt))
                    } ?: kotlin.run {
                        LiveDataBus.getInstance().with("refreshStore", String::class.java).postValue("0")
                        showToast(getString(R.string.auditPrompt))
                    }

                    // Whatever the mode, the form then switches to HomeFragment.
                    FragmentManager.getInstance()?.showFragment(HomeFragment::class.java)
                }
                is CreateSelfEmployedStoreIntent.GetLabels -> {
                    // A null or empty label list leaves the current selection and the tags
                    // unchanged.
                    if (intent.component1()?.isNotEmpty() == true) {
                        val createStoreLabelRequestItems = intent.component1()?.filter { it.checked }
                        // labelOptions and selectedLabels both start as the ids checked on the
                        // server. Only labelOptions is later replaced by tag taps.
                        viewModelLazy.labelOptions.set(createStoreLabelRequestItems?.map { it.id } as MutableList<Int>?)
                        viewModelLazy.selectedLabels.set(createStoreLabelRequestItems?.map { it.id } as MutableList<Int>?)
                        tagAdapterLazy.addLabels(intent.component1())
                    }
                }
                is CreateSelfEmployedStoreIntent.MineShopListData -> {
                    val list = intent.component1()
                    var shopId = 0
                    list?.let {
                        // Takes the last shop whose shopCode is "001". For example, [id 5 "001",
                        // id 9 "002", id 12 "001"] gives 12. No match, or a null list, gives 0.
                        shopId = it.lastOrNull {
                            it.shopCode == "001"
                        }?.id ?: 0
                    }
                    this.shopId = shopId
                }
                else -> {}
            }
        }

    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast fails for any theme that is not a MyAppTheme.
        val myAppTheme = appTheme as MyAppTheme
        context?.apply {
            // Rebinding the tags lets them redraw with the new theme colours.
            tagAdapterLazy.notifyDataSetChanged()
            toolbar.setBackgroundColor(myAppTheme.getMainBgColor(this, 2))
            titleTextView.setTextColor(myAppTheme.getTextColor(this, 1))
            binding.applyThemeToCreateSelfEmp(this, myAppTheme)
        }
    }
    override fun onDestroyView() {
        // The image picker's cache folder is removed each time the view is destroyed.
        super.onDestroyView()
        //清理图片选择器的缓存目录
        FileUtil.deleteDir(File("${PathUtils(appContext).getPicturesDirPath()}/ImagePicker/"))
    }
    /**
     * A picked image is accepted as the QR only if the photo-mode scan returns a first result with
     * a non-empty original value. Then the image is shown and its path is stored in qrCodeImage.
     * Otherwise a toast appears and the earlier QR stays.
     */
    private fun decodeQrCode(bitmap: Bitmap, imgUrl: String) {
        // Decode the picked image in photo mode.
        val options =
            HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0)
                .setPhotoMode(true)
                .create()
       val result = ScanUtil.decodeWithBitmap(appContext, bitmap, options)
        if (result != null
            && result.isNotEmpty()
            && result[0] != null
            && !TextUtils.isEmpty(result[0].getOriginalValue())
        ) {
            binding.ivWeChatQR.loadFileRounded(imgUrl, 8f)
            viewModelLazy.qrCodeImage.set(imgUrl)
        } else {
            showToast("图片错误，请上传二维码图片")
        }
    }

    override fun initObservers() {
        // Placeholders load first. In edit mode the URL loads below replace them.
        binding.ivStoreLogo.loadResourceRounded(R.mipmap.icon_default_store,8f)
        binding.ivWeChatQR.loadResourceRounded(R.mipmap.icon_wechat_qr,8f)
        binding.flowTagLayout.apply {
            adapter = tagAdapterLazy
            // Toggles the tapped label, then rebuilds the whole list of checked ids. For example,
            // if labels 3 and 7 are checked, the result is [3, 7], and it replaces labelOptions.
            setOnTagClickListener { _, _, position ->
                tagAdapterLazy.getLabels()[position].checked = !tagAdapterLazy.getLabels()[position].checked
                tagAdapterLazy.notifyDataSetChanged()
                val optionTags = mutableListOf<Int>()
                tagAdapterLazy.getLabels().forEach { item ->
                    if (item.checked) {
                        optionTags.add(item.id)
                    }
                }
                DebugLog.logLong("选择的标签为：" + GsonUtils.getGson().toJson(optionTags))
                viewModelLazy.labelOptions.set(optionTags)
            }
        }
      // Edit mode copies name, description, id and update mode into the view model and the edit
      // texts. Create mode only requests the shop list used to set shopId.
      shopInfo?.let {
          binding.ivStoreLogo.loadUrlRounded(it.shopLogo, R.mipmap.icon_default_store,8f, ImageView.ScaleType.FIT_XY)
          binding.ivWeChatQR.loadUrlRounded(it.qrCodeurl, R.mipmap.icon_wechat_qr,8f, ImageView.ScaleType.FIT_XY)
          viewModelLazy.shopName.set(it.shopName)
          viewModelLazy.shopAddress.set(it.description)
          viewModelLazy.updateMode.set(true)
          viewModelLazy.shopId.set(it.id)
          // The labels for this shop return as a GetLabels intent.
          viewModelLazy.getLabels(it.id)
          binding.etStoreName.setText(it.shopName)
          binding.etCertificate.setText(it.description)

      } ?: kotlin.run {
          viewModelLazy.getMineShopList()
      }
    }
    override fun initExtras() {
        binding.relayout1.setOnClickListener {
            pickType = 1
            pickImage()
        }
        binding.relayout2.setOnClickListener {
            pickType = 2
            pickImage()
        }
        binding.btnCreate.setOnClickListener {
            // Logo and QR are required only when not in update mode. Checks run in order, and the
            // first failure shows its toast and stops the submit.
            if (!viewModelLazy.updateMode.get()!!&&TextUtils.isEmpty(viewModelLazy.logoImage.get())){
                return@setOnClickListener showToast("请上传店铺logo")
            }
            if (!viewModelLazy.updateMode.get()!!&&TextUtils.isEmpty(viewModelLazy.qrCodeImage.get())){
                return@setOnClickListener showToast("请上传客服微信二维码")
            }
            // Name and introduction are required in both modes.
            if (TextUtils.isEmpty(viewModelLazy.shopName.get())){
                return@setOnClickListener showToast("请输入店铺名称")
            }
            if (TextUtils.isEmpty(viewModelLazy.shopAddress.get())){
                return@setOnClickListener showToast("请输入店铺介绍")
            }
            // Passes the shopId taken from the shop list, and shopInfo, which is null in create
            // mode.
            viewModelLazy.gotoCreateStore(
                standardShopId =  shopId,
                storeInfo = shopInfo
            )
        }
        binding.etStoreName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Copies every edit into the view model, so the create button validates the current
            // text.
            override fun afterTextChanged(s: Editable?) {
                viewModelLazy.shopName.set(s.toString())
            }
        })
        binding.etCertificate.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Same as the name field, but for the introduction.
                viewModelLazy.shopAddress.set(s.toString())
            }
        })


        // Back events arrive over the bus. In edit mode they navigate up. In create mode they need
        // a second press within 2000 ms to finish the activity.
        LiveDataBus.getInstance().with("backActionCreateSelf", Int::class.java).observe(this) {
            if (shopInfo != null) {
                findNavControllerByFragment().navigateUp()
            } else {
                // For example, a press at 10000 ms shows the tip. A press at 11500 ms (a 1500 ms
                // gap) finishes the activity, but one at 12500 ms shows the tip again and resets
                // the time.
                if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                    ToastUtils.showLowerToast(resources.getString(R.string.main_exit_tips))
                    lastBackPressTime = System.currentTimeMillis()
                } else {
                    requireActivity().finish()
                }
            }
        }
        // ViewModel collection starts here, after all listeners are attached.
        registerEvent()
    }

    override fun initData() {
        // Loading, error, empty and toast states are drawn over the scroll view.
        statusViewOwner = (
            StatusViewOwner(
                requireActivity(),
                binding.scrollView
            )
        )
    }

    private fun pickImage() {
        // Cropping is on only for logo picks, and only the first picked item is used.
        openImagePicker(launcher, false, pickType == 1, crop = pickType == 1) {
            it?.apply {
                if (pickType == 1) {
                    binding.ivStoreLogo.loadFileRounded(it.get(0)!!.imageUrl, 8f)
                    viewModelLazy.logoImage.set(it.get(0)!!.imageUrl)
                }else{
                   // A QR image that cannot be decoded into a bitmap gets the same toast as a
                   // failed scan.
                   val bitmap =  BitMapUtils.decodeBitmap(it.get(0)!!.imageUrl)
                    bitmap?.let {
                        decodeQrCode(bitmap, this.get(0)!!.imageUrl)
                    } ?: kotlin.run {
                        showToast("图片错误，请上传二维码图片")
                    }
                }
            }
        }
    }

    override fun initListeners() {
        // View setup from the layoutCreateSelfEmp binding extension.
        binding.layoutCreateSelfEmp()
    }
}
