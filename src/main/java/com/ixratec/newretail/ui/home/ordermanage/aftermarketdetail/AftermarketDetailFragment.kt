/*
 * Shows a return-and-refund request form for one order record passed in the arguments, and submits
 * it through AftermarketDetailViewModel. initExtras wires the reason dialog, the description box,
 * the evidence grid and the submit button, then starts event collection. The chosen reason is held
 * only as the text of tvChoose, which both the dialog callback and onSubmitClick read. Evidence
 * paths live in mAdapter.items; picker and recorder results append to it and the delete listener
 * removes from it. A ReturnGoods result posts a success flag on the bus and leaves the screen.
 */
package com.ixratec.newretail.ui.home.ordermanage.aftermarketdetail

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.galrirel.activityresultlauncher.launcher.StartActivityLauncher
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.enmu.AfterSalesReason
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.GridItemDecoration
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.isTextScrollable
import com.norbenia.store.manage.baselibrary.viewext.openImagePicker
import com.norbenia.store.manage.baselibrary.viewext.requestPermissions
import com.norbenia.store.manage.baselibrary.viewext.setupRecyclerView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.viewext.getTextValue
import com.norbenia.store.manage.baselibrary.viewext.trimEditText
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.ToolAlertDialog
import com.norbenia.store.manage.baselibrary.views.record.RecordVideoActivity
import com.norbenia.store.manage.networklibrary.bean.OrderManageChildRecord
import com.ixratec.newretail.R
import com.ixratec.newretail.adapter.CertificateAdapter
import com.ixratec.newretail.databinding.FragmentAftermarketDetailBinding
import com.ixratec.newretail.ui.home.ordermanage.aftermarketdetail.vm.AftermarketDetailIntent
import com.ixratec.newretail.ui.home.ordermanage.aftermarketdetail.vm.AftermarketDetailViewModel
import com.ixratec.newretail.viewext.applyThemeToAftermarketDetail
import com.ixratec.newretail.viewext.bindAftermarketDetailLayout
import java.io.File
import kotlinx.coroutines.launch

class AftermarketDetailFragment : BaseFragment<FragmentAftermarketDetailBinding>() {
    /**
     * Filled from the "record" argument in initArguments; when it is null, submission sends id 0.
     */
    private var orderRecord: OrderManageChildRecord? = null
    /**
     * Lazy, so a single dialog serves both the reason choice and the photo-or-video choice.
     */
    val tipAlterDialog by lazy {
        ToolAlertDialog(appContext)
    }
    /**
     * Its items are the file paths of the evidence, shown in a three-column grid.
     */
    val mAdapter by lazy {
        CertificateAdapter(appContext)
    }
    private val viewModel: AftermarketDetailViewModel by viewModels()
    private val videoLauncher = StartActivityLauncher(this)
    private val imagePickerLauncher = StartActivityLauncher(this)

    /**
     * 让内层可滚动的 EditText 恢复滚动
     */
    private fun handleEditTouch(editText: EditText, view: View, event: MotionEvent): Boolean {
        // While the text can scroll, the parent is told not to intercept, so a drag scrolls the
        // EditText instead of the outer container. The block is lifted on ACTION_UP.
        if (editText.isTextScrollable()) {
            view.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false // 返回 false，让事件继续传递
    }


    private fun onSubmitClick(binding: FragmentAftermarketDetailBinding, view: View) {
        // The reason is matched by its displayed text. The TextView must only ever be set with
        // getString of an AfterSalesReason, as it is in initExtras, or no branch will match.
        if (binding.viewAftermarketDetail.tvChoose.getTextValue() == getString(AfterSalesReason.NO_CHOOSE.afterSalesReason)) {
            showToast("请选择申请原因")
            return
        }
        // Both of these reasons send logistics "1" with no files and an empty description. Every
        // other reason sends logistics "2" with the adapter's files and the typed text. The price
        // is the first product's price put into a string template, so a missing record or product
        // yields the text "null".
        if (
            binding.viewAftermarketDetail.tvChoose.getTextValue() == getString(AfterSalesReason.BUY_WRONG.afterSalesReason) ||
            binding.viewAftermarketDetail.tvChoose.getTextValue() == getString(AfterSalesReason.DONT_WANT.afterSalesReason)
        ) {
            viewModel.returnGoods(
                mList = null,
                id = orderRecord?.id ?: 0,
                chooseTip = binding.viewAftermarketDetail.tvChoose.getTextValue(),
                price = "${orderRecord?.products?.getOrNull(0)?.price}",
                logistics = "1",
                certificate = ""
            )
        } else {
            // For the second group, at least one of a non-blank description or one evidence item
            // is required.
            if (binding.etCertificate.trimEditText().isNullOrBlank() && mAdapter.items.size <= 0) {
                showToast("请输入补充描述或者上传凭证")
                return
            }

            viewModel.returnGoods(
                mList = mAdapter.items.map { File(it) },
                id = orderRecord?.id ?: 0,
                chooseTip = binding.viewAftermarketDetail.tvChoose.getTextValue(),
                price = "${orderRecord?.products?.getOrNull(0)?.price}",
                logistics = "2",
                certificate = binding.etCertificate.trimEditText()
            )
        }
    }


    override fun initView() {
        initToolbar()
        titleTextView.text = "退货退款"
    }

    /**
     * 打开界面获取传入参数
     */
    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        // Expects a Parcelable OrderManageChildRecord under the key "record". With no bundle or no
        // such key, orderRecord stays null.
        orderRecord = bundle?.getParcelable<OrderManageChildRecord>("record")
    }

