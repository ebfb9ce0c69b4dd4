/*
 * Shows a form that creates or edits a live-broadcast plan. Edit mode applies when a
 * PlantDetailResponse arrived in the arguments bundle. initView, initObservers and initData all
 * read plantDetail, so they depend on initArguments having stored it first. Submitting checks the
 * title and start time, then calls the view model's addPlan or editPlan. registerEvent feeds the
 * view model's load state into the status view, and on an add, edit or delete result it shows a
 * toast and navigates up.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.createEditplant

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.base.BaseFragment
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.navigation.findNavControllerByFragment
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.viewext.addDecimalLimitWatcher
import com.norbenia.store.manage.baselibrary.viewext.getNonEmptyText
import com.norbenia.store.manage.baselibrary.viewext.getNonEmptyTextFromView
import com.norbenia.store.manage.baselibrary.viewext.getTextValue
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.viewext.trimEditText
import com.norbenia.store.manage.baselibrary.views.StatusViewOwner
import com.norbenia.store.manage.baselibrary.views.dialog.BaseDialog
import com.norbenia.store.manage.baselibrary.views.dialog.MessageDialog
import com.norbenia.store.manage.networklibrary.bean.CreatePlantRequest
import com.norbenia.store.manage.networklibrary.bean.EditPlantRequest
import com.norbenia.store.manage.networklibrary.bean.PlantDetailResponse
import com.ixratec.newretail.databinding.FragmentCreateEditPlantBinding
import com.ixratec.newretail.ui.home.mine.livebroadcast.createEditplant.vm.CreateEditPlanIntent
import com.ixratec.newretail.ui.home.mine.livebroadcast.createEditplant.vm.CreateEditPlanViewModel
import com.ixratec.newretail.viewext.adjustCreateEditPlantLayout
import com.ixratec.newretail.viewext.applyThemeToCreateEditPlant
import kotlinx.coroutines.launch

class CreateEditPlantFragment :
    BaseFragment<FragmentCreateEditPlantBinding>() {
    /**
     * Scoped to this fragment, so the view model lasts only as long as this screen's fragment
     * instance.
     */
    private val viewModel: CreateEditPlanViewModel by viewModels()

    /**
     * Null means create mode. Non-null means edit mode, and it also supplies the id, activityId
     * and notificationLevel that the edit and delete requests need.
     */
    private var plantDetail: PlantDetailResponse? = null

    override fun initListeners() {
        binding.adjustCreateEditPlantLayout()
    }


    override fun initView() {
        setupTitleBar()
        titleTextView.text = if (plantDetail != null) "编辑直播计划" else "创建直播计划"
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        // If the bundle or the key is missing, this stays null and the screen works in create
        // mode.
        plantDetail = bundle?.getParcelable<PlantDetailResponse>("PlantDetailResponse")
    }

    override fun initObservers() {
        // The retry action on the status view calls reload, which delegates to onFragmentVisible.
        statusViewOwner = StatusViewOwner(requireActivity()) {
            reload()
        }

        // Deleting only makes sense for an existing plan, so the button is hidden in create mode.
        binding.btnDelete.visibility = if (plantDetail != null) View.VISIBLE else View.GONE

    }

    override fun applyTheme(appTheme: AppTheme) {
        // This is an unchecked cast, so any AppTheme that is not a MyAppTheme throws
        // ClassCastException here.
        val theme = appTheme as MyAppTheme

        // Theming is skipped entirely when the fragment has no context.
        context?.let {
            binding.applyThemeToCreateEditPlant(mContext, theme)
            binding.root.setBackgroundColor(theme.getMainBgColor(it, 1))
            // 标题栏
            toolbar.setBackgroundColor(theme.getMainBgColor(it, 2))
            titleTextView.setTextColor(theme.getTextColor(it, 1))
            moreTextView.setTextColor(theme.getTextColor(it, 3))

        }
    }

    /**
     * Called from initExtras, so both subscriptions start only after the click listeners are set.
     */
    fun registerEvent() {
        // Observe status from our LoadUiState
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and restarts on return, so status
            // changes are not applied to the view while the fragment is stopped.
            viewModel.loadStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is LoadUiState.Error -> {
                            statusViewOwner.showError(it.msg)
                        }
                        is LoadUiState.ShowMainView -> {
                            statusViewOwner.showContent()
                        }
                        is LoadUiState.Loading -> {
                            statusViewOwner.showLoading(it.msg)
                        }
                        is LoadUiState.ShowToast -> {
                            statusViewOwner.showToast(it.msg)
                        }
                        is LoadUiState.ShowEmpty -> {
                            statusViewOwner.showEmpty()
                        }
                    }
                }
        }
        // Only the add, edit and delete results are acted on; any other intent is ignored.
        viewModel.observeOnFragment(this){intent->
            when(intent){
                is CreateEditPlanIntent.AddPlan -> {
                    ToastUtils.showLowerToast("创建成功")
                    findNavControllerByFragment().navigateUp()
                }
                is CreateEditPlanIntent.DeletePlan -> {
                    ToastUtils.showLowerToast("删除成功")
                    // The empty string carries no data and only signals listeners on
                    // "plantAction". A successful add does not post it.
                    LiveDataBus.get().with("plantAction", String::class.java)
                        .postValue("")
                    findNavControllerByFragment().navigateUp()
                }
                is CreateEditPlanIntent.EditPlan -> {
                    ToastUtils.showLowerToast("编辑成功")
                    LiveDataBus.get().with("plantAction", String::class.java)
                        .postValue("")
                    findNavControllerByFragment().navigateUp()
                }
                else ->{}
            }
        }
    }

    override fun initData() {
        plantDetail?.let {
            binding.line2.showView()
            binding.view1.showView()

            // Fills the form from the loaded plan. The start date goes into the same text view
            // that submitPlan later reads.
            binding.etLiveBroadcastTitle.setText(it.liveTitle)
            binding.tvTimeContent.text = it.startDate
            binding.etRemark.setText(it.remark)
            // Shows the remark length against a limit of 100. For example, a 12-character remark
            // gives "12/100", and a null remark gives "0/100".
            binding.tvRemarkNum.text = "${it.remark?.length ?: 0}/100"
            // Places the cursor at the end of the prefilled remark.
            binding.etRemark.setSelection(it.remark?.length ?: 0)
            binding.tvCreateTimeContent.text = it.createtime

        }

    }

    override fun initExtras() {
        with(binding) {
            // Keeps the counter in step as the remark changes, using the same "length/100" format
            // as initData.
            etRemark.addDecimalLimitWatcher {
                tvRemarkNum.text = "${it.length}/100"
            }
            lineTime.setOnClickListener {
                showTimePicker()
            }
            // 取消
            btnCancel.setOnClickListener {
                navigateBack()
            }
            // 删除
            btnDelete.setOnClickListener {
                showDeleteDialog()
            }
            btnCommit.setOnClickListener {
                submitPlan()

            }
        }
        registerEvent()
    }

    private fun showTimePicker() {
        // The chosen date is written as text in the "yyyy-MM-dd HH:mm:ss" pattern, and submitPlan
        // sends that text unchanged as the start time.
        this.showDatePickerDialog(
            false,
            "yyyy-MM-dd HH:mm:ss",
            listOf(true, true, true, true, true, true)
        ) { _, date ->
            binding.tvTimeContent.text = date

        }
    }

    private fun submitPlan() {
        plantDetail?.let {
            // A null result stops submitPlan before any request is made. The same two checks run
            // in both branches.
            binding.etLiveBroadcastTitle.getNonEmptyText("请输入直播标题")
                ?: return
            binding.tvTimeContent.getNonEmptyTextFromView("请选择计划开播时间") ?: return

            // Only the title, start time and remark come from the form. activityId and
            // notificationLevel are carried over unchanged from the loaded plan.
            viewModel.editPlan(
                it.id,EditPlantRequest(it.activityId, binding.etLiveBroadcastTitle.trimEditText(), binding.tvTimeContent.getTextValue(), binding.etRemark.trimEditText(),it.notificationLevel)
            )
        } ?: run {
            binding.etLiveBroadcastTitle.getNonEmptyText("请输入直播标题")
                ?: return
            binding.tvTimeContent.getNonEmptyTextFromView("请选择计划开播时间") ?: return

            // A create request carries no id or activityId, only the three form values.
            viewModel.addPlan(
                CreatePlantRequest(binding.etLiveBroadcastTitle.trimEditText(), binding.tvTimeContent.getTextValue(), binding.etRemark.trimEditText())
            )
        }

    }

    private fun reload() {
        onFragmentVisible()
    }

    private fun navigateBack() {
        findNavControllerByFragment().navigateUp()
    }

    private fun showDeleteDialog() {
        MessageDialog.Builder(requireActivity())
            .setTitle("提示")
            .setMessage("您确定要删除该直播计划吗?")
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    // The dialog is reachable only through the delete button, which is visible
                    // only in edit mode, so plantDetail is normally set when this runs.
                    viewModel.deletePlan(plantDetail?.id)
                }
            })
            .show()


    }


}
