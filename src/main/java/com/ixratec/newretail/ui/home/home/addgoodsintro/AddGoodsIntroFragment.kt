/*
 * Screen for writing a product introduction from text, up to six picked images and one recorded
 * video. Picked images go into both the grid adapter and viewModel.imageUrls, which are kept in
 * the same order. The confirm button compresses those images, and the compression callbacks hand
 * the resulting paths to viewModel.submitIntro. Recording a video first walks through camera and
 * then microphone permission dialogs. viewModel.loading records whether a video is attached and
 * decides whether the preview or the add button is visible. Results from the view model come back
 * through registerEvent as toasts, navigation or a refresh broadcast.
 */
package com.ixratec.newretail.ui.home.home.addgoodsintro

import android.Manifest
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.galrirel.activityresultlauncher.launcher.Callback2
import com.galrirel.activityresultlauncher.launcher.StartActivityLauncher
import com.galrirel.image.compress.library.CompressImageManager
import com.galrirel.image.compress.library.bean.Photo
import com.galrirel.image.compress.library.config.CompressConfig
import com.galrirel.image.compress.library.listener.CompressImage
import com.permissionx.guolindev.PermissionX
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DebugLog
import com.norbenia.store.manage.baselibrary.utils.FileUtil
import com.norbenia.store.manage.baselibrary.utils.GridItemDecoration
import com.norbenia.store.manage.baselibrary.utils.GsonUtils
import com.norbenia.store.manage.baselibrary.utils.PathUtils
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.openImagePicker
import com.norbenia.store.manage.baselibrary.viewext.requestPermissions
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.norbenia.store.manage.baselibrary.views.record.RecordVideoActivity
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.AddGoodsIntroAdapter
import com.ixratec.newretail.databinding.FragmentAddGoodsIntroBinding
import com.ixratec.newretail.ui.home.home.addgoodsintro.vm.AddGoodsIntroIntent
import com.ixratec.newretail.ui.home.home.addgoodsintro.vm.AddGoodsIntroViewModel
import com.ixratec.newretail.viewext.applyAddGoodsIntroLayout
import com.ixratec.newretail.viewext.applyThemeToAddGoodsIntro
import kotlinx.coroutines.launch
import java.io.File

/**
 * Implements CompressImage.CompressListener so that the compression started in compressImages
 * reports its success or failure back to this fragment.
 */