    override fun initData() {
        statusViewOwner = StatusViewOwner(requireActivity())
        binding.recycleView.addItemDecoration(
            GridItemDecoration.Builder(appContext).setWidth(30f).setHeight(20f).setColorRes(
                R.color.transparent
            ).build()
        )
        // Three columns, with 30 and 20 spacing from a transparent decoration.
        binding.recycleView.setupRecyclerView(GridLayoutManager(appContext, 3), mAdapter)
    }

    override fun applyTheme(appTheme: AppTheme) {
        // The cast throws unless the app supplies a MyAppTheme. The context?.apply block skips all
        // styling when the fragment has no context.
        val myAppTheme = appTheme as MyAppTheme
        context?.apply {
            toolbar.setBackgroundColor(myAppTheme.getMainBgColor(this, 2))
            titleTextView.setTextColor(myAppTheme.getTextColor(this, 1))

            binding.applyThemeToAftermarketDetail(this, myAppTheme)
        }
    }

    private fun registerEvent() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED and restarts
            // collection when the view returns to that state. Each LoadUiState is mapped onto the
            // matching call on statusViewOwner.
            viewModel.loadStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { loadState ->
                when (loadState) {
                    is LoadUiState.Error -> statusViewOwner.showError(loadState.errorMsg)
                    is LoadUiState.ShowMainView -> statusViewOwner.showContent()
                    is LoadUiState.Loading -> statusViewOwner.showLoading(loadState.msg)
                    is LoadUiState.ShowToast -> statusViewOwner.showToast(loadState.msg)
                    is LoadUiState.ShowEmpty -> statusViewOwner.showEmpty()
                }
            }
        }

        viewModel.observeOnFragment(this) {
            when (it) {
                is AftermarketDetailIntent.ReturnGoods -> {
                    // Posts true under "aftermarket_success" before navigating up, so whatever
                    // listens on that key can react after this screen closes.
                    LiveDataBus.getInstance().with("aftermarket_success", Boolean::class.java).postValue(true)
                    showToast("申请成功")
                    this.findNavControllerByFragment().navigateUp()
                }
            }
        }
    }

    override fun initExtras() {
        binding.viewAftermarketDetail.apply {
            // Starts at the NO_CHOOSE text, which is the exact value onSubmitClick rejects until a
            // reason is picked.
            tvChoose.text = getString(AfterSalesReason.NO_CHOOSE.afterSalesReason)
            linTKYY.setOnClickListener { view ->
                tipAlterDialog.showAfterSalesDialog { reason ->
                    tvChoose.text = getString(reason.afterSalesReason)
                    tvChengDan.showView()
                    tvJS.showView()
                    // The two reasons that skip evidence hide the certificate card and show the
                    // customer as payer of logistics costs. Every other reason shows the card and
                    // shows the platform as payer.
                    if (
                        reason == AfterSalesReason.BUY_WRONG ||
                        reason == AfterSalesReason.DONT_WANT
                    ) {
                        binding.cardViewPZ.hideView()
                        tvChengDan.text = "物流费用承担方：客户"
                    } else {
                        binding.cardViewPZ.showView()

                        tvChengDan.text = "物流费用承担方：平台"
                    }
                }
            }
        }

        binding.etCertificate.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Shows the current length over a fixed 200, for example 37/200. It only
                    // counts and does not enforce that limit.
                    binding.tvCertificateNum.text = "${s.toString().length}/${200}"
                }

            })

            // Returns the helper's false, so the EditText still gets the touch for cursor handling
            // and scrolling.
            setOnTouchListener { view, event ->
                handleEditTouch(binding.etCertificate, view, event)
            }
        }

        mAdapter.apply {
            // A click on any grid item opens the photo-or-video choice, whatever item was tapped.
            onItemClickListener = { _, _ ->
                videoPermissionSuccess()
            }


            onItemDeleteClickListener = object : CertificateAdapter.OnItemDeleteClickListener {
                override fun onDeleteClick(position: Int) {
                    // Ignores positions past the end. After removal, notifyItemRangeChanged
                    // rebinds the items that shifted. For example, with 4 items, deleting position
                    // 1 leaves 3, and positions 1 to 2 are refreshed.
                    if (items.size - 1 >= position) {
                        items.removeAt(position)
                        notifyItemRemoved(position)
                        notifyItemRangeChanged(position, items.size - position)
                    }
                }

            }
        }

        binding.btnCommit.setOnClickListener { onSubmitClick(binding, it) }

        registerEvent()
    }

    private fun videoPermissionSuccess() {
        tipAlterDialog.showDvOrImageDialog(
            mAdapter.items.firstOrNull { it.endsWith(".mp4") }.isNullOrEmpty(),
            makeDVListener = {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                    )
                ) {
                    videoLauncher.launch(
                        RecordVideoActivity::class.java,
                        bundleOf()
                    ) { i, intent ->
                        onVideoResult(i, intent)
                    }
                }
            },
            chooseImageListener = {
                openImagePicker(imagePickerLauncher, limit = 6 - mAdapter.items.size) {
                    // The non-null assertions throw if the picker returns a null list or a null
                    // entry.
                    mAdapter.appendItems(it!!.map{ it!!.imageUrl })
                }
            }
        )
    }

    private fun onVideoResult(i:Int,intent: Intent?) {
        // Any other result code is ignored and nothing is appended.
        when (i) {
            // 录制页返回的结果码
            10010 -> {
                intent?.let {
                    val videoPath = it.getStringExtra("videoUrl")
                    // A missing "videoUrl" extra still appends an item, with an empty path.
                    mAdapter.appendItems(listOf(videoPath ?: ""))
                }
            }
        }
    }



    override fun initListeners() {
        binding.bindAftermarketDetailLayout()
    }

    override fun initObservers() {
        // Shows the actually paid amount behind a yen sign. With no record, the template prints
        // "null".
        binding.viewAftermarketDetail.tvJinE.text = "¥${orderRecord?.amountactually}"
    }

}