class AddGoodsIntroFragment : BaseFragment<FragmentAddGoodsIntroBinding>(),
    CompressImage.CompressListener {

    /**
     * Read from the arguments in initObservers and used only when deleting the introduction. It
     * stays 0 when no id is passed.
     */
    private var introduceId = 0

    /**
     * The adapter's items list is what item taps and deletions inspect, and viewModel.imageUrls is
     * rebuilt from it.
     */
    private val adapter by lazy { AddGoodsIntroAdapter(appContext) }
    private val viewModel by viewModels<AddGoodsIntroViewModel>()


    override fun initView() {
        initToolbar()
        titleTextView.text = "增加商品介绍"
        setTitleBarBackLeftIcon(0)
        moreTextView.text = "确定"
        // Confirm starts the image compression and submit flow; it does not send the text
        // directly.
        moreTextView.setOnClickListener {
            submitImages()
        }
    }

    override fun initData() {
        statusViewOwner = (StatusViewOwner(requireActivity(), binding.line))
        // Compression settings for every image: pixel and quality compression are both enabled,
        // output is capped by setMaxSize(100 * 1024), raw files are kept, and a dialog is shown
        // while compressing.
        compressConfig = CompressConfig.builder()
            .setUnCompressMinPixel(1000)
            .setUnCompressNormalPixel(2000)
            .setMaxPixel(1000)
            .setMaxSize(100 * 1024)
            .enablePixelCompress(true)
            .enableQualityCompress(true)
            .enableReserveRaw(true)
            .setShowCompressDialog(true)
            .create()
        binding.recycleCareImage.addItemDecoration(
            GridItemDecoration.Builder(appContext)
                .setWidth(30f)
                .setHeight(20f)
                .setColorRes(R.color.transparent)
                .build()
        )
        // Three-column image grid, spaced by the transparent item decoration above.
        binding.recycleCareImage.setupRecyclerView(GridLayoutManager(appContext, 3), adapter)

        // Falls back to type 1 both when the key is missing and when the fragment has no
        // arguments.
        viewModel.introType = arguments?.getInt("type", 1)?:1

    }

    override fun initListeners() {
        // The add-video button and the video preview are shown as opposites, based on
        // viewModel.loading. Because the view model outlives the view, a recreated view restores
        // whichever one matches the current video state.
        binding.applyAddGoodsIntroLayout()
        binding.addVideo.apply {
            if (viewModel.loading.get()!!){
                hideView()
            }else{
                showView()
            }
        }
        binding.relayout.apply {
            if (viewModel.loading.get()!!){
                showView()
            }else{
                hideView()
            }
        }
    }

    override fun initObservers() {
        // Missing ids default to 0.
        viewModel.shopId = arguments?.getInt("shopId", 0) ?: 0
        viewModel.goodsId = arguments?.getInt("goodsId", 0) ?: 0
        introduceId = arguments?.getInt("introduceId", 0) ?: 0
    }

    override fun initExtras() {
        // Removing the video clears its path, pauses playback and resets loading to false, so the
        // add button returns both now and after the view is recreated.
        binding.ivDelete.setOnClickListener {
            viewModel.videoPath = ""
            binding.standardGsYVideo.onVideoPause()
            viewModel.loading.set(false)
            binding.relayout.hideView()
            binding.addVideo.showView()
        }

        // Camera permission is handled first, then microphone, each behind a dialog that explains
        // why it is needed. The recorder is opened only from the last step of the chain, so it
        // never opens while either permission is still being requested here.
        binding.addVideo.setOnClickListener {
            // 判定权限
            if (!PermissionX.isGranted(appContext, Manifest.permission.CAMERA)) {
                MessageDialog.Builder(requireActivity())
                    .setTitle("申请摄像头权限")
                    .setMessage(resources.getString(R.string.app_name) + "需要申请摄像头权限，以便您能正常使用拍摄照片或视频以及预览功能。拒绝或取消授权不影响使用其他服务")
                    .setListener(object : MessageDialog.OnListener{
                        override fun onConfirm(dialog: BaseDialog?) {
                            requestPermissions(arrayOf(Manifest.permission.CAMERA)) {
                                if (!PermissionX.isGranted(appContext, Manifest.permission.RECORD_AUDIO)) {
                                    MessageDialog.Builder(requireActivity())
                                        .setTitle("申请麦克风权限")
                                        .setMessage(resources.getString(R.string.app_name) + "需要申请麦克风权限，以便您能正常使用拍摄视频时录音。拒绝或取消授权不影响使用其他服务")
                                        .setListener(object : MessageDialog.OnListener{
                                            override fun onConfirm(dialog: BaseDialog?) {
                                                requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO)) {
                                                    openVideoRecorder()
                                                }
                                            }
                                        }).show()
                                } else {
                                    openVideoRecorder()
                                }
                            }
                        }
                    }).show()

            } else {
                if (!PermissionX.isGranted(appContext, Manifest.permission.RECORD_AUDIO)) {
                    MessageDialog.Builder(requireActivity())
                        .setTitle("申请麦克风权限")
                        .setMessage(resources.getString(R.string.app_name) + "需要申请麦克风权限，以便您能正常使用拍摄视频时录音。拒绝或取消授权不影响使用其他服务")
                        .setListener(object : MessageDialog.OnListener{
                            override fun onConfirm(dialog: BaseDialog?) {
                                requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO)) {
                                    openVideoRecorder()
                                }
                            }
                        }).show()

                } else {
                    openVideoRecorder()
                }
            }
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit copies the full text into the view model. The counter only displays the
            // current length out of 100.
            override fun afterTextChanged(s: Editable?) {
                viewModel.introText = s.toString()
                binding.tvLength.text = "${s?.length}/100"
            }
        })
        binding.tvDeleteIntro.setOnClickListener {
            MessageDialog.Builder(requireActivity())
                .setTitle("删除商品介绍")
                .setMessage("您确定要删除当前商品介绍吗?")
                .setListener(object : MessageDialog.OnListener{
                    override fun onConfirm(dialog: BaseDialog?) {
                        // Runs only after the user confirms the dialog. Success is reported back
                        // through registerEvent.
                        viewModel.deleteGoodsIntro(introduceId)
                    }
                }).show()
        }
        // A tap on an item that already has a non-blank imageUrl does nothing. A tap on any other
        // position, such as an empty add slot, opens the picker limited to the remaining room. For
        // example, with 4 items the limit is 6 - 4 = 2.
        adapter.onItemViewClickListener = (object : AddGoodsIntroAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                val itemSize = adapter.items.size
                if (itemSize - 1 >= position) {
                    val imageUrl = adapter.items.get(position).imageUrl
                    if (imageUrl.isNotBlank()) return
                }
                chooseImage(6 - adapter.items.size)
            }
        })
        // Only positions that exist are removed. Notifying the range after the removal rebinds the
        // later items so their positions stay correct. imageUrls is then rebuilt from the adapter,
        // so both lists keep the same contents and order.
        adapter.onDeleteItemClickListener = (object : AddGoodsIntroAdapter.OnDeleteItemClickListener{
            override fun onDeleteItemClick(position: Int) {
                val itemSize = adapter.items.size
                if (itemSize - 1 >= position) {
                    adapter.items.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    adapter.notifyItemRangeChanged(position, adapter.items.size - position)
                    viewModel.imageUrls.clear()
                    for (imageItem in adapter.items) {
                        viewModel.imageUrls.add(imageItem.imageUrl)
                    }
                }
            }
        })
        registerEvent()
    }

    /**
     * Appends the picked items to the grid and their imageUrl values to viewModel.imageUrls in the
     * same order, keeping the two lists aligned.
     */
    fun chooseImage(picCount: Int) {
        openImagePicker(activityLauncher, limit = picCount) {
            adapter.appendItems(it)
            val urls = mutableListOf<String>()
            for (time in it!!) {
                urls.add(time.imageUrl)
            }
            viewModel.imageUrls.addAll(urls)
        }
    }

    /**
     * With no images it submits null straight away. Otherwise submission waits for the compression
     * callbacks below.
     */
    fun submitImages() {
        val photoList = mutableListOf<Photo>()
        for (url in viewModel.imageUrls) {
            photoList.add(Photo(url))
        }
        if (photoList.isNotEmpty()) {
            compressImages(ArrayList(photoList))
        } else {
            viewModel.submitIntro(null)
        }
    }

    private lateinit var compressConfig: CompressConfig
    /**
     * Compression runs through CompressImageManager with the config built in initData, and this
     * fragment receives the result as the listener.
     */
    fun compressImages(photoList: ArrayList<Photo>) {
        CompressImageManager.build(appContext, compressConfig, photoList, this).compress()
    }

    override fun onCompressFailed(photoList: ArrayList<Photo>?, error: String?) {
        DebugLog.logLong("压缩失败=====${photoList!!.size}==${GsonUtils.getGson().toJson(photoList)}")
        // On failure the uncompressed paths from imageUrls are submitted, so the introduction is
        // still sent.
        viewModel.submitIntro(viewModel.imageUrls)
    }

    /**
     * Each photo contributes its compressPath, or its originalPath when compressPath is empty, so
     * the list sent has one path per photo in input order.
     */
    override fun onCompressSuccess(photoList: ArrayList<Photo>?) {
        DebugLog.logLong("压缩成功=====${photoList!!.size}==${GsonUtils.getGson().toJson(photoList)}")
        val newPhotos = arrayListOf<String>()
        newPhotos.clear()
        for (photo in photoList) {
            val url = if (!TextUtils.isEmpty(photo.compressPath)) {
                photo.compressPath
            } else {
                photo.originalPath
            }
            newPhotos.add(url)
        }
        viewModel.submitIntro(newPhotos)
    }

    /**
     * Created as a field initializer, so it exists before chooseImage or openVideoRecorder launch
     * anything with it.
     */
    private val activityLauncher = StartActivityLauncher(this)

    override fun applyTheme(appTheme: AppTheme) {
        // Assumes the app always supplies a MyAppTheme; nothing is recolored while the fragment
        // has no context.
        val curruntTheme = appTheme as MyAppTheme
        context?.let {
            toolbar.setBackgroundColor(curruntTheme.getMainBgColor(it, 2))
            titleTextView.setTextColor(curruntTheme.getTextColor(it, 1))
            moreTextView.setTextColor(curruntTheme.getTextColor(it, 3))
            binding.applyThemeToAddGoodsIntro(it, curruntTheme)
        }
    }

    /**
     * Called once from initExtras. The load-state flow is collected only while the fragment is at
     * least STARTED, and each state is forwarded to statusViewOwner.
     */
    private fun registerEvent() {
        lifecycleScope.launch {
            viewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect{
                    when (it) {
                        is LoadUiState.Error -> statusViewOwner.showError(it.msg)
                        is LoadUiState.Loading -> statusViewOwner.showLoading(it.msg)
                        is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                        is LoadUiState.ShowEmpty ->statusViewOwner.showEmpty()
                        is LoadUiState.ShowToast ->statusViewOwner.showToast(it.msg)
                    }
                }
        }

        viewModel.observeOnFragment(this) {
            when (it) {
                is AddGoodsIntroIntent.AddGoodsIntro -> {
                    showToast(resources.getString(R.string.auditPrompt))
                    findNavControllerByFragment().navigateUp()
                }
                is AddGoodsIntroIntent.DeleteGoodsIntro -> {
                    showToast("删除成功")
                    LiveDataBus.get().with("refreshGoodsDetails", String::class.java).postValue("")
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops playback when the fragment leaves the foreground.
        binding.standardGsYVideo.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is paused and released, then the ImagePicker and Compress folders under the
        // pictures directory are deleted, removing files produced by picking and compressing.
        binding.standardGsYVideo.onVideoPause()
        binding.standardGsYVideo.release()
        FileUtil.deleteFile(File(PathUtils(appContext).getPicturesDirPath() + "/ImagePicker/"))
        FileUtil.deleteFile(File(PathUtils(appContext).getPicturesDirPath() + "/Compress/"))
    }

    /**
     * Launches the recorder screen. Only the success code together with non-null result data
     * attaches a video; any other result leaves the screen unchanged.
     */
    private fun openVideoRecorder() {
        activityLauncher
            .launch(RecordVideoActivity::class.java, bundleOf(), Callback2 { resultCode, data ->
                // 10010: the recorder returned a recorded video
                if (resultCode == 10010 && data != null) {
                    val videoPath = data.getStringExtra("videoUrl")
                    // Sets loading to true and swaps the add button for the preview, matching the
                    // rule applied in initListeners.
                    viewModel.loading.set(true)
                    binding.relayout.showView()
                    binding.addVideo.hideView()
                    viewModel.videoPath = videoPath!!
                    val thumbImageView = CoilImageView( appContext)
                    // 获取视频第一帧图片
                    val mmr = MediaMetadataRetriever()
                    try {
                        mmr.setDataSource(videoPath)
                        thumbImageView.setImageBitmap(mmr.getFrameAtTime())
                    } finally {
                        mmr.release()
                    }
                    binding.standardGsYVideo.setThumbImageView(thumbImageView)
                    // Loads the recorded file into the player after the thumbnail is set.
                    binding.standardGsYVideo.setUp(videoPath, true, "")
                }
            })
    }
}
